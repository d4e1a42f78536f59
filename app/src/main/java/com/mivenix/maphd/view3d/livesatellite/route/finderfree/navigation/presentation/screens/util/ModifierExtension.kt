/*
 * Shared Compose helpers for the screens: pixel-to-dp conversion, a shimmer brush for loading
 * placeholders, styled button and icon-with-text rows, a per-call locale override for strings, and
 * a runtime permission flow. Most helpers are stateless and only read composition locals such as
 * density and context. BlueButton uses getLocalizedString when it is given a language code.
 * PermissionHandler holds the only dialog state. It checks the permission, launches the system
 * request once each time it enters composition, and moves to a settings dialog only after a denial
 * that the activity reports as having no rationale.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.LocaleList
import android.provider.Settings
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGrayPerm
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Converts pixels to dp with the current composition density and returns the bare number. For
 * example, 250 px at density 2.5 gives 100f. It reads LocalDensity, so it can only be called from
 * composition.
 */
@Composable
fun pxToDp(px: Int): Float {
    val density = LocalDensity.current
    return with(density) {
        px.toDp().value
    }
}

/**
 * Reports the full available width in whole dp to the callback. The width is unknown on the first
 * pass, so nothing is reported until the empty Row has been measured.
 */
@Composable
fun DeviceCurrentWidth(width: (Int) -> Unit) {
    // Holds the last measured width in pixels. It stays null until the first onSizeChanged, and
    // the callback is skipped while it is null.
    val densityWidth = remember { mutableStateOf<Int?>(null) }
    val density = LocalDensity.current

    // For example, 1080 px at density 2.75 gives 392.7, which rounds to 393.
    val size = densityWidth.value?.let { w ->
        (w / density.density).roundToInt()
    }
    // This empty Row is there only to be measured. Writing its width into state triggers the
    // recomposition that delivers the value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                densityWidth.value = size.width
            }) {}
    // The callback runs on every recomposition once a width is known, not only when the width
    // changes, so callers get repeat calls with the same value.
    if (size != null) {
        width(size)
    }
}

/**
 * When enabled, the gradient's end point moves from the origin to (targetValue, targetValue) and
 * back, so the faint middle band sweeps diagonally across the painted area. Reading
 * translateAnimation.value here recomposes the caller on every frame.
 */
@Composable
fun shimmerBrush(enable: Boolean = true, targetValue: Float = 1000f): Brush {
    return if (enable) {
        val shimmerColors = listOf(
            Color.LightGray.copy(alpha = 0.6f),
            Color.LightGray.copy(alpha = 0.2f),
            Color.LightGray.copy(alpha = 0.6f),
        )

        val transition = rememberInfiniteTransition(label = "")
        // Reverse mode runs 0 to targetValue over 800 ms, then back over 800 ms, instead of
        // jumping back to 0.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(800), repeatMode = RepeatMode.Reverse
            ), label = ""
        )

        // The alpha pattern 0.6, 0.2, 0.6 makes the middle of the band fainter than its edges.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(x = translateAnimation.value, y = translateAnimation.value)
        )
    } else {
        // Both colors are transparent and start equals end, so the disabled brush paints nothing.
        Brush.linearGradient(
           listOf(
                Color.Transparent,
               Color.Transparent
            ),
            start = Offset.Zero,
            end = Offset.Zero
        )
    }
}

/**
 * A full-width button, 55 dp high. A btnText of 0 means no text was given and selects the default
 * string.
 */
@Composable
fun BlueButton(languageCode:String ="",btnText: Int =0, enabled: Boolean =true, onClick: () -> Unit) {

    val context = LocalContext.current
    // With a language code, the button shows R.string.select in that language. Otherwise it shows
    // btnText (R.string.continue_ when none is given) in the current locale.
    val text = if(languageCode.isNotEmpty()) context.getLocalizedString(R.string.select,languageCode) else stringResource(if (btnText != 0) btnText else R.string.continue_)
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(horizontal = 20.dp, vertical = 0.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = newBlue,// this will work when enabled will be true
            contentColor = Color.White,
            disabledContainerColor = gray

        )
    ) {
        // The text color is set here from enabled, so it overrides the contentColor given in
        // buttonColors. When disabled, the text uses textGray over the gray container.
        androidx.compose.material3.Text(
            text = "$text",
            color = if(enabled) Color.White else textGray,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )
    }
}


/**
 * Copies the current configuration, replaces only its locale list with the given language, and
 * resolves the string through a configuration context. The app's own configuration is left
 * unchanged. A code with no matching resources resolves to the default strings, as usual for
 * Android resource lookup.
 */
fun Context.getLocalizedString(resId: Int, languageCode: String): String {
      val customLocale = Locale(languageCode)
      val configuration = Configuration(resources.configuration)
      configuration.setLocales(LocaleList(customLocale))
      return createConfigurationContext(configuration).getString(resId)
}


