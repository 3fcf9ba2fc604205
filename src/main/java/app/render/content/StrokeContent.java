/*
 * Draws one animated stroke. The base class gets the cap, join, miter limit, opacity, width and
 * dash values from the stroke model, and this class adds a keyframed color and an optional color
 * filter. The color animation is registered with the layer and reports back here. Each draw sets
 * the paint color from that animation, applies the filter if one is set, then hands off to the
 * base draw.
 */
package app.render.content;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.frame.BaseKeyframeAnimation;
import app.frame.ColorKeyframeAnimation;
import app.frame.FrameTransform;
import app.callbacks.ValueCallback;
import app.model.shape.ShapeStroke;
import app.render.drawable.LottieDrawable;
import app.render.drawable.LottieProperty;
import app.render.layer.BaseLayer;
import app.util.BuilderHelper;

public final class StrokeContent extends BaseContent {

    public final BaseLayer layer;
    public final ColorKeyframeAnimation colorAnimation;
    public final String name;
    public final boolean hidden;
    /**
     * Filter animation built from a COLOR_FILTER callback; it is null when none is set, and it is
     * taken off the layer before it is replaced or cleared.
     */
    public ValueCallback colorCallback;

    /**
     * Arguments to super are evaluated before any field is set, so toCap and toJoin must stay
     * static and read only the stroke.
     */
    public StrokeContent(final LottieDrawable drawable, BaseLayer layer, ShapeStroke stroke) {
        super(drawable, layer, toCap(stroke), toJoin(stroke), stroke.miterLimit, stroke.opacity,
                stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        name = stroke.name;
        hidden = stroke.hidden;
        // The color animation is both subscribed to and handed to the layer, so this content hears
        // about each change.
        BaseKeyframeAnimation animation = stroke.color.createAnimation();
        colorAnimation = (ColorKeyframeAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }


    @Override
    public void addValueCallback(ColorFilter colorFilter, FrameTransform callback) {
        super.addValueCallback(colorFilter, callback);
        // the color property is keyed by the boxed integer 2
        if ((Object) colorFilter == Integer.valueOf(2)) {
            colorAnimation.setValueCallback(callback);
        }
        else if (colorFilter == LottieProperty.COLOR_FILTER) {
            if (colorCallback != null) {
                // The old filter animation leaves the layer first, so replacing or clearing a
                // callback never leaves a stale one attached.
                layer.removeAnimation(colorCallback);
            }
            if (callback == null) {
                colorCallback = null;
            } else {
                colorCallback = new ValueCallback(callback, null);
                colorCallback.addUpdateListener(this);
                layer.addAnimation(colorCallback);
            }
        }
    }

    @Override public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        Paint paint = this.paint;
        // The color is recomputed on every draw from the keyframe start value and the animation's
        // current progress.
        paint.setColor(colorAnimation.getColor(colorAnimation.keyframes.getStartValue(), colorAnimation.getProgress()));
        if (colorCallback != null) {
            paint.setColorFilter((ColorFilter) colorCallback.getValue());
        }
        super.drawContent(canvas, parentMatrix, parentAlpha);
    }

    @Override public String getName() {
        return name;
    }


    /**
     * Maps the cap index: 0 gives BUTT, 1 gives ROUND, and any other index, such as 2, falls to
     * SQUARE.
     */
    private static Paint.Cap toCap(ShapeStroke stroke) {
        Paint.Cap cap;
        switch (BuilderHelper.toIndex(stroke.cap)) {
            case 0: {
                cap = Paint.Cap.BUTT;
                break;
            }
            case 1: {
                cap = Paint.Cap.ROUND;
                break;
            }
            default: {
                cap = Paint.Cap.SQUARE;
            }
        }
        return cap;
    }


    /**
     * Maps the join index: 0 gives MITER, 1 ROUND and 2 BEVEL; any other index returns null, which
     * the base constructor then receives.
     */
    private static Paint.Join toJoin(ShapeStroke stroke) {
        Paint.Join join;
        switch (BuilderHelper.toIndex(stroke.join)) {
            case 0: {
                join = Paint.Join.MITER;
                break;
            }
            case 1: {
                join = Paint.Join.ROUND;
                break;
            }
            case 2: {
                join = Paint.Join.BEVEL;
                break;
            }
            default:
                return null;
        }
        return join;
    }
}
