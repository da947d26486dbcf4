package net.common

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldania.basecommon.utils.BaseCommonUtil

/**
 * The string of this string resource id, from the app's resources.
 */
fun Int.stringRes(): String = BaseCommonUtil.getApp().getString(this)

/**
 * A drawable filled with the colour of this colour resource id.
 */
fun Int.colorDrawableRes(): Drawable = ColorDrawable(ContextCompat.getColor(BaseCommonUtil.getApp(), this))
