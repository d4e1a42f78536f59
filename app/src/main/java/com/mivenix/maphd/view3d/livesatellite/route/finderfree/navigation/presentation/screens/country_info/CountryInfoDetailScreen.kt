/*
 * Shows the detail page for the country picked on the country list. It takes the selection from
 * the CountryInfoViewModel scoped to the list's back-stack entry, so the list route must be on the
 * back stack when this page opens. A remembered Coil ImageLoader with an SVG decoder is passed to
 * CountryFlag. Below the top bar, the page shows either a centred not-found message or a scrolling
 * column with the flag, the name and a card of fields. CountryDetailCard turns the model into
 * label/value pairs and draws them as rows with dividers between them.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import coil3.ImageLoader
import coil3.svg.SvgDecoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import java.text.NumberFormat

/**
 * Details of the country picked on the list. The list's back-stack entry owns the view model that
 * holds the pick, so this page takes the view model from that entry.
 */
@Composable
fun CountryInfoDetailScreen(
    navController: NavHostController,
    upPress: () -> Unit
) {
    // getBackStackEntry throws IllegalArgumentException when the route is not on the back stack,
    // so this page cannot be opened on its own. Keying remember on navController does the lookup
    // once per controller.
    val listEntry = remember(navController) {
        navController.getBackStackEntry(Screen.CountryInfo.route)
    }
    // Passing the list's entry returns the same view model instance the list uses. A view model
    // scoped to this page's own entry would be a new one without the selection.
    val viewModel: CountryInfoViewModel = hiltViewModel(listEntry)
    // Collects only while the lifecycle is at least STARTED, and recomposes when the selection
    // changes.
    val country by viewModel.selectedCountry.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered with no key, so the loader is built once and reused on recomposition. The
    // SvgDecoder lets flag images in SVG format decode.
    val loader = remember {
        ImageLoader.Builder(context).components {
            add(SvgDecoder.Factory())
        }.build()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite)
    ) {
        CountryInfoTopBar(title = R.string.country_details, upPress = upPress)

        // A local copy is needed because a delegated property like country cannot be smart-cast to
        // non-null.
        val selected = country
        if (selected == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(
                    text = stringResource(R.string.country_detail_not_found),
                    color = textGray,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal
                )
            }
        } else {
            // verticalScroll keeps the whole card reachable on screens too short for the flag, the
            // name and all eight rows.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // The same SVG-capable loader is shared here, so the flag is not fetched through a
                // default loader.
                CountryFlag(flagURL = selected.flagURL, loader = loader, size = 100)
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = selected.name,
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(12.dp))
                CountryDetailCard(selected)
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

/**
 * Builds eight label/value pairs in display order and draws each as a row inside a white rounded
 * card. Population is the only value reformatted: NumberFormat.getInstance() uses the default
 * locale, so 1234567 shows as "1,234,567" under a US locale. The other fields are shown as stored.
 */
@Composable
private fun CountryDetailCard(country: CountryInfoModel) {
    val rows = listOf(
        R.string.capital to country.capital,
        R.string.population_ to NumberFormat.getInstance().format(country.population),
        R.string.calling_code to country.callingCode,
        R.string.region to country.region,
        R.string.abbreviation to country.abbreviation,
        R.string.demonym to country.demonym,
        R.string.time_zone to country.timezone,
        R.string.currency_code to country.currencyCode
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(vertical = 4.dp)
    ) {
        // Each Pair is destructured into a string resource id and its display value.
        rows.forEachIndexed { index, (label, value) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 14.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 1 to 1.4 weights give the label about 42% and the value about 58% of the row
                // width (1.4 / 2.4).
                Text(
                    text = stringResource(label),
                    modifier = Modifier.weight(1f),
                    color = textGray,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )
                // TextAlign.End keeps values right-aligned, so a value that wraps stays flush with
                // the card's right edge.
                Text(
                    text = value,
                    modifier = Modifier.weight(1.4f),
                    color = newBlue,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                    textAlign = TextAlign.End
                )
            }
            // Dividers go only between rows: with eight rows lastIndex is 7, so seven dividers are
            // drawn and none after the last row.
            if (index < rows.lastIndex) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 14.dp),
                    color = lightWhite
                )
            }
        }
    }
}
