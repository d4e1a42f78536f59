/*
 * Builds an address search screen in Compose, driven by SearchAddressViewModel's
 * searchAddressState. Typed text and voice recognition results both go the same way: a non-empty
 * query calls model.searchNewAddress and then model.setLoading(true). The screen shows a spinner
 * while isLoading is true, then the live results (myAddressList) and the recent searches
 * (savedAddressList). Tapping a live result calls model.insert before the address goes to
 * onAddressClick, while tapping a recent entry only passes the address on. AddressRow draws one
 * entity for either list.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.search

import android.app.Activity
import android.content.Context
import android.speech.RecognizerIntent
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.MyAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.SearchBar
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.gray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.speechIntent
import kotlinx.coroutines.android.awaitFrame

/**
 * Renders the screen with no-op callbacks, so the model comes from the default hiltViewModel()
 * argument.
 */
@Preview
@Composable
private fun Preview() {
    SearchAddressScreen(onAddressClick = {}, upPress = {})
}

/**
 * When isClickOnMic is true, voice input opens on entry. When it is false (the default), the
 * search field gets keyboard focus instead.
 */
@Composable
fun SearchAddressScreen(
    model: SearchAddressViewModel = hiltViewModel(),
    isClickOnMic: Boolean = false,
    onAddressClick: (String) -> Unit, upPress: () -> Unit
) {
    val context: Context = LocalContext.current
    val activity = LocalActivity.current
    val searchingResultState by model.searchAddressState.collectAsStateWithLifecycle()
    val requester = remember { FocusRequester() }
    // This MutableState is shared with SearchBar. The field's typing and the voice result callback
    // write the same holder, so a recognized phrase appears in the field as if typed.
    var searchText = remember { mutableStateOf("") }
    val intentLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // The extra can be absent, giving null. Only the first recognition candidate is
                // used.
                val matches: ArrayList<String>? =
                    result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                matches?.get(0)?.let {
                    searchText.value = it
                    // An empty phrase still clears the field but starts no search. This is the
                    // same rule onTextChange applies to typed input.
                    if (it.isNotEmpty()) {
                        model.searchNewAddress(it)
                        // The spinner below stays visible until the state's isLoading turns false.
                        model.setLoading(true)
                    }
                }
            }
        }
    // Either start voice input right away or focus the search field after the first frame
    LaunchedEffect(isClickOnMic) {
        // LaunchedEffect is keyed on isClickOnMic, so this branch runs once on entry and again
        // only if that flag changes.
        if (isClickOnMic) {
            try {
                // Any exception from launching the recognizer is swallowed, so the screen simply
                // stays open without voice input.
                speechIntent(intentLauncher, context)
            } catch (e: Exception) {
            }
        } else {
            // Waiting one frame lets SearchBar attach the FocusRequester first. Calling
            // requestFocus on a requester that is not yet attached to a composable throws in
            // Compose.
            awaitFrame()
            requester.requestFocus()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // SpaceBetween spreads three children. The 30dp spacer on the left offsets the close
        // button on the right, so the title sits near the middle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.size(30.dp))
            Text(
                stringResource(id = R.string.search_location),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )

            Image(
                painter = painterResource(R.drawable.ic_cross),
                contentDescription = stringResource(R.string.cancel),
                modifier = Modifier
                    .clickable {
                        // Closing leaves all navigation to the caller through upPress.
                        upPress()
                    }
                    .padding(end = 12.dp)
                    .size(32.dp)
                    .background(color = gray, shape = CircleShape)
                    .padding(8.dp)
            )
        }
        SearchBar(requester, searchText,
            onMicClick = {
                try {
                    // This is the same launch path as the auto-start above, with failures ignored
                    // the same way.
                    speechIntent(intentLauncher, context)
                } catch (e: Exception) {
                }
            },
            onTextChange = { query ->
                if (query.isNotEmpty()) {
                    // An empty query (for example, after clearing the field) triggers nothing, so
                    // the earlier results and loading flag stay as they were.
                    model.searchNewAddress(query)
                    Log.d("dataFromNetwork_2", "loading true")
                    model.setLoading(true)
                }
            })

        // The 5dp spacer and the 20dp indicator appear only while loading, pushing the lists down
        // by that amount.
        if (searchingResultState.isLoading) {
            Spacer(modifier = Modifier.height(5.dp))
            CircularProgressIndicator(
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // weight(1f, fill = false) lets this list and the recent-searches list share the leftover
        // height. Each shrinks to its content when short and gets at most an equal share when both
        // are long.
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Selecting a live result first hands the whole entity to model.insert, then passes
            // only its address string to the caller.
            items(searchingResultState.myAddressList) { listItem ->
                AddressRow(listItem, onAddressClick = {
                    model.insert(it)
                    onAddressClick(it.address)
                })
                // Padding of 20dp on every side makes each divider span the width minus 40dp and
                // adds vertical space around it.
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    thickness = 1.dp,
                    color = textGray
                )
            }

        }

        // The header shows even when savedAddressList is empty.
        Text(
            modifier = Modifier.padding(start = 12.dp, top = 12.dp),
            text = stringResource(R.string.recent_searches_),
            color = newBlue,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            fontFamily = poppinsFamily,
            textAlign = TextAlign.Center
        )
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            // Recent entries skip model.insert and only forward the address.
            items(searchingResultState.savedAddressList) { listItem ->
                AddressRow(listItem, onAddressClick = {

                    onAddressClick(it.address)
                })
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    thickness = 1.dp,
                    color = textGray
                )
            }

        }
        // The bottom spacer mirrors the 12dp gap above the first list.
        Spacer(modifier = Modifier.height(12.dp))
    }

}

/**
 * Draws one tappable row: an icon column, the address with an optional city line, and an arrow.
 * The whole row reports the entity through onAddressClick.
 */
@Composable
private fun AddressRow(entity: MyAddressEntity, onAddressClick: (MyAddressEntity) -> Unit) {
    // Clicking is added before heightIn and padding, so the touch area covers the padded region as
    // well. heightIn keeps short one-line rows at least 50dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                onAddressClick(entity)
            }
            .heightIn(min = 50.dp)
            .padding(top = 14.dp)
            .padding(horizontal = 14.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 1.5, 7.5 and 1 split the width into 10 parts: 15% for the icon, 75% for the
        // text and 10% for the arrow.
        Box(
            modifier = Modifier.weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_search_address),
                contentDescription = "Search Address",
                modifier = Modifier
                    .size(32.dp)
                    .background(color = lightBlue, shape = CircleShape)
                    .padding(6.dp)
            )
        }
        Column(
            modifier = Modifier.weight(7.5f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = entity.address, color = Color.Black,
                fontWeight = FontWeight.Normal,
                fontFamily = poppinsFamily
            )
            // When cityName is null, the row shows just the address line.
            entity.cityName?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it, color = textGray,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )
            }
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // A 24dp size with 6dp padding on each side leaves a 12dp area for the arrow drawing.
            Image(
                painter = painterResource(R.drawable.ic_search_arrow),
                contentDescription = "Search Address"
                ,
                modifier = Modifier
                    .size(24.dp)
                    .padding(6.dp)
            )
        }

    }
}
