/*
 * Tokenizes text held in a refillable char buffer, one character per token. Each reading method
 * first calls ensureLoaded, then skipWhitespaceAndComments. That method moves position past
 * spaces, tabs, line breaks and comments, and asks fillFrom for more input when the buffer runs
 * out; a result of -1 from fillFrom ends skipping. peekToken and nextToken map the character found
 * through TokenCodes.fromChar, expect requires one given character, and peekIsIdentifierStart
 * tests the next character with ParseUtils.
 */
package app.parse;

import app.bridge.AppBridge;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class CharArrayTokenReader extends CharArrayTokenReaderBase {

    @Override
    public final int skipWhitespaceAndComments() {
        int i = this.position;
        // Each pass handles one whitespace character or one comment. Example with all of "  //
        // x\n{" loaded: the two spaces take i to 2, the newline is found at 6, i becomes 7, and
        // '{' ends the loop with position 7.
        while (true) {
            i = this.fillFrom(i);
            if (i == -1) break;

            CharArraySequence buffer = this.buffer;
            char[] chars = buffer.chars;
            char ch = chars[i];
            if (ch == ' ' || ch == '\n' || ch == '\r' || ch == '\t') {
                i++;
                continue;
            }
            if (ch != '/') break;
            int slashNext = i + 1;
            if (slashNext >= buffer.length) break;
            int commentStart = i + 2;
            char nextCh = chars[slashNext];
            // Holds the position after the comment and whether skipping goes on
            Pair pair;
            skip: {
                if (nextCh == '/') {
                    while (i != -1) {
                        // When no newline is in the loaded text, more input is fetched from the
                        // buffer end and the search repeats; running out of input closes the
                        // comment with -1.
                        int lineEnd = StringsKt.H(buffer, '\n', commentStart, false, 4);
                        if (lineEnd == -1) {
                            commentStart = this.fillFrom(buffer.length);
                            i = commentStart;
                            continue;
                        }
                        pair = new Pair(lineEnd + 1, Boolean.TRUE);
                        break skip;
                    }
                    pair = new Pair(-1, Boolean.TRUE);
                } else {
                    if (nextCh == '*') {
                        boolean retried = false;
                        for (; i != -1; i = commentStart) {
                            int endComment = StringsKt.I(buffer, "*/", commentStart, false, 4);
                            if (endComment != -1) {
                                pair = new Pair(endComment + 2, Boolean.TRUE);
                                break skip;
                            }
                            int length = buffer.length;
                            commentStart = length - 1;
                            if (buffer.chars[commentStart] != '*') {
                                commentStart = this.fillFrom(length);
                            } else {
                                if (length - commentStart <= this.threshold) {
                                    this.position = commentStart;
                                    this.ensureLoaded();
                                    if (this.position == 0 && buffer.length != 0) {
                                        commentStart = 0;
                                    } else {
                                        commentStart = -1;
                                    }
                                }
                                // The split-star path is allowed twice; on its second occurrence
                                // the loop gives up and the unterminated-comment error follows.
                                if (retried) {
                                    break;
                                }
                                retried = true;
                            }
                        }
                        this.position = buffer.length;
                        ParseUtils.fail$default(this, "Expected end of the block comment: \"*/\", but had EOF instead", 0, null, 6);
                        throw null;
                    }
                    // A slash followed by any other character stops skipping at the slash, so it
                    // is read as a token.
                    pair = new Pair(i, Boolean.FALSE);
                }
            }
            i = ((Number) pair.getFirst()).intValue();
            if (!((Boolean) pair.getSecond())) {
                break;
            }
        }
        this.position = i;
        return i;
    }

    @Override
    public final boolean peekIsIdentifierStart() {
        this.ensureLoaded();
        int i = this.skipWhitespaceAndComments();
        return i < this.buffer.length && i != -1 && ParseUtils.isIdentifierStart(this.buffer.chars[i]);
    }

    @Override
    public final byte nextToken() {
        this.ensureLoaded();
        int i = this.skipWhitespaceAndComments();
        if (i < this.buffer.length && i != -1) {
            // position moves past the character, consuming it; at end of input 10 is returned and
            // position stays where skipping left it.
            this.position = i + 1;
            return TokenCodes.fromChar(this.buffer.chars[i]);
        }
        return 10;
    }

    @Override
    public final void expect(char c) {
        this.ensureLoaded();
        int i = this.skipWhitespaceAndComments();
        if (i >= this.buffer.length || i == -1) {
            // At end of input position becomes -1; on a wrong character, position already points
            // past that character when the error is raised.
            this.position = -1;
            throwUnexpected(c);
            throw null;
        }
        char c2 = this.buffer.chars[i];
        this.position = i + 1;
        if (c2 != c) {
            throwUnexpected(c);
            throw null;
        }
    }

    @Override
    public final byte peekToken() {
        this.ensureLoaded();
        int i = this.skipWhitespaceAndComments();
        if (i < this.buffer.length && i != -1) {
            // Unlike nextToken, position stays on the character, so a following nextToken returns
            // the same code.
            this.position = i;
            return TokenCodes.fromChar(this.buffer.chars[i]);
        }
        return 10;
    }

    public CharArrayTokenReader(AppBridge bridge, char[] chars) {
        super(bridge, chars);
    }
}
