/*
 * Builds a world clock screen with Jetpack Compose: a header with a back action, an animated
 * analog clock over a dial image, a list of favourite zones, and a button that opens a zone picker
 * sheet. The screen and the sheet share one WorldClockViewModel and both read its uiState flow, so
 * state the sheet changes through the model reaches the screen as well. The clock keeps its own
 * hour, minute and second state, seeded from uiState.localTime, and advances it once a second in a
 * coroutine. On each tick it sends a formatted time string back to the screen through a callback,
 * and the screen shows that string under the dial. The hand angles come from the same counters,
 * with -90 degrees added so that zero points to twelve.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import android.graphics.Paint
import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.convertTimeZoneToDate
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.convertTimeZoneToTime
import java.time.ZonedDateTime
import kotlinx.coroutines.delay
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun WorldClockScreen(
    upPress: () -> Unit,
    model: WorldClockViewModel = hiltViewModel()
) {
    // Collected with lifecycle awareness, so updates stop while the screen is below the started
    // state; localTime, timeZone and zones all come from this single state.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    var showBottomSheet by remember { mutableStateOf(false) }
    // Filled only by the clock callback, so the text under the dial stays blank until the first
    // tick, about one second after launch.
    var realTime by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.size(24.dp).clickable { upPress() }
                )
            }
            Text(
                text = stringResource(R.string.world_clock),
                modifier = Modifier.weight(8f),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
        }
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.bg_clock_dial),
                contentDescription = "Delete icon",
                modifier = Modifier.padding(horizontal = 30.dp).size(300.dp)
            )
            // The dial image is 300dp and the clock canvas is 290dp, both centred in the same Box,
            // so the hands are drawn on top of the image.
            AnalogClockComposable(
                modifier = Modifier.size(290.dp),
                time = uiState.localTime
            ) { time ->
                realTime = time
            }
        }
        Text(
            text = realTime,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
        Text(
            text = uiState.timeZone.displayName,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(6.dp))
        // The screen list and the sheet list both take uiState.zones; the screen shows only the
        // chosen (favourite) ones.
        val zones = uiState.zones
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
        ) {
            // Every zone gets an item slot, but non-favourites compose nothing, so they add no
            // visible height.
            items(zones) { zone ->
                if (zone.isFavorite) InfoItem(timeZone = zone)
            }
        }
        Button(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 26.dp, vertical = 5.dp)
                .height(50.dp),
            onClick = { showBottomSheet = true },
            shape = RoundedCornerShape(15),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = newBlue,
                    contentColor = Color.White
                ),
            content = ComposableSingletonsWorldClockScreenKt.`lambda-1`
        )
    }

    // The sheet is in composition only while this flag is true; its dismiss callback clears the
    // flag, which removes it again.
    if (showBottomSheet) {
        // The sheet gets the same model instance rather than a new hiltViewModel call, so searches
        // and choices made there act on the state this screen reads.
        TimeZoneBottomSheet(
            model = model,
            onDismiss = { showBottomSheet = false }
        )
    }
}

/**
 * Draws one white rounded card showing a zone's country name, then its time and date side by side
 * with a dash between them.
 */
