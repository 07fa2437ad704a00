/*
 * Holds one o0_2 named "UPISetHandleOutcome", built once from the values that four other
 * companions return.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.o0_2

public class PushNotificationDismissed {
  public companion object NetworkError {
    /**
     * Loading this companion forces those four companions to load first, since each getter is
     * called here.
     */
    private val setHandleOutcome: o0_2 = o0_2("UPISetHandleOutcome",
        PushNotificationPresented.ParseError.AuthFailureError(),
        PushNotificationAcknowledged.ParseError.NetworkError(),
        Presented.NetworkError.AuthFailureError(),
        LoggerInitialized.JSONException.ParseError())

    public fun JSONException(): o0_2 = setHandleOutcome
  }
}
