/*
 * Holds two shared composable lambdas for the contents of home-screen buttons. Each is built once,
 * when the class loads, by composableLambdaInstance with a fixed key. Callers read them through
 * the getters, so no new lambda is made on each composition.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons$HomeScreenKt {
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();

    /**
     * Key 321611318 is the same one that ComposableSingletonsHomeScreenKt1 passes to
     * traceEventStart. The false argument is the tracked flag.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_1 = (Function3) ComposableLambdaKt.composableLambdaInstance(321611318, false, ComposableSingletonsHomeScreenKt1.INSTANCE);

    /**
     * Key 232341037 matches the trace key used by ComposableSingletonsHomeScreenKt2.
     */
    public static Function3<RowScope, Composer, Integer, Unit> lambda_2 = (Function3) ComposableLambdaKt.composableLambdaInstance(232341037, false, ComposableSingletonsHomeScreenKt2.INSTANCE);

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda_2$app_release() {
        return lambda_2;
    }
}
