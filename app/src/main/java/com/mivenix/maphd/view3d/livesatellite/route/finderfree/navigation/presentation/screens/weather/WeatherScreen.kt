/*
 * Renders a weather view for one named place: a header with back and search icons, a blue summary
 * card, a location bar, a card of six readings, a today / next-5-days toggle with a horizontal
 * forecast list, and an optional native ad strip. WeatherScreen collects uiState from
 * WeatherViewModel and asks it to search whenever locationName changes. Every value on screen is
 * read from that state. TimeAndTempCard is handed the same view model and calls getTime, getDay
 * and getWeatherIcon on it to turn each forecast entry's timestamp and icon code into display
 * values. The toggle flag is local UI state and only chooses which list feeds the forecast row.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeSmall
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.DailyList
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

/**
 * Weather screen. locationName drives the lookup, and navigateToSearch and upPress are called from
 * the header icons.
 */
@Composable
fun WeatherScreen(
    model: WeatherViewModel = hiltViewModel(),
    locationName: String,
    navigateToSearch: () -> Unit,
    upPress: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Each new
    // emission recomposes every part below that reads uiState.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Keyed on locationName, so a new address cancels any earlier run and searches again, while
    // recomposition with the same address does not. An empty address skips the search and leaves
    // uiState as the view model has it.
    LaunchedEffect(locationName) {
        if (locationName.isNotEmpty())
            model.searchWeather(locationName)
    }

    // Height is split by weight between the content column (9f) and the ad column (1f). With the
    // ad column present, content gets 9/10 of the height and the ad 1/10. Without it, the 9f
    // column is the only weighted child and takes all remaining height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(9f)
                .background(lightWhite)
        ) {

            // The 1:8:1 weights give each icon box a tenth of the width and the title the middle
            // eight tenths. maxLines = 1 keeps a long title from growing past the fixed 50.dp row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ){
                    // clickable comes after size, so only the 24.dp image reacts to taps, not the
                    // whole tenth-width box around it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_back),
                        contentDescription = stringResource(id = R.string.back),
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { upPress() }
                    )
                }
                Text(
                    text = stringResource(id = R.string.weather_updates),
                    modifier = Modifier.weight(8f),
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                    maxLines = 1
                )
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ){
                    Icon(
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = stringResource(id = R.string.search_location),
                        modifier = Modifier
                            .size(24.dp)
                            .clickable { navigateToSearch() },
                        tint = newBlue
                    )
                }
            }

            // These string ids are matched against the layoutId modifiers of the children below.
            // Renaming an id on one side only leaves that child without these constraints.
            val constraintSet = ConstraintSet {
                val date = createRefFor("date")
                val weatherCondition = createRefFor("weatherCondition")
                val temperature = createRefFor("temperature")
                val seaLevel = createRefFor("seaLevel")
                val groundLevel = createRefFor("groundLevel")
                val weatherIcon = createRefFor("weatherIcon")


                // date, weatherCondition and temperature stack down the left edge, each 12.dp
                // below the one before. seaLevel and groundLevel both hang 12.dp below
                // temperature, one at the start and one at the end, so they sit side by side on
                // the same line.
                constrain(date) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                constrain(weatherCondition) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(date.bottom, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                constrain(temperature) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(weatherCondition.bottom, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                constrain(seaLevel) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(temperature.bottom, 12.dp)
                    start.linkTo(parent.start, 16.dp)
                }
                constrain(groundLevel) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(temperature.bottom, 12.dp)
                    end.linkTo(parent.end, 16.dp)
                }
                // Dimension.value gives the icon fixed 70.dp constraints, pinned top-end. The
                // Image below also has size(24.dp), but size gives way to incoming constraints, so
                // these 70.dp set its box.
                constrain(weatherIcon) {
                    width = Dimension.value(70.dp)
                    height = Dimension.value(70.dp)
                    top.linkTo(parent.top, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                }
            }

            // Modifier order matters here. The first padding is a 12.dp margin outside the blue
            // rounded card, and the second is inner spacing inside it. There is no bottom inner
            // padding, so the card ends right at its lowest child.
            ConstraintLayout(
                constraintSet = constraintSet,
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(newBlue, RoundedCornerShape(20.dp))
                    .padding(start = 12.dp, top = 15.dp, end = 12.dp)
            ) {
                Text(
                    text = uiState.date,
                    modifier = Modifier.layoutId("date"),
                    color = lightWhite,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )

                Text(
                    text = uiState.weatherCondition,
                    modifier = Modifier.layoutId("weatherCondition"),
                    color = lightWhite,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )

                Text(
                    text = uiState.temperature,
                    modifier = Modifier.layoutId("temperature"),
                    color = Color.White,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = poppinsFamily
                )

                // uiState.weatherIcon is passed to painterResource as a drawable id, so the state
                // must hold a valid resource id at all times, including before any search has
                // finished. The condition text doubles as the accessibility description.
                Image(
                    painter = painterResource(id = uiState.weatherIcon),
                    contentDescription = uiState.weatherCondition,
                    modifier = Modifier
                        .layoutId("weatherIcon")
                        .size(24.dp)
                )

                // The reading is centred above its label. The same layout repeats for groundLevel
                // below.
                Column(
                    modifier = Modifier.layoutId("seaLevel"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = uiState.seaLevel,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                    Text(
                        text = stringResource(id = R.string.sea_level_pressure),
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
                        text = uiState.groundLevel,
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                    Text(
                        text = stringResource(id = R.string.ground_level_pressure),
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                }
            }


            // The location bar is a fixed 50.dp white strip. padding comes before background, so
            // the 12.dp gap around the strip stays in the screen colour.
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(Color.White, RoundedCornerShape(12.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Icon(
                    painter = painterResource(id = R.drawable.ic_location),
                    contentDescription = stringResource(id = R.string.location),
                    modifier = Modifier
                        .padding(12.dp)
                        .size(22.dp),
                    tint = Color.Red
                )
                // horizontalScroll lets a long place name scroll sideways on one line instead of
                // wrapping and overflowing the fixed-height row.
                Text(
                    text = uiState.currentLocation,
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .horizontalScroll(rememberScrollState()),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )
            }


            // Two rows of three readings each. SpaceAround spreads each trio evenly across the
            // card width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .wrapContentHeight()
                    .background(Color.White, RoundedCornerShape(15.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    WeatherItem(
                        title = stringResource(id = R.string.wind),
                        value = uiState.windSpeed,
                        icon = R.drawable.ic_wind
                    )
                    WeatherItem(
                        title = stringResource(id = R.string.humidity),
                        value = uiState.humidity,
                        icon = R.drawable.ic_humidity
                    )
                    WeatherItem(
                        title = stringResource(id = R.string.pressure),
                        value = uiState.pressure,
                        icon = R.drawable.ic_pressure
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // This row reuses the same three drawables as the row above, in the same
                    // order, with different titles and values.
                    WeatherItem(
                        title = stringResource(id = R.string.wind_gust),
                        value = uiState.windGust,
                        icon = R.drawable.ic_wind
                    )
                    WeatherItem(
                        title = stringResource(id = R.string.cloudiness),
                        value = uiState.cloudiness,
                        icon = R.drawable.ic_humidity
                    )
                    WeatherItem(
                        title = stringResource(id = R.string.visibility),
                        value = uiState.visibility,
                        icon = R.drawable.ic_pressure
                    )
                }
            }



            // Held with remember rather than saved state, so it lasts only while this composition
            // does and starts at true whenever the screen is composed afresh.
            var showToday by remember {
                mutableStateOf(true)
            }
            Row(
                verticalAlignment = Alignment.Top
            ) {
                // The two items get opposite flags, so exactly one is highlighted at a time.
                // Tapping the already active item writes the same value and does not change what
                // is shown.
                TimeFrameItem(R.string.today, showToday) { showToday = true }
                Spacer(modifier = Modifier.width(8.dp))
                TimeFrameItem(R.string.next_5_days, !showToday) { showToday = false }
            }
            Spacer(modifier = Modifier.height(8.dp))


            // The list is chosen inside the LazyRow content, so flipping showToday swaps the whole
            // row. items(list) has no key, so cards are matched by position. For example, with
            // showToday true the row shows dailyList and each card labels itself with getTime(dt);
            // with false it shows fiveDayList and labels with getDay(dt).
            LazyRow {
                val list =
                    if (showToday) uiState.dailyList else uiState.fiveDayList

                items(list) { item ->
                    TimeAndTempCard(item, model, showToday)
                }
            }
        }

        // The outer check decides whether the 1f ad column exists at all. The inner check adds
        // three more remote switches, and if any of them fails, the column still takes its 1f
        // share but draws nothing.
        if(uiState.nativeAdView != null && !RemoteConstant.IN_APP_PURCHASED) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                if (RemoteConstant.ADMOB_MAIN_SWITCH &&
                    RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() &&
                    RemoteConstant.ADMOB_WEATHER_NATIVE_IS_ENABLED
                ) {
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The !! depends on the non-null test above, which reads uiState in this
                        // same composition pass.
                        AdmobNativeSmall(nativeAdView = uiState.nativeAdView!!)
                    }
                }
            }
        }
    }
}