@Composable
fun InfoItem(timeZone: CityTimeZone) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .fillMaxWidth()
                .height(90.dp)
                .background(Color.White, RoundedCornerShape(20)),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.padding(start = 12.dp)) {
            Text(
                timeZone.countryName,
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = androidx.compose.ui.Alignment.Top
            ) {
                // Time and date are worked out from zoneName by the utils converters each time
                // this item composes.
                Text(
                    timeZone.zoneName.convertTimeZoneToTime(),
                    color = Color.Black,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    "-",
                    color = Color.Black,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    timeZone.zoneName.convertTimeZoneToDate(),
                    color = Color.Black,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

/**
 * Draws an analog clock on a Canvas and ticks it locally once a second from a starting
 * ZonedDateTime. It reports each displayed time as "H : M : SS" through realTime. If the incoming
 * constraints give no usable size, it falls back to minSize.
 */
@Composable
fun AnalogClockComposable(
    modifier: Modifier = Modifier,
    minSize: Dp = 64.dp,
    time: ZonedDateTime,
    isClockRunning: Boolean = true,
    realTime: (String) -> Unit
) {
    // Plain remember with no key only reads time on the first composition; the keyed effect below
    // resyncs these counters when a new time arrives.
    var seconds by remember { mutableStateOf(time.second) }
    var minutes by remember { mutableStateOf(time.minute) }
    var hours by remember { mutableStateOf(time.hour) }
    // Starts at 0.0 and is filled by the minutes/hours effect after the first composition.
    var hourAngle by remember { mutableStateOf(0.0) }

    // Advances the clock by one second, carrying over into minutes and hours
    fun tickClock() {
        seconds++
        if (seconds > 59) {
            seconds = 0
            minutes++
        }
        if (minutes > 59) {
            minutes = 0
            // Hours wrap at 24, not 12. Because the hour hand uses hours * 30, hour 15 at minute 0
            // gives 0 - 90 + 450 = 360 degrees, the same direction as hour 3.
            hours = (hours + 1) % 24
        }
    }

    // Runs again whenever a different ZonedDateTime is passed in, overwriting the locally ticked
    // values so the drawn clock follows the model's time.
    LaunchedEffect(key1 = time) {
        seconds = time.second
        minutes = time.minute
        hours = time.hour
    }

    // Hour hand angle in degrees, offset by -90 so that 12 o'clock points up
    LaunchedEffect(key1 = minutes, key2 = hours) {
        // Recomputed only when minutes or hours change. Example: hours 3, minutes 30 gives 30/60*30 - 90 +
        // 3*30 = 15 degrees, just past the 3 o'clock direction, since 0 degrees points right and
        // screen y grows downward.
        hourAngle = (minutes / 60.0 * 30.0 - 90.0) + (hours) * 30
    }

    // Keyed on isClockRunning, so changing the flag cancels this loop and starts a new one; when
    // it is false, the new run returns at once and the hands freeze.
    LaunchedEffect(key1 = isClockRunning) {
        if (!isClockRunning) {
            return@LaunchedEffect
        }
        // A tick happens before the first wait, so the first emitted string is already one second
        // ahead. Starting at 10:20:58, it ticks to 59, waits, emits "10 : 20 : 59", then ticks to
        // 10:21:00, waits and emits "10 : 21 : 00".
        tickClock()
        delay(1000L)
        while (true) {
            // Only seconds get zero padding; hours and minutes are printed as they are, so 9:05:07
            // becomes "9 : 5 : 07".
            realTime("$hours : $minutes : " + if (seconds.toString().length == 1) "0$seconds" else seconds)
            if (!isClockRunning) {
                break
            }
            tickClock()
            delay(1000L)
        }
    }

    BoxWithConstraints {
        // minHeight and minWidth come from the incoming constraints; a minimum under 1dp means the
        // parent set no lower bound, so minSize (64dp by default) is used instead.
        val height = if (minHeight < 1.dp) minSize else minHeight
        val width = if (minWidth < 1.dp) minSize else minWidth

        // The caller's modifier comes before the computed size, so a size the caller sets, such as
        // 290dp on this screen, is applied first.
        Canvas(modifier = modifier.size(width, height)) {
            // The radius is taken from the width alone, so the hand lengths assume a square
            // canvas.
            val clockRadius = size.width * 0.5f
            val clockCenter = size.center

            // Converts degrees to radians for cos and sin. Screen y grows downward, so angles
            // increase clockwise.
            val hoursRad = (hourAngle * (PI / 180)).toFloat()
            // The hour hand is half the radius long and the minute hand 0.6 of it; both are white
            // and 7dp wide.
            drawLine(
                color = Color.White,
                start = clockCenter,
                end = Offset(
                    clockCenter.x + cos(hoursRad) * clockRadius * 0.5f,
                    clockCenter.y + sin(hoursRad) * clockRadius * 0.5f
                ),
                strokeWidth = 7.dp.toPx(),
                cap = StrokeCap.Round
            )

            // Seconds move the minute hand smoothly within each minute. For example, minute 15 and
            // second 30 give 30/60*6 - 90 + 90 = 3 degrees, just past three o'clock.
            val minutesInDegrees = seconds / 60.0 * 6.0 - 90 + (minutes * 6.0)
            val minutesRad = (minutesInDegrees * (PI / 180)).toFloat()
            drawLine(
                color = Color.White,
                start = clockCenter,
                end = Offset(
                    clockCenter.x + cos(minutesRad) * clockRadius * 0.6f,
                    clockCenter.y + sin(minutesRad) * clockRadius * 0.6f
                ),
                strokeWidth = 7.dp.toPx(),
                cap = StrokeCap.Round
            )

            // The second hand is the longest at 0.8 of the radius and the thinnest at 3dp, drawn
            // in blue.
            val secondRad = seconds.secondsToRad()
            drawLine(
                color = Color(0xFF3F7CD4),
                start = clockCenter,
                end = Offset(
                    clockCenter.x + cos(secondRad) * clockRadius * 0.8f,
                    clockCenter.y + sin(secondRad) * clockRadius * 0.8f
                ),
                strokeWidth = 3.dp.toPx(),
                cap = StrokeCap.Round
            )

            // The hub is drawn after the hands so it covers the point where they meet; it is a
            // white fill with a 3dp black ring of the same radius.
            drawCircle(color = Color.White, radius = (clockRadius * 0.08f), center = clockCenter)
            drawCircle(
                color = Color.Black,
                radius = (clockRadius * 0.08f),
                center = clockCenter,
                style = Stroke(width = 3.dp.toPx())
            )
            // The label is drawn on the platform canvas with an android Paint, sized to 15% of the
            // radius.
            if (!isClockRunning) {
                drawContext.canvas.nativeCanvas.apply {
                    val text = "PAUSED"
                    val paint = Paint().apply {
                        textSize = clockRadius * 0.15f
                        color = 0XFFFF00FF.toInt()
                    }
                    val bounds = Rect()
                    // getTextBounds measures the text so it can be centred: x moves left by half
                    // its width, and the baseline sits half its height below the centre.
                    paint.getTextBounds(text, 0, text.length, bounds)
                    drawText(
                        text,
                        clockCenter.x - bounds.width() / 2,
                        clockCenter.y + bounds.height() / 2,
                        paint
                    )
                }
            }
        }
    }
}

/**
 * Shows a modal sheet with a search field and the full zone list; each row is built by
 * timeZoneItem.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimeZoneBottomSheet(
    model: WorldClockViewModel,
    onDismiss: () -> Unit
) {
    // The scope and sheetState are passed to every row together with onDismiss, so rows can act on
    // the sheet through them.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // The sheet collects uiState itself, so its list recomposes as the model's zones change while
    // the sheet is open.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .navigationBarsPadding()
                .background(Color.White)
                .padding(bottom = 10.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.choose_clock),
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily
                )

                // Remembered inside the sheet content, so the typed text is lost when the sheet
                // leaves composition, and reopening starts with an empty field.
                var searchText by remember { mutableStateOf("") }
                Row(
                    modifier = Modifier.height(50.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().height(50.dp)
                            .border(1.dp, gray, RoundedCornerShape(15)),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_search),
                            contentDescription = stringResource(R.string.back),
                            modifier = Modifier.weight(1.5f),
                            tint = textGray
                        )
                        // Each edit updates the local text and is also sent to model.searching, so
                        // the list below reflects the model's response to the query.
                        TextField(
                            value = searchText,
                            onValueChange = {
                                searchText = it
                                model.searching(it)
                            },
                            maxLines = 1,
                            shape = RoundedCornerShape(15),
                            modifier = Modifier.weight(8.5f),
                            colors = TextFieldDefaults.colors(
                                focusedTextColor = Color.Black,
                                unfocusedTextColor = Color.Gray,
                                focusedContainerColor = Color.Transparent,
                                unfocusedContainerColor = Color.Transparent,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }
                }
            }

            // Unlike the screen's list, this one shows every zone in uiState.zones, not only
            // favourites.
            val zones = uiState.zones
            LazyColumn {
                items(zones) { zone ->
                    timeZoneItem(zone, scope, model, sheetState, onDismiss)
                }
            }
        }
    }
}

/**
 * Maps a second count to a hand angle in radians, 6 degrees per second minus 90 so that second 0
 * points up. For example, 15 gives 0 radians (pointing right), and 45 gives 180 degrees, or pi
 * radians (pointing left).
 */
fun Int.secondsToRad(): Float {
    val angle = this * 6.0f - 90.0f
    return (angle.toDouble() * (PI / 180)).toFloat()
}
