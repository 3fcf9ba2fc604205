package camera;

/**
 * Mutable box so a closure can replace the value; state is null until first assigned.
 */
public final class ResumeHolder {
    public R.b_2 state;
}
