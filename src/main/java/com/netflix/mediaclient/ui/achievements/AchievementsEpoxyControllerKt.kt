/*
 * Turns an AchievementsState into Epoxy card models and records which sublists exist. buildModels
 * groups achievements into UNLOCKED and LOCKED sublists by the sublist type of each one's
 * ParseError() status, then emits every unlocked card before every locked card. It also publishes
 * a width per non-empty sublist through sublistTypeWidthMap, which SublistTitlesController reads
 * when a build finishes.
 */
@file:JvmName("AchievementsEpoxyControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.airbnb.epoxy.TypedEpoxyController
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_

// True when the achievement is locked and flagged as hidden.
private fun Achievement.isHidden(): Boolean {
    // Only a NoConnectionError status, which getSublistType maps to LOCKED, can be hidden, and
    // only when its JSONException() is true.
    val status = ParseError()
    return status is AchievementStatus.NoConnectionError && status.JSONException()
}

/**
 * Builds one card per achievement, unlocked ones first, each sublist with its title width.
 */
class AchievementsEpoxyController(private val cardWidth: Int) :
    TypedEpoxyController<AchievementsState>(),
    SublistTitlesController.SublistWidthProvider {

    override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? = null

    override fun buildModels(data: AchievementsState) {
        // groupBy keeps input order inside each sublist, so cards of one sublist stay in the order
        // given.
        val sublists = data.achievements.groupBy { it.ParseError().getSublistType() }
        val widths = mutableMapOf<SublistTitlesController.SublistType, Int>()
        // This fixed list, not the input order or the enum order, puts unlocked cards first.
        listOf(SublistTitlesController.SublistType.UNLOCKED, SublistTitlesController.SublistType.LOCKED).forEach { type ->
            val achievements = sublists[type] ?: return@forEach
            widths[type] = cardWidth
            achievements.forEachIndexed { index, achievement ->
                AchievementCardModel_().apply {
                    id(achievement.AuthFailureError())
                    title = achievement.JSONException()
                    // Hidden achievements get a null description.
                    description = if (achievement.isHidden()) null else achievement.NetworkError()
                    // The index restarts at 0 for each sublist; SublistTitlesController treats 0
                    // as the start of a sublist. For example, input [L1, U1, L2] yields U1 at 0,
                    // L1 at 0 and L2 at 1.
                    posInSublist = index
                    sublistType = type
                }.addTo(this)
            }
        }
        // This is assigned only after all models are added, so the map matches this build when the
        // build-finished listener reads it.
        sublistTypeWidthMap = widths
    }
}
