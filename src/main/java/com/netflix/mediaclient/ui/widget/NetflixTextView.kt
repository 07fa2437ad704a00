package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The SDK's text view.
 */
open class NetflixTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
