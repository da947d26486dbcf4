package com.github.mirobex.client

/** What a guide layer may ask of whoever shows it */
interface ILayerController {

    /** Removes the guide from its parent */
    fun dismiss()

    /** Shows the next layer, or dismisses when there is none */
    fun goNext()
}
