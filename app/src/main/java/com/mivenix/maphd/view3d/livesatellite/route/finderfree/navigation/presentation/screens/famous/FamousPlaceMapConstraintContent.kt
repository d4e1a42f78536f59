/*
 * Lays out a full-width satellite-streets Mapbox map above a bottom banner, with two stacked 40dp
 * buttons at the right edge. The places button flips the shared showPlacesList state. That state
 * adds a horizontal list of the view model's famous places above the banner and pushes the buttons
 * up past it. The 3D button flips the shared tilt state between 0 and 60. Callers own both states
 * and the list height, and the banner's ad reports its state and collapse changes back to the view
 * model.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.famous

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.CollapsibleBannerAd
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mapbox.maps.Style
import com.mapbox.maps.extension.compose.MapboxMap
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.mapbox.maps.extension.compose.style.MapStyle

/**
 * Content of the famous place map's ConstraintLayout: the map, the places and 3D buttons,
 * the optional places list and the bottom banner ad.
 */
@Composable
internal fun ConstraintLayoutScope.FamousPlaceMapConstraintContent(
    mapViewportState: MapViewportState,
    showPlacesList: MutableState<Boolean>,
    listHeight: Dp,
    bannerAdState: AdsResults,
    tilt: MutableDoubleState,
    viewModel: FamousPlaceMapViewModel,
) {
    // Refs are created up front so constraints can point at composables declared later, such as
    // the map linking to banner before the banner is composed.
    val (map, placesButton, tiltButton, placesList, banner) = createRefs()
    MapboxMap(
        modifier = Modifier.fillMaxWidth().constrainAs(map) {
            top.linkTo(parent.top)
            // fillToConstraints makes the map's height exactly the space between the parent top
            // and the banner top, so it grows or shrinks with the banner.
            height = Dimension.fillToConstraints
            bottom.linkTo(banner.top)
        },
        mapViewportState = mapViewportState,
        content = {
            MapStyle(style = Style.SATELLITE_STREETS)
        },
    )
    // Modifier order matters here: background and clickable come before padding, so the blue fill
    // and touch area cover the full 40dp while the drawable is inset to 20dp.
    Image(
        painter = painterResource(R.drawable.ic_eiffel),
        contentDescription = null,
        modifier = Modifier.size(40.dp)
            .background(Color(0xFF5BB5FF), RoundedCornerShape(15))
            .clickable { showPlacesList.value = !showPlacesList.value }
            .padding(10.dp)
            .constrainAs(placesButton) {
                // With listHeight of 120dp the bottom margin becomes 136dp, leaving the button
                // 16dp above the list top; with the list hidden it sits 16dp above the banner.
                end.linkTo(parent.end, margin = 16.dp)
                // Keep the button above the places list while it is shown
                bottom.linkTo(
                    banner.top,
                    margin = if (showPlacesList.value) listHeight + 16.dp else 16.dp,
                )
            },
    )
    // Only a tilt of exactly 0.0 switches to 60.0, and any other value, not just 60, switches back
    // to 0.0. The button is aligned to the places button's end, 10dp above it, so it moves with
    // that button when the list opens.
    Icon(
        painter = painterResource(R.drawable.ic_3d),
        contentDescription = null,
        modifier = Modifier.size(40.dp)
            .background(Color.White, RoundedCornerShape(15))
            .clickable { tilt.doubleValue = if (tilt.doubleValue == 0.0) 60.0 else 0.0 }
            .padding(10.dp)
            .constrainAs(tiltButton) {
                end.linkTo(placesButton.end)
                bottom.linkTo(placesButton.top, margin = 10.dp)
            },
        tint = Color.Black,
    )
    // The list is composed only while the flag is set, and its height is the same listHeight used
    // in the button margin, which keeps the buttons clear of it.
    if (showPlacesList.value) {
        Row(
            modifier = Modifier.constrainAs(placesList) {
                bottom.linkTo(banner.top)
            }.fillMaxWidth().height(listHeight).background(Color.White),
        ) {
            LazyRow {
                // Cards follow the order of viewModel.famousPlaces; an empty list leaves a blank
                // white strip.
                items(viewModel.famousPlaces) { place ->
                    FamousPlaceCard(place)
                }
            }
        }
    }
    when (bannerAdState) {
        is AdsResults.Loading -> {
            // While loading, a fixed 60dp gray box with a loading message sits at the parent
            // bottom; Success and Failed add nothing here.
            Box(
                modifier = Modifier.constrainAs(banner) {
                    bottom.linkTo(parent.bottom)
                }.fillMaxWidth().height(60.dp).background(Color.LightGray),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.loading_advertisement),
                    color = Color.Black,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        is AdsResults.Success, is AdsResults.Failed -> Unit
    }
    // This box is composed in every ad state, so the ad view exists while the placeholder shows;
    // its state and collapse callbacks go to the view model.
    Box(
        modifier = Modifier.constrainAs(banner) {
            bottom.linkTo(parent.bottom)
        }.fillMaxWidth(),
    ) {
        CollapsibleBannerAd(
            RemoteConstant.ADMOB_COLLAPSIBLE_BANNER_ID,
            "famous_map",
            collapsiblePosition = "bottom",
            onAdStateChanged = { viewModel.updateBannerAdState(it) },
            onCollapsedChanged = { viewModel.setBannerCollapsed(it) },
        )
    }
}
