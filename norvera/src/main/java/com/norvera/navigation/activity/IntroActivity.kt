/*
 * Runs a four-slide walkthrough built from custom layouts, and logs analytics events on open,
 * back, skip and done. onCreate sets up the shared-preferences editor that onSkipPressed and
 * onDonePressed both use. On skip or done, each writes "IntroScreenShown" as true, starts
 * MainActivity and finishes, so back from there does not return to the intro.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroCustomLayoutFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvera.navigation.R
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.utils.SendAnalyticsToFireBase
import org.koin.android.ext.android.getKoinScope

class IntroActivity : AppIntro() {
    private var sharedpreferences: SharedPreferences? = null
    private var sharedPreferencesEditor: SharedPreferences.Editor? = null

    /**
     * The Koin lookup is deferred until first use, which is the open event sent in onCreate.
     */
    private val firebaseAnalytics by lazy<FirebaseAnalytics>(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<FirebaseAnalytics>(FirebaseAnalytics::class, null, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SendAnalyticsToFireBase.sendFirebaseEvent(
            firebaseAnalytics,
            "IntroActivityOpen",
            "IntroActivity is visible"
        )
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_custom_layout1))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_custom_layout2))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_custom_layout3))
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.intro_custom_layout4))
        // This global flag is set true as soon as the intro opens, before any slide is seen.
        RemoteConstant.IS_APP_INTERACT = true
        sharedpreferences = getSharedPreferences("MY_APP_com.mivenix", MODE_PRIVATE)
        // If the editor is null, the safe calls in skip and done skip the write, and the shown
        // flag is never stored.
        sharedPreferencesEditor = sharedpreferences?.edit()
        setIndicatorColor(
            selectedIndicatorColor = getColor(R.color.tab_blue)!!,
            unselectedIndicatorColor = getColor(R.color.text_title_color)!!
        )
        setColorSkipButton(getColor(R.color.text_title_color)!!)
        setColorDoneText(getColor(R.color.tab_blue)!!)
        setNextArrowColor(getColor(R.color.tab_blue)!!)
        setStatusBarColor(getColor(R.color.tab_blue)!!)
        showStatusBar(false)
    }

    /**
     * Back only logs an event and takes the default path. It writes no IntroScreenShown flag.
     */
    override fun onBackPressed() {
        SendAnalyticsToFireBase.sendFirebaseEvent(firebaseAnalytics, "IntroBackPress", "BackPress from introActivity")
        super.onBackPressed()
    }
    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        SendAnalyticsToFireBase.sendFirebaseEvent(
            firebaseAnalytics,
            "IntroSkipPressed",
            "IntroActivity Skip button is clicked"
        )
        // apply() writes to disk in the background, so the flag is already set in memory before
        // MainActivity starts.
        sharedPreferencesEditor?.putBoolean("IntroScreenShown", true)?.apply()
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        SendAnalyticsToFireBase.sendFirebaseEvent(
            firebaseAnalytics,
            "IntroDonePressed",
            "IntroActivity Done button is clicked"
        )
        sharedPreferencesEditor?.putBoolean("IntroScreenShown", true)?.apply()
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
