/*
 * Draws a 50 dp black circle with a centred 24 dp drop-down image, and tapping the image asks the
 * view model to show the legs bottom sheet. Content is an extension on AnimatedVisibilityScope, so
 * it can only be called from inside an AnimatedVisibility content block.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

internal class DropDownIcon(
    private val viewModel: LiveNavigationViewModel
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(Color.Black, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_drop_down),
                contentDescription = "Drop Down",
                modifier = Modifier
                    .size(24.dp)
                    .clickable { viewModel.showLegsBottomSheet() }
            )
        }
    }
}
