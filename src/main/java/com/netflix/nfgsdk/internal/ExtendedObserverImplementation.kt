/*
 * Receives security callbacks from the Promon Shield callback API and turns them into
 * app-tampering analytics events. handleCallback dispatches on the callback type, casts the data
 * to its matching class, reduces it to a detected flag plus optional detail text, and passes these
 * to handleCallbackData. Each check has its own tri-state AtomicInteger in the companion object,
 * shared by every instance. changeDetected swaps in the new state, so an event is logged on the
 * first report of a check and after that only when its detected flag flips.
 */
package com.netflix.nfgsdk.internal

import com.google.gson.JsonObject
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AppTamperingDetected
import com.netflix.cl.model.game.mobile.AppTamperingType
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.atomic.AtomicInteger
import no.promon.shield.callbacks.AdbStatusData
import no.promon.shield.callbacks.CallbackData
import no.promon.shield.callbacks.CallbackHandler
import no.promon.shield.callbacks.CallbackType
import no.promon.shield.callbacks.DebuggerData
import no.promon.shield.callbacks.DeveloperOptionsData
import no.promon.shield.callbacks.EmulatedInputData
import no.promon.shield.callbacks.EmulatorData
import no.promon.shield.callbacks.ExtendedObserver
import no.promon.shield.callbacks.FilesystemScanningData
import no.promon.shield.callbacks.FilesystemWatchingData
import no.promon.shield.callbacks.HookingFrameworksData
import no.promon.shield.callbacks.KeyboardData
import no.promon.shield.callbacks.NativeCodeHooksData
import no.promon.shield.callbacks.RepackagingData
import no.promon.shield.callbacks.RootingData
import no.promon.shield.callbacks.ScreenMirroringData
import no.promon.shield.callbacks.ScreenreaderData
import no.promon.shield.callbacks.TaskHijackingData
import no.promon.shield.callbacks.UntrustedSourceAppData
import no.promon.shield.callbacks.VirtualSpaceAppData

@CallbackHandler
class ExtendedObserverImplementation : ExtendedObserver {
    /**
     * Companion fields are shared across all instances and threads. Using AtomicInteger lets
     * changeDetected read and replace a state in one step, so two racing callbacks that carry the
     * same value cannot both see a change.
     */
    companion object {
        private const val TAG = "nf_ExtendedObserver"

        // 0: undetected, 1: detected, -1: uninitialized
        private val developerOptionsDetected: AtomicInteger = AtomicInteger(-1)
        private val debuggerDetected: AtomicInteger = AtomicInteger(-1)
        private val adbDetected: AtomicInteger = AtomicInteger(-1)
        private val emulatorDetected: AtomicInteger = AtomicInteger(-1)
        private val rootingDetected: AtomicInteger = AtomicInteger(-1)
        private val repackagingDetected: AtomicInteger = AtomicInteger(-1)
        private val untrustedSourceAppDetected: AtomicInteger = AtomicInteger(-1)
        private val emulatedInputDetected: AtomicInteger = AtomicInteger(-1)
        private val nativeCodeHooksDetected: AtomicInteger = AtomicInteger(-1)
        private val hookingFrameworksDetected: AtomicInteger = AtomicInteger(-1)
        private val filesystemScanningDetected: AtomicInteger = AtomicInteger(-1)
        private val filesystemWatchingDetected: AtomicInteger = AtomicInteger(-1)
        private val taskHijackingDetected: AtomicInteger = AtomicInteger(-1)
        private val virtualSpaceAppDetected: AtomicInteger = AtomicInteger(-1)
        private val screenreaderDetected: AtomicInteger = AtomicInteger(-1)
        private val keyboardDetected: AtomicInteger = AtomicInteger(-1)
        private val screenMirroringDetected: AtomicInteger = AtomicInteger(-1)
    }

    /**
     * Atomically stores 1 or 0 and returns whether the previous value differed. Example: state -1
     * and isDetected false stores 0 and returns true (-1 != 0), so the first report is logged even
     * when clean. A second false report sees 0 and returns false. A later true report sees 0 and
     * returns true.
     */
    private fun changeDetected(
        isDetected: Boolean,
        detectedState: AtomicInteger
    ): Boolean {
        return detectedState.getAndSet(if (isDetected) 1 else 0) != if (isDetected) 1 else 0
    }

