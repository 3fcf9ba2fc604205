// A stand-in for AppsFlyer's optional licence-verification library (com.appsflyer:lvl, not served here), which the AppsFlyer SDK calls: it stands for a licence server that always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    /** What the SDK hands in to hear the licence check's answer. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    /** No licence server is reachable from here, so every check is refused. */
    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("licence check refused: no licence server"));
    }
}
