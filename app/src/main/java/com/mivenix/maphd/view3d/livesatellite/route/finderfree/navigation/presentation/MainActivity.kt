package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

private const val TAG = "MainActivity"

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * These receive `this` before onCreate and only keep the reference; they are used once
     * onCreate runs.
     */
    private val internetCheck = MainActivityInternetCheck(this)
    private val themedContent = MainActivityThemedContent(this)

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before setContent and bound to lifecycleScope, so the check is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            internetCheck()
        }
        setContent {
            themedContent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopTracking()
    }
}
