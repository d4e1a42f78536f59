package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.UserPreferencesImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The main program's start under Robolectric, its host here. Run it with
 * `mvn -o test -pl app -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false`:
 * it creates the real [MyApplication] and the launcher [MainActivity], gives a GPS fix, lets the
 * main looper run for [SECONDS] seconds of clock (the splash moves on by itself), prints the texts on
 * screen and saves the window as `app/target/screens/start.png`. `-Dstart.seconds=N` lets it run
 * longer, `-Dstart.log` prints the program's log.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartMain {
    @Test
    fun start() {
        val controller = MainStart.launch()
        MainStart.uncaught.forEach { println("uncaught: $it") }
        MainStart.texts(controller.get()).forEach { println("screen text: $it") }
        println("screen png: " + MainStart.savePng(controller.get(), "start").absolutePath)
    }

    companion object {
        /** Seconds of main-looper clock the launcher lets pass after the activity is set up. */
        val SECONDS: Long = System.getProperty("start.seconds")?.toLongOrNull() ?: 10
    }
}

/** The host's part of a start, shared by the launcher and the tests of jobs. */
object MainStart {
    /** Where the device is: a fix the location manager reports (Paris, Eiffel Tower). */
    const val FIX_LAT = 48.8584
    const val FIX_LNG = 2.2945

    /** Exceptions that reached a thread's top while the program ran (the app keeps running). */
    val uncaught = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    /** Starts the program; [grant] false leaves the location permission to the user's answer. */
    fun launch(seconds: Long = StartMain.SECONDS, grant: Boolean = true): ActivityController<MainActivity> {
        uncaught.clear()
        System.setProperty("geoapify.url", stubs.server.GeoapifyPlacesServer.start())
        stubs.server.OpenWeatherStandIn.start()
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught += e; previous?.uncaughtException(thread, e) }
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        if (grant) shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // the system creates the manifest's providers when the process starts (Robolectric leaves
        // that to the host): androidx.startup's starts ProcessLifecycleOwner
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = FIX_LAT; longitude = FIX_LNG; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        // frames come as the clock moves on, as on a device: an endless animation (Home's marquee,
        // an ad's shimmer) would otherwise keep the looper's idle() from ever returning
        ShadowChoreographer.setPaused(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        run(seconds)
        return controller
    }

    /** The device's back key, then [seconds] of clock. */
    fun back(activity: MainActivity, seconds: Long = 2) {
        activity.onBackPressed()
        run(seconds)
    }

    /**
     * The start of a returning user (onboarding done before): with the remote values' defaults the
     * splash goes to the premium screen, whose close button leads to Home.
     */
    fun launchAtHome(seconds: Long = StartMain.SECONDS, grant: Boolean = true): ActivityController<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        runBlocking { UserPreferencesImpl(app).setBoolean(Constant.IS_NEW_USER, false) }
        var controller = launch(seconds, grant)
        // a cold JVM loads slowly: the splash may still wait for the app's IO threads, or restart
        // the app when the network comes up before the remote values (the host starts the new one)
        var waited = 0
        while (controller.get().currentRoute.let { it.isEmpty() || it.startsWith(Screen.SplashCompose.route) } && waited++ < 30) {
            if (controller.get().isFinishing) shadowOf(controller.get()).nextStartedActivity?.let {
                controller = Robolectric.buildActivity(MainActivity::class.java, it).setup()
            }
            Thread.sleep(500)
            run(1)
        }
        if (controller.get().currentRoute.startsWith(Screen.InAppScreen.route)) click(controller.get(), "Close")
        return controller
    }

    /**
     * Taps the first element whose text or content description is [label] (or the clickable element
     * holding it or beside it), as a user's tap does, then lets [seconds] of clock pass.
     */
    fun click(activity: MainActivity, label: String, seconds: Long = 2) {
        val root = findRoot(activity.window.decorView) ?: error("no Compose content")
        root.measureAndLayoutForTest()
        fun labelled(node: SemanticsNode): SemanticsNode? {
            val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (label in texts) return node
            return node.children.firstNotNullOfOrNull(::labelled)
        }
        fun scrollable(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.ScrollBy) != null) node else node.children.firstNotNullOfOrNull(::scrollable)
        var found = labelled(root.semanticsOwner.unmergedRootSemanticsNode)
        // a lazy list composes only what is on screen: scroll down to the label, as a user does
        var scrolls = 0
        while (found == null && scrolls++ < 20) {
            val list = scrollable(root.semanticsOwner.unmergedRootSemanticsNode) ?: break
            // frames come only as the clock moves on, or an endless animation scrolled into view
            // would keep idle() from ever returning
            ShadowChoreographer.setPaused(true)
            list.config[SemanticsActions.ScrollBy].action?.invoke(0f, 400f)
            run(1)
            root.measureAndLayoutForTest()
            found = labelled(root.semanticsOwner.unmergedRootSemanticsNode)
        }
        val labelled = found
            ?: error("nothing labelled '$label' on ${activity.currentRoute}: ${texts(activity)}")
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) +
                node.children.flatMap(::clickables)
        // the clickable element holding the label, or else (a caption under an icon) the nearest one
        val node = generateSequence(labelled) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: clickables(root.semanticsOwner.unmergedRootSemanticsNode)
                .minByOrNull { (it.boundsInRoot.center - labelled.boundsInRoot.center).getDistance() }
            ?: error("'$label' is not clickable")
        node.config[SemanticsActions.OnClick].action?.invoke()
        run(seconds)
    }

    /** Lets the main looper's clock move on; the app's IO threads get real time to post back. */
    fun run(seconds: Long) {
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of the Compose semantics tree, in tree order. */
    fun texts(activity: MainActivity): List<String> = texts(activity.window.decorView)

    /** The same for another window, e.g. a dialog's `window.decorView`. */
    fun texts(view: View): List<String> {
        val root = findRoot(view) ?: return emptyList()
        // lazy lists compose their items while measuring; Robolectric draws no frame by itself
        root.measureAndLayoutForTest()
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Builds the activity [from] started last (its next started Intent), as the host does, and lets
     * [seconds] of clock pass.
     */
    fun <T : Activity> startNext(from: Activity, cls: Class<T>, seconds: Long = 2): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == cls.name) { "started ${intent.component}, not ${cls.name}" }
        val controller = Robolectric.buildActivity(cls, intent).setup()
        run(seconds)
        return controller
    }

    /** Draws the window into a PNG under app/target/screens/. */
    fun savePng(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
