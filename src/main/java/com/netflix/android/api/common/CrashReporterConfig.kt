package com.netflix.android.api.common

/**
 * What the crash reporter knows about the app, the device and the player.
 */
data class CrashReporterConfig(
    val crashReporterId: String?,
    val sdkVersion: String?,
    val applicationId: String?,
    val applicationVersion: String?,
    val applicationBuildVersion: String?,
    val deviceModel: String?,
    val deviceOSVersion: String?,
    val playerId: String?,
    val isForeground: Boolean)
