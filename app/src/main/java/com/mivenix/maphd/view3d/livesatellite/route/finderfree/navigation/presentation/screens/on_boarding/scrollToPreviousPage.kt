/*
 * Jumps the pager instantly to the page before the state's recorded position.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPreviousPage(
    pageState: PagerState,
    uiState: OnBoardingState
) {

    // Position 3 scrolls to page 2.
    pageState.scrollToPage(uiState.position - 1)
}
