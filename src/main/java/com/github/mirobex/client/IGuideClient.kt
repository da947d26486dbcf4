package com.github.mirobex.client

import android.widget.FrameLayout

import com.github.mirobex.layer.AbsGuideLayer

/** Shows guide layers inside a parent view */
interface IGuideClient : ILayerController {

    var currentLayer: AbsGuideLayer?

    fun setParentView(parentView: FrameLayout)

    /** Adds the current layer's view over the parent */
    fun show()
}
