// Stands for no.promon.shield.callbacks.CallbackType of the app-protection SDK (proprietary, not
// served): which check a callback reports.
package no.promon.shield.callbacks

/**
 * The check a [CallbackData] reports on: one constant per check. A plain class rather than an
 * enum, so that the code's `when` over it may leave checks (and null) out, as it does.
 */
class CallbackType private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val ADB_STATUS = CallbackType("ADB_STATUS")
        @JvmField
        val DEVELOPER_OPTIONS = CallbackType("DEVELOPER_OPTIONS")
        @JvmField
        val KEYBOARD = CallbackType("KEYBOARD")
        @JvmField
        val HOOKING_FRAMEWORKS = CallbackType("HOOKING_FRAMEWORKS")
        @JvmField
        val NATIVE_CODE_HOOKS = CallbackType("NATIVE_CODE_HOOKS")
        @JvmField
        val FILESYSTEM_SCANNING = CallbackType("FILESYSTEM_SCANNING")
        @JvmField
        val ROOTING = CallbackType("ROOTING")
        @JvmField
        val VIRTUAL_SPACE_APP = CallbackType("VIRTUAL_SPACE_APP")
        @JvmField
        val SCREEN_MIRRORING = CallbackType("SCREEN_MIRRORING")
        @JvmField
        val UNTRUSTED_SOURCE_APP = CallbackType("UNTRUSTED_SOURCE_APP")
        @JvmField
        val REPACKAGING = CallbackType("REPACKAGING")
        @JvmField
        val FILESYSTEM_WATCHING = CallbackType("FILESYSTEM_WATCHING")
        @JvmField
        val EMULATOR = CallbackType("EMULATOR")
        @JvmField
        val SCREENREADER = CallbackType("SCREENREADER")
        @JvmField
        val TASK_HIJACKING = CallbackType("TASK_HIJACKING")
        @JvmField
        val DEBUGGER = CallbackType("DEBUGGER")
        @JvmField
        val EMULATED_INPUT = CallbackType("EMULATED_INPUT")
    }
}
