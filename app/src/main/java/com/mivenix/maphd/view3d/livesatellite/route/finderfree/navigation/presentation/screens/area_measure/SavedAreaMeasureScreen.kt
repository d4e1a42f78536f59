/*
 * Shows the saved area measurements as a list under a top bar with back and clear-all actions. The
 * screen reads its state from a view model flow and asks the view model to load the saved areas
 * when it enters composition. Deleting one area, renaming one and clearing all are passed straight
 * to the view model. The screen keeps no list of its own, so a change shows up only when the view
 * model publishes a new state.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.lightWhite
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.orange
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

/**
 * The screen never navigates by itself; it only calls backPress. By default the view model comes
 * from Hilt and is scoped to the nearest ViewModelStoreOwner, and a caller can pass another
 * instance.
 */
@Composable
fun SavedAreaMeasureScreen(
    backPress: () -> Unit,
    viewModel: AreaMeasureViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The key is constant, so saved areas load once each time this screen enters composition.
    // Recomposition does not reload them, but leaving and returning does.
    LaunchedEffect(true) {
        // Without this call the list would show only whatever the view model already held, which
        // may be empty.
        viewModel.getAllSavedAreas()
    }
    // Read once here and passed to every row, so rows don't each read the composition local.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(lightWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top bar has a fixed 45dp height, and all three parts are centred vertically inside
        // it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .height(45.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 1:6:3 split the bar so the back icon gets a tenth of the width, the title
            // six tenths and "clear all" three tenths.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier
                        .clickable {
                            backPress()
                        }
                        .size(22.dp)
                )
            }
            Text(
                modifier = Modifier.weight(6f),
                text = stringResource(R.string.save_area),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = Color.Black,
                fontFamily = poppinsFamily,
                maxLines = 1
            )
            // The click area is the whole three-tenths slot, covering both the label and the icon.
            // The tap calls deleteAllSavedAreas at once, with no confirmation step on this screen.
            Row(
                modifier = Modifier
                    .weight(3f)
                    .clickable { viewModel.deleteAllSavedAreas() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 8.dp),
                    text = stringResource(R.string.clear_all),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = orange,
                    fontFamily = poppinsFamily
                )
                // The padding comes after size, so the 12dp end padding is taken out of the 28dp
                // box. That leaves 16 by 28dp for drawing, and a square icon shows at about 16dp.
                Image(
                    painter = painterResource(id = R.drawable.ic_delete_all),
                    contentDescription = stringResource(R.string.saved_route),
                    modifier = Modifier
                        .size(28.dp)
                        .padding(end = 12.dp)
                )
            }
        }
        // The LazyColumn below is still composed when the list is empty. It simply has no items,
        // and this box fills the remaining space.
        if (state.savedAreaList.isEmpty()) {
            // In a Column, fillMaxSize takes all the height left below the 45dp bar, so the
            // message is centred in that remaining space.
            Box(
                Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.no_saved_area),
                    color = textGray,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily
                )
            }

        }
        // Rows are addressed by index into the current list. No key is given, so each row is tied
        // to its position rather than to a saved area.
        LazyColumn {
            // Deletion passes the item's name, so the view model finds the area by name. Editing
            // passes the id and the new title through unchanged. Each lambda captures the item
            // that held this index when the row was composed.
            items(
                state.savedAreaList.size,
                itemContent = { index ->
                    val item = state.savedAreaList[index]
                    SavedAreaItem(
                        item,
                        context = context,
                        deleteItem = {
                            viewModel.deleteSavedArea(item.name)
                        }, onEditItem = { id, title ->
                            viewModel.updateSavedAreaTitle(id, title)
                        },
                    )
                }
            )
        }
    }

}
