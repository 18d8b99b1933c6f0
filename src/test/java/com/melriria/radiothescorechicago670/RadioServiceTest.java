/*
 * Tests RadioService directly. Each test starts the stub server, records every published status
 * with its "PlaybackStatus_" prefix stripped, and creates a service that is destroyed afterwards.
 * Player work happens off the test thread, so waitFor polls a condition while idling the main
 * looper, while assertStatus idles once and checks without waiting. Media actions go in as intents
 * to onStartCommand, phone calls as shadow TelephonyManager call states, and a refused audio focus
 * through the shadow AudioManager. idle and waitFor are static and are also used by
 * PlayerJobsTest.
 */
package com.melriria.radiothescorechicago670;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.melriria.radiothescorechicago670.services.RadioService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import playback.PlaybackEvents;
import server.StubServer;

/** Jobs 12-15 and their rules: RadioService with the stand-in player reading the stub server's stream. */
@RunWith(RobolectricTestRunner.class)
public class RadioServiceTest {
    /**
     * S is the prefix every status string carries. A is the prefix of the service's action names,
     * so command("PAUSE") sends A + "PAUSE".
     */
    static final String URL = "http://127.0.0.1:8089/stream/live.mp3", S = "PlaybackStatus_";
    static final String A = "com.melriria.radiothescorechicago670.ACTION_";
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> seen = new ArrayList<>();
    ShadowNotificationManager nm;
    ServiceController<RadioService> sc;
    RadioService svc;

    @Before
    public void setUp() {
        StubServer.start();
        PlaybackEvents.listeners.clear();
        // Stores "PlaybackStatus_LOADING" as "LOADING". The clear before it drops listeners left
        // by other tests.
        PlaybackEvents.addListener(s -> seen.add(s.substring(S.length())));
        nm = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
        sc = Robolectric.buildService(RadioService.class).create();
        svc = sc.get();
    }

    @After
    public void tearDown() {
        sc.destroy();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so work posted by the
     * player's threads runs. The final assertion fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier c) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !c.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(c.getAsBoolean());
    }

    void waitStatus(String s) throws InterruptedException {
        waitFor(() -> svc.getPlaybackStatus().equals(S + s));
    }

    void assertStatus(String s) { // without waiting: a failing stream must not pass for a pause
        idle();
        assertEquals(S + s, svc.getPlaybackStatus());
    }

    void play() throws InterruptedException {
        svc.togglePlayback(URL);
        waitStatus("PLAYING");
    }

    String playPauseAction() {
        // The first action of the first notification, the play/pause button. Throws if no
        // notification was posted.
        return nm.getAllNotifications().get(0).actions[0].title.toString();
    }

    int command(String action) {
        // Called with flags 0 and startId 1. The returned int is the restart mode some tests
        // check.
        return svc.onStartCommand(new Intent(app, RadioService.class).setAction(A + action), 0, 1);
    }

    @Test
    public void togglePauseResumeStopPublishNotifyAndHoldWifiLock() throws Exception {
        play();
        // Only the first two entries are checked, since more statuses may follow.
        assertEquals(Arrays.asList("LOADING", "PLAYING"), seen.subList(0, 2));
        assertEquals(URL, svc.getCurrentUrl());
        assertEquals("Pause", playPauseAction());
        assertTrue(svc.wifiLock.isHeld());
        svc.togglePlayback(URL); // same URL: pause
        assertStatus("PAUSED");
        assertFalse(svc.wifiLock.isHeld());
        assertEquals("Play", playPauseAction());
        // The same URL again while paused: playback resumes.
        svc.togglePlayback(URL);
        waitStatus("PLAYING");
        svc.stopPlayback();
        idle();
        assertTrue(seen.contains("IDLE"));
        assertFalse(svc.isPlaying());
        // Reaches PLAYING after a stop without being given a URL again.
        svc.resumePlayback();
        waitStatus("PLAYING");
    }

    @Test
    public void unbindStopsServiceOnlyWhenIdle() throws Exception {
        play();
        // Unbinding while playing keeps the service. A fresh service that never played stops
        // itself on unbind.
        sc.unbind();
        assertFalse(shadowOf(svc).isStoppedBySelf());
        ServiceController<RadioService> idle = Robolectric.buildService(RadioService.class).create().unbind();
        assertTrue(shadowOf(idle.get()).isStoppedBySelf());
        idle.destroy();
    }

