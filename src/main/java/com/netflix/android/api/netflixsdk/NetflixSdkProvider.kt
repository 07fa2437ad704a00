package com.netflix.android.api.netflixsdk

import android.content.Context
import com.netflix.android.api.common.NetflixSdkComponents

/**
 * Creates the SDK component provider for an application context.
 */
object NetflixSdkProvider {
    @JvmStatic
    fun createNetflixSdkComponentProvider(context: Context): NetflixSdkComponents =
        // The implementation is loaded by name so the public API does not depend on the internals at compile time.
        Class.forName("com.netflix.nfgsdk.internal.GameSdkProvider")
            .getConstructor(Context::class.java)
            .newInstance(context) as NetflixSdkComponents
}
