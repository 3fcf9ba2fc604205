package app.coroutine2;

/**
 * Continuation for syncImages. The state, result and label fields persist across suspensions.
 */
public final class ResumeContinuation extends lf.c_2 {

    public Object state;
    public Object result;
    public int label;
    public final GeneratedImagesRepository repository;

    public ResumeContinuation(GeneratedImagesRepository repository, lf.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label = Integer.MIN_VALUE | this.label;
        // Re-enters syncImages with this continuation and a null first argument.
        return this.repository.syncImages(null, this);
    }
}
