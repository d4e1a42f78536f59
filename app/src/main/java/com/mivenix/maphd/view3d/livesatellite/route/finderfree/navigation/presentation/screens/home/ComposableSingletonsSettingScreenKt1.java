/*
 * Draws the upgrade_now string in black, 16 sp, semibold and the Poppins family inside a button's
 * RowScope. It passes 1 where the home-screen labels pass 0 among the later text arguments, along
 * with different trailing values. Its single INSTANCE is the body behind lambda_1 in
 * ComposableSingletons$SettingScreenKt.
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

/* "Upgrade now" button label of the setting screen */
final class ComposableSingletonsSettingScreenKt1 implements Function3<RowScope, Composer, Integer, Unit> {
    /**
     * Holds no state, so one shared instance covers every invocation.
     */
    public static final ComposableSingletonsSettingScreenKt1 INSTANCE = new ComposableSingletonsSettingScreenKt1();

    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The text is skipped only when the flags masked with 17 equal 16 and the composer allows
        // skipping. For example, flags 16 skip, and flags 0 draw.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Opens a trace section, only when tracing is active, keyed like lambda_1 of the
                // setting screen.
                ComposerKt.traceEventStart(721271576, $changed, -1, "com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.home.ComposableSingletons$SettingScreenKt.lambda-1.<anonymous> (SettingScreen.kt:155)");
            }
            TextKt.Text__4IGK_g(StringResources_androidKt.stringResource(R.string.upgrade_now, $composer, 0), null, Color.Companion.getBlack_0d7_KjU(), TextUnitKt.getSp(16), null, FontWeight.Companion.getSemiBold(), ThemeKt.getPoppinsFamily(), 0L, null, null, 0L, 0, false, 1, 0, null, null, $composer, 1772928, 3072, 122770);
            if (ComposerKt.isTraceInProgress()) {
                // Pairs with the traceEventStart above.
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
        // Unboxes the flags, so a null Integer throws here.
        invoke(rowScope, $composer, $changed.intValue());
        return Unit.INSTANCE;
    }
}
