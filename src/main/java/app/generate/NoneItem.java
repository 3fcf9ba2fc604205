/*
 * A GenerateItem with no state, exposed as the shared INSTANCE.
 */
package app.generate;

public final class NoneItem implements GenerateItem {
    public static final NoneItem INSTANCE = new NoneItem();
}
