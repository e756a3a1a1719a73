/*
 * Holds the two arrow icon bodies as composable lambdas that are created once, when the class is
 * initialized, so every composition reuses the same objects. Each one is built by
 * composableLambdaInstance with its key and a false tracking flag, and the getters only return the
 * static fields.
 */
package com.lorvelin.hr.feature.timeattendance.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TimeAttendanceHistoryScreenKt {
    public static final ComposableSingletons$TimeAttendanceHistoryScreenKt INSTANCE = new ComposableSingletons$TimeAttendanceHistoryScreenKt();
    /**
     * lambda_1 wraps the previous-month arrow and lambda_2 wraps the next-month arrow.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(2057556396,
            false, ComposableSingletons$TimeAttendanceHistoryScreenKt$1.INSTANCE);
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(1438464483,
            false, ComposableSingletons$TimeAttendanceHistoryScreenKt$2.INSTANCE);

    public final Function2<Composer, Integer, Unit> getLambda_1$feature_time_attendance_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$feature_time_attendance_release() {
        return lambda_2;
    }
}
