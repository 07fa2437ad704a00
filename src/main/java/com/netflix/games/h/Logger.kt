package com.netflix.games.h

interface JSONException {
    fun verbose(tag: String, msg: String): Unit = verbose(tag) { msg }
    fun verbose(tag: String, msg: () -> String)

    fun ParseError(tag: String, msg: String): Unit = debug(tag) { msg }
    fun debug(tag: String, msg: () -> String)

    fun info(tag: String, msg: () -> String)
    fun warn(tag: String, msg: String): Unit = warn(tag) { msg }
    fun warn(tag: String, msg: () -> String)
}
