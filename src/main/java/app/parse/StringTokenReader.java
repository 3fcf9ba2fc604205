/*
 * Tokenizes a String held whole in memory, one character per token, with the same methods as the
 * buffered reader but no refilling and no ensureLoaded calls. skipWhitespaceAndComments moves
 * position past whitespace, line comments and block comments. The peek, next and expect methods
 * build on it and read the character where it stops.
 */
package app.parse;

import kotlin.text.StringsKt;

public final class StringTokenReader extends TokenReaderBase {
    @Override
    public final int skipWhitespaceAndComments() {
        int i = this.position;
        // Position -1, which expect sets at end of input, is returned unchanged.
        if (i == -1) return i;

        while (i < this.text.length()) {
            char c = this.text.charAt(i);
            if (c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                i++;
            } else if (c == '/') {
                // A slash as the very last character is left in place as a token.
                if (i + 1 >= this.text.length()) break;
                char next = this.text.charAt(i + 1);
                if (next == '/') {
                    i = StringsKt.H(this.text, '\n', i + 2, false, 4);
                    // A line comment with no newline runs to the end of the text.
                    if (i == -1) i = this.text.length();
                    else i++;
                } else if (next == '*') {
                    i = StringsKt.I(this.text, "*/", i + 2, false, 4);
                    if (i == -1) {
                        this.position = this.text.length();
                        ParseUtils.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                    i += 2;
                } else break;
            } else break;
        }
        this.position = i;
        return i;
    }

    @Override
    public final boolean peekIsIdentifierStart() {
        int index = this.skipWhitespaceAndComments();
        return index < this.text.length() && index != -1 && ParseUtils.isIdentifierStart(this.text.charAt(index));
    }

    @Override
    public final byte nextToken() {
        int index = this.skipWhitespaceAndComments();
        if (index < this.text.length() && index != -1) {
            this.position = index + 1;
            return TokenCodes.fromChar(this.text.charAt(index));
        } else return 10;
    }

    @Override
    public final void expect(char token) {
        int index = this.skipWhitespaceAndComments();
        if (index >= this.text.length() || index == -1) {
            this.position = -1;
            throwUnexpected(token);
            throw null;
        }
        char pos = this.text.charAt(index);
        // position moves past the character before the check, so on a mismatch it already points
        // past it.
        this.position = index + 1;
        if (pos != token) {
            throwUnexpected(token);
            throw null;
        }
    }

    @Override
    public final byte peekToken() {
        int index = this.skipWhitespaceAndComments();
        if (index < this.text.length() && index != -1) {
            this.position = index;
            return TokenCodes.fromChar(this.text.charAt(index));
        } else return 10;
    }

    public StringTokenReader(String text) {
        super(text);
    }
}
