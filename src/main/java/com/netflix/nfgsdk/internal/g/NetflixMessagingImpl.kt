/*
 * Connects game messaging calls to a messaging client and the platform. At construction, a
 * listener is registered with the platform. When that listener's NoConnectionError callback
 * delivers a UserAgent, a ProfileListener is attached to that user and any token stored under
 * "nf_push_token" is sent to messagingClient.NoConnectionError. Each later successful profile
 * change sends that token again. Fresh tokens from onPushToken take the same route, and messaging
 * events are mapped to ParseError constants and forwarded with their JSON. Deep links that pass
 * the removeContext check are logged with a processedByGame query parameter appended.
 */
package com.netflix.nfgsdk.internal.g

import android.content.Context

import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import com.netflix.cl.Logger
import com.netflix.cl.model.context.DeepLinkInput
import com.netflix.games.e.ParseError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.values
import com.netflix.mediaclient.util.ExtLogger
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.Request

class NoConnectionError(
  netflixSdk: Request,
  private val messagingClient: com.netflix.games.e.NetworkError,
  pushMessageLogger: com.netflix.nfgsdk.internal.graphql.data.b.NetworkError,

) :
  NetflixMessaging {

  private val platform: NetflixPlatform = netflixSdk.AuthFailureError()
  private val appContext: Context = netflixSdk.ParseError().NoConnectionError()

  private val listener = object : values {
    override fun NoConnectionError(userAgent: UserAgent) {
      Log.AuthFailureError(TAG, "NetflixPlatformListener onInitialized")
      addProfileListener(userAgent)
      sendStoredToken()
    }

    override fun ParseError(status: Status) {
    }
  }

  /**
   * This runs after listener is initialised, because Kotlin runs property initialisers and init
   * blocks in declaration order; moving it above the listener property would pass a listener that
   * is not yet initialised.
   */
  init {
    platform.ParseError(listener)
  }

  /**
   * A null user adds nothing, and each call creates a new ProfileListener, so repeated platform
   * callbacks attach one listener per call.
   */
  private fun addProfileListener(currentUser: UserAgent?) {
    val profileListener = ProfileListener(this)
    currentUser?.addListener(profileListener)
  }


  private fun sendStoredToken() {
    Log.JSONException(TAG, "send stored token")
    val token = ExtLogger.NetworkError(appContext, "nf_push_token", null)
    // When no token is stored the read gives null and nothing is sent.
    token?.apply {
      messagingClient.NoConnectionError(this)
    }
  }

  override fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean) {
    Log.AuthFailureError(TAG, "onDeeplinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")
    // URLs that fail this check are neither changed nor logged.
    if (removeContext.NetworkError(deepLinkURL)) {
      val deeplinkStringBuilder = StringBuilder(deepLinkURL)
      if (deepLinkURL.contains("?")) {
        deeplinkStringBuilder.append("&")
      } else {
        deeplinkStringBuilder.append("?")
      }
      deeplinkStringBuilder.append("processedByGame=")
      deeplinkStringBuilder.append(processedByGame)

      Logger.INSTANCE.addContext(
        DeepLinkInput(
          false,
          deeplinkStringBuilder.toString(),
          1.0
        )
      )
    }
  }

  override fun onMessagingEvent(eventType: MessagingEventType, jsonData: String) {
    // The when is used as an argument, so it must cover every MessagingEventType; a new event type
    // needs a ParseError mapping here before this compiles.
    messagingClient.AuthFailureError(when (eventType) {
      MessagingEventType.PushNotificationReceived -> ParseError.RECEIVED
      MessagingEventType.PushNotificationPresented -> ParseError.PRESENTED
      MessagingEventType.PushNotificationAcknowledged -> ParseError.ACKNOWLEDGED
      MessagingEventType.PushNotificationDismissed -> ParseError.DISMISSED
      MessagingEventType.PushNotificationIgnored -> ParseError.IGNORED
      MessagingEventType.LocalNotificationScheduled -> ParseError.SCHEDULED
    }, jsonData)
  }

  override fun onPushToken(pushDeviceToken: String) {
    messagingClient.NoConnectionError(pushDeviceToken)
  }

  /**
   * Holds the owning instance so that profile changes can call its private sendStoredToken.
   */
  private class ProfileListener(
    private val owner: NoConnectionError,
  ) : UserStatusListener {

    override fun onLogin() {

    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {

    }

    override fun onProfileChange(success: Boolean) {
      // Only a successful profile change resends the stored token.
      if (success) {
        Log.JSONException(TAG, "UserStatusListener onProfileChange")
        owner.sendStoredToken()
      }
    }
  }

  companion object {
    private const val TAG = "nf_NetflixMessagingImpl"
  }
}
