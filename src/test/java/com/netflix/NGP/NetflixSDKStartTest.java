/*
 * Drives NetflixSDK's Thunk_ calls with no signed-in player and checks what they leave behind. It
 * covers the version string, the locale context and the in-game events recorded by Logger, a
 * breadcrumb held by the crash reporter's client, and a review request that must finish without
 * throwing. Each test gets a fresh Activity and SDK pointed at a freshly started backend, which is
 * stopped after the test.
 */
package com.netflix.NGP;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.netflix.cl.Logger;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.context.game.GameTextLocale;
import com.netflix.games.events.Custom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.backend.GameBackend;

import static org.robolectric.Shadows.shadowOf;

/** The start: the bridge brings the SDK up and hands the game's calls on. */
@RunWith(RobolectricTestRunner.class)
public class NetflixSDKStartTest {
    private final GameBackend backend = new GameBackend();
    private NetflixSDK sdk;

    @Before
    public void start() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // The endpoint preference is written before onInit so the SDK reaches the backend just
        // started; commit writes it synchronously, unlike apply.
        game.getSharedPreferences("nfxpref", 0).edit().putString("api_endpoint_preference", backend.start()).commit();
        sdk = new NetflixSDK();
        sdk.onInit(game);
        // Registers callback ids 7 and 8, then idles the main looper so start-up work runs before
        // any test. The recorded native calls are cleared so each test sees only its own.
        sdk.Thunk_registerEventCallbackID(7, 8);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowNetflixSDK.calls.clear();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String lastEventJson() throws Exception {
        return ((Data) Logger.INSTANCE.getEvents().get(Logger.INSTANCE.getEvents().size() - 1)).toJSONObject().toString();
    }

    @Test
    public void versionIsTheOneTheSdkHolds() {
        assertEquals("0.14.4", sdk.Thunk_getNetflixSDKVersion());
    }

    @Test
    public void localeBecomesTheGameTextLocaleContext() throws Exception {
        // The test expects language and country to be joined as fr_CA in the newest context Logger
        // holds.
        sdk.Thunk_setNetflixLocale("fr", "CA", null);
        shadowOf(Looper.getMainLooper()).idle();

        Object context = Logger.INSTANCE.getContexts().get(Logger.INSTANCE.getContexts().size() - 1);
        assertTrue(context instanceof GameTextLocale);
        assertTrue(((Data) context).toJSONObject().toString().contains("fr_CA"));
    }

    @Test
    public void inGameEventsAreLoggedAndBadOnesAsErrorsOrDropped() throws Exception {
        // No looper idling follows, so the test expects the event to be logged before
        // sendInGameEvent returns.
        sdk.Thunk_sendInGameEvent(new Custom("LevelUp", "{\"level\":3}"));
        assertTrue(lastEventJson().contains("LevelUp"));
        assertTrue(lastEventJson().contains("\"level\":3"));

        // A lone brace is not valid JSON; the expected outcome is an ExceptionOccurred event
        // rather than a thrown error.
        sdk.Thunk_sendInGameEvent(new Custom("Broken", "{"));
        assertTrue(lastEventJson().contains("ExceptionOccurred"));

        int logged = Logger.INSTANCE.getEvents().size();
        // The 8001 characters plus two quotes make an 8003-character JSON string. It is expected
        // to be dropped outright, so the event count taken before must not change.
        char[] big = new char[8001];
        Arrays.fill(big, 'x');
        sdk.Thunk_sendInGameEvent(new Custom("TooBig", "\"" + new String(big) + "\""));
        assertEquals(logged, Logger.INSTANCE.getEvents().size());
    }

    @Test
    public void breadcrumbsAndHandledExceptionsReachTheCrashReporter() throws Exception {
        sdk.Thunk_leaveNetflixBreadcrumb("level 2");
        // Reads the crash reporter's backtraceClient field through reflection to check that the
        // breadcrumb text was recorded.
        java.lang.reflect.Field field = com.netflix.mediaclient.service.c.ParseError.class.getDeclaredField("backtraceClient");
        field.setAccessible(true);
        backtraceio.library.BacktraceClient client = (backtraceio.library.BacktraceClient) field.get(com.netflix.mediaclient.service.c.ParseError.INSTANCE);
        assertTrue(client.getBreadcrumbs().contains("level 2"));
    }

    @Test
    public void reviewRequestEndsWithoutAThrow() {
        // There is no assertion; the test passes if the call and the idled looper finish without
        // throwing.
        sdk.Thunk_requestReview();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
