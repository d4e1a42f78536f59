/*
 * Shows a splash screen with a spinner and then reveals a start button, either once
 * RemoteAdsViewModel reports its remote config result or, when offline, after two seconds. The
 * online path fetches through the view model and reacts to changeUiLiveData. The offline path
 * waits on a private Main-dispatcher scope, which updateUI, goToNextActivity and onDestroy cancel.
 * Pressing the button opens InterstitialActivity and finishes this screen, and Firebase events are
 * logged at each stage.
 */
package com.norvera.navigation.activity

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvera.navigation.R
import com.norvera.navigation.ads.InterstitialActivity
import com.norvera.navigation.ads.RemoteAdsViewModel
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.databinding.ActivitySplashScreenBinding
import com.norvera.navigation.utils.SendAnalyticsToFireBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreen : AppCompatActivity() {
    private lateinit var binding : ActivitySplashScreenBinding
    private val firebaseAnalytics : FirebaseAnalytics by inject()
    private val viewModel : RemoteAdsViewModel by viewModel()
    /**
     * Separate from lifecycleScope, so it is cancelled by hand; only the offline delay runs on it.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        RemoteConstant.IS_APP_INTERACT = true
        val bounce = ThreeBounce()
        (findViewById<View>(R.id.spin_kit) as ProgressBar).setIndeterminateDrawable(bounce)
        SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"OpenSplashScreen","Splash Screen is visible")

        // Picks the path: a remote fetch when a connected network exists, otherwise a fixed delay.
        if (isInternetAvailable()){
            lifecycleScope.launch{
                viewModel.getRemoteValue(this@SplashScreen)
            }
        }else{
            // Offline: skip the remote config and show the start button after a short delay
            scope.launch {
                delay(2000)
                updateUI()
            }
        }

        // Runs whenever the view model posts a value: it stops the view model's own scope, shows
        // the button, and logs success for true or failure for false.
        viewModel.changeUiLiveData.observe(this){
            viewModel.scope.cancel()
            updateUI()
            if(it){
                SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"SplashRemoteConfigSuccess","Remote Config is successfully fetch")
            }else{
                SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"SplashRemoteConfigFailed","Remote Config is failed to fetch")
            }
        }

        binding.startBtn.setOnClickListener {
            // Hiding the button at once keeps a second tap from starting the next activity twice.
            binding.startBtn.visibility = View.GONE
            goToNextActivity()
            SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"SplashButton_is_Clicked","Splash button is clicked")
        }

    }

    private fun goToNextActivity(){
        if(scope.isActive){
            scope.cancel()
        }
        // Passes "activity" as 100, and isAdShow is true only when the splash interstitial id is
        // not empty.
        startActivity(Intent(this,InterstitialActivity::class.java).putExtra("activity",100).putExtra("isAdShow", RemoteConstant.ADMOB_SPLASH_INTERSTITIAL_ID.isNotEmpty()))
        // Finishing removes the splash from the back stack.
        finish()
    }

    override fun onDestroy() {
        if(scope.isActive){
            scope.cancel()
        }
        super.onDestroy()
    }

    private fun updateUI(){
        // The view changes run on lifecycleScope, so cancelling scope here does not stop them,
        // even when updateUI was called from a coroutine in scope.
        lifecycleScope.launch{
            if(scope.isActive){
                scope.cancel()
            }
            binding.spinKit.isIndeterminate = false
            binding.spinKit.visibility = View.GONE
            binding.loadingTV.visibility = View.GONE
            binding.startBtn.visibility = View.VISIBLE
        }
        // Logged on every call, outside the launched block, so it is sent before the button
        // appears.
        SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"SplashButton_is_visible","Splash get started button is visible")
    }

    override fun onBackPressed() {
        SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics,"SplashBackPress","BackPress from Splash Screen")
        super.onBackPressed()
    }

    /**
     * Only checks that an active network reports connected, not that a remote server is reachable.
     */
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }
}
