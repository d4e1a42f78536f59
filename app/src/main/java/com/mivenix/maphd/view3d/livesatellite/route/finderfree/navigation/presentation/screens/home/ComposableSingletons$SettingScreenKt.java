/*
 * Holds one shared composable lambda for the contents of a setting-screen button. It is built
 * once, when the class loads, and read through its getter instead of being made anew on each
 * composition.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$SettingScreenKt {
    public static final ComposableSingletons$SettingScreenKt INSTANCE = new ComposableSingletons$SettingScreenKt();

    /**
     * Key 721271576 is the same one that ComposableSingletonsSettingScreenKt1 uses when it starts
     * a trace.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(721271576, false, ComposableSingletonsSettingScreenKt1.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }
}
