/*
 * A PromptContent with no state, exposed as the shared INSTANCE.
 */
package app.generate;

public final class DefaultPlacement implements PromptContent {
    public static final DefaultPlacement INSTANCE = new DefaultPlacement();
}
