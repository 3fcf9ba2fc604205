/*
 * Draw modifier node that builds a draw result once while recording the state it reads, then
 * replays that result on every draw. It shares a DrawState with its builder and registers itself
 * as the state's cacheParams, so density, size and layout direction come from its layout node and
 * coordinator. A change in observed reads or in the measure result clears the result and requests
 * a redraw, so the next draw rebuilds it.
 */
package ui.draw

import app.util2.AppUtilsKt

import dispatch.DoubleCaptureLambda
import dispatch.SingleCaptureLambda

import geometry.SizeConversions

import modifier.ModifierNode

import node.ContentDrawScope
import node.DrawCacheParams
import node.DrawNode
import node.NodeUtils

import unit.Density
import unit.LayoutDirection

public class DrawingNode(
    @JvmField public val drawState: DrawState,
    @JvmField public var onDraw: (Any?) -> Any?
) : ModifierNode(), DrawNode, CacheDrawNode, DrawCacheParams {

    @JvmField public var drawn: Boolean = false
    @JvmField public var cacheHandle: CacheHandle? = null

    init {
        drawState.cacheParams = this
        SingleCaptureLambda(this, 19)
    }

    public override fun onDetach() {
        cacheHandle?.release()
    }

    public override fun onMeasureResultChanged() {
        invalidateDrawCache()
    }

    // Drops the cached draw result so the next draw rebuilds it
    public fun invalidateDrawCache() {
        cacheHandle?.release()
        drawn = false
        drawState.drawResult = null
        NodeUtils.invalidateDraw(this)
    }

    public override fun getDensity(): Density {
        return NodeUtils.requireLayoutNode(this).density
    }

    public override fun getSize(): Long {
        return SizeConversions.toSize(NodeUtils.requireCoordinator(this, 128).size)
    }

    public override fun draw(contentScope: ContentDrawScope) {
        // The draw result is built once while observing reads, then replayed on every draw
        if (!drawn) {
            // Clearing first means a result left over from an earlier build cannot pass the check
            // below; the observed block has to set a fresh one.
            drawState.drawResult = null
            NodeUtils.observeReads(this, DoubleCaptureLambda(7, this, drawState))
            if (drawState.drawResult == null) {
                AppUtilsKt.failIllegalStateCheck("DrawResult not defined, did you forget to call onDraw?")
            }
            drawn = true
        }
        // Every draw, including the one that built it, runs the stored result's produceNewData
        // with the current content scope.
        drawState.drawResult!!.produceNewData!!.invoke(contentScope)
    }

    public override fun getLayoutDirection(): LayoutDirection {
        return NodeUtils.requireLayoutNode(this).layoutDirection
    }

    public override fun onObservedReadsChanged() {
        invalidateDrawCache()
    }
}
