// Layer over the served library Apollo Kotlin 3 (com.apollographql.apollo3.api.json) under the
// shortened names, and the decompiler's JsonReader/JsonWriter names, that the project's files
// use. Each name wraps the library's reader or writer, hands every call on to it, and adds the
// short member names.
package b1

import com.apollographql.apollo3.api.json.JsonReader as LibraryJsonReader
import com.apollographql.apollo3.api.json.JsonWriter as LibraryJsonWriter

/** JsonReader: C is selectName, E is rewind. */
class f_2 private constructor(private val reader: LibraryJsonReader) : LibraryJsonReader by reader {
    fun C(names: List<String>): Int = reader.selectName(names)

    fun E() = reader.rewind()

    companion object {
        /** The reader under this layer's name; a reader that already is one is kept. */
        fun of(reader: LibraryJsonReader): f_2 = reader as? f_2 ?: f_2(reader)
    }
}

/** JsonWriter: I is name, k is value(String). */
class g_2 private constructor(private val writer: LibraryJsonWriter) : LibraryJsonWriter by writer {
    fun I(name: String): g_2 = apply { writer.name(name) }

    fun k(value: String): g_2 = apply { writer.value(value) }

    companion object {
        /** The writer under this layer's name; a writer that already is one is kept. */
        fun of(writer: LibraryJsonWriter): g_2 = writer as? g_2 ?: g_2(writer)
    }
}

/** JsonReader under its own name. */
typealias JsonReader = f_2

/** JsonWriter under its own name. */
typealias JsonWriter = g_2
