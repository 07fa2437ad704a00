package example

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.NGP.NetflixSDK
import com.netflix.NGP.ShadowNetflixSDK
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.DeviceInfoBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/**
 * The example host: an Activity standing for the game creates NetflixSDK, calls onInit and
 * Thunk_registerEventCallbackID, signs in with a token a peer app shared, makes a few calls
 * against the stand-in backend, shows the access button and the menu it opens, signs out from the
 * menu, and signs in again through the login form into a PIN-locked profile, which then picks its
 * handle on the handle screen. The game's
 * native side is ShadowNetflixSDK, which prints each callback. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleHost {

    /** The game. */
    class GameActivity : Activity()

    private fun runMainLooper(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun waitFor(id: Int) = runMainLooper { ShadowNetflixSDK.calls.any { it.id == id } }

    /** Prints the profile that the last user state the game got names. */
    private fun printProfile() =
        println("current profile: ${(ShadowNetflixSDK.calls.last { it.id == 1 }.result as NetflixSdkState).currentProfile?.gamerProfileId}")

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val backend = GameBackend()
        val url = backend.start()
        val account = GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", handle = "Ace#1"),
            GameBackend.Profile("P2", "Player Two", pin = "1234")))
        backend.handleRule = GameBackend.HandleRule(3, 16, "[A-Za-z0-9_]+", true)
        backend.addAccount(account)
        backend.ssoTokens["T1"] = account
        backend.addStat("score", GameBackend.Aggregation.SUM)
        backend.addLeaderboard("weekly", "score")
        backend.submitStat("P2", "score", 50)
        backend.putSlot("P1", "slot1", "AQID")
        val store = Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        store.stores["ngpssostore"] = "{\"ssoToken\":\"T1\"}"
        println("stand-in backend at $url")

        val game = Robolectric.buildActivity(GameActivity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(1, 2)
        println("SDK version ${sdk.Thunk_getNetflixSDKVersion()}")
        sdk.Thunk_setNetflixLocale("en", "US", null)
        sdk.Thunk_leaveNetflixBreadcrumb("level 1")

        sdk.Thunk_checkUserAuth()
        runMainLooper { shadowOf(game).peekNextStartedActivity() != null }
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        waitFor(1)
        printProfile()

        sdk.getSlotIds(10)
        waitFor(10)
        sdk.readSlot("slot1", 11)
        waitFor(11)
        sdk.saveSlot("slot2", byteArrayOf(4, 5, 6), 14)
        waitFor(14)
        sdk.readSlot("slot2", 15)
        waitFor(15)
        sdk.deleteSlot("slot1", 16)
        waitFor(16)
        sdk.getSlotIds(17)
        waitFor(17)
        sdk.Thunk_submitStatNow(12, "score", 30)
        waitFor(12)
        sdk.Thunk_getTopEntries(13, "weekly", 5)
        waitFor(13)

        // The menu: the access button, and a click on it opens the menu settings.
        shadowOf(game.packageManager).getInternalMutablePackageInfo(game.packageName).versionName = "1.0"
        sdk.Thunk_showNetflixAccessButton()
        runMainLooper { shadowOf(game.application).latestPopupWindow?.isShowing == true }
        shadowOf(game.application).latestPopupWindow.contentView.performClick()
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        val profiles = menu.requireViewById<LinearLayout>(R.id.menuProfiles)
        runMainLooper { profiles.childCount > 0 }
        val info = DeviceInfoBinding.bind(menu.requireViewById(R.id.deviceInfo))
        println("menu: profiles ${(0 until profiles.childCount).map { (profiles.getChildAt(it) as TextView).text }}, " +
            "${info.gameAppVersion.text}, ${info.ngpUserVer.text}, ${info.deviceEsn.text}")
        sdk.Thunk_hideNetflixAccessButton()

        // Sign out from the menu, then sign in again through the login form into the PIN-locked profile.
        ShadowNetflixSDK.calls.clear()
        menu.requireViewById<View>(R.id.menuLogout).performClick()
        waitFor(1)
        printProfile()
        store.stores.remove("ngpssostore")
        ShadowNetflixSDK.calls.clear()
        sdk.Thunk_checkUserAuth()
        runMainLooper { shadowOf(game).peekNextStartedActivity()?.component?.className == SdkAuthActivity::class.java.name }
        val login = Robolectric.buildActivity(SdkAuthActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
        login.requireViewById<EditText>(R.id.login_id).setText("player@example.com")
        login.requireViewById<EditText>(R.id.login_password).setText("secret")
        login.requireViewById<View>(R.id.login_button).performClick()
        runMainLooper { shadowOf(login).peekNextStartedActivity() != null }
        val gate2 = Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        gate2.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(1).performClick()
        gate2.requireViewById<EditText>(R.id.pin_input).setText("1234")
        waitFor(1)
        printProfile()

        // That profile has no handle and must pick one: the gate opens the handle screen.
        runMainLooper { shadowOf(gate2).peekNextStartedActivity() != null }
        val handleScreen = Robolectric.buildActivity(IdentityActivity::class.java, shadowOf(gate2).nextStartedActivity).setup().get()
        val field = handleScreen.requireViewById<EditText>(R.id.handle_input_field)
        val helper = handleScreen.requireViewById<TextView>(R.id.handle_helper_text)
        val save = handleScreen.requireViewById<View>(R.id.handle_creation_button)
        field.setText("Ace#1")
        runMainLooper { helper.text.isNotEmpty() }
        println("handle Ace#1: ${helper.text}")
        field.setText("Two_2")
        runMainLooper { save.isEnabled }
        println("handle Two_2: ${helper.text}")
        save.performClick()
        runMainLooper { handleScreen.isFinishing }
        println("handle screen closed with result ${shadowOf(handleScreen).resultCode}")
        backend.stop()
    }
}
