/*
 * When the back-press state is true, runs the activity's up-press with the nav controller and
 * events cutter, then clears the activity's back-press live data; otherwise does nothing.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.util.MultipleEventsCutter

fun handleBackPress(
    activity: MainActivity,
    navController: NavHostController,
    multipleEventsCutter: MultipleEventsCutter,
    backPressState: State<Boolean>
) = if (backPressState.value){
    activity.upPress(navController, multipleEventsCutter)
    // The flag is cleared only after the up-press returns, so it stays set if that call throws.
    activity.backPressMutableLiveData.value = false
} else {
}
