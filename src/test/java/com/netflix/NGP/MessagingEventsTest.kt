/*
 * Initialises NetflixSDK on a plain activity with no sign-in. It feeds the messaging component
 * three push and notification events and one deep link. Each event should appear once in
 * Logger.events, and the deep link in Logger.contexts, as the matching client-logging type. The
 * test reads each one back through toJSONObject.
 */
package com.netflix.NGP

import android.app.Activity
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.cl.model.event.discrete.LocalNotificationScheduled
import com.netflix.cl.model.event.discrete.PushNotificationDismissed
import com.netflix.cl.model.event.discrete.PushNotificationReceived
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Push events and deep links the game hands to the messaging component reach the client logger. */
@RunWith(RobolectricTestRunner::class)
class MessagingEventsTest {
    @Test
    fun pushEventsAndDeepLinksReachTheClientLogger() {
        val sdk = NetflixSDK()
        sdk.onInit(Robolectric.buildActivity(Activity::class.java).setup().get())
        val messaging = sdk.components().getNetflixMessaging()

        // trackingInfo arrives as a JSON string inside JSON. The logged event holds it as a nested
        // object with the same messageGuid and trackingUuid.
        messaging.onMessagingEvent(MessagingEventType.PushNotificationReceived,
            """{"trackingInfo":"{\"messageGuid\":\"g1\",\"trackingUuid\":\"t1\"}"}""")
        // single() also fails the test unless exactly one event of that type was logged.
        val received = Logger.events.filterIsInstance<PushNotificationReceived>().single().toJSONObject()
        assertEquals("g1", received.getJSONObject("trackingInfo").getString("messageGuid"))
        assertEquals("t1", received.getJSONObject("trackingInfo").getString("trackingUuid"))

        // Ignored has no event of its own: it is logged as a dismissal.
        messaging.onMessagingEvent(MessagingEventType.PushNotificationIgnored, """{"localTrackingGuid":"l1"}""")
        // The input's localTrackingGuid ends up as the dismissal's trackingInfo.messageGuid.
        val ignored = Logger.events.filterIsInstance<PushNotificationDismissed>().single().toJSONObject()
        assertEquals("l1", ignored.getJSONObject("trackingInfo").getString("messageGuid"))

        // The payload string is logged as a nested object, and duration as a number.
        messaging.onMessagingEvent(MessagingEventType.LocalNotificationScheduled, """{"duration":60,"payload":"{\"level\":3}"}""")
        val scheduled = Logger.events.filterIsInstance<LocalNotificationScheduled>().single().toJSONObject()
        assertEquals(60, scheduled.getLong("duration"))
        assertEquals(3, scheduled.getJSONObject("payload").getInt("level"))

        // The true flag is recorded by appending processedByGame=true to the link's query, after
        // the existing id=3.
        messaging.onDeeplinkReceived("game://level?id=3", true)
        val link = Logger.contexts.filterIsInstance<DeepLinkInput>().single().toJSONObject()
        assertEquals("game://level?id=3&processedByGame=true", link.getString("deepLink"))
    }
}
