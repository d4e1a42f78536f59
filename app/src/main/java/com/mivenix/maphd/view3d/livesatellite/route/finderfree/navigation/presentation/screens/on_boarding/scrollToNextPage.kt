/*
 * Jumps the pager instantly, without animation, to the page after the state's recorded position.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.on_boarding

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToNextPage(
    pageState: PagerState,
    uiState: OnBoardingState
) {
    // The target comes from uiState, not from pageState.currentPage, so position 2 scrolls to page
    // 3.
    pageState.scrollToPage(uiState.position + 1)

}
