package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavControllerViewModel
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.MainActivity
import org.robolectric.Shadows.shadowOf

/** The host's and the user's part in the map jobs: GPS fixes, typing, speech, and what the map shows. */
object MapHost {
    /** The GPS reports a fix again (a device reports one every second), here at [lat], [lng]. */
    fun fix(lat: Double = MainStart.FIX_LAT, lng: Double = MainStart.FIX_LNG) {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
        MainStart.run(2)
    }

    /** The Compose roots of all windows on screen: the activity's first, then dialogs and sheets. */
    fun roots(): List<ViewRootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.toList().mapNotNull(MainStart::findRoot).onEach { it.measureAndLayoutForTest() }
    }

    /** The semantics nodes of all windows in tree order, the activity's window first or ([topmostFirst]) last. */
    fun nodes(topmostFirst: Boolean = false): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        roots().let { if (topmostFirst) it.reversed() else it }.forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The texts of all windows on screen, in tree order (windows ordered as in [nodes]). */
    fun texts(topmostFirst: Boolean = false): List<String> = nodes(topmostFirst).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } +
            listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    private fun SemanticsNode.labels() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** The user types [text] into the [nth] text field on screen. */
    fun type(activity: MainActivity, text: String, nth: Int = 0, seconds: Long = 2) {
        val field = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[nth]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        MainStart.run(1)
        Thread.sleep(800) // searches wait for typing to pause, on the real clock
        MainStart.run(seconds)
    }

    /**
     * Taps the [nth] element labelled [label] or, when neither it nor its parents take a tap, the
     * first tappable element beside it (a card whose icon takes the tap and whose name does not).
     */
    fun tap(activity: MainActivity, label: String, nth: Int = 0, seconds: Long = 2) {
        val all = nodes()
        val labelled = all.filter { label in it.labels() }.getOrNull(nth)
            ?: error("no ${nth + 1}. '$label' on ${activity.currentRoute}: ${texts()}")
        var node: SemanticsNode? = labelled
        while (node != null && !node.clickable()) node = node.parent
        if (node == null) { // the nearest tappable element right above the label, as on a card
            val at = labelled.boundsInRoot
            node = all.filter { it.clickable() && it.boundsInRoot.left <= at.center.x && at.center.x <= it.boundsInRoot.right && it.boundsInRoot.bottom <= at.top + 1 }
                .maxByOrNull { it.boundsInRoot.bottom } ?: error("nothing to tap at '$label'")
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        MainStart.run(seconds)
    }

    /** The user drags a finger from ([x], [y]) (fractions of the window) by [dx], [dy] pixels. */
    fun drag(activity: MainActivity, x: Double, y: Double, dx: Float, dy: Float, seconds: Long = 0) {
        val view = activity.window.decorView
        val x0 = (view.width * x).toFloat()
        val y0 = (view.height * y).toFloat()
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, t: Long, px: Float, py: Float) {
            val event = android.view.MotionEvent.obtain(down, down + t, action, px, py, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0, x0, y0)
        for (i in 1..10) send(android.view.MotionEvent.ACTION_MOVE, 16L * i, x0 + dx * i / 10, y0 + dy * i / 10)
        send(android.view.MotionEvent.ACTION_UP, 176, x0 + dx, y0 + dy)
        if (seconds > 0) MainStart.run(seconds)
    }

    /** The user taps the window at ([x], [y]) (fractions of its width and height). */
    fun tapAt(activity: MainActivity, x: Double, y: Double, seconds: Long = 1) = drag(activity, x, y, 0f, 0f, seconds)

    /** Taps the [nth] tappable element on screen (for icons that carry no label). */
    fun tapClickable(nth: Int, seconds: Long = 2) {
        nodes().filter { it.clickable() }[nth].config[SemanticsActions.OnClick].action!!.invoke()
        MainStart.run(seconds)
    }

    /** Whether something labelled [label] is on screen. */
    fun shows(activity: MainActivity, label: String) = nodes().any { label in it.labels() }

    /** The device has a speech recognizer (an activity answering the recognizer intent). */
    fun installRecognizer() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        shadowOf(app.packageManager).addResolveInfoForIntent(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "host.speech"; name = "host.speech.Recognizer" } },
        )
    }

    /** The recognizer the app started hears [words] and answers with them. */
    fun speak(activity: MainActivity, words: String, seconds: Long = 2) {
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no recognizer was started")
        check(request.intent.action == RecognizerIntent.ACTION_RECOGNIZE_SPEECH) { request.intent.toString() }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        MainStart.run(1)
        Thread.sleep(800) // searches wait for the query to rest, on the real clock
        MainStart.run(seconds)
    }

    /** The text of the share intent the app started last (through a chooser or not). */
    fun sharedText(activity: MainActivity): String? {
        val started = shadowOf(activity).nextStartedActivity
            ?: shadowOf(ApplicationProvider.getApplicationContext<MyApplication>()).nextStartedActivity ?: return null
        val share = if (started.action == Intent.ACTION_CHOOSER) started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!! else started
        check(share.action == Intent.ACTION_SEND) { share.toString() }
        return share.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** The view model of type [T] of the newest screen that holds one. */
    inline fun <reified T : ViewModel> viewModel(activity: MainActivity): T = viewModels(activity).filterIsInstance<T>().last()

    fun viewModels(activity: MainActivity): List<ViewModel> {
        val activityStore = activity.viewModelStore
        val nav = activityStore.keys().map { activityStore[it] }.filterIsInstance<NavControllerViewModel>().single()
        @Suppress("UNCHECKED_CAST")
        val stores = NavControllerViewModel::class.java.getDeclaredField("viewModelStores")
            .apply { isAccessible = true }.get(nav) as Map<String, ViewModelStore>
        return stores.values.flatMap { store -> store.keys().mapNotNull { store[it] } }
    }

    /**
     * The camera of the map on screen as [lng, lat, zoom, bearing, pitch]: the map keeps it in the
     * screen's saved state, read here the way the activity saves it.
     */
    fun camera(activity: MainActivity): List<Double> = cameras(activity).single()

    /** The cameras of the maps on screen and in the back stack, as [camera] gives one. */
    fun cameras(activity: MainActivity): List<List<Double>> {
        val saved = Bundle()
        shadowOf(android.os.Looper.getMainLooper()).runPaused {
            androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(activity, saved)
        }
        val found = ArrayList<List<Double>>()
        fun walk(value: Any?) {
            when (value) {
                is Bundle -> value.keySet().forEach { walk(value.get(it)) }
                is List<*> -> if (value.size == 5 && value.all { it is Double }) {
                    @Suppress("UNCHECKED_CAST") found += value as List<Double>
                } else value.forEach(::walk)
                is Map<*, *> -> value.values.forEach(::walk)
                is Array<*> -> value.forEach(::walk)
                // Compose keeps a screen's saved values in a parcelable holder of a map
                else -> if (value != null && value.javaClass.simpleName == "ParcelableMapHolder") {
                    value.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
                        .forEach { walk(it.apply { isAccessible = true }.get(value)) }
                }
            }
        }
        // saving the state marks the activity stopped; it stays on screen here
        (activity.lifecycle as androidx.lifecycle.LifecycleRegistry).currentState = androidx.lifecycle.Lifecycle.State.RESUMED
        walk(saved)
        return found
    }

    /** The colour of the window at ([x], [y]) as fractions of its width and height. */
    fun pixel(activity: MainActivity, x: Double, y: Double): Int {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel((view.width * x).toInt(), (view.height * y).toInt())
    }
}
