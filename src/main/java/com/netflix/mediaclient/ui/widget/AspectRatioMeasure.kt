/*
 * Rewrites one side of a measure-spec pair in place so a view keeps its width-to-height ratio,
 * deriving that side from the other side's size minus padding. Callers load Spec with the incoming
 * specs and read both back afterwards.
 */
package com.netflix.mediaclient.ui.widget

import android.view.View
import android.view.ViewGroup

object AspectRatioMeasure {
    class Spec {
        var width = 0
        var height = 0
    }

    fun updateMeasureSpec(
        spec: Spec,
        aspectRatio: Float?,
        layoutParams: ViewGroup.LayoutParams?,
        widthPadding: Int,
        heightPadding: Int
    ) {
        if (aspectRatio == null || aspectRatio <= 0f || layoutParams == null) {
            return
        }

        val heightParam = layoutParams.height
        val widthParam = layoutParams.width

        if (heightParam == 0 || heightParam == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // Example: width size 400, widthPadding 40, ratio 1.5 and heightPadding 20 give 360 /
            // 1.5 + 20 = 260, which resolveSize reconciles with the incoming height spec before it
            // is made EXACTLY.
            spec.height = View.MeasureSpec.makeMeasureSpec(View.resolveSize((
                    (View.MeasureSpec.getSize(spec.width) - widthPadding).toFloat() / aspectRatio + heightPadding).toInt(
                ), spec.height), View.MeasureSpec.EXACTLY)
        } else if (widthParam == 0 || widthParam == ViewGroup.LayoutParams.WRAP_CONTENT) {
            spec.width = View.MeasureSpec.makeMeasureSpec(View.resolveSize((
                    (View.MeasureSpec.getSize(spec.height) - heightPadding) * aspectRatio + widthPadding).toInt(
                ), spec.width), View.MeasureSpec.EXACTLY)
        }
    }
}
