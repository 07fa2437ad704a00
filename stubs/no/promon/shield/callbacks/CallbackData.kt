// Stands for no.promon.shield.callbacks.CallbackData and its per-check data classes of the
// app-protection SDK (proprietary, not served): plain holders of what a check found.
package no.promon.shield.callbacks

/**
 * One check's result; the subclass matching [callbackType] holds the details.
 */
open class CallbackData(val callbackType: CallbackType)

/** ADB status check. */
class AdbStatusData(val isAdbActive: Boolean) : CallbackData(CallbackType.ADB_STATUS)

/** Developer options check. */
class DeveloperOptionsData(val isDeveloperOptionsEnabled: Boolean) :
    CallbackData(CallbackType.DEVELOPER_OPTIONS)

/** Keyboard check. */
class KeyboardData(val isKeyboardUntrusted: Boolean, val keyboardPackageName: String) :
    CallbackData(CallbackType.KEYBOARD)

/** Hooking frameworks check. */
class HookingFrameworksData(private val present: Boolean) :
    CallbackData(CallbackType.HOOKING_FRAMEWORKS) {
    fun areHookingFrameworksPresent(): Boolean = present
}

/** Native code hooks check. */
class NativeCodeHooksData(private val present: Boolean) :
    CallbackData(CallbackType.NATIVE_CODE_HOOKS) {
    fun areNativeCodeHooksPresent(): Boolean = present
}

/** File system scan. */
class FilesystemScanningData(
    val isSuspiciousFileDetected: Boolean,
    val isSuidOrSgidDetected: Boolean,
    val isSuDetected: Boolean,
) : CallbackData(CallbackType.FILESYSTEM_SCANNING)

/** Rooting check. */
class RootingData(val isDeviceCertainlyRooted: Boolean, val rootingProbability: Int) :
    CallbackData(CallbackType.ROOTING)

/** Virtual space check. */
class VirtualSpaceAppData(val isAppInVirtualSpace: Boolean, val virtualSpaceAppPackageName: String) :
    CallbackData(CallbackType.VIRTUAL_SPACE_APP)

/** Screen mirroring check. */
class ScreenMirroringData(val isScreenMirroringDetected: Boolean, val isScreenMirroringBlocked: Boolean) :
    CallbackData(CallbackType.SCREEN_MIRRORING)

/** Untrusted source app check. */
class UntrustedSourceAppData(val isUntrustedSourceAppPresent: Boolean) :
    CallbackData(CallbackType.UNTRUSTED_SOURCE_APP)

/** Repackaging check. */
class RepackagingData(val isRepackaged: Boolean) : CallbackData(CallbackType.REPACKAGING)

/** File system watch. */
class FilesystemWatchingData(
    val isSuidOrSgidDetected: Boolean,
    val isSuDetected: Boolean,
    val suspiciousFileName: String?,
) : CallbackData(CallbackType.FILESYSTEM_WATCHING)

/** Emulator check. */
class EmulatorData(val isRunningOnEmulator: Boolean) : CallbackData(CallbackType.EMULATOR)

/** Screen reader check; the package names are read by index. */
class ScreenreaderData(
    val isUntrustedScreenreaderPresent: Boolean,
    private val packageNames: List<String>,
) : CallbackData(CallbackType.SCREENREADER) {
    fun getUntrustedScreenreaderPackageName(index: Int): String = packageNames[index]
}

/** Task hijacking report. */
class TaskHijackingData(val offendingAppActivity: String?, val offendingTaskAffinity: String?) :
    CallbackData(CallbackType.TASK_HIJACKING)

/** Debugger check. */
class DebuggerData(val isRunningUnderDebugger: Boolean) : CallbackData(CallbackType.DEBUGGER)

/** Emulated input check. */
class EmulatedInputData(val isInputEmulated: Boolean) : CallbackData(CallbackType.EMULATED_INPUT)
