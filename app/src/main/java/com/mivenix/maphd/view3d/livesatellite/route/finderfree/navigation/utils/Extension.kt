/*
 * Collects extension and helper functions used across the app's screens for connectivity and
 * sensor checks, locale switching, system intents (settings, sharing, store, mail, speech) and
 * text formatting. Most intent helpers start an activity inside try/catch and drop failures
 * without telling the user. The only shared state is the file-level dialog reference, which
 * showInternetDialog replaces and dismissInternetDialog closes. singleClick keeps its own
 * per-composition state so that repeated taps within the debounce window are ignored.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.core.app.ActivityCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the no-internet dialog between showInternetDialog and dismissInternetDialog; the dialog
 * keeps the Activity it was built with.
 */
private var materialDialog: AlertDialog? = null


/**
 * A null receiver, a missing ConnectivityManager, no active network or no capabilities all give
 * false.
 */
fun Context?.isNetworkAvailable(): Boolean {
    if (this == null) return false
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only Wi-Fi, cellular and Ethernet transports count; this checks the transport type, not
    // whether the internet can actually be reached.
    return when {
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        else -> false
    }
}

/**
 * Sets the JVM default locale, updates this context's resources in place, and returns a new
 * context built from the same configuration. Callers must use the returned context for its
 * resources to reflect the change.
 */
fun Context.setCurrentLanguage(languageCode: String): Context {
    val resources = this.resources
    val configuration = resources.configuration
    val myLocal = Locale(languageCode)
    Locale.setDefault(myLocal)
    configuration.setLocale(myLocal)
    // Layout direction follows the locale, so a right-to-left language such as "ar" flips layouts.
    configuration.setLayoutDirection(myLocal)
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return this.createConfigurationContext(configuration)
}


fun Context.hasAccelerometer(): Boolean {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val accelerometerSensors = sensorManager.getSensorList(Sensor.TYPE_ACCELEROMETER)
    // An empty sensor list means the device has no such sensor.
    return accelerometerSensors.isNotEmpty()
}

fun Context.hasMagnetometer(): Boolean {
    val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val magnetometerSensors = sensorManager.getSensorList(Sensor.TYPE_MAGNETIC_FIELD)
    return magnetometerSensors.isNotEmpty()
}


/**
 * Dismisses any earlier dialog first, so at most one no-internet dialog is showing at a time.
 */
fun Activity.showInternetDialog() {
    materialDialog?.dismiss()
    materialDialog = null
    materialDialog = initInternetDialog(this)
    materialDialog?.show()
}

fun dismissInternetDialog() {
    materialDialog?.dismiss()
}


/**
 * The dialog cannot be cancelled by back or outside taps, so its only button closes it.
 */
private fun initInternetDialog(context: Context): AlertDialog {

    return MaterialAlertDialogBuilder(context)
        .setTitle(context.resources.getString(R.string.network_problem))
        .setMessage(context.resources.getString(R.string.check_your_connection))
        .setCancelable(false)
        .setPositiveButton(
            context.resources.getString(
                R.string.setting
            )
        )
        { _, _ ->
            Constant.IS_USER_WENT_INTO_WIFI_SETTING = true
            try {
                context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            } catch (e: Exception) {
                // Used when the Wi-Fi settings screen cannot be started.
                context.startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
            }
        }
        .create()
}

// Speech recognition
fun speechIntent(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) {
    // Checks for a speech recognizer before launching, because launching an intent with no handler
    // throws.
    val packageManager = context.packageManager
    val activities = packageManager.queryIntentActivities(
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
        0
    )


    if (activities.isNotEmpty()) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // Uses the JVM default locale, which setCurrentLanguage changes.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak an address")
        }
        // The recognized text comes back through the launcher's result callback.
        launcher.launch(intent)
    } else {
        Toast.makeText(
            context,
            "Speech recognition not supported on this device",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun Context.gotoAppDetailsSetting() {
    try {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        // A package URI in the form "package:<name>" opens this app's own details screen.
        intent.setData(Uri.fromParts("package", packageName, null))
        startActivity(intent)
    } catch (_: Exception) {
    }
}

fun Context.shareApp() {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Check out this application\n https://play.google.com/store/apps/details?id=com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation"
        )
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    } catch (_: Exception) {
    }
}

fun Context.shareString(text: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    } catch (_: Exception) {
    }
}

fun Context.privacyPolicy() {
    try {
        val url =
            "https://policy.example/privacy"

        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )

    } catch (_: Exception) {
    }
}

/**
 * The sku is inserted into the query string as given, without encoding.
 */
fun Context.cancelSubscription(sku: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=${packageName}")
            )
        )
    } catch (_: Exception) {
    }
}

fun Context.rateUs() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation")
            )
        )
    } catch (e: Exception) {

    }
}

