/*
 * Offers one shared default instance, built with the arguments 6 and 0 passed to ComposeScope.
 */
package app.parse;

import app.scopes.ComposeScope;

public final class ParserConfig extends ComposeScope {
    public static final ParserConfig defaultInstance = new ParserConfig(6, (byte) 0);

    public ParserConfig(int i, byte b) {
        super(i, b);
    }
}
