// Stands for the vendor Volley fork's renamed Network (EventSender), Cache (JSONException),
// ResponseDelivery (canSendEvent) and NetworkDispatcher (send): the served com.android.volley
// types under those names, members unchanged.
package com.netflix.android.volley

typealias EventSender = com.android.volley.Network

typealias JSONException = com.android.volley.Cache

typealias canSendEvent = com.android.volley.ResponseDelivery

typealias send = com.android.volley.NetworkDispatcher
