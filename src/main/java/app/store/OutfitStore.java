/*
 * Converts PurchaseInfo to and from JSON using the Json object held in the inherited field b, with
 * the PurchaseInfo serializer. If either direction throws, the failure is logged and null is
 * returned.
 */
package app.store;

import app.logging.Logger3;
import E.M_2;
import h0.S_2;

import kotlinx.serialization.json.Json;

import profile.PurchaseInfo;

import app.analytics.flush.AppUtils;

public final class OutfitStore extends M_2 {
    public final PurchaseInfo deserialize(String str) {
        Object obj = null;
        // A null input skips decoding and returns null without logging anything.
        if (str != null) {
            try {
                Json json = (Json) this.b;
                // getClass throws NullPointerException when b is null, so a missing Json is logged
                // through the catch below instead of escaping.
                json.getClass();
                obj = json.decodeFromString(AppUtils.typeOf(PurchaseInfo.Companion.serializer()), str);
            } catch (Exception e) {
                Logger3.instance.error(S_2.k("restore(): failed to restore data - ", e));
            }
        }
        return (PurchaseInfo) obj;
    }

    /**
     * A null result means encoding failed, and the failure is logged. Both log messages start with
     * the same prefix.
     */
    public final String serialize(PurchaseInfo data) {
        String str = null;
        try {
            Json json = (Json) this.b;
            json.getClass();
            str = json.encodeToString(AppUtils.typeOf(PurchaseInfo.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.error(S_2.k("restore(): failed to save data - ", e));
            return str;
        }
        return str;
    }

    public OutfitStore(int id, byte flags) {
        super(id, flags);
    }
}
