/*
 * Kotlin one-argument lambdas over usage stats, kept as four shared instances that the
 * java.util.function wrappers in this package call. foregroundFilter keeps apps with any
 * foreground time. totalTimeSelector and totalTimeMapper both return the foreground time in
 * milliseconds. longValueSelector unboxes any Number to a Long.
 */
package app.ui;

import android.app.usage.UsageStats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Functions over usage stats, selected by {@code kind}.
 */
public final class UsageStatsMapper extends Lambda implements Function1 {
    /**
     * The first constructor argument is the lambda arity, which is 1 for every instance.
     */
    public static final UsageStatsMapper foregroundFilter = new UsageStatsMapper(1, 0);
    public static final UsageStatsMapper totalTimeSelector = new UsageStatsMapper(1, 1);
    public static final UsageStatsMapper totalTimeMapper = new UsageStatsMapper(1, 2);
    public static final UsageStatsMapper longValueSelector = new UsageStatsMapper(1, 3);
    public final int kind;

    public UsageStatsMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UsageStats usageStats = (UsageStats) obj;
                Intrinsics.checkNotNullParameter(usageStats, "app");
                // The test is strictly greater than zero: an app with 0 ms in the foreground is
                // filtered out, and one with 1 ms is kept.
                return Boolean.valueOf(usageStats.getTotalTimeInForeground() > 0);
            case 1:
                UsageStats usageStats2 = (UsageStats) obj;
                Intrinsics.checkNotNullParameter(usageStats2, "obj");
                return Long.valueOf(usageStats2.getTotalTimeInForeground());
            case 2:
                UsageStats usageStats3 = (UsageStats) obj;
                Intrinsics.checkNotNullParameter(usageStats3, "obj");
                return Long.valueOf(usageStats3.getTotalTimeInForeground());
            default:
                // The default kind accepts any Number, so an Integer 7 comes back as Long 7.
                return Long.valueOf(((Number) obj).longValue());
        }
    }
}
