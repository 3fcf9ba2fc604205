package app.store;

import app.logging.Logger3;
import app.state.ComposeScope;
import app.util.PreferenceUtils;

import kotlinx.serialization.json.Json;

import profile.PurchaseInfo;

import app.util6.b_2;

public final class OutfitStore extends ComposeScope {
    /**
     * Returns null for a null string or when decoding fails. Failures are logged, not thrown.
     */
    public final PurchaseInfo deserialize(String str) {
        Object obj = null;
        if (str != null) {
            try {
                Json json = (Json) this.storage;
                // getClass() throws NullPointerException if storage is null, and the catch below
                // logs it.
                json.getClass();
                obj = json.decodeFromString(b_2.K(PurchaseInfo.Companion.serializer()), str);
            } catch (Exception e) {
                Logger3.instance.error(PreferenceUtils.errorMessage("restore(): failed to restore data - ", e));
            }
        }
        return (PurchaseInfo) obj;
    }

    /**
     * Returns null when encoding fails, after logging the error, so callers must accept a null
     * result.
     */
    public final String serialize(PurchaseInfo data) {
        String str = null;
        try {
            Json json = (Json) this.storage;
            json.getClass();
            str = json.encodeToString(b_2.K(PurchaseInfo.Companion.serializer()), data);
        } catch (Exception e) {
            Logger3.instance.error(PreferenceUtils.errorMessage("restore(): failed to save data - ", e));
            return str;
        }
        return str;
    }

    public OutfitStore(int id, byte flags) {
        super(id, flags);
    }
}
