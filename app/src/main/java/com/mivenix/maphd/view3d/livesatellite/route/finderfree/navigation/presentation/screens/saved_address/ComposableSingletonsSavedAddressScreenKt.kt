/*
 * Wraps the menu-icon content from ComposableSingletonsSavedAddressScreenKt1 in one shared
 * composable lambda instance, created when the object is first accessed and then reused.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SavedAddressScreenKt` {
    /**
     * The key and block go to the runtime together. The cast narrows the returned instance to the
     * parameterless composable type, and the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable (() -> Unit) = composableLambdaInstance(
        key = 1874588437,
        tracked = false,
        block = ComposableSingletonsSavedAddressScreenKt1
    ) as @Composable (() -> Unit)
}
