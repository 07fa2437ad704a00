/*
 * Checks the menu's device info block: the game version from the package info that openMenu sets,
 * the SDK version string, and the ESN. The shadowed MediaDrm supplies a fixed byte array as the
 * device id.
 */
package com.netflix.NGP

import android.media.MediaDrm
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DeviceInfoBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The menu settings show the game's and the SDK's versions and the device's ESN. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MenuSettingsTest.ShadowWidevineDrm::class])
class MenuSettingsTest : MenuGame() {

    /** The device's media DRM, giving a unique device id. */
    @Implements(MediaDrm::class)
    class ShadowWidevineDrm {
        /**
         * Every property lookup returns the same three bytes whatever the name. The ESN line shows
         * them as upper-case hex, 0A1B2C.
         */
        @Implementation
        protected fun getPropertyByteArray(name: String): ByteArray = byteArrayOf(0x0A, 0x1B, 0x2C)
    }

    @Test
    fun menuSettingsShowTheVersionsAndTheEsn() {
        // 2.5 becomes the package's versionName and reappears in the game version line.
        val info = DeviceInfoBinding.bind(openMenu(signIn(), "2.5").findViewById(R.id.deviceInfo))

        assertEquals("Game version 2.5", info.gameAppVersion.text.toString())
        assertEquals("SDK version 0.14.4+35.1b64f828", info.ngpUserVer.text.toString())
        assertEquals("ESN 0A1B2C", info.deviceEsn.text.toString())
    }
}
