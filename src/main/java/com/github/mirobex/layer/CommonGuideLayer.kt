/*
 * Builds a guide overlay. The caller registers highlight targets, extra views, a dim colour,
 * listeners and an exit animation, and makeView returns a GuideView inner class that reads those
 * lists directly. GuideView adds the extra views once when it is built and places them around the
 * first target's bounds in onLayout. In dispatchDraw it paints the dim colour and clears a hole
 * for each target. It consumes every touch and turns an up event into a highlight index for the
 * click listener. Target bounds are measured in window coordinates on each layout, draw and click,
 * so the holes follow targets that move.
 */
package com.github.mirobex.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout

import com.github.mirobex.client.ILayerController

/**
 * A dim layer with a hole over each highlight target, plus extra views placed around the first
 * target.
 */
class CommonGuideLayer(context: Context) : AbsGuideLayer() {
    private val targets = ArrayList<View>()
    private val extraViews = ArrayList<ExtraView>()
    /**
     * ARGB with the top byte as alpha, so this is a translucent black. The literal exceeds
     * Int.MAX_VALUE and is a Long in Kotlin, and toInt keeps the same bit pattern.
     */
    private var dimColor = 0x99000000.toInt()
    private var highLightDrawListener: OnHighLightDrawListener? = null
    private var layerClickListener: OnLayerClickListener? = null
    /**
     * Readable inside the module, where GuideClientImpl.remove starts it on the layer's view, but
     * settable only through setExitAnimation.
     */
    internal var exitAnimation: Animation? = null
        private set

    private class ExtraView(val view: View, val offsetX: Int, val offsetY: Int, val vertical: Location, val horizontal: Location)

    /**
     * Targets are drawn in insertion order, and that order gives the index passed to both
     * listeners. The first target anchors every extra view.
     */
    fun addHighlightTarget(target: View) {
        targets.add(target)
    }

    fun setExitAnimation(animation: Animation) {
        exitAnimation = animation
    }

    fun setBackgroundColor(color: Int) {
        dimColor = color
    }

    fun setOnHighLightDrawListener(listener: OnHighLightDrawListener) {
        highLightDrawListener = listener
    }

    fun setOnLayerClickListener(listener: OnLayerClickListener) {
        layerClickListener = listener
    }

    /** Places [view] by [vertical] and [horizontal] relative to the first target, moved by the offsets */
    fun withExtraView(view: View, offsetX: Int, offsetY: Int, vertical: Location, horizontal: Location): CommonGuideLayer {
        // Extra views are added to a GuideView only in its init block, so a view added after
        // makeView has built that GuideView does not appear in it.
        extraViews.add(ExtraView(view, offsetX, offsetY, vertical, horizontal))
        return this
    }

    override fun makeView(context: Context): View = GuideView(context)

    /** Draws the hole for a highlight; the paint clears what it covers */
    interface OnHighLightDrawListener {
        fun onDraw(highlightIndex: Int, originalHollowInfo: Rect, canvas: Canvas, paint: Paint)
    }

    /** [layerIndex] is the index of the highlight tapped, or -1 for a tap outside every highlight */
    interface OnLayerClickListener {
        fun onClick(layerIndex: Int, controller: ILayerController)
    }

    private inner class GuideView(context: Context) : FrameLayout(context) {
        /**
         * CLEAR mode zeroes the pixels under anything drawn with it, so a shape drawn with this
         * paint cuts a hole instead of adding colour.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        /**
         * Saved on ACTION_UP because performClick takes no arguments and must hit-test the last
         * touch point.
         */
        private var touchX = 0f
        private var touchY = 0f

        init {
            for (extra in extraViews) {
                addView(extra.view, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        }

        /** The target's bounds in this view's coordinates */
        private fun hollowOf(target: View): Rect {
            val targetLocation = IntArray(2)
            val ownLocation = IntArray(2)
            target.getLocationInWindow(targetLocation)
            getLocationInWindow(ownLocation)
            // Subtracting this view's window position gives local coordinates. A target at (100,
            // 300) in the window with this view at (0, 80) gives a hole with left 100 and top 220.
            val left = targetLocation[0] - ownLocation[0]
            val top = targetLocation[1] - ownLocation[1]
            return Rect(left, top, left + target.width, top + target.height)
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            super.onLayout(changed, left, top, right, bottom)
            // With no target there is nothing to anchor to, so the extra views keep the position
            // FrameLayout gave them in super.onLayout.
            if (targets.isEmpty()) return
            val hollow = hollowOf(targets[0])
            for (extra in extraViews) {
                val width = extra.view.measuredWidth
                val height = extra.view.measuredHeight
                // Only ALIGN_RIGHT changes x, and every other Location aligns left edges. A hole
                // right of 300 with a view width of 80 gives x = 220 + offsetX.
                val x = when (extra.horizontal) {
                    Location.ALIGN_RIGHT -> hollow.right - width
                    else -> hollow.left
                } + extra.offsetX
                // ALIGN_LEFT and ALIGN_RIGHT fall to else here and align the top edges. TO_TOP
                // puts the view's bottom on the target's top: a top of 220 with a height of 50
                // gives y = 170 + offsetY.
                val y = when (extra.vertical) {
                    Location.ALIGN_BOTTOM -> hollow.bottom - height
                    Location.TO_TOP -> hollow.top - height
                    Location.TO_BOTTOM -> hollow.bottom
                    else -> hollow.top
                } + extra.offsetY
                // Uses the sizes measured by FrameLayout and overrides the position that
                // super.onLayout chose.
                extra.view.layout(x, y, x + width, y + height)
            }
        }

        override fun dispatchDraw(canvas: Canvas) {
            // The holes are cleared in a layer of their own so they show the content below.
            val saved = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            // Fills the whole offscreen layer, and the holes are then cleared out of this fill.
            canvas.drawColor(dimColor)
            targets.forEachIndexed { index, target ->
                val hollow = hollowOf(target)
                // A listener replaces the default rectangle and gets the clearing paint so its
                // shape cuts through too. onDraw returns Unit, never null, so the rectangle is
                // drawn only when there is no listener.
                highLightDrawListener?.onDraw(index, hollow, canvas, paint) ?: canvas.drawRect(hollow, paint)
            }
            // Composites the layer onto the canvas, where the cleared pixels let the content below
            // show through.
            canvas.restoreToCount(saved)
            // Children draw after the restore, so extra views sit above the dim and are never cut
            // by a hole.
            super.dispatchDraw(canvas)
        }

        /** Every touch stops here, so the content below is not reached while the guide shows */
        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Down and move events are consumed by the return below as well, but only an up event
            // counts as a click.
            if (event.action == MotionEvent.ACTION_UP) {
                touchX = event.x
                touchY = event.y
                performClick()
            }
            return true
        }

        override fun performClick(): Boolean {
            super.performClick()
            // indexOfFirst gives -1 when no hole contains the point, and overlapping holes resolve
            // to the lowest index.
            val index = targets.indexOfFirst { hollowOf(it).contains(touchX.toInt(), touchY.toInt()) }
            // The controller lets the listener call goNext or dismiss from the tap.
            layerClickListener?.onClick(index, controller)
            return true
        }
    }
}
