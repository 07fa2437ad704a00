/*
 * Declares the calls a game makes on the object from NetflixSdkComponents.getNetflixSdk; the menu,
 * access-button and sign-in calls each take the Activity they act on.
 */
package com.netflix.android.api.netflixsdk

import android.app.Activity
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.games.events.InGameEvent

/**
 * The SDK entry points a game calls: sign-in check, Netflix menu, crash reporting, events and locale.
 */
interface NetflixSdk {
    fun checkUserAuth(activity: Activity)

    /**
     * Returns nothing directly; the outcome reaches the game only through the callback's onResult.
     */
    fun getPlayerAuthorizationCode(callback: PlayerAuthorizationCodeCallback)

    fun showNetflixMenu(activity: Activity, location: Int)

    fun hideNetflixMenu(activity: Activity)

    fun showNetflixAccessButton(activity: Activity)

    fun hideNetflixAccessButton(activity: Activity)

    fun getCrashReporterConfig(): CrashReporterConfig

    fun leaveBreadcrumb(message: String)

    fun logHandledException(throwable: Throwable)

    fun sendCLEvent(clTypeName: String, eventDataJson: String)

    fun getSdkVersion(): String

    fun logInGameEvent(inGameEvent: InGameEvent)

    /**
     * Each part of the given Locale may be left null.
     */
    fun setLocale(locale: Locale)
}
