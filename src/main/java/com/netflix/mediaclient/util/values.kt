/*
 * Turns an MSL object into bytes. NoConnectionError picks a Jackson factory for the stored format
 * and streams the object through write, which recurses into objects and arrays and maps each leaf
 * to one generator call. Nested encodable values are encoded separately with the stored encoder
 * and format, then embedded as binary. The nested NoConnectionError class is a separate Glide
 * target that sets a loaded drawable as a view's background.
 */
package com.netflix.mediaclient.util

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.netflix.msl.io.MslEncoderException
import com.netflix.msl.io.ServerError
import com.netflix.msl.io.TimeoutError
import com.netflix.msl.io.VolleyError
import java.io.ByteArrayOutputStream

/**
 * Writes MSL objects in an encoder format: JSON, or CBOR with the shared CBOR factory. Nested
 * encodable values are written as their encoding, made by [encoder].
 */
class values(private val format: VolleyError, private val encoder: com.netflix.msl.io.valueOf) {

    /** The encoding of [obj]; a value of a kind MSL cannot carry throws MslEncoderException. */
    @Throws(MslEncoderException::class)
    fun NoConnectionError(obj: TimeoutError): ByteArray {
        // VolleyError.ParseError selects the factory from NetworkError.defaultConfig(); every
        // other format gets a new JsonFactory on each call.
        val factory: JsonFactory =
            if (format == VolleyError.ParseError) com.netflix.msl.io.NetworkError.defaultConfig() else JsonFactory()
        val out = ByteArrayOutputStream()
        // use closes the generator, which flushes its buffered output into out before toByteArray
        // reads it.
        factory.createGenerator(out).use { write(it, obj) }
        return out.toByteArray()
    }

    private fun write(generator: JsonGenerator, value: Any?) {
        // Order matters here. The object and array cases come before the leaves, and whole-number
        // types come before Number, so an Int 7 is written as the long 7 while a Float 1.5f
        // becomes the double 1.5. A value such as a Char matches no branch and throws
        // MslEncoderException.
        when (value) {
            null -> generator.writeNull()
            is TimeoutError -> {
                generator.writeStartObject()
                // Fields are written in the order value.JSONException() returns the keys, and each
                // value recurses through write.
                for (key in value.JSONException()) {
                    generator.writeFieldName(key)
                    write(generator, value.valueOf(key))
                }
                generator.writeEndObject()
            }
            is ServerError -> {
                generator.writeStartArray()
                for (index in 0 until value.AuthFailureError()) write(generator, value.JSONException(index))
                generator.writeEndArray()
            }
            is ByteArray -> generator.writeBinary(value)
            is String -> generator.writeString(value)
            is Boolean -> generator.writeBoolean(value)
            is Int, is Long, is Short, is Byte -> generator.writeNumber((value as Number).toLong())
            is Number -> generator.writeNumber(value.toDouble())
            is com.netflix.msl.io.values -> generator.writeBinary(value.AuthFailureError(encoder, format))
            else -> throw MslEncoderException("Class ${value.javaClass.name} is not MSL encoding-compatible.")
        }
    }

    /**
     * Glide target that sets the loaded image as the view's background (NetflixFragment's
     * background image).
     */
    class NoConnectionError(view: android.view.View) :
        com.bumptech.glide.request.target.CustomViewTarget<android.view.View, android.graphics.drawable.Drawable>(view) {
        override fun onResourceReady(
            resource: android.graphics.drawable.Drawable,
            transition: com.bumptech.glide.request.transition.Transition<in android.graphics.drawable.Drawable>?
        ) {
            // Only a ready image changes the view; a failed load or a clear leaves the current
            // background in place.
            view.background = resource
        }

        override fun onLoadFailed(errorDrawable: android.graphics.drawable.Drawable?) {
        }

        override fun onResourceCleared(placeholder: android.graphics.drawable.Drawable?) {
        }
    }
}
