package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.setCurrentLanguage

/**
 * Base of the View-based compass screen: an AppCompatActivity whose resources resolve in the
 * language chosen in the app, as in MainActivity.
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.setCurrentLanguage(Constant.CURRENT_LOCALE))
    }
}