/**
 * title is a string resource id, and tint marks the selected item. Selection turns the text
 * newBlue instead of textGray and paints the dot newBlue instead of transparent. The dot always
 * takes its 8.dp, so switching selection does not shift the layout.
 */
@Composable
private fun TimeFrameItem(title: Int, tint: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            color = if (tint) newBlue
            else textGray,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(4.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_circle),
            contentDescription = stringResource(id = title),
            modifier = Modifier.size(8.dp),
            tint = if (tint) newBlue
            else Color.Transparent
        )
    }
}

/**
 * Draws one forecast entry, despite the parameter's name. showTime chooses between getTime and
 * getDay for the label. Only weather[0] is read, so each entry must carry at least one weather
 * element or the indexing throws. The temperature is printed as stored, followed by °C, with no
 * rounding or unit conversion here; a stored 21.5 shows as "21.5°C".
 */
@Composable
internal fun TimeAndTempCard(
    list: DailyList,
    model: WeatherViewModel,
    showTime: Boolean
) {
    // heightIn and widthIn set a 160.dp by 100.dp minimum, so short content still gives cards a
    // common size. The horizontal padding comes before the white background, which leaves a 6.dp
    // bare gap on each side of every card in the row.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .heightIn(min = 160.dp)
            .widthIn(min = 100.dp)
            .padding(horizontal = 6.dp)
            .background(Color.White, RoundedCornerShape(20.dp)),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val dateText =
            if (showTime) model.getTime(list.dt)
            else model.getDay(list.dt)
        Text(
            text = dateText,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )

        Image(
            painter = painterResource(id = model.getWeatherIcon(list.weather[0].icon)),
            contentDescription = list.weather[0].icon,
            modifier = Modifier.size(24.dp)
        )

        Text(
            text = "${list.main.temp}\u00b0C",
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )
    }
}

/**
 * Stacks the icon, the value and then the title, centred in a column. The title also serves as the
 * icon's content description, and the bottom padding separates the reading from the row or card
 * edge below it.
 */
@Composable
private fun WeatherItem(title: String, value: String, icon: Int) {
    Column(
        modifier = Modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.SpaceAround,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(22.dp)
        )
        Text(
            text = value,
            color = Color.Black,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = poppinsFamily
        )
        Text(
            text = title,
            color = Color.Black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = poppinsFamily
        )
    }
}
