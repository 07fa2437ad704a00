package com.netflix.mediaclient.b.b.e.a

/**
 * Priority of a network request; its name is sent in the request's priority header.
 */
enum class NetworkError {
    NORMAL
}
