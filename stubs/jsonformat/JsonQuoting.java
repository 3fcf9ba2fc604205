// Made-up name of kotlinx-serialization-json's printQuoted: appends the value as a quoted, escaped JSON string.
package jsonformat;

import kotlinx.serialization.json.internal.StringOpsKt;

public final class JsonQuoting {
    private JsonQuoting() {
    }

    public static void printQuoted(String value, StringBuilder builder) {
        StringOpsKt.printQuoted(builder, value);
    }
}
