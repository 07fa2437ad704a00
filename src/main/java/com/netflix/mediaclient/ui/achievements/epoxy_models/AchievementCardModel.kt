/*
 * Binds one achievement to the achievement_card layout. The holder looks up the title and
 * description views once in bindView, and bind copies the model's title and description into them.
 */
package com.netflix.mediaclient.ui.achievements.epoxy_models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.netflix.nfgsdk.R

/**
 * A card of the achievements list: the title and the text of one achievement.
 */
abstract class AchievementCardModel : EpoxyModelWithHolder<AchievementCardModel.Holder>() {
    var title: String = ""
    var description: String? = null

    override fun getDefaultLayout(): Int = R.layout.achievement_card

    override fun bind(holder: Holder) {
        holder.title.text = title
        holder.description.text = description
        // A null description hides its view with GONE, so it takes no space. Any non-null
        // description, even an empty one, is shown. Visibility is set on every bind because
        // RecyclerView reuses views across cards.
        holder.description.visibility = if (description == null) View.GONE else View.VISIBLE
    }

    /** The card's views. */
    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var title: TextView
        lateinit var description: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            title = itemView.requireViewById(R.id.achievement_title)
            description = itemView.requireViewById(R.id.achievement_description)
        }
    }
}