/**
 * A 30 dp icon sits beside a bold one-line title and a subtitle that can wrap. The title string
 * also serves as the icon's content description.
 */
@Composable
fun HorizontalIconWithText(iconResId: Int, textResId: Int, subTextResId: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = stringResource(textResId),
            modifier = Modifier.size(30.dp)
        )

        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            androidx.compose.material3.Text(
                text = stringResource(textResId),
                color = Color.Black,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
            androidx.compose.material3.Text(
                text = stringResource(subTextResId),
                modifier = Modifier.fillMaxWidth(),
                color = textGrayPerm,
                fontSize = 12.sp,
                fontWeight =
                FontWeight.Normal,
                fontFamily = poppinsFamily,
                lineHeight = 15.sp,
            )
        }
    }
}

/**
 * Only the 20 dp back icon takes clicks. The label beside it is not clickable.
 */
@Composable
fun BackIconWithText(textResId: Int,onClick:()->Unit) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(textResId),
            modifier = Modifier
                .size(20.dp)
                .clickable(onClick = onClick)
        )
        androidx.compose.material3.Text(
            text = stringResource(textResId),
            modifier = Modifier.padding(start = 8.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            maxLines = 1
        )
    }
}



@Composable
fun PermissionHandler(
    type: String,
    rationaleMessage: String,
    onGranted: () -> Unit,
    onDenied: (() -> Unit)? = null,
    onFinished:(() -> Unit)? =null // Called at the end of the flow, except when the permission is granted from the request dialog.
) {
    // An unknown type gives an empty string, as does "notification" below Android 13, where no
    // runtime notification permission exists. The check below treats an empty string as already
    // granted.
    val permission = when (type) {
        "camera" -> Manifest.permission.CAMERA
        "location" -> Manifest.permission.ACCESS_FINE_LOCATION
        "notification" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.POST_NOTIFICATIONS else ""

        else -> ""
    }

    val context = LocalContext.current
    val activity = LocalActivity.current
    val showSettingsDialog = remember { mutableStateOf(false) }

    // This returns before the launcher and effect are registered. While the permission is held,
    // every recomposition calls onGranted and onFinished again.
    if (permission.isEmpty() || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        onGranted()
        onFinished?.invoke()
        return
    }

    Log.d("PermissionHandler", "permission launcher called")
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            Log.d("PermissionHandler", "already granted")
            onGranted()
        } else {
            Log.d("PermissionHandler", "already not granted")
            // With no activity, null != false is true and counts as "show rationale". Only an
            // activity that reports false leads to the settings dialog.
            val shouldShowRationale = activity?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it,
                    permission
                )
            } != false
            // After a denial, a false rationale means the system will not show the request again.
            // The dialog therefore offers the settings page instead of reporting the denial at
            // once.
            if (!shouldShowRationale) {
                Log.d("PermissionHandler", "permission permanently denied")
                showSettingsDialog.value = true
            } else {
                Log.d("PermissionHandler", "permission denied")
                onDenied?.invoke()
                onFinished?.invoke()
            }
        }
    }

    // Keyed on Unit, so this runs once each time the handler enters composition. It checks the
    // permission again before launching the system request.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            val shouldShowRationale = activity?.let {
                ActivityCompat.shouldShowRequestPermissionRationale(
                    it,
                    permission
                )
            } != false
            // No rationale may also mean the permission was never requested, so the system request
            // is launched and its result decides whether the settings dialog is needed.
            if (!shouldShowRationale) {
                Log.d("PermissionHandler", "launch permission request (no rationale)")
                launcher.launch(permission)
            } else {
                Log.d("PermissionHandler", "launch permission request")
                launcher.launch(permission)
            }
        } else {
            // This is reached only if the permission was granted between the composition check and
            // the effect running.
            onGranted()
            onFinished?.invoke()
        }
    }

    // Dismissing the dialog and pressing cancel both report onDenied and then onFinished. Confirm
    // calls only onFinished and opens settings. Nothing here observes what the user then changes
    // in settings.
    if (showSettingsDialog.value) {
        AlertDialog(
            onDismissRequest = {
                showSettingsDialog.value = false
                onDenied?.invoke()
                onFinished?.invoke()
            },
            confirmButton = {
                TextButton(onClick = {
                    showSettingsDialog.value = false
                    onFinished?.invoke()
                    try {
                        // Opens this app's details page in system settings. NEW_TASK lets the
                        // start succeed when context is not an Activity.
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        ).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // A failure to open settings is only printed. By then the dialog is
                        // already closed and onFinished has already run.
                        e.printStackTrace()
                    }
                }) {
                    Text(stringResource(R.string.confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    showSettingsDialog.value = false
                    onDenied?.invoke()
                    onFinished?.invoke()
                }) {
                    Text(stringResource(R.string.cancel))
                }
            },
            title = {},
            text = {
                Text(rationaleMessage)
            }
        )
    }
}
