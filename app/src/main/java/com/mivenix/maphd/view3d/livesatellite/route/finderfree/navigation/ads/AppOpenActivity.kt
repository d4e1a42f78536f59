package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppOpenActivity : AppCompatActivity() {
    val adManager = AppOpenAdManager()
    /**
     * Default dispatcher: the delayed finish is called off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_open_layout)
        if (RemoteConstant.IN_APP_PURCHASED) {
            finish()
        } else {
            adManager.loadAd(this, {
                // loaded
                scope.cancel()
            }) {
                // closed
                finish()
            }
        }
        // Fallback that finishes after 6 seconds; a successful load cancels this scope so only the
        // ad's close ends the screen.
        scope.launch {
            delay(6.seconds)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // isInResume starts true, so the first resume after onCreate skips a second load; loading
        // repeats only after a pause.
        if (!isInResume) {
            isInResume = true
            adManager.loadAd(this, {
                // loaded
                scope.cancel()
            }) {
                // closed
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isInResume = false
    }

    /**
     * Back is ignored, so the screen ends only by purchase, timeout or the ad's close callback.
     */
    override fun onBackPressed() {

    }

    companion object {
        var isInResume = true
    }
}
