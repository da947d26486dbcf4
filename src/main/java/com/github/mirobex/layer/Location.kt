package com.github.mirobex.layer

/**
 * Where an extra view goes relative to the highlighted target: ALIGN_* lines the view's edge up
 * with the target's same edge, TO_* puts the view outside the target on that side.
 */
enum class Location {
    ALIGN_LEFT,
    ALIGN_RIGHT,
    ALIGN_BOTTOM,
    TO_TOP,
    TO_BOTTOM
}
