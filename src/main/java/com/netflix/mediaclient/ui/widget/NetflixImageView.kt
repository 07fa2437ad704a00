package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The SDK's image view: a plain AppCompat image view.
 */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * A drawing layer over the view, told of the view's drawing, state and layout events.
     */
    interface Layer {
        fun draw(canvas: Canvas)
        fun drawableHotspotChanged(x: Float, y: Float)
        fun drawableStateChanged()
        fun getLayoutDirection(): Int
        fun jumpDrawablesToCurrentState()
        fun onMeasured(measuredWidth: Int, measuredHeight: Int)
        fun setLayoutDirection(value: Int)
        fun verifyDrawable(who: Drawable): Boolean
    }

    companion object {
        /** Drawables follow the layout direction (API 23 and up). */
        const val SUPPORT_DRAWABLE_LAYOUT_DIRECTION = true
    }
}
