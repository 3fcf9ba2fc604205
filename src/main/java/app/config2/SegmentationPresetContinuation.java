/*
 * Each resumption stores the delivered value in result and calls getSegmentationPresets again with
 * this same frame, passing false as its flag.
 */
package app.config2;

import lf.c_2;

/**
 * Holds a suspended getSegmentationPresets call between resumptions.
 */
public final class SegmentationPresetContinuation extends c_2 {
    public Object result;
    public int label;
    public final ConfigRepository owner;

    public SegmentationPresetContinuation(ConfigRepository owner, c_2 completion) {
        super(completion);

        this.owner = owner;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming, so getSegmentationPresets reuses it rather
        // than starting again.
        this.label |= Integer.MIN_VALUE;

        return this.owner.getSegmentationPresets(
                false,
                this
        );
    }
}
