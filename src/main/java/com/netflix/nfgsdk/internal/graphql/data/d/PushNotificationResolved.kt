/*
 * Holds one v_2 made from the name "Uri" and the string "kotlin.Any".
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import x0.v_2

public class PushNotificationResolved {
  public companion object NetworkError {
    private val uri: v_2 = v_2("Uri", "kotlin.Any")

    public fun ParseError(): v_2 = uri
  }
}
