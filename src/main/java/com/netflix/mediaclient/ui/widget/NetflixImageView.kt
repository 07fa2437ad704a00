package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * The SDK's image view.
 */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ImageView(context, attrs, defStyleAttr)
