/*
 * Converts Snapshot values, imported here under that alias for removeIfExclusiveContext, to and
 * from JSON fields through adapter objects built on a_2. The NetworkError object reads id,
 * createTimestamp and directDownload by their position in its name list. It hands directDownload
 * to DirectDownloadAdapter through b_2.b(b_2.d(...)), and writing runs the same steps in the same
 * field order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import b1.f_2
import b1.g_2
import x0.a_2
import x0.b_2
import x0.u_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext as Snapshot

class logPriorityEvent {
  object DirectDownloadAdapter : a_2<Snapshot.DirectDownload> {
    /**
     * Index 0 in this list matches case 0 in fromJson; reordering the list would change which
     * field each case reads.
     */
    private val RESPONSE_NAMES: List<String> = listOf("base64Data")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Snapshot.DirectDownload {
      var base64Data: String? = null
      // Loops until reader.C gives an index outside the name list; a field seen twice keeps the
      // last value read.
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> base64Data = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing base64Data makes !! throw NullPointerException, so the field is required.
      return Snapshot.DirectDownload(
        base64Data = base64Data!!
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: Snapshot.DirectDownload) {
      writer.I("base64Data")
      b_2.a.toJson(writer, customScalarAdapters, value.base64Data)
    }
  }

  object NetworkError : a_2<Snapshot> {
    /**
     * This adapter itself, under the name callers use.
     */
    val ParseError: NetworkError get() = this

    /**
     * Reads the value; the same as fromJson.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u_2): Snapshot = fromJson(reader, customScalarAdapters)

    /**
     * Writes the value; the same as toJson.
     */
    fun NoConnectionError(writer: g_2, customScalarAdapters: u_2, value: Snapshot) = toJson(writer, customScalarAdapters, value)

    private val RESPONSE_NAMES: List<String> = listOf("id", "createTimestamp", "directDownload")

    override fun fromJson(reader: f_2, customScalarAdapters: u_2): Snapshot {
      var id: String? = null
      var createTimestamp: Any? = null
      var directDownload: Snapshot.DirectDownload? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> createTimestamp = b_2.g.fromJson(reader, customScalarAdapters)
          2 -> directDownload =
              b_2.b(b_2.d(DirectDownloadAdapter)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and createTimestamp are required through !!, while an absent directDownload stays null.
      return Snapshot(
        id = id!!,
        createTimestamp = createTimestamp!!,
        directDownload = directDownload
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: u_2, `value`: Snapshot) {
      writer.I("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.I("createTimestamp")
      b_2.g.toJson(writer, customScalarAdapters, value.createTimestamp)
      writer.I("directDownload")
      // The key is written even when directDownload is null, leaving the null to the wrapped
      // adapter.
      b_2.b(b_2.d(DirectDownloadAdapter)).toJson(writer, customScalarAdapters,
          value.directDownload)
    }
  }
}
