package app.ui;

import java.util.function.Predicate;

/**
 * Accepts usage stats that have foreground time.
 */
public final class ForegroundAppPredicate implements Predicate {
    /**
     * Accepts only UsageStats with foreground time above zero. Other types fail the cast.
     */
    @Override
    public final boolean test(Object obj) {
        return ((Boolean) UsageStatsMapper.foregroundFilter.invoke(obj)).booleanValue();
    }
}
