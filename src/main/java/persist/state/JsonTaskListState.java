/*
 * Decodes a JSON string into a list of TryOnItem using the Json instance held in the inherited
 * field b.
 */
package persist.state;

import E.M_2;

import app.tryon.model.TryOnItem;

import kotlinx.serialization.json.Json;

import h0.S_2;

import app.analytics.flush.AppUtils;

import java.util.List;

public final class JsonTaskListState extends M_2 {

  public final List restoreList(String data) {
    Object restored;
    // Null input and any decoding failure both return null; a failure is first logged together
    // with its exception.
    if (data != null) {
      try {
        kotlinx.serialization.json.Json json = (Json) this.b;
        restored = json.decodeFromString(AppUtils.typeReferenceOf(new dg.d_2(TryOnItem.Companion.serializer(), 0)), data);
      } catch (Exception e) {
        og.d_2.a.c(S_2.k("restore(): failed to restore data - ", e));
        restored = null;
      }
    } else {
      restored = null;
    }

    return (List) restored;
  }

  public JsonTaskListState(int size, byte flags) {
    super(size, flags);
  }
}
