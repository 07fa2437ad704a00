package com.netflix.cl.model.game.mobile;

/**
 * The kinds of app tampering the app protection reports.
 */
public enum AppTamperingType {
    rooting,
    emulator,
    debugger,
    hookingFrameworks,
    nativeCodeHooks,
    repackaging,
    virtualSpaceApp,
    untrustedSourceApp,
    developerOptions,
    adbStatus,
    keyboard,
    screenreader,
    screenMirroring,
    filesystemScanning,
    filesystemWatching,
    taskHijacking,
    emulatedInput
}
