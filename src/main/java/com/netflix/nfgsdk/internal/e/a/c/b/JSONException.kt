/*
 * A notification view that inflates its binding layout into itself and starts invisible. It has
 * setters that fill the title and body text, and a null value hides that part instead.
 */
package com.netflix.nfgsdk.internal.e.a.c.b

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.netflix.nfgsdk.databinding.AchievementNotificationsBinding

/**
 * Custom view drawing Achievement information
 */
internal class JSONException @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NetworkError(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated layout as this view's content.
     */
    private val binding = AchievementNotificationsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // INVISIBLE, unlike GONE, still lets the view be measured and laid out while it is hidden.
        visibility = View.INVISIBLE
    }

    /**
     * Set the title of the Achievement views
     */
    fun setTitle(
        title: String?
    ) {
        // A null title sets GONE, so the title takes up no space in the layout.
        title?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        } ?: let {
            binding.title.visibility = View.GONE
        }
    }

    /**
     * Set the contents of the Achievement views
     */
    fun setBody(
        body: String?
    ) {
        // setBody follows the same rule as setTitle: a null body is hidden with GONE.
        body?.let {
            binding.body.text = it
            binding.body.visibility = View.VISIBLE
        } ?: let {
            binding.body.visibility = View.GONE
        }
    }
}
