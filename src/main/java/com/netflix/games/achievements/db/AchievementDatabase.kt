package com.netflix.games.achievements.db

import androidx.room.c0_2

/**
 * Declared abstract; the DAO accessor is implemented by a generated subclass.
 */
abstract class AchievementDatabase : c0_2() {
    abstract fun achievementDao(): AchievementDao
}
