package app.ui;

import java.util.function.ToLongFunction;

/**
 * Maps a value to a long through one of the {@link UsageStatsMapper} selectors.
 */
public final class UsageTimeFunction implements ToLongFunction {
    public final int kind;

    /**
     * Kind 0 reads foreground time from a UsageStats. Any other kind expects a Number and returns
     * its long value.
     */
    public UsageTimeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final long applyAsLong(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Number) UsageStatsMapper.totalTimeSelector.invoke(obj)).longValue();
            default:
                return ((Number) UsageStatsMapper.longValueSelector.invoke(obj)).longValue();
        }
    }
}
