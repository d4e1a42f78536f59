package com.norvera.navigation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvera.navigation.activity.SplashScreen
import com.norvera.navigation.injection.MyApplication
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The second program's start under Robolectric, its host here. Run it with
 * `mvn -o test -pl norvera -Dtest=StartNorvera -Dsurefire.failIfNoSpecifiedTests=false`:
 * it creates the real [MyApplication] and the launcher [SplashScreen], sets the device clock to the
 * machine's time, gives a GPS fix, lets the main looper run, taps Start when it shows, and follows
 * the screens the program opens (intro slides, then the menu), printing each screen's texts and
 * saving it as `norvera/target/screens/<n>-<screen>.png`. `-Dstart.seconds=N` sets the seconds
 * each screen is given, `-Dstart.log` prints the program's log.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartNorvera {
    /** Koin's context is global: each test's Application starts it again, so it is stopped after a test. */
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun start() {
        var activity: Activity = NorveraStart.launch()
        var n = 1
        fun show(a: Activity) {
            NorveraStart.texts(a).forEach { println("screen text (${a.javaClass.simpleName}): $it") }
            println("screen png: " + NorveraStart.savePng(a, "${n++}-${a.javaClass.simpleName}").absolutePath)
        }
        show(activity)
        NorveraStart.clickText(activity, "Start")
        while (n < 12) {
            activity = NorveraStart.next(activity) ?: break
            show(activity)
            // the intro's slides: NEXT until DONE
            while (NorveraStart.clickText(activity, "NEXT")) show(activity)
            NorveraStart.clickText(activity, "DONE")
        }
        // a second start: the intro was seen, so Start leads to the menu
        activity = NorveraStart.launch()
        NorveraStart.clickText(activity, "Start")
        while (n < 16) {
            activity = NorveraStart.next(activity) ?: break
            show(activity)
        }
        NorveraStart.uncaught.forEach { println("uncaught: $it") }
    }

    companion object {
        val SECONDS: Long = System.getProperty("start.seconds")?.toLongOrNull() ?: 5
    }
}

/** The host's part of a start, shared by the launcher and the tests of jobs. */
object NorveraStart {
    /** Where the device is: a fix the location manager reports (Paris, Eiffel Tower). */
    const val FIX_LAT = 48.8584
    const val FIX_LNG = 2.2945

    val uncaught = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    /** Gives the device's part (its clock at the machine's time, permissions, GPS on with a fix) and starts the launcher. */
    fun launch(seconds: Long = StartNorvera.SECONDS): SplashScreen {
        uncaught.clear()
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught += e; previous?.uncaughtException(thread, e) }
        device()
        stubs.server.OpenWeatherStandIn.start()
        System.setProperty("foursquare.url", stubs.server.FoursquarePlacesServer.start())
        val activity = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        run(seconds)
        return activity
    }

    fun device() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = FIX_LAT; longitude = FIX_LNG; accuracy = 5f; time = System.currentTimeMillis()
        })
    }

    /**
     * From the launcher to the menu as a user goes: Start, then the intro's SKIP when it shows.
     */
    fun toMenu(): Activity {
        var activity: Activity = launch()
        clickText(activity, "Start")
        while (activity !is com.norvera.navigation.activity.MainActivity) {
            activity = next(activity) ?: error("no menu after ${activity.javaClass.simpleName}")
            clickText(activity, "SKIP")
        }
        return activity
    }

    /** Starts [cls] with [intent] as the system would, and lets it run. */
    fun <T : Activity> start(cls: Class<T>, intent: Intent, seconds: Long = StartNorvera.SECONDS): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        run(seconds)
        return activity
    }

    /** The activity [from] asked the system to start, started; null when it started none. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity, seconds: Long = StartNorvera.SECONDS): Activity? {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return start(cls, intent, seconds)
    }

    /** Taps the first shown view whose text is [text]; false when there is none. */
    fun clickText(activity: Activity, text: String, seconds: Long = 1): Boolean {
        val view = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
            ?: return false
        view.performClick()
        run(seconds)
        return true
    }

    /** Lets the main looper's clock move on; the app's IO threads get real time to post back. */
    fun run(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun views(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts of the shown views, in tree order. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is TextView && it.isShown }
            .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }

    /** Draws the window into a PNG under norvera/target/screens/. */
    fun savePng(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Taps row [position] of the list [listId] (the row itself, or its first view that takes taps). */
    fun clickRow(activity: Activity, listId: Int, position: Int, seconds: Long = 1) {
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(listId)
        list.scrollToPosition(position)
        run(1)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        views(row).first { it.hasOnClickListeners() }.performClick()
        run(seconds)
    }

    /** Taps menu entry [position] and follows it through InterstitialActivity to its screen. */
    fun openEntry(menu: Activity, position: Int, seconds: Long = StartNorvera.SECONDS): Activity {
        clickRow(menu, R.id.map_recycler_view, position)
        val interstitial = next(menu, 1) ?: error("menu entry $position started nothing")
        return next(interstitial, seconds) ?: error("InterstitialActivity started nothing for entry $position")
    }

    /** From the launcher through the menu's entry [position] and its interstitial to the screen it opens. */
    fun openEntry(position: Int, seconds: Long = StartNorvera.SECONDS): Activity = openEntry(toMenu(), position, seconds)

    /** The speech recognizer's part: answers the recognizer [activity] started with [words]. */
    fun speak(activity: Activity, words: String, seconds: Long = 1) {
        val asked = shadowOf(activity).nextStartedActivityForResult
        check(asked.intent.action == android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH) { "no recognizer started" }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        run(seconds)
    }

    /** The map of a screen's [MapView][com.mapbox.mapboxsdk.maps.MapView], once it is ready. */
    fun map(mapView: com.mapbox.mapboxsdk.maps.MapView): com.mapbox.mapboxsdk.maps.MapboxMap {
        var map: com.mapbox.mapboxsdk.maps.MapboxMap? = null
        mapView.getMapAsync { map = it }
        run(1)
        return map!!
    }

    /** The map of the first map view [activity] shows. */
    fun map(activity: Activity) = map(views(activity.window.decorView).filterIsInstance<com.mapbox.mapboxsdk.maps.MapView>().first())

    /** The texts of the dialog shown last. */
    fun dialogTexts(): List<String> =
        views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .map { it.text.toString() }.filter { it.isNotBlank() }
}
