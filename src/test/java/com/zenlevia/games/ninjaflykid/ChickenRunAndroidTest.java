/*
 * Robolectric tests that launch ChickenRunAndroid and call it the way the game core would, through
 * numbered sendMessage codes, trackEvent and trackScreen. Results are read from the window flags,
 * the view tree, started intents and the last log line under the InterstitialAd and Tracker tags.
 */
package com.zenlevia.games.ninjaflykid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.badlogic.gdx.backends.android.surfaceview.GLSurfaceView20;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChickenRunAndroidTest {
    private ChickenRunAndroid activity;
    private ViewGroup layout;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(ChickenRunAndroid.class).setup().get();
        // The content frame's first child is the activity's root layout; the tests expect the game
        // view at index 0 and the banner's container, when shown, at index 1.
        layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Null when the tag has no log lines yet.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void launchShowsGameViewFullScreen() {
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView20);
        int flags = activity.getWindow().getAttributes().flags;
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        // Code 4 asks for sharing; the chooser wraps the ACTION_SEND intent under EXTRA_INTENT.
        activity.sendMessage(4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Ninja Run Fly Kid", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hi, check out this grat game : https://play.google.com/store/apps/details?id=com.zenlevia.games.ninjarunflykid",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showAndHideAds() {
        activity.sendMessage(2);
        // Idling runs whatever the message posted to the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("show YOUR_ADMOB_INTERSTITIAL_ID", lastLog("InterstitialAd"));
        // AdView posts onAdLoaded one second after loadAd, so the clock is moved forward to let
        // any pending banner load land before code 2 is sent again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.sendMessage(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, layout.getChildCount());
        assertTrue(((ViewGroup) layout.getChildAt(1)).getChildAt(0) instanceof AdView);

        activity.sendMessage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, layout.getChildCount());
        // Code 1 leaves the banner in place and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.sendMessage(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Code 3 removes the banner container, leaving only the game view.
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void tracksEventsAndScreens() {
        activity.trackEvent("jump");
        // Expected text is the tracking id plus the hit map in insertion order, with the label as
        // &el and value 1 as &ev.
        assertEquals("YOUR_ANALYTICS_TRACKING_ID {&t=event, &ec=Game, &ea=action, &el=jump, &ev=1}", lastLog("Tracker"));
        activity.trackScreen("menu");
        assertEquals("YOUR_ANALYTICS_TRACKING_ID {&t=appview, &cd=menu}", lastLog("Tracker"));
    }
}
