package com.netflix.mediaclient.ui.achievements.epoxy_models

import com.netflix.mediaclient.ui.achievements.SublistTitlesController

/**
 * The card model the list builds, with its place in its sublist.
 */
class AchievementCardModel_ : AchievementCardModel() {
    var posInSublist: Int = 0
    var sublistType: SublistTitlesController.SublistType? = null

    override fun createNewHolder(parent: android.view.ViewParent): Holder = Holder()
}
