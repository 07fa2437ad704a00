package example

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.NGP.NetflixSDK
import com.netflix.NGP.ShadowNetflixSDK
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
 * against the stand-in backend, and shows the access button and the menu it opens. The game's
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

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val backend = GameBackend()
        val url = backend.start()
        val account = GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", handle = "Ace#1")))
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

        sdk.getSlotIds(10)
        waitFor(10)
        sdk.readSlot("slot1", 11)
        waitFor(11)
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
        backend.stop()
    }
}
