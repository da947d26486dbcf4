package com.github.mirobex.client

import android.view.ViewGroup
import android.widget.FrameLayout

import com.github.mirobex.layer.AbsGuideLayer
import com.github.mirobex.layer.CommonGuideLayer

class GuideClientImpl : IGuideClient {
    private lateinit var parentView: FrameLayout

    override var currentLayer: AbsGuideLayer? = null

    override fun setParentView(parentView: FrameLayout) {
        this.parentView = parentView
    }

    override fun show() {
        val layer = currentLayer ?: return
        parentView.addView(
            layer.getView(parentView.context),
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layer.onShow()
    }

    override fun goNext() {
        val layer = currentLayer ?: return
        val next = layer.next ?: return dismiss()
        remove(layer)
        currentLayer = next
        show()
    }

    /** Removes the current layer, playing its exit animation, and tells it so; later calls do nothing */
    override fun dismiss() {
        val layer = currentLayer ?: return
        currentLayer = null
        remove(layer)
    }

    private fun remove(layer: AbsGuideLayer) {
        val view = layer.getView(parentView.context)
        // A view removed while it animates is still drawn by its parent until the animation ends.
        (layer as? CommonGuideLayer)?.exitAnimation?.let { view.startAnimation(it) }
        parentView.removeView(view)
        layer.onDismiss()
    }
}
