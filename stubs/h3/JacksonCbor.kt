// Layer over the served library jackson-dataformat-cbor (com.fasterxml.jackson.dataformat.cbor)
// under the shortened names the project's files use. Its callers are Java, so each name is a
// small object or wrapper that hands on to the library.
package h3

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.StreamReadFeature
import com.fasterxml.jackson.dataformat.cbor.CBORFactory
import com.fasterxml.jackson.dataformat.cbor.CBORGenerator

/** CBORFactory, held as [factory]; y() is builder(). */
class b_2(val factory: CBORFactory) {
    /** CBORFactoryBuilder: d, c and f enable a feature, b is build. */
    class Builder {
        private val builder = CBORFactory.builder()

        fun d(feature: StreamReadFeature): Builder = apply { builder.enable(feature) }

        fun c(feature: JsonFactory.Feature): Builder = apply { builder.enable(feature) }

        fun f(feature: CBORGenerator.Feature): Builder = apply { builder.enable(feature) }

        fun b(): b_2 = b_2(builder.build())
    }

    companion object {
        @JvmStatic
        fun y(): Builder = Builder()
    }
}

/** CBORGenerator; only its Feature is named. */
object d_2 {
    /** CBORGenerator.Feature. */
    object a_2 {
        @JvmField
        val WRITE_TYPE_HEADER = CBORGenerator.Feature.WRITE_TYPE_HEADER
    }
}
