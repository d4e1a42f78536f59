/*
 * Holds the nearby screen's map style and button contents as stored composable lambdas, each
 * forwarding to its own object.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.nearby

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object NearbyNavigationLambdas {

    // Map style content
    internal val lambda1: @Composable () -> Unit = {
        NearbyNavigationLambda1.invoke()
    }

    /**
     * Created once with the object, so callers reuse one instance; the RowScope receiver is
     * forwarded as this.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        NearbyNavigationLambda2.invoke(this)
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        NearbyNavigationLambda3.invoke(this)
    }
}