    @Test
    public void mediaActionsReachSessionAndRefusedFocusStops() throws Exception {
        play();
        assertEquals(Service.START_STICKY, command("PAUSE"));
        assertStatus("PAUSED");
        command("PLAY");
        waitStatus("PLAYING");
        command("STOP");
        // The notification is gone right after STOP, before the looper is idled.
        assertTrue(nm.getAllNotifications().isEmpty());
        idle();
        assertTrue(seen.contains("IDLE"));
        command("PLAY");
        waitStatus("PLAYING");
        seen.clear();
        // Only the next focus request fails, so the PLAY below is the one refused. It returns
        // START_NOT_STICKY and drops to IDLE.
        shadowOf(app.getSystemService(AudioManager.class)).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        assertEquals(Service.START_NOT_STICKY, command("PLAY"));
        idle();
        assertTrue(seen.contains("IDLE"));
        assertFalse(svc.isPlaying());
    }

    @Test
    public void callStopsPlaybackAndIdleResumesOnlyWhatPlayed() throws Exception {
        TelephonyManager tm = app.getSystemService(TelephonyManager.class);
        play();
        // Ringing and off-hook both stop playback. Going back to IDLE resumes it, because the
        // service had been playing when the call came.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        assertFalse(svc.isPlaying());
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitStatus("PLAYING");
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle();
        assertFalse(svc.isPlaying());
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        waitStatus("PLAYING");
        svc.pausePlayback();
        assertStatus("PAUSED");
        seen.clear();
        // A call during a pause the user made: nothing is published and the status stays PAUSED
        // after IDLE.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertStatus("PAUSED");
        assertTrue(seen.isEmpty());
        ServiceController<RadioService> oc = Robolectric.buildService(RadioService.class).create();
        RadioService other = oc.get();
        other.togglePlayback(URL);
        waitFor(other::isPlaying);
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle();
        oc.destroy(); // during the call: its callback goes with it
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        idle();
        // The flag set on ringing stays true, since the destroyed service no longer hears the IDLE
        // state.
        assertTrue(other.wasPausedByCall);
    }

    @Test
    public void audioBecomingNoisyPauses() throws Exception {
        play();
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertStatus("PAUSED");
    }

    @Test
    public void playerStatesMapToPublishedStatuses() {
        // Called by hand, the callbacks map as follows: STATE_IDLE gives IDLE, BUFFERING gives
        // LOADING, READY gives PAUSED or PLAYING by playWhenReady, and ENDED gives STOPPED.
        // isPlaying true or false gives PLAYING or PAUSED, and an error gives ERROR, in the order
        // of the list checked at the end.
        svc.onPlaybackStateChanged(Player.STATE_IDLE);
        assertTrue(nm.getAllNotifications().isEmpty()); // IDLE does not notify
        svc.onPlaybackStateChanged(Player.STATE_BUFFERING);
        assertEquals("Pause", playPauseAction());
        svc.player.setPlayWhenReady(false);
        svc.onPlaybackStateChanged(Player.STATE_READY);
        svc.player.setPlayWhenReady(true);
        svc.onPlaybackStateChanged(Player.STATE_READY);
        svc.onPlaybackStateChanged(Player.STATE_ENDED);
        svc.onIsPlayingChanged(true);
        svc.onIsPlayingChanged(false);
        svc.onPlayerError(new PlaybackException("x", null));
        assertEquals(S + "PAUSED", svc.getPlaybackStatus()); // an error keeps the status
        // seen is read only after idling the main looper.
        idle();
        assertEquals(Arrays.asList("IDLE", "LOADING", "PAUSED", "PLAYING", "STOPPED", "PLAYING", "PAUSED", "ERROR"), seen);
    }

    @Test
    public void upperCaseM3u8UrlPlaysAsHls() throws Exception {
        // the path is /hls/live.m3u8 (%2E is '.'); only ".M3U8" in the query tells HLS. As a progressive stream
        // the short playlist would end at once (STOPPED); as HLS its 2 s segment plays.
        svc.togglePlayback("http://127.0.0.1:8089/hls/live%2Em3u8?v=.M3U8");
        waitFor(() -> seen.contains("PLAYING"));
        // The extra 500 ms gives an early end time to show up as STOPPED before the status is
        // read.
        Thread.sleep(500);
        idle();
        assertEquals(S + "PLAYING", svc.getPlaybackStatus());
    }
}
