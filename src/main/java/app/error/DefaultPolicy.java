package app.error;

/**
 * A stateless UiState with no fields, so any two instances are interchangeable.
 */
public final class DefaultPolicy implements UiState {
    public DefaultPolicy() {
    }
}
