package com.netflix.NGP

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A signed-in game that uses the access button and the menu (one SDK per test class). */
abstract class MenuGame : SignedInGame() {

    /** Stops the profile gate sign-in finished (Robolectric leaves a finished activity started). */
    protected fun closeGate() {
        val gate = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).first { it is ProfilesGateActivity }
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(gate)
        ShadowNetflixSDK.calls.clear()
    }

    /** Runs the main looper, with its clock, past the menu's animations. */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** The UI visibility codes the game got, in order. */
    protected fun visibility() = ShadowNetflixSDK.calls.filter { it.id == 8 }.map { it.code }

    /**
     * Opens the menu settings through the access button: shows it and clicks it. The game has a
     * version, as an installed one does.
     */
    protected fun openMenu(sdk: NetflixSDK, gameVersion: String = "1.0"): MenuActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = gameVersion
        sdk.Thunk_showNetflixAccessButton()
        idle()
        shadowOf(app).latestPopupWindow.contentView.performClick()
        return Robolectric.buildActivity(MenuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().also { idle() }
    }
}
