package com.netflix.games.h

interface Logger {
    fun verbose(tag: String, msg: String): Unit = verbose(tag) { msg }
    fun verbose(tag: String, msg: () -> String)

    fun debug(tag: String, msg: String): Unit = debug(tag) { msg }
    fun debug(tag: String, msg: () -> String)

    fun info(tag: String, msg: () -> String)
    fun warn(tag: String, msg: String): Unit = warn(tag) { msg }
    fun warn(tag: String, msg: () -> String)
}
