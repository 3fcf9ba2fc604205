/*
 * Exposes one static ViewModelHelper, built with the argument 10, that every caller shares.
 */
package app.cache;

import app.data.ViewModelHelper;

public abstract class CacheHolder {

    public static final ViewModelHelper cache = new ViewModelHelper(10);
}
