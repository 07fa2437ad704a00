package com.netflix.mediaclient.net

/**
 * Kind of a network request.
 */
enum class AuthFailureError {
    BROWSE
}
