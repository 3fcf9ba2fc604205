/*
 * A UiState with no fields, exposed as one static instance.
 */
package app.error;

public final class LoadingState implements UiState {

    public static final LoadingState instance = new LoadingState();
}
