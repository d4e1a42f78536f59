/*
 * Builds the country list from the view model's state. The screen collects uiState and filters its
 * countries by the query. It then shows a spinner, an empty message or a lazy list of rows, with
 * an optional native ad slot below. Edits in the search field go back through onQueryChange, so
 * the filter always reruns from the query held in state rather than from local text. Each row
 * draws its flag through CountryFlag with one shared ImageLoader. A tap stores the country before
 * navigation is requested.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.country_info

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeSmall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CountryInfoModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

/**
 * Country info list: the countries of countries_detail.json, narrowed by the search text (name,
 * capital or region). A tap stores the country in the view model and opens the detail page, which
 * reads it from this same view model.
 */
@Composable
fun CountryInfoScreen(
    upPress: () -> Unit,
    navigateToDetail: () -> Unit,
    viewModel: CountryInfoViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made meanwhile show
    // up once the screen is started again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // One loader with an SVG decoder serves every flag of the list.
    val loader = remember {
        ImageLoader.Builder(context).components {
            add(SvgDecoder.Factory())
        }.build()
    }
    // Keyed on both the list and the query, so the filter reruns only when either changes.
    // Matching is case-insensitive: the query "par" keeps a country named "Paraguay" and one whose
    // capital is "Paris". An empty query keeps every country.
    val countries = remember(uiState.countries, uiState.query) {
        uiState.countries.filter {
            it.name.contains(uiState.query, ignoreCase = true) ||
                    it.capital.contains(uiState.query, ignoreCase = true) ||
                    it.region.contains(uiState.query, ignoreCase = true)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite)
    ) {
        // With the ad slot present, the weights 9 and 1 split the height 90% to 10%. Without it,
        // this is the only weighted child and takes all the height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9f)
        ) {
            CountryInfoTopBar(title = R.string.country_info, upPress = upPress)

            CountrySearchField(
                query = uiState.query,
                hint = R.string.search_country,
                onQueryChange = viewModel::onQueryChange
            )
            Spacer(modifier = Modifier.height(8.dp))

            // Loading is checked first, so the spinner shows while loading even if the list is
            // still empty.
            if (uiState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = newBlue)
                }
            } else if (countries.isEmpty()) {
                // The same message covers both an empty loaded list and a query that matches
                // nothing.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        text = stringResource(R.string.country_detail_not_found),
                        color = textGray,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight.Normal
                    )
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(countries) { country ->
                        CountryInfoItem(country = country, loader = loader) {
                            // The country is stored first, so the selection is already set when
                            // navigation is requested.
                            viewModel.setSelectedCountry(country)
                            navigateToDetail()
                        }
                    }
                }
            }
        }

        // The ad slot is composed only while the view model holds a native ad and no purchase is
        // recorded, as on the other list screens.
        if (uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // This inner check only decides whether the ad is drawn. When it fails, the
                // weighted column above still takes its tenth of the height and stays blank.
                if (RemoteConstant.ADMOB_MAIN_SWITCH &&
                    RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() &&
                    RemoteConstant.ADMOB_COUNTRY_NATIVE_IS_ENABLED
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The enclosing condition checked nativeAdView for null during the same
                        // composition.
                        AdmobNativeSmall(nativeAdView = uiState.nativeAdView!!)
                    }
                }
            }
        }
    }
}

/**
 * Back icon and title, as on the other tool screens.
 */
@Composable
internal fun CountryInfoTopBar(title: Int, upPress: () -> Unit) {
    // The weights 1 and 8 give the back icon's box one ninth of the 50dp row's width and the title
    // the rest. The icon is centred inside its box.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_back),
                contentDescription = stringResource(R.string.back),
                modifier = Modifier
                    .size(24.dp)
                    .clickable { upPress() }
            )
        }
        Text(
            text = stringResource(title),
            modifier = Modifier.weight(8f),
            color = Color.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily,
            maxLines = 1
        )
    }
}

/**
 * A bordered search row: search icon and a one-line text field.
 */
@Composable
internal fun CountrySearchField(query: String, hint: Int, onQueryChange: (String) -> Unit) {
    // RoundedCornerShape(15) is a percentage of the shorter side. For this 55dp-tall row, that
    // gives corners of about 8.25dp.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(55.dp)
            .background(Color.White, RoundedCornerShape(15))
            .border(1.dp, gray, RoundedCornerShape(15)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1.2 and 8.8 add up to 10, so the icon takes 12% of the row and the text
        // field 88%.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.search),
            modifier = Modifier.weight(1.2f),
            tint = textGray
        )
        // The field holds no text of its own: it shows query and passes every edit up. Its
        // transparent container and indicator let the row's white background and gray border show
        // through.
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(8.8f),
            placeholder = {
                Text(
                    text = stringResource(hint),
                    color = textGray,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Normal
                )
            },
            maxLines = 1,
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                unfocusedTextColor = Color.Black,
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
    }
}

/**
 * One 70dp row showing the flag, the name over the capital, and an arrow. Padding comes before
 * clickable, so the 12dp sides and 10dp top gap lie outside the tap area. RoundedCornerShape(20)
 * gives corners of 14dp on the 70dp height.
 */
@Composable
private fun CountryInfoItem(country: CountryInfoModel, loader: ImageLoader, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(70.dp)
            .background(Color.White, RoundedCornerShape(20))
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        // The size is an Int and is converted to dp inside CountryFlag, so 40 here draws a 40dp
        // circle.
        CountryFlag(flagURL = country.flagURL, loader = loader, size = 40)
        // weight(1f) gives the name and capital all the width left between the flag and the arrow.
        // Long text is cut with an ellipsis on a single line.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp)
        ) {
            Text(
                text = country.name,
                color = Color.Black,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = country.capital,
                color = textGray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.details),
            modifier = Modifier
                .padding(end = 12.dp)
                .size(20.dp),
            tint = newBlue
        )
    }
}

/**
 * The country's flag from its URL, clipped to a circle.
 */
@Composable
internal fun CountryFlag(flagURL: String, loader: ImageLoader, size: Int) {
    // size comes before clip, so the circle matches the requested square. ContentScale.Crop fills
    // the circle even when the flag is not square. The shared loader carries the SVG decoder, so
    // SVG flag URLs can be drawn.
    Image(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape),
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current).data(flagURL).build(),
            imageLoader = loader
        ),
        contentDescription = "Flag",
        contentScale = ContentScale.Crop
    )
}
