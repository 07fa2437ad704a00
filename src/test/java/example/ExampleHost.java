package example;

import android.app.Activity;
import android.os.Looper;

import com.netflix.NGP.NetflixSDK;
import com.netflix.NGP.ShadowNetflixSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import standin.backend.GameBackend;
import standin.ngpstore.NgpStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example host: an Activity standing for the game creates NetflixSDK, calls onInit and
 * Thunk_registerEventCallbackID, and makes a few calls against the stand-in backend. The game's
 * native side is ShadowNetflixSDK, which prints each callback. Run it with README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    /** The game. */
    public static class GameActivity extends Activity {
    }

    private static void runMainLooper(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void run() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        GameBackend backend = new GameBackend();
        String url = backend.start();
        backend.addAccount(new GameBackend.Account("player@example.com", "secret",
                Collections.singletonList(new GameBackend.Profile("P1", "Player One", null, "Ace#1", "en", false, "P1", null))));
        Robolectric.setupContentProvider(NgpStoreProvider.class, "com.netflix.ngp.store");
        System.out.println("stand-in backend at " + url);

        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", url).commit();

        NetflixSDK sdk = new NetflixSDK();
        sdk.onInit(game);
        sdk.Thunk_registerEventCallbackID(1, 2);
        System.out.println("SDK version " + sdk.Thunk_getNetflixSDKVersion());

        sdk.Thunk_setNetflixLocale("en", "US", null);
        sdk.Thunk_leaveNetflixBreadcrumb("level 1");
        sdk.Thunk_checkUserAuth();
        runMainLooper(3000);
        System.out.println("native callbacks so far: " + ShadowNetflixSDK.calls.size());
        backend.stop();
    }
}
