/*
 * Serializes a device-description input object into a GraphQL request body. Only toJson does work:
 * it writes up to eight fields as name/value pairs in a fixed order, and each is guarded by a
 * Present check, so unset fields are left out entirely. It writes no braces, so the caller must
 * have opened the JSON object and closes it afterwards. Reading is refused because the type is
 * only sent, never received.
 */
package com.netflix.nfgsdk.internal.graphql.data.d.a

import b1.JsonReader
import b1.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.d.isDisabled as DeviceInfo
import x0.Adapter
import x0.CustomScalarAdapters
import x0.Optional
import x0.ResponseAdapters

internal object DeviceInfoAdapter : Adapter<DeviceInfo> {
    /**
     * Always throws IllegalStateException, since this input type never appears in a response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceInfo) {
        // A Present that holds null is still written, as an explicit JSON null; only a non-Present
        // Optional omits the key. For example, memoryInMB = Present(null) gives "memoryInMB":
        // null, while an absent value writes nothing.
        if (value.memoryInMB is Optional.Present<*>) {
            writer.name("memoryInMB")
            ResponseAdapters.optional(ResponseAdapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.memoryInMB)
        }
        if (value.manufacturer is Optional.Present<*>) {
            writer.name("manufacturer")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.manufacturer)
        }
        if (value.modelName is Optional.Present<*>) {
            writer.name("modelName")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.modelName)
        }
        if (value.osApi is Optional.Present<*>) {
            writer.name("osApi")
            ResponseAdapters.optional(ResponseAdapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.osApi)
        }
        if (value.chipset is Optional.Present<*>) {
            writer.name("chipset")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.chipset)
        }
        if (value.chipsetHardware is Optional.Present<*>) {
            writer.name("chipsetHardware")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.chipsetHardware)
        }
        if (value.formFactor is Optional.Present<*>) {
            writer.name("formFactor")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.formFactor)
        }
        if (value.nrdpDeviceModel is Optional.Present<*>) {
            writer.name("nrdpDeviceModel")
            ResponseAdapters.optional(ResponseAdapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.nrdpDeviceModel)
        }
    }
}
