/*
 * Shows a list of nearby places. NearbySearchList reads the place list and the loading flag from
 * NearbySearchViewModel as lifecycle-aware state. It shows a centered spinner while loading, and
 * otherwise a lazy list with one NearbySearchItem row per GeoFeature. Each row works out a display
 * name and a formatted distance and passes both back on tap; the list stores them with the place
 * through the view model and then calls gotoNext.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.geo_apify_model.GeoFeature
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.formatDistance

/**
 * icon is a drawable resource id shared by every row, and name is an optional string resource that
 * rows fall back to when a place has no name of its own.
 */
@Composable
fun NearbySearchList(icon: Int, name: Int?, viewModel: NearbySearchViewModel = hiltViewModel(), gotoNext: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so each
    // new list or loading value recomposes this screen only while it is visible.
    val places by viewModel.nearbyPlaces.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()

    // Keyed on Unit, the effect sets the shared Constant.nearByBackCol flag once each time this
    // composable enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        Constant.nearByBackCol = true
    }


    Column(modifier = Modifier.fillMaxSize().background(lightWhite)) {



        // While isLoading is true the list is not shown at all, even if places already holds
        // earlier results.
        if (isLoading) {
            // Show progress indicator and loading text
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                CircularProgressIndicator(
                    color = newBlue,
                    strokeWidth = 2.dp,
                    trackColor = Color.Gray
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.loading_please_wait),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 1
                )
            }
        } else {
            // Show list when data is loaded
            LazyColumn() {
                // Rows are matched to places by position. An empty places list leaves a blank area
                // with no message.
                items(places) { place ->
                    NearbySearchItem(name, icon, place) { textFin, distFin ->


                        viewModel.storeSearchNearby(textFin, distFin , place)
                        // storeSearchNearby runs before gotoNext, so the selection is saved before
                        // the next screen is shown.
                        gotoNext()
                    }
                }
            }
        }
    }
}

@Composable
fun NearbySearchItem(nameRes: Int?, icon :Int ,place : GeoFeature, onClick :(String ,String)-> Unit){

    // The name is chosen in this order: the place's own name, then the string for nameRes, then
    // no_name. For example, a place with a null name and nameRes set shows the nameRes string.
    val finalName = place.properties.name
        ?: (nameRes?.let { stringResource(id = it) } ?: stringResource(R.string.no_name))
    // The same distance string that is displayed is the one passed to onClick.
    val distance = formatDistance(place.properties.distance)
    // Modifier order matters here. Because clickable comes first, the whole row, including the
    // outer 4dp margin, is tappable. The white rounded background is applied after that margin, so
    // the card sits inset, and the later padding insets the content within the card.
    Row(modifier = Modifier
            .clickable {
                onClick(finalName,distance)

            }
        .padding(4.dp)
        .fillMaxWidth()
        .height(55.dp)
        .background(Color.White, RoundedCornerShape(10.dp))
        .padding(horizontal = 12.dp)
        .padding(top = 6.dp), verticalAlignment = Alignment.CenterVertically){
        // The weights 1.5, 7.5 and 1 split the row's width in tenths: 15% for the icon, 75% for
        // the text and 10% for the arrow.
        Box(modifier = Modifier.weight(1.5f), contentAlignment = Alignment.Center){
            Image(painter = painterResource(icon), contentDescription = place.properties.name, modifier = Modifier.size(36.dp).align(Alignment.Center))
        }
        Column(modifier = Modifier.weight(7.5f)) {
            Text(
                text =   finalName,
                color = Color.Black,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = distance,
                color = Color.Black,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center){
            // The arrow shows the same content description as the place icon.
            Image(painter = painterResource(R.drawable.ic_arrow_right), contentDescription = place.properties.name, modifier = Modifier.size(20.dp))
        }

    }



}
