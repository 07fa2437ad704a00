package com.netflix.NGP

import android.app.Activity
import android.os.Looper
import android.widget.LinearLayout
import com.netflix.android.api.common.NetflixSdkComponents
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.nfgsdk.R
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.backend.GameBackend
import standin.ngpstore.NgpStoreProvider

/** A game whose player signs in through Thunk_checkUserAuth with a token a peer app shared. */
abstract class SignedInGame {
    protected val backend = GameBackend()
    private val account = GameBackend.Account("player@example.com", "secret", listOf(GameBackend.Profile("P1", "Player One", handle = "Ace#1")))

    @After
    fun stop() = backend.stop()

    protected fun runMainLooper(millis: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The game's activity, once [startGame] made it. */
    protected lateinit var game: Activity

    /**
     * Starts the stand-in server with [account], the shared sign-in store (holding a token a peer
     * app shared for it, when [sharedToken]), and the game with its bridge; returns the bridge.
     */
    protected fun startGame(account: GameBackend.Account = this.account, sharedToken: Boolean = true): NetflixSDK {
        val url = backend.start()
        backend.addAccount(account)
        val store = Robolectric.setupContentProvider(NgpStoreProvider::class.java, "com.netflix.ngp.store")
        if (sharedToken) {
            backend.ssoTokens["T1"] = account
            store.stores["ngpssostore"] = "{\"ssoToken\":\"T1\"}"
        }
        game = Robolectric.buildActivity(Activity::class.java).setup().get()
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit()
        val sdk = NetflixSDK()
        sdk.onInit(game)
        sdk.Thunk_registerEventCallbackID(7, 8)
        ShadowNetflixSDK.calls.clear()
        return sdk
    }

    /** Signs the player in through a shared-store token and the profile gate; returns the bridge. */
    protected fun signIn(account: GameBackend.Account = this.account): NetflixSDK {
        val sdk = startGame(account)
        val gate = openProfileGate(sdk)
        gate.requireViewById<LinearLayout>(R.id.profiles_list).getChildAt(0).performClick()
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == 7 } }
        return sdk
    }

    /** Calls Thunk_checkUserAuth, which a shared-store token signs in, and opens the profile gate it starts. */
    protected fun openProfileGate(sdk: NetflixSDK): ProfilesGateActivity {
        sdk.Thunk_checkUserAuth()
        runMainLooper(10_000) { shadowOf(game).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ProfilesGateActivity::class.java, shadowOf(game).nextStartedActivity).setup().get()
    }

    protected fun result(id: Int): Any? {
        runMainLooper(10_000) { ShadowNetflixSDK.calls.any { it.id == id } }
        return ShadowNetflixSDK.calls.first { it.id == id }.result
    }
}

/** The components (GameSdkProvider) the bridge created on onInit, for the calls it does not carry. */
internal fun NetflixSDK.components(): NetflixSdkComponents =
    javaClass.getDeclaredField("_netflix").apply { isAccessible = true }.get(this) as NetflixSdkComponents
