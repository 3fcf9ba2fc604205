package app.typekey.one;

import app.bridge.AppBridge;
import app.parcelable.AlroZaArgs;
import navargs.ParcelableNavType;

public abstract class AlroZaNavTypeHolder {

    public static final ParcelableNavType navType;

    static {
        // Built once during class initialization; every caller shares this one navigation type for
        // AlroZaArgs.
        navType = new ParcelableNavType(new AppBridge(AlroZaArgs.class), 4);
    }
}
