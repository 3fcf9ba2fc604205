/*
 * A UiState with no fields, used through one static instance.
 */
package app.error;

public final class IdleState implements UiState {

    public static final IdleState instance = new IdleState();
}
