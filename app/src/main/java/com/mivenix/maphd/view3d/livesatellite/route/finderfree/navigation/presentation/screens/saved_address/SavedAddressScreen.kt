/*
 * Shows the user's saved addresses as a list of cards, backed by FindAddressViewModel, whose
 * uiState supplies savedAddressList. On first composition the screen asks the view model to
 * initialise and to load saved entries. The header offers back navigation and, while the list has
 * entries, a clear-all action. Each row is built by SavedAddressListItem, which maps an entity
 * onto the generic SavedAddressItem card and routes its callbacks: a card tap goes to
 * navigateToFindAddress, and the overflow menu built by SavedAddressMenuItems either shares the
 * address as text or asks the view model to delete it. Every list change comes back through
 * uiState.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_address

import android.content.Context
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.find_address.FindAddressViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.orange
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.shareString

@Composable
fun SavedAddressScreen(
    upPress: () -> Unit,
    navigateToFindAddress: (String, Double, Double, String) -> Unit,
    model: FindAddressViewModel = hiltViewModel(),
) {
    // Collected with lifecycle awareness, so collection stops while the screen is below STARTED.
    // Each change to savedAddressList recomposes the header action, the empty message and the list
    // below.
    val state by model.uiState.collectAsStateWithLifecycle()
    // Both effects use constant keys, so each launches once when the screen enters composition and
    // is not rerun on recomposition. They run as separate coroutines, so neither waits for the
    // other to finish.
    LaunchedEffect(key1 = Unit) {
        model.initData()
    }
    LaunchedEffect(key1 = true) {
        model.getAllSavedAreas()
    }
    // Read here during composition so the rows' share action can use it later inside a plain click
    // callback, where composition locals cannot be read.
    val conte = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White)
                .height(45.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weights 1, 6 and 4 split the header. While the clear-all slot is present, the back
            // button, title and action get 1/11, 6/11 and 4/11 of the width. When the list is
            // empty the slot is absent, and the back button and title get 1/7 and 6/7.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.back),
                    modifier = Modifier
                        .clickable { upPress() }
                        .size(22.dp)
                )
            }
            Text(
                text = stringResource(id = R.string.saved_address),
                modifier = Modifier
                    .weight(6f),
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = poppinsFamily,
                maxLines = 1,
            )
            if (state.savedAddressList.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .weight(4f)
                        .clickable {
                            // Removes every saved entry through the view model. The emptied list
                            // arrives via uiState, which also hides this action on the next
                            // recomposition.
                            model.deleteAllSavedAddresses()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    // Takes the space the icon leaves inside the 4-weight slot and ellipsizes long
                    // text instead of pushing the icon out of the row.
                    Text(
                        text = stringResource(id = R.string.clear_all), modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f),
                        color = orange,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // Padding comes after size, so it is taken out of the 28 dp box: the icon
                    // draws in a 16 dp wide area with a 12 dp gap on its end side.
                    Image(
                        painter = painterResource(id = R.drawable.ic_delete_all),
                        contentDescription = stringResource(id = R.string.saved_route),
                        modifier = Modifier
                            .size(28.dp)
                            .padding(end = 12.dp)
                    )
                }
            }
        }

        // This Box fills the remaining height, so the message sits centred under the header. The
        // LazyColumn below is still composed but has no items.
        if (state.savedAddressList.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.no_saved_address),
                    color = textGray,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                )
            }
        }

        // Rows get no explicit key, so they are tracked by position, and remembered per-row state
        // such as the open menu stays with the index rather than with the entry.
        LazyColumn {
            val savedAddressList = state.savedAddressList
            items(savedAddressList) { savedAddress ->
                SavedAddressListItem(savedAddress, conte, model, navigateToFindAddress)
            }
        }
    }
}

@Composable
fun SavedAddressItem(
    title: String?,
    description: String?,
    menuOptions: List<String>,
    onMenuItemClick: (String) -> Unit,
    onMainItemClick: () -> Unit
) {
    // Holds this card's menu visibility. Because it is remembered per card, opening one card's
    // menu leaves the others closed.
    val expanded = remember { mutableStateOf(false) }
    // The whole card fires onMainItemClick. The IconButton inside handles its own taps, so opening
    // the menu does not also trigger the main click.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clickable { onMainItemClick() },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null title or description falls back to the my_location string, so an entry with
            // both fields null shows that label twice.
            Text(
                text = title ?: stringResource(id = R.string.my_location),
                style = MaterialTheme.typography.titleMedium.copy(color = Color.Black)
            )
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_my_location_red),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = description ?: stringResource(id = R.string.my_location),
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyMedium.copy(color = Color.Black)
                )
                // Wrapping the button lets the DropdownMenu anchor at the icon's position instead
                // of spreading across the whole row.
                Box(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Only opens the menu. Closing happens through dismissal or through a pick in
                    // SavedAddressMenuItems.
                    IconButton(onClick = { expanded.value = true }) {
                        SavedAddressMoreIcon()
                    }
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false }
                    ) {
                        SavedAddressMenuItems(menuOptions,onMenuItemClick,expanded)
                    }
                }
            }
        }
    }
}

/**
 * One saved address: a tap opens it on the find-address map; the menu shares or deletes it.
 */
@Composable
fun SavedAddressListItem(
    item: SaveFindAddressEntity,
    context: Context,
    model: FindAddressViewModel,
    gotoNext: (String, Double, Double, String) -> Unit
) {
    // Resolved once so the same strings serve both as menu labels and as the values matched in the
    // when below. A picked option is identified by its label text alone.
    val share = stringResource(id = R.string.share)
    val delete = stringResource(id = R.string.delete)
    SavedAddressItem(
        title = item.addressTitle,
        description = item.address,
        menuOptions = listOf(share, delete),
        onMenuItemClick = { option ->
            when (option) {
                // Builds plain text in which missing fields appear as an empty address or 0.0; for
                // example, a null latitude prints "Latitude: 0.0".
                share -> context.shareString(
                    "Address: ${item.address ?: ""}\n" +
                            " Latitude: ${item.latitude ?: 0.0}\n" +
                            " Longitude: ${item.longitude ?: 0.0}"
                )
                // The address text, or an empty string when it is null, is the only value passed
                // to deleteSavedAddress.
                delete -> model.deleteSavedAddress(item.address ?: "")
            }
        },
        onMainItemClick = {
            gotoNext(
                item.address ?: "",
                item.latitude ?: 0.0,
                item.longitude ?: 0.0,
                item.addressTitle ?: ""
            )
        }
    )
}

/**
 * Supplies the content of each card's menu IconButton by delegating to a single call.
 */
@Composable
fun SavedAddressMoreIcon() {
    ComposableSingletonsSavedAddressScreenKt1()
}

/**
 * The row menu's entries; a pick closes the menu before it is handled.
 */
@Composable
fun SavedAddressMenuItems(
    options: List<String>,
    onClick: (String) -> Unit,
    expanded: MutableState<Boolean>
) {
    // Adds one entry per option, in list order. An empty list leaves the opened menu with no
    // entries.
    options.forEach { option ->
        DropdownMenuItem(
            text = { Text(text = option, color = Color.Black, fontFamily = poppinsFamily) },
            onClick = {
                expanded.value = false
                onClick(option)
            }
        )
    }
}
