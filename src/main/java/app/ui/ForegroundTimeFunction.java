package app.ui;

import java.util.function.Function;

/**
 * Maps usage stats to their foreground time.
 */
public final class ForegroundTimeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        // Returns the foreground time as a boxed Long. The input must be a non-null UsageStats.
        return (Long) UsageStatsMapper.totalTimeMapper.invoke(obj);
    }
}
