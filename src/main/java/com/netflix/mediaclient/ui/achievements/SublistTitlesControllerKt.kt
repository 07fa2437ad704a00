/*
 * Maps a status to its sublist, NoConnectionError to LOCKED and AuthFailureError to UNLOCKED, with
 * no else branch for other statuses.
 */
@file:JvmName("SublistTitlesControllerKt")

package com.netflix.mediaclient.ui.achievements

import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus

fun AchievementStatus.getSublistType() = when (this) {
    is AchievementStatus.NoConnectionError -> SublistTitlesController.SublistType.LOCKED
    is AchievementStatus.AuthFailureError -> SublistTitlesController.SublistType.UNLOCKED
}
