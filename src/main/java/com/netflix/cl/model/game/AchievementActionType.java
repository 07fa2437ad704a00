package com.netflix.cl.model.game;

/**
 * The achievement operations the SDK logs.
 */
public enum AchievementActionType {
    achievementUnlock,
    listAchievements,
    showAchievementsPanel,
    showAchievementNotification,
    achievementReadReceipt
}