fun Context.feedback() {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(
            Intent.EXTRA_EMAIL, arrayOf(
                "feedback@developer.example"
            )
        )
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT, "Live Satellite View Feedback"
        )
        shareIntent.setType("text/html")
        // Restricting the intent to the Gmail package means other mail apps are not offered.
        shareIntent.setPackage("com.google.android.gm")
        startActivity(Intent.createChooser(shareIntent, "Send mail"))
    } catch (_: Exception) {
        // Shown only when starting the activity throws.
        Toast.makeText(
            this, "No apps can perform this action.", Toast.LENGTH_SHORT
        ).show()
    }
}


fun Context.moreApps() {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
            )
        )
    } catch (_: Exception) {
    }
}

fun String.copyToClipboard(context: Context) {
    // Get the ClipboardManager
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    // Copy the text to clipboard
    val clip = ClipData.newPlainText("Text Copied", this)
    clipboard.setPrimaryClip(clip)

    // Show a toast
    Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show()
}

/**
 * Returns the number with five decimals and a dot separator, for example "12.3456789" becomes
 * "12.34568". A string that does not parse is returned unchanged.
 */
fun String.formatCoordinate(): String {
    return try {
        // Convert string to double and format it
        val formatted = this.toDoubleOrNull()?.let {
            String.format(Locale.US, "%.5f", it)
        } ?: throw NumberFormatException("Invalid number")
        formatted
    } catch (e: Exception) {
        // If the string is not a valid number, return the original string
        this
    }
}

/**
 * Treats the receiver as a time-zone ID and returns that zone's current time in 12-hour form.
 * TimeZone.getTimeZone falls back to GMT for an unknown ID.
 */
fun String.convertTimeZoneToTime(): String {
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone(this)

    val hours = String.format(
        Locale.getDefault(),
        "%02d",
        (calendar.get(Calendar.HOUR) + 11) % 12 + 1
    )
    val minutes = String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.MINUTE))
    String.format(Locale.getDefault(), "%02d", calendar.get(Calendar.SECOND))

    val result = "$hours:$minutes"
    return if (calendar.get(Calendar.AM_PM) == Calendar.AM) "$result AM" else "$result PM"
}

/**
 * Returns the current date in the zone named by the receiver, as a short weekday and month/day,
 * with names in the default locale.
 */
fun String.convertTimeZoneToDate(): String {
    val calendar: Calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone(this)

    val dateFormat = SimpleDateFormat("E, MM/dd", Locale.getDefault())
    dateFormat.timeZone = calendar.timeZone
    return dateFormat.format(Date(calendar.timeInMillis))
}

/**
 * Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
 */
fun View.changeVisibility() {
    this.visibility = if (this.visibility == View.VISIBLE) {
        View.GONE
    } else {
     View.VISIBLE
    }
}

/**
 * Returns true when the notification permission still needs to be requested. Below API 33 the
 * permission does not exist, so the result is false.
 */
fun Context.checkNotifPermissionCall(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED
    } else {
        false
    }
}

/**
 * Line breaks are dropped, so an asset containing "a\nb" reads as "ab". AssetManager.open throws
 * if the asset does not exist.
 */
fun Context.readFile(fileName: String): String {
    val stringBuilder = StringBuilder()
    this.assets.open(fileName).bufferedReader().use {
        it.forEachLine { line -> stringBuilder.append(line) }
    }
    return stringBuilder.toString()
}

/**
 * Values under 1000 are shown in whole metres, truncated, so 999.7 gives "999 m"; larger values
 * give one decimal in km, so 1500 gives "1.5 km", with the default locale's decimal separator.
 */
fun formatDistance(distance: Double?): String {
    return distance?.let {
        if (it < 1000) {
            "${distance.toInt()} m"
        } else {
            val distanceInKm = distance / 1000
            "%.1f km".format(distanceInKm)
        }
    } ?: "Not found"  // Default label if distance is null
}


/**
 * Debounces clicks. The first tap disables the modifier, runs onClick and re-enables it after
 * debounceMillis. With the default 500 ms, taps at 0 ms and 200 ms run onClick once, and clicks
 * are accepted again from 500 ms.
 */
fun Modifier.singleClick(
    enabled: Boolean = true,
    debounceMillis: Long = 500L,
    onClick: () -> Unit
): Modifier = composed {
    val coroutineScope = rememberCoroutineScope()
    val isEnabled = remember { mutableStateOf(true) }
    val interactionSource = remember { MutableInteractionSource() }

    val shouldBeEnabled = enabled && isEnabled.value

    // Keyed so that a new onClick or interval rebuilds the handler, while the enabled flag
    // survives recomposition.
    val handleClick = remember(onClick, coroutineScope, debounceMillis) {
        {
            // Checked again inside the handler because clickable's enabled state only updates on
            // recomposition, so two quick taps can both arrive before it changes.
            if (isEnabled.value) {
                isEnabled.value = false
                onClick()
                // Re-enable clicks once the debounce interval has passed
                coroutineScope.launch {
                    delay(debounceMillis)
                    isEnabled.value = true
                }
            }
        }
    }

    this.clickable(
        enabled = shouldBeEnabled,
        onClick = handleClick
    )
}
