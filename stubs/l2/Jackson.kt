// Layer over the served library jackson-core (com.fasterxml.jackson.core) under the shortened
// names the project's files use. Its callers are Java, which sees no typealias, so each name is a
// small object or wrapper that hands on to the library.
package l2

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.StreamReadFeature
import com.fasterxml.jackson.core.TreeNode
import java.io.InputStream

/** JsonFactory: k() is builder(); o and n create a parser over bytes or a stream. */
class d_2(private val factory: JsonFactory) {
    @Throws(java.io.IOException::class)
    fun o(data: ByteArray): h_2 = h_2(factory.createParser(data))

    @Throws(java.io.IOException::class)
    fun n(input: InputStream): h_2 = h_2(factory.createParser(input))

    /** JsonFactoryBuilder: d and c enable a feature, b is build. */
    class Builder {
        private val builder = JsonFactory.builder()

        fun d(feature: StreamReadFeature): Builder = apply { builder.enable(feature) }

        fun c(feature: JsonFactory.Feature): Builder = apply { builder.enable(feature) }

        fun b(): d_2 = d_2(builder.build())
    }

    /** JsonFactory.Feature. */
    object a_2 {
        @JvmField
        val INTERN_FIELD_NAMES = JsonFactory.Feature.INTERN_FIELD_NAMES
    }

    companion object {
        @JvmStatic
        fun k(): Builder = Builder()
    }
}

/** JsonParser: e is configure, F is getText. */
class h_2(private val parser: JsonParser) {
    fun e(feature: JsonParser.Feature, state: Boolean): h_2 = apply { parser.configure(feature, state) }

    fun F(): String? = parser.text

    /** JsonParser.Feature. */
    object a_2 {
        @JvmField
        val ALLOW_SINGLE_QUOTES = JsonParser.Feature.ALLOW_SINGLE_QUOTES
    }
}

/** TreeNode, held as [node]. */
class j_2(val node: TreeNode)

/** StreamReadFeature. */
object n_2 {
    @JvmField
    val STRICT_DUPLICATE_DETECTION = StreamReadFeature.STRICT_DUPLICATE_DETECTION
}
