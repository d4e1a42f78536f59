/*
 * Emits the children of a weather display inside a MotionLayout scope, tagging each with a
 * layoutId so the constraint sets can position it by name. Before emitting anything it writes the
 * content tracker and, under one condition, marks the composition source as coming from content.
 * Displayed values are read through weatherScreenUiState from the passed state, once per field,
 * while the two pressure captions come from string resources.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.InvalidationStrategy
import androidx.constraintlayout.compose.MotionLayoutScope

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

@Composable
private fun MotionLayoutScope.WeatherConstraintContent(
    contentTracker: MutableState<Unit>,
    invalidationStrategy: InvalidationStrategy,
    compositionSource: Ref<CompositionSource>,
    uiStateDelegate: State<*>
) {
    // The tracker is written on every composition of this content; because the value is always
    // Unit, whether readers are notified depends on the state's equality policy.
    contentTracker.value = Unit
    // Only a source still at Unknown, with no observed-state callback set, becomes Content, so a
    // source already set to another value is never overwritten here.
    if (
        invalidationStrategy.onObservedStateChange == null
        && compositionSource.value == CompositionSource.Unknown
    ) {
        compositionSource.value = CompositionSource.Content
    }
    // The layoutId strings are the keys MotionLayout constraint sets use to find each child, so
    // renaming one here needs the same change wherever the constraints name it.
    Text(
        modifier = Modifier.layoutId("date"),
        text = weatherScreenUiState(uiStateDelegate).date,
        color = lightWhite,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
    Text(
        modifier = Modifier.layoutId("weatherCondition"),
        text = weatherScreenUiState(uiStateDelegate).weatherCondition,
        color = lightWhite,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
    Text(
        modifier = Modifier.layoutId("temperature"),
        text = weatherScreenUiState(uiStateDelegate).temperature,
        color = Color.White,
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = poppinsFamily
    )
    // The icon is a drawable resource id from the state, drawn at 24 dp; its content description
    // reuses the condition text, so accessibility services read the condition.
    Image(
        modifier = Modifier
            .layoutId("weatherIcon")
            .size(24.dp),
        painter = painterResource(id = weatherScreenUiState(uiStateDelegate).weatherIcon),
        contentDescription = weatherScreenUiState(uiStateDelegate).weatherCondition
    )
    // The Column, not its two Texts, carries the layoutId, so the value and its caption are
    // positioned as one centred unit; the ground-level block below follows the same pattern.
    Column(
        modifier = Modifier.layoutId("seaLevel"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = weatherScreenUiState(uiStateDelegate).seaLevel,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
        Text(
            text = stringResource(R.string.sea_level_pressure),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    }

    Column(
        modifier = Modifier.layoutId("groundLevel"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = weatherScreenUiState(uiStateDelegate).groundLevel,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
        Text(
            text = stringResource(R.string.ground_level_pressure),
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    }
}
