/*
 * Holds four shared row-scoped composable lambda instances. Each one wraps a button-content value
 * defined in this package: details, show route, share and got-it. Every field is built once, when
 * the object is first touched, and is reused afterwards. The four follow the same pattern and
 * differ only in their key and block.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SavedRouteScreenKt` {
    /**
     * tracked is false because the block reads no captured state. The cast gives the instance the
     * RowScope receiver type, so it can only be invoked as content inside a row scope.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
        key = -1900350988,
        tracked = false,
        block = ComposableSingletonsSavedRouteScreenKt1
    ) as @Composable (RowScope.() -> Unit)

    /**
     * Wraps the white show-route icon and its label.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
        key = -1390391701,
        tracked = false,
        block = ComposableSingletonsSavedRouteScreenKt2
    ) as @Composable (RowScope.() -> Unit)

    /**
     * Wraps the black share icon and its label.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
        key = -1293055599,
        tracked = false,
        block = ComposableSingletonsSavedRouteScreenKt3
    ) as @Composable (RowScope.() -> Unit)

    /**
     * Wraps the text-only got-it label, which is the only one of the four blocks without an icon.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_4: @Composable (RowScope.() -> Unit) = composableLambdaInstance(
        key = 219699464,
        tracked = false,
        block = ComposableSingletonsSavedRouteScreenKt4
    ) as @Composable (RowScope.() -> Unit)
}
