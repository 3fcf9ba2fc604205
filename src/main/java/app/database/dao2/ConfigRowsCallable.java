/*
 * Turns the rows of a prepared Room query, run against the owning DaoRegistry's database, into a
 * List, with kind choosing the row shape. Kind 0 builds one ClientConfigEntity per row from eight
 * named columns. It decodes the banner and purchase configuration text with Json objects taken
 * from the registry's state holders, and the three list columns with the registry's list-state
 * restorers. Any other kind collects column 0 of each row as a String. Both paths close the Cursor
 * and release the statement before returning or rethrowing, so the statement is given up once call
 * finishes.
 */
package app.database.dao2;

import E.M_2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import app.clientconfig.CustomPromptBanner;
import app.config.ClientConfigEntity;
import app.feature.serialization.PurchaseConfiguration;

import kotlinx.serialization.json.Json;

import h0.S_2;

import app.util5.f_2;

import persist.state.JsonItemListState;
import persist.state.JsonNoteListState;
import persist.state.JsonTaskListState;
import persist.state.PersistedStateA;
import persist.state.PersistedStateB;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConfigRowsCallable implements Callable {
    /**
     * kind 0 selects the ClientConfigEntity mapping, and every other value selects the single
     * string column mapping.
     */
    public final int kind;
    public final DaoRegistry owner;
    public final RoomSQLiteQuery statement;

    public ConfigRowsCallable(DaoRegistry owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                DaoRegistry daoRegistry = this.owner;
                RoomSQLiteQuery statement = this.statement;
                // The Cursor must be closed and the statement released on every path, and each try
                // block below does both before it returns or rethrows.
                Cursor query = f_2.G(daoRegistry.database, statement, false);
                try {
                    // Positions are looked up by column name once, before the loop, and reused for
                    // every row.
                    int columnIndexOrThrow2 = h1.c_2.J(query, "id");
                    int columnIndexOrThrow3 = h1.c_2.J(query, "etag");
                    int columnIndexOrThrow4 = h1.c_2.J(query, "customPromptBanner");
                    int columnIndexOrThrow5 = h1.c_2.J(query, "segmentationPresets");
                    int columnIndexOrThrow6 = h1.c_2.J(query, "tryOns");
                    int columnIndexOrThrow7 = h1.c_2.J(query, "tryOnTabs");
                    int columnIndexOrThrow8 = h1.c_2.J(query, "tosVersion");
                    int columnIndexOrThrow9 = h1.c_2.J(query, "purchaseConfiguration");
                    // Initial capacity is the row count, so an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        int i = query.getInt(columnIndexOrThrow2);
                        // Text columns read as null when the column is SQL NULL, while id and
                        // tosVersion are read with getInt.
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string3 = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // The banner's Json comes from field b of the firstDao value and is
                        // fetched again for each row.
                        M_2 bannerState = (PersistedStateA) daoRegistry.firstDao.getValue();
                        // A value that fails to decode is logged and left null
                        Object restoredBanner = null;
                        // A NULL banner column skips decoding, so restoredBanner stays null and
                        // the check below throws.
                        if (string3 != null) {
                            try {
                                Json format = (Json) bannerState.b;
                                restoredBanner = format.decodeFromString(q9.b_2.K(CustomPromptBanner.Companion.serializer()), string3);
                            } catch (Exception e) {
                                og.d_2.a.c(S_2.k("restore(): failed to restore data - ", e));
                            }
                        }
                        CustomPromptBanner customPromptBanner = (CustomPromptBanner) restoredBanner;
                        // An IllegalStateException here goes to the catch below, which cleans up
                        // and rethrows. One bad row fails the whole call and no partial list is
                        // returned.
                        if (customPromptBanner == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.repository.config.api.entity.common.CustomPromptBanner', but it was NULL.");
                        }
                        String string = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // List columns are passed to restoreList even when they are null, and only
                        // a null return from restoreList throws.
                        List restoreList = ((JsonItemListState) daoRegistry.secondDao.getValue()).restoreList(string);
                        if (restoreList == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.zentenix.fashion.core.repository.config.api.entity.common.SegmentationPreset>', but it was NULL.");
                        }
                        List restoreList2 = ((JsonTaskListState) daoRegistry.thirdDao.getValue()).restoreList(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                        if (restoreList2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnItem>', but it was NULL.");
                        }
                        String string5 = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                        List restoreList3 = ((JsonNoteListState) daoRegistry.fourthDao.getValue()).restoreList(string5);
                        if (restoreList3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.zentenix.fashion.core.repository.config.api.entity.common.tryon.TryOnTab>', but it was NULL.");
                        }
                        int i2 = query.getInt(columnIndexOrThrow8);
                        String string4 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                        // Purchase configuration follows the same decode-then-require steps as the
                        // banner, but takes its Json from fifthDao.
                        M_2 purchaseState = (PersistedStateB) daoRegistry.fifthDao.getValue();
                        Object restoredPurchase = null;
                        if (string4 != null) {
                            try {
                                Json format = (Json) purchaseState.b;
                                restoredPurchase = format.decodeFromString(q9.b_2.K(PurchaseConfiguration.Companion.serializer()), string4);
                            } catch (Exception e) {
                                og.d_2.a.c(S_2.k("restore(): failed to restore data - ", e));
                            }
                        }
                        PurchaseConfiguration purchaseConfiguration2 = (PurchaseConfiguration) restoredPurchase;
                        if (purchaseConfiguration2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.zentenix.fashion.core.repository.config.api.entity.common.purchase.PurchaseConfiguration', but it was NULL.");
                        }
                        // Argument order is id, etag, banner, segmentation presets, try-ons,
                        // try-on tabs, tosVersion, purchase configuration.
                        arrayList.add(new ClientConfigEntity(i, string2, customPromptBanner, restoreList, restoreList2, restoreList3, i2, purchaseConfiguration2));
                    }
                    query.close();
                    statement.release();
                    return arrayList;
                } catch (Throwable th) {
                    query.close();
                    statement.release();
                    throw th;
                }
            default:
                RoomDatabase roomDatabase = this.owner.database;
                RoomSQLiteQuery statement2 = this.statement;
                Cursor query2 = f_2.G(roomDatabase, statement2, false);
                try {
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        // Only column 0 is read, and any other columns of the query are ignored.
                        arrayList2.add(query2.getString(0));
                    }
                    query2.close();
                    statement2.release();
                    return arrayList2;
                } catch (Throwable th2) {
                    query2.close();
                    statement2.release();
                    throw th2;
                }
        }
    }
}
