package com.netflix.nfgsdk.internal.j

/**
 * How an auto-login token request ended.
 */
enum class NetworkError {
    Success,
    Unknown,
}
