package app.ui6;

public abstract class ComposableLambdas {

    /**
     * Created once at class load and shared by every caller.
     */
    public static final M0.b_2 composableLambda = new M0.b_2(ContentLambda.INSTANCE, false, 820073689);

}
