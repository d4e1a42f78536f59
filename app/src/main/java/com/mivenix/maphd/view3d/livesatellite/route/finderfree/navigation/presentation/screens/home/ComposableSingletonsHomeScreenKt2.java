/*
 * Draws the allow string in white, 12 sp, normal weight and the Poppins family inside a button's
 * RowScope. Its single INSTANCE is the body behind lambda_2 in ComposableSingletons$HomeScreenKt.
 * Apart from the string and the colour, it matches the not_now label. The boxed invoke unwraps the
 * change flags for the int version.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* "Allow" button label of the home screen */
final class ComposableSingletonsHomeScreenKt2 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Holds no state, so this one shared instance is reused on every call.
     */
    public static final ComposableSingletonsHomeScreenKt2 INSTANCE = new ComposableSingletonsHomeScreenKt2();

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Drawing is skipped only if the flags masked with 17 give exactly 16 and the composer
        // reports that it may skip. For example, flags 16 skip, while flags 1 (masked 1) redraw.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Runs only when tracing is on, using lambda_2's key.
                ComposerKt.traceEventStart(232341037, $changed, -1, "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.ComposableSingletons$HomeScreenKt.lambda-2.<anonymous> (HomeScreen.kt:634)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.allow, $composer, 0), null, Color.Companion.getWhite_0d7_KjU(), TextUnitKt.getSp(12), null, FontWeight.Companion.getNormal(), ThemeKt.getPoppinsFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 1772928, 0, 130962);
            if (ComposerKt.isTraceInProgress()) {
                // Ends the trace section started above, before returning.
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    /* Generic entry point that unboxes the change flags */
    @Override
    public Unit invoke(RowScope rowScope, Composer $composer, Integer $changed) {
        // Unboxing a null Integer throws before any drawing happens.
        invoke(rowScope, $composer, $changed.intValue());
        return Unit.INSTANCE;
    }
}
