package app.flow3;

import app.system.SystemProperties;

public abstract class DefaultsHolder {
    /**
     * A compile-time constant, so reading it does not trigger the static block below.
     */
    public static final int DEFAULT_CONCURRENCY = 0;

    static {
        SystemProperties.getInt(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
