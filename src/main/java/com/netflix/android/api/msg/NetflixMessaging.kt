package com.netflix.android.api.msg

/**
 * Takes the game's push token, messaging events and received deep links.
 */
interface NetflixMessaging {
    fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean)

    fun onMessagingEvent(eventType: MessagingEventType, jsonData: String)

    fun onPushToken(pushDeviceToken: String)

    /**
     * Kinds of notification events the game reports.
     */
    enum class MessagingEventType {
        PushNotificationReceived,
        PushNotificationPresented,
        PushNotificationAcknowledged,
        PushNotificationDismissed,
        PushNotificationIgnored,
        LocalNotificationScheduled,
    }
}
