/*
 * Draws one optional drawable as an image-view layer, placed by gravity within either the whole
 * view rect or its padded area. The setters keep the drawable's tint, callback, layout direction
 * and state in step with the host view and mark the bounds stale. onMeasured also marks them
 * stale, and draw recomputes the bounds lazily before the next paint.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import com.netflix.mediaclient.NoConnectionError as LogTag

class DrawableLayer(private val view: View, private val insidePadding: Boolean = true) : NetflixImageView.Layer {
    /**
     * Container that gravity places the drawable in; it is reused on every recompute.
     */
    private val contentRect: Rect = Rect()
    private var currentDrawable: Drawable? = null
    private var currentGravity = Gravity.FILL
    private var currentTintList: ColorStateList? = null
    private var currentTintMode = PorterDuff.Mode.SRC_IN
    /**
     * Set by setDrawable and onMeasured and cleared in draw, so bounds are recomputed once per
     * change rather than every frame.
     */
    private var needsBoundsUpdate = true
    private val resolvedBounds: Rect = Rect()

    init {
        view.layoutDirection
    }

    override fun draw(canvas: Canvas) {
        currentDrawable?.apply {
            if (needsBoundsUpdate) {
                needsBoundsUpdate = false
                // A true insidePadding uses the full view rect and ignores padding; a false value
                // insets all four sides, so a 200x100 view with padding 10 gives (10, 10, 190,
                // 90).
                if (insidePadding) {
                    contentRect.set(0, 0, view.width, view.height)
                } else {
                    contentRect.set(
                        view.paddingLeft,
                        view.paddingTop,
                        view.width - view.paddingRight,
                        view.height - view.paddingBottom
                    )
                }
                // Fits a box of intrinsic size into contentRect according to gravity and writes it
                // to resolvedBounds, mirroring start and end for the view's layout direction.
                Gravity.apply(currentGravity, intrinsicWidth, intrinsicHeight, contentRect, resolvedBounds, view.layoutDirection)
                setBounds(resolvedBounds)
            }
            draw(canvas)
        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        currentDrawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        currentDrawable?.run {
            // Only stateful drawables receive the view's state array.
            if (isStateful) {
                setState(view.drawableState)
            }
        }
    }

    override fun getLayoutDirection(): Int {
        // When the flag is off, or there is no drawable, the view's own direction is reported.
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            currentDrawable?.let {
                return it.layoutDirection
            }
        }
        return view.layoutDirection
    }

    override fun jumpDrawablesToCurrentState() {
        currentDrawable?.jumpToCurrentState()
    }

    override fun onMeasured(measuredWidth: Int, measuredHeight: Int) {
        needsBoundsUpdate = true
    }

    override fun setLayoutDirection(value: Int) {
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            currentDrawable?.setLayoutDirection(value)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // This is an identity check, so a distinct but equal drawable is not claimed.
        return who === currentDrawable
    }

    fun getDrawable(): Drawable? {
        return currentDrawable
    }

    fun getGravity(): Int {
        return currentGravity
    }

    fun getTintList(): ColorStateList? {
        return currentTintList
    }

    fun getTintMode(): PorterDuff.Mode {
        return currentTintMode
    }

    fun setDrawable(value: Drawable?) {
        if (currentDrawable != value) {
            // Detaching the old drawable stops its scheduled callbacks from reaching the view.
            currentDrawable?.run {
                callback = null
                view.unscheduleDrawable(this)
            }
            currentDrawable = value

            // Stored tint list and mode carry over, so tint set before any drawable exists still
            // applies.
            value?.setTintList(currentTintList)
            val currentTintMode = currentTintMode

            currentDrawable?.setTintMode(currentTintMode)

            currentDrawable?.run {
                callback = view
            }
            if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                currentDrawable?.setLayoutDirection(view.layoutDirection)
            }

            // The new drawable may differ in state and intrinsic size, so state is synced and a
            // relayout is requested.
            drawableStateChanged()
            needsBoundsUpdate = true
            view.requestLayout()
        }
    }

    fun setGravity(value: Int) {
        if (currentGravity != value) {
            var gravity = value
            // Without horizontal or vertical gravity, default to start and top.
            if (((0x800007 and gravity) == 0)) {
                gravity = gravity or 0x800003
            }
            if (((gravity and 112) == 0)) {
                gravity = gravity or 48
            }
            currentGravity = gravity
            // needsBoundsUpdate is not set here, so the new gravity is applied once onMeasured or
            // setDrawable marks the bounds stale.
            if (currentDrawable != null) {
                view.requestLayout()
            }
        }
    }

    fun setTintList(value: ColorStateList?) {
        if (currentTintList != value) {
            // Tint changes reach the drawable immediately and need no relayout because the bounds
            // are unchanged.
            currentTintList = value
            currentDrawable?.setTintList(value)
        }
    }

    fun setTintMode(value: PorterDuff.Mode) {
        if (currentTintMode != value) {
            currentTintMode = value
            currentDrawable?.setTintMode(value)
        }
    }

    companion object : LogTag("DrawableLayer")
}
