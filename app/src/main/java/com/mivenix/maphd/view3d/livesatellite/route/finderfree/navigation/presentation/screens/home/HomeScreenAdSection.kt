/*
 * Shows the home screen's ad slot as a lazy-list item: a 210dp loading placeholder while an ad is
 * loading, otherwise the loaded native ad in a padded full-width box. If neither case applies, or
 * the remote flags disallow it, the item emits nothing and takes no space.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.AdmobNativeHome
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.NativeAdLoadingContainer
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant

@Composable
internal fun LazyItemScope.homeScreenItem5(
    uiState: HomeScreenState,
    modifier: Modifier
) {
    // Loading is checked first, so the placeholder wins even when adView already holds an ad.
    if (uiState.isAdViewLoading) NativeAdLoadingContainer(210.dp)
    else if (uiState.adView != null)
        // Both the main switch and a non-empty home native key are required; if either fails, a
        // loaded ad is silently not shown.
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_HOME_NATIVE_AD_KEY.isNotEmpty()) {
            Box(
                modifier= modifier
                    .padding(vertical = 8.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                contentAlignment = Alignment.TopStart) {

                AdmobNativeHome(nativeAd = uiState.adView)
            }
        }
}
