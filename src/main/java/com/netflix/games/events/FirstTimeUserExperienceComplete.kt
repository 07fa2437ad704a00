package com.netflix.games.events

/**
 * Logged when the player finishes the first-time user experience.
 */
class FirstTimeUserExperienceComplete : InGameEvent("FirstTimeUserExperienceComplete")
