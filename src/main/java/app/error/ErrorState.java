/*
 * A UiState with no fields, shared through its static instance.
 */
package app.error;

public final class ErrorState implements UiState {

    public static final ErrorState instance = new ErrorState();
}
