/*
 * Saves a picked time zone to the view model and hides a sheet in one coroutine, then runs a
 * callback once that job ends. As a Function0 it serves directly as a no-argument click handler.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.worldclock

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.CityTimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class TimeZoneClickAction(
    private val scope: CoroutineScope,
    private val viewModel: WorldClockViewModel,
    private val zone: CityTimeZone,
    private val sheetState: SheetState,
    private val showBottomSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The zone is recorded before hide() suspends, so the selection stands even if the hide
        // animation is cancelled.
        scope.launch {
            viewModel.onTimeZoneSelected(zone)
            sheetState.hide()
        }.invokeOnCompletion {
            // The completion handler also runs when the job is cancelled, so this check calls the
            // callback only if the sheet actually ended up hidden.
            if (!sheetState.isVisible) {
                showBottomSheet()
            }
        }
    }
}
