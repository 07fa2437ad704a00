package com.netflix.mediaclient.servicemgr.interface_.user

/**
 * The signed-in account's owner, as its primary profile names it.
 */
interface User {
    val userGuid: String
}
