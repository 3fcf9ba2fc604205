package app.account;

import runtime.lambda.ComposableFunction;

public abstract class SingleLambdaHolder {
    /**
     * Wraps variant 0, the circular progress content, once at class load.
     */
    public static final ComposableFunction lambdaStyle = new ComposableFunction(ComposeLambdaFactory.INSTANCE_0, false, 1626519099);
}
