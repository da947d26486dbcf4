/*
 * Defines a guide layer whose view subclasses supply through makeView; getView builds it once and
 * caches it. MiroBexManager.addLayer links layers through next, points each at the first layer via
 * head and sets controller, while onShow and onDismiss forward to optional listeners.
 */
package com.github.mirobex.layer

import android.content.Context
import android.view.View

import com.github.mirobex.client.ILayerController

abstract class AbsGuideLayer {

    internal var next: AbsGuideLayer? = null
    internal var head: AbsGuideLayer? = null
    internal lateinit var controller: ILayerController
    private lateinit var view: View

    internal abstract fun makeView(context: Context): View

    /** Creates the layer view once and reuses it afterwards */
    internal fun getView(context: Context): View {
        // Once the view exists it is returned as is, so later calls ignore their context argument.
        view = if (this::view.isInitialized) view else makeView(context)
        return view
    }

    /** 自定义监听引导层显示 */
    var onShowListener: OnLayerShowListener? = null

    /** 自定义监听引导层消失 */
    var onDismissListener: OnLayerDismissListener? = null

    internal open fun onDismiss() {
        onDismissListener?.onDismiss()
    }

    internal open fun onShow() {
        onShowListener?.onShow()
    }

    /** 自定义监听引导层显示回调 */
    interface OnLayerShowListener {
        fun onShow()
    }

    /** 自定义监听引导层消失回调 */
    interface OnLayerDismissListener {
        fun onDismiss()
    }

}
