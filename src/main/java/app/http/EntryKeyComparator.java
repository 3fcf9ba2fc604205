/*
 * Orders Map entries by their String keys through TextCompare.compareNames; a non-Entry or
 * non-String key throws ClassCastException.
 */
package app.http;

import app.text.TextCompare;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return TextCompare.compareNames((String) ((Map.Entry<?, ?>) o1).getKey(), (String) ((Map.Entry<?, ?>) o2).getKey());
    }
}
