package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * The SDK's text button.
 */
open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Button(context, attrs, defStyleAttr)
