/*
 * A UiState with no fields and no behaviour of its own.
 */
package app.error;

public final class AlternatePolicy implements UiState {
    public AlternatePolicy() {
    }
}
