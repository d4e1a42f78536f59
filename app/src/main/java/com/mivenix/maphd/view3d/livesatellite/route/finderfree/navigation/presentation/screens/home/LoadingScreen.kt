/*
 * Shows a white full-screen loading view, with a centered Lottie animation above a message, and
 * calls moveToNext once, 2.5 seconds after the screen first enters composition. The timer does not
 * wait for the animation, so the hand-off comes at the same time however long the animation file
 * plays.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import kotlinx.coroutines.delay

@Preview
@Composable
private fun LoadingScreenPreview() {
    // The empty lambda means the timeout does nothing in the preview.
    LoadingScreen {

    }
}

@Composable
fun LoadingScreen(modifier: Modifier = Modifier, moveToNext: () -> Unit) {
    // The composition loads asynchronously and is null until it is ready; until then
    // LottieAnimation draws nothing in its 300 dp box.
    val compositionStart by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_screen_animation))

    // Prevent repeated execution by using LaunchedEffect with true key
    LaunchedEffect(true) {
        // If the screen leaves composition before this delay ends, the coroutine is cancelled and
        // moveToNext is never called.
        delay(2500L) // 2.5 seconds
        moveToNext()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Plays the animation twice and then holds the final frame; ContentScale.None draws it at
        // its own size without scaling.
        LottieAnimation(
            composition = compositionStart,
            modifier = Modifier.size(300.dp),
            restartOnPlay = false,
            iterations = 2,
            renderMode = RenderMode.AUTOMATIC,
            contentScale = ContentScale.None
        )
        
        Text(
            text = stringResource(R.string.please_wait_we_are_checking),
            modifier = modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
