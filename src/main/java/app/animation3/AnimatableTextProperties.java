/*
 * Bundles a font set with optional animatable text parts, each a path animatable, a keyframe
 * factory or a generic animatable value; the no-argument constructor leaves every part null. The
 * mutable active flag starts false and is not read in this class.
 */
package app.animation3;

import app.compose.FontSet;

import app.layout.LayoutNode;
import app.layout.LayoutContext;

import app.render.ContentFactory;
import app.render.RenderOptions;
import app.render.content.RenderContent;

public final class AnimatableTextProperties implements ContentFactory {
    public final PathKeyframeAnimatable flow;
    public final AnimatableValue interactionSource;
    public final PathKeyframeAnimatable render;
    public final PathKeyframeAnimatable state;
    public final KeyframeAnimatableFactory style;
    public final KeyframeAnimatableFactory targetCollection;
    public final PathKeyframeAnimatable targetRender;
    public boolean active = false;
    public final PathKeyframeAnimatable value;
    public final FontSet fontSet;

    public AnimatableTextProperties() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments are stored out of declaration order: the second goes to interactionSource, the
     * third to style, the fourth to state, the fifth to targetCollection, then targetRender,
     * render, value and flow. Callers must follow this order, since several slots share a type and
     * a swapped argument would still compile.
     */
    public AnimatableTextProperties(FontSet fontSet, AnimatableValue animatableValue, KeyframeAnimatableFactory keyframeAnimatableFactory, PathKeyframeAnimatable pathKeyframeAnimatable, KeyframeAnimatableFactory keyframeAnimatableFactory2, PathKeyframeAnimatable pathKeyframeAnimatable2, PathKeyframeAnimatable pathKeyframeAnimatable3, PathKeyframeAnimatable pathKeyframeAnimatable4, PathKeyframeAnimatable pathKeyframeAnimatable5) {
        this.fontSet = fontSet;
        this.interactionSource = animatableValue;
        this.style = keyframeAnimatableFactory;
        this.state = pathKeyframeAnimatable;
        this.targetCollection = keyframeAnimatableFactory2;
        this.targetRender = pathKeyframeAnimatable2;
        this.render = pathKeyframeAnimatable3;
        this.value = pathKeyframeAnimatable4;
        this.flow = pathKeyframeAnimatable5;
    }

    @Override
    public final RenderContent createContent(LayoutNode layoutNode, LayoutContext layoutContext, RenderOptions renderOptions) {
        return null;
    }
}
