/*
 * Shows the app name and tagline centred on a white screen, with a progress bar and status line
 * pinned to the bottom while start-up runs. Every value comes from the SplashScreenState flow
 * passed in, and the only way out is the onContinueClicked callback. SplashViewModel drives that
 * flow: its ad callbacks raise the step and set isInterstitialReady, which fires the callback
 * here. Its showInterstitial dismissal later sets isConsentDone, which removes the bar.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.splash

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.newBlue
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.textGray

import kotlinx.coroutines.flow.StateFlow

/**
 * The start screen. It shows the app name and the start-up progress (1 ads SDK uninitialized,
 * 2 consent obtained, 3 splash interstitial loading) and continues by itself once the
 * interstitial is ready; a failed or switched-off ad also counts as ready.
 */
@Composable
fun SplashScreen(
    viewModel: SplashViewModel,
    uiState: StateFlow<SplashScreenState>,
    onContinueClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are drawn when the screen returns.
    val state by uiState.collectAsStateWithLifecycle()
    // Back is swallowed while the app starts.
    BackHandler { }

    // Keyed on the flag, so the splash continues once per time it becomes ready.
    LaunchedEffect(state.isInterstitialReady) {
        // The effect also runs on first composition and whenever the flag drops back to false, as
        // it does after the ad is dismissed; this check keeps those runs from continuing a second
        // time.
        if (state.isInterstitialReady) {
            onContinueClicked()
        }
    }

    // A finished load (failed or off) fills the bar; otherwise it follows the reported step.
    val progress by animateFloatAsState(
        targetValue = if (!state.isLoading || state.isInterstitialReady) 1f else state.progress / 3f,
        label = "splash_progress"
    )

    // The bottom column is placed with align inside this Box, so it overlays the centred text
    // instead of pushing it upward.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // The 40 dp side padding narrows the column so the long tagline wraps inside it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.app_name),
                color = Color.Black,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.check_advanced_3d_satellite_maps_imagery_and_the_latest_world_famous_places),
                color = textGray,
                fontSize = 13.sp,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        }

        // The bar stays until the ad step is done.
        if (!state.isConsentDone) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 40.dp, vertical = 40.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This gets the animated value, not the raw step. For example, at step 2 while
                // still loading the target is 2 / 3, about 0.67, and the bar eases there instead
                // of jumping.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp)),
                    color = newBlue
                )
                Spacer(Modifier.height(10.dp))
                // Only step 3 switches the label to the advertisement text; any other step value
                // shows the initializing text.
                Text(
                    text = stringResource(
                        if (state.progress == 3) R.string.loading_advertisement else R.string.initializing
                    ),
                    color = textGray,
                    fontSize = 12.sp,
                    fontFamily = poppinsFamily
                )
            }
        }
    }
}
