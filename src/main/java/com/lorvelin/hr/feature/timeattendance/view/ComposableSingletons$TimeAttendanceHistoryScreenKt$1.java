/*
 * Draws a left-arrow icon labelled "previous month", tinted with the primary300 color of the
 * custom palette, as a reusable composable body. The untyped invoke unboxes the change flags and
 * forwards them to the typed invoke, then returns Unit.
 * ComposableSingletons$TimeAttendanceHistoryScreenKt wraps INSTANCE with composableLambdaInstance
 * under the same key that the trace call here uses.
 */
package com.lorvelin.hr.feature.timeattendance.view;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.lorvelin.hr.core.ui.theme.CustomColorsPaletteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Icon content of the previous-month button.
final class ComposableSingletons$TimeAttendanceHistoryScreenKt$1 implements Function2 {
    /**
     * One shared instance is enough because the body holds no fields.
     */
    public static final ComposableSingletons$TimeAttendanceHistoryScreenKt$1 INSTANCE = new ComposableSingletons$TimeAttendanceHistoryScreenKt$1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the earlier
        // output is kept. For example, changed 6 gives 6 & 3 = 2 and can skip, while changed 0
        // gives 0 and the icon is drawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2057556396, changed, -1,
                        "com.lorvelin.hr.feature.timeattendance.view.ComposableSingletons$TimeAttendanceHistoryScreenKt.lambda-1.<anonymous> (TimeAttendanceHistoryScreen.kt:171)");
            }
            // Modifier left at its default (mask 4).
            IconKt.Icon_ww6aTOc(KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE),
                    "previous month", null,
                    CustomColorsPaletteKt.getCustomColorsPalette(MaterialTheme.INSTANCE, composer,
                    MaterialTheme.$stable).getPrimary300_0d7_KjU(), composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
