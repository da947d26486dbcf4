package com.github.mirobex

import android.app.Activity
import android.app.Dialog
import android.widget.FrameLayout

import com.github.mirobex.client.GuideClientImpl
import com.github.mirobex.client.IGuideClient
import com.github.mirobex.client.ILayerController
import com.github.mirobex.layer.AbsGuideLayer

/**
 * 使用调用方法：
 * MiroBexManager(HomeActivity.this)
 * .addLayer(new GuideLayer1())
 * .addLayer(new GuideLayer2())
 * .addLayer(new GuideLayer3())
 * .show();
 */
class MiroBexManager : ILayerController {
    private val guideClient: IGuideClient
    private var tailLayer: AbsGuideLayer? = null

    constructor(parentView: FrameLayout) {
        this.guideClient = GuideClientImpl()
        guideClient.setParentView(parentView)
    }

    constructor(activity: Activity) {
        guideClient = GuideClientImpl()
        val parentView = activity.window.decorView as FrameLayout
        guideClient.setParentView(parentView)
    }

    constructor(dialog: Dialog) {
        guideClient = GuideClientImpl()
        // Throws if the dialog has no window, and the cast throws unless the decor view is a
        // FrameLayout.
        val parentView = dialog.window!!.decorView as FrameLayout
        guideClient.setParentView(parentView)
    }

    constructor(parentView: FrameLayout, guideClient: IGuideClient) {
        this.guideClient = guideClient
        guideClient.setParentView(parentView)
    }

    /**
     * add new layer into the queue
     * @param layer new GuideLayer
     * @return this MiroBexManager object
     */
    fun addLayer(layer: AbsGuideLayer): MiroBexManager {
        // Layers reach the client through this, so goNext and dismiss called from a layer act on
        // the same client.
        layer.controller = guideClient
        val currTail = tailLayer
        if (currTail != null) {
            currTail.next = layer
            // Every layer shares the head of the first layer added, so show() can start from the
            // tail without walking the chain.
            layer.head = currTail.head
        } else {
            layer.head = layer
        }
        tailLayer = layer
        return this
    }

    var currentLayer: AbsGuideLayer? = null
        get() = guideClient.currentLayer
        private set

    /** show the whole layers, all layer will be show in the order it added  */
    fun show() {
        // Fails with IllegalArgumentException when no layer was added; otherwise playback starts
        // at the first layer added.
        val head: AbsGuideLayer = tailLayer?.head ?: throw IllegalArgumentException("Please check if GuideLayers is empty!!!")
        guideClient.currentLayer = head
        guideClient.show()
    }

    /** Dismiss all the guide view from Parent  */
    override fun dismiss() {
        guideClient.dismiss()
    }

    /**
     * Go the next step in the whole layers
     */
    override fun goNext() {
        guideClient.goNext()
    }
}
