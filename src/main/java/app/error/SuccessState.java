/*
 * A UiState with no fields, reached through its static instance.
 */
package app.error;

public final class SuccessState implements UiState {

    public static final SuccessState instance = new SuccessState();
}