    /**
     * Builds a JSON details string with a status and optional extra text. When shouldLog is true,
     * it logs it as an AppTamperingDetected event for the given tampering type. The details object
     * is built even when nothing is logged.
     */
    private fun handleCallbackData(
        isDetected: Boolean,
        shouldCrash: Boolean,
        tamperingEnum: AppTamperingType,
        shouldLog: Boolean,
        additionalDetails: String = ""
    ) {
        val details = JsonObject()
        details.addProperty("status", if (isDetected) "detected" else "undetected")
        // An empty string stands for no details, so the key is left out. Example:
        // {"status":"detected"} rather than {"status":"detected","additionalDetails":""}.
        if (additionalDetails.isNotEmpty()) {
            details.addProperty("additionalDetails", additionalDetails)
        }
        if (shouldLog) {
            // The game-play session id is read at log time, so the event carries whichever session
            // is current when the callback arrives.
            Logger.logEvent(
                AppTamperingDetected(
                    tamperingEnum,
                    details.toString(),
                    NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }
    }

    /**
     * A null data makes the when subject null, which matches no branch, so the call does nothing;
     * callback types without a branch are ignored too. Each cast assumes the data class matches
     * its callbackType, and a mismatch would throw ClassCastException.
     */
    override fun handleCallback(data: CallbackData?) {
        when (data?.callbackType) {
            CallbackType.ADB_STATUS -> {
                (data as AdbStatusData).apply {
                    // changeDetected runs as an argument before handleCallbackData, so the stored
                    // state is updated on every callback, whether or not an event is logged.
                    handleCallbackData(
                        this.isAdbActive,
                        false,
                        AppTamperingType.adbStatus,
                        changeDetected(this.isAdbActive, adbDetected)
                    )
                }
            }

            CallbackType.DEVELOPER_OPTIONS -> {
                (data as DeveloperOptionsData).apply {
                    handleCallbackData(
                        this.isDeveloperOptionsEnabled,
                        false,
                        AppTamperingType.developerOptions,
                        changeDetected(this.isDeveloperOptionsEnabled, developerOptionsDetected)
                    )
                }
            }

            CallbackType.KEYBOARD -> {
                (data as KeyboardData).apply {
                    // The keyboard package name goes into additionalDetails; if it is empty the
                    // key is omitted.
                    handleCallbackData(
                        this.isKeyboardUntrusted,
                        false,
                        AppTamperingType.keyboard,
                        changeDetected(this.isKeyboardUntrusted, keyboardDetected),
                        this.keyboardPackageName
                    )
                }
            }

            CallbackType.HOOKING_FRAMEWORKS -> {
                (data as HookingFrameworksData).apply {
                    handleCallbackData(
                        this.areHookingFrameworksPresent(),
                        false,
                        AppTamperingType.hookingFrameworks,
                        changeDetected(this.areHookingFrameworksPresent(), hookingFrameworksDetected)
                    )
                }
            }

            CallbackType.NATIVE_CODE_HOOKS -> {
                (data as NativeCodeHooksData).apply {
                    handleCallbackData(
                        this.areNativeCodeHooksPresent(),
                        false,
                        AppTamperingType.nativeCodeHooks,
                        changeDetected(this.areNativeCodeHooksPresent(), nativeCodeHooksDetected)
                    )
                }
            }

            CallbackType.FILESYSTEM_SCANNING -> {
                // Detail text is built up from the individual flags. With both set it reads "Suid
                // or Sgid Detected.Su Detected." with no separator.
                var details = ""
                (data as FilesystemScanningData).apply {
                    if (this.isSuidOrSgidDetected) {
                        details += "Suid or Sgid Detected."
                    }
                    if (this.isSuDetected) {
                        details += "Su Detected."
                    }
                    // The status comes from isSuspiciousFileDetected alone; the two flags above
                    // only add text, so details may be present while the status is undetected.
                    handleCallbackData(
                        this.isSuspiciousFileDetected,
                        false,
                        AppTamperingType.filesystemScanning,
                        changeDetected(this.isSuspiciousFileDetected, filesystemScanningDetected),
                        details
                    )
                }
            }

            CallbackType.ROOTING -> {
                (data as RootingData).apply {
                    // The probability must be strictly above 50. A value of 50 counts as detected
                    // only if the device is certainly rooted, while 51 always counts.
                    val isRootingDetected = this.isDeviceCertainlyRooted || this.rootingProbability > 50
                    // The probability text is never empty, so every rooting event carries
                    // additionalDetails.
                    handleCallbackData(
                        isRootingDetected,
                        false,
                        AppTamperingType.rooting,
                        changeDetected(isRootingDetected, rootingDetected),
                        "Rooting Probability: ${this.rootingProbability}"
                    )
                }
            }

            CallbackType.VIRTUAL_SPACE_APP -> {
                (data as VirtualSpaceAppData).apply {
                    handleCallbackData(
                        this.isAppInVirtualSpace,
                        false,
                        AppTamperingType.virtualSpaceApp,
                        changeDetected(this.isAppInVirtualSpace, virtualSpaceAppDetected),
                        this.virtualSpaceAppPackageName
                    )
                }
            }

            CallbackType.SCREEN_MIRRORING -> {
                (data as ScreenMirroringData).apply {
                    // The blocked flag is reported as text only; it does not affect the detected
                    // status.
                    handleCallbackData(
                        this.isScreenMirroringDetected,
                        false,
                        AppTamperingType.screenMirroring,
                        changeDetected(this.isScreenMirroringDetected, screenMirroringDetected),
                        "Screen Mirroring Blocked: ${this.isScreenMirroringBlocked}"
                    )
                }
            }

            CallbackType.UNTRUSTED_SOURCE_APP -> {
                (data as UntrustedSourceAppData).apply {
                    handleCallbackData(
                        this.isUntrustedSourceAppPresent,
                        false,
                        AppTamperingType.untrustedSourceApp,
                        changeDetected(this.isUntrustedSourceAppPresent, untrustedSourceAppDetected)
                    )
                }
            }

            CallbackType.REPACKAGING -> {
                (data as RepackagingData).apply {
                    handleCallbackData(
                        this.isRepackaged,
                        false,
                        AppTamperingType.repackaging,
                        changeDetected(this.isRepackaged, repackagingDetected)
                    )
                }
            }

            CallbackType.FILESYSTEM_WATCHING -> {
                (data as FilesystemWatchingData).apply {
                    // The state is derived from the two flags, unlike FILESYSTEM_SCANNING, which
                    // has a single suspicious-file flag.
                    val isSuspicious = this.isSuidOrSgidDetected || this.isSuDetected
                    handleCallbackData(
                        isSuspicious,
                        false,
                        AppTamperingType.filesystemWatching,
                        changeDetected(isSuspicious, filesystemWatchingDetected),
                        if (isSuspicious) "Suspicious File Name: ${this.suspiciousFileName}" else ""
                    )
                }
            }

            CallbackType.EMULATOR -> {
                (data as EmulatorData).apply {
                    handleCallbackData(
                        this.isRunningOnEmulator,
                        false,
                        AppTamperingType.emulator,
                        changeDetected(this.isRunningOnEmulator, emulatorDetected)
                    )
                }
            }

            CallbackType.SCREENREADER -> {
                (data as ScreenreaderData).apply {
                    handleCallbackData(
                        this.isUntrustedScreenreaderPresent,
                        false,
                        AppTamperingType.screenreader,
                        changeDetected(this.isUntrustedScreenreaderPresent, screenreaderDetected),
                        this.getUntrustedScreenreaderPackageName(0)
                    )
                }
            }

            CallbackType.TASK_HIJACKING -> {
                (data as TaskHijackingData).apply {
                    // This callback is always treated as detected. Its state moves from -1 to 1
                    // once and then stays 1, so only the first task-hijacking callback is logged
                    // and later ones are not.
                    handleCallbackData(
                        true,
                        false,
                        AppTamperingType.taskHijacking,
                        changeDetected(true, taskHijackingDetected),
                        "offending app component:${this.offendingAppActivity} ${this.offendingTaskAffinity}"
                    )
                }
            }

            CallbackType.DEBUGGER -> {
                (data as DebuggerData).apply {
                    handleCallbackData(
                        this.isRunningUnderDebugger,
                        false,
                        AppTamperingType.debugger,
                        changeDetected(this.isRunningUnderDebugger, debuggerDetected)
                    )
                }
            }

            CallbackType.EMULATED_INPUT -> {
                (data as EmulatedInputData).apply {
                    handleCallbackData(
                        this.isInputEmulated,
                        false,
                        AppTamperingType.emulatedInput,
                        changeDetected(this.isInputEmulated, emulatedInputDetected)
                    )
                }
            }
        }
    }
}
