/*
 * Tracks the start, end and offset animations of a path trim and relays their updates. Each
 * animation is registered with the layer and reports to this object, which passes every update on
 * to the listeners added through addListener, in insertion order. It draws nothing, and
 * setContents has an empty body.
 */
package app.render.content;

import app.frame.AnimationListener;
import app.frame.BaseKeyframeAnimation;
import app.frame.FloatKeyframeAnimation;
import app.model.shape.ShapeTrim;
import app.render.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {

    /**
     * The list does not remove duplicates, so a listener added twice is notified twice per update.
     */
    public final ArrayList listeners;
    public final boolean hidden;
    public final int type;
    public final FloatKeyframeAnimation startAnimation;
    public final FloatKeyframeAnimation endAnimation;
    public final FloatKeyframeAnimation offsetAnimation;


    public TrimPathContent(BaseLayer layer, ShapeTrim trim) {
        listeners = new ArrayList();
        hidden = trim.hidden;
        type = trim.type;
        BaseKeyframeAnimation startAnimation = trim.start.createAnimation();
        this.startAnimation = (FloatKeyframeAnimation) startAnimation;
        BaseKeyframeAnimation endAnimation = trim.end.createAnimation();
        this.endAnimation = (FloatKeyframeAnimation) endAnimation;
        BaseKeyframeAnimation offsetAnimation = trim.offset.createAnimation();
        this.offsetAnimation = (FloatKeyframeAnimation) offsetAnimation;
        layer.addAnimation(startAnimation);
        layer.addAnimation(endAnimation);
        layer.addAnimation(offsetAnimation);
        startAnimation.addUpdateListener(this);
        endAnimation.addUpdateListener(this);
        offsetAnimation.addUpdateListener(this);
    }


    public void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override public void setContents(List раньшеContents, List contents) {}


    /**
     * Runs when any of the three animations updates. The size is read again on each pass, so a
     * listener added during notification is also called in the same round.
     */
    @Override public void notifyListeners() {
        int i = 0;
        while (true) {
            if (i >= listeners.size()) {
                return;
            }
            ((AnimationListener) listeners.get(i)).notifyListeners();
            i++;
        }
    }
}
