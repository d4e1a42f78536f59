package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.poppinsFamily

// Content of the "start navigation" button: icon followed by its label.
internal val NavigationButtonLabel: @ComposableTarget(applier = "androidx.compose.ui.UiComposable") @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_pro_navigation),
        contentDescription = stringResource(id = R.string.start_navigation),
        modifier = Modifier.size(24.dp).padding(end = 6.dp),
        tint = Color.White
    )
    Text(
        text = stringResource(id = R.string.start_navigation),
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )
}
