/*
 * Exercises the radio screen's player fragment against a real RadioService instance and the local
 * stub server. Each test first reloads station info and waits until it has landed and no OkHttp
 * call thread is left. It then resets the static RadioConnection fields, PlaybackEvents listeners
 * and EventHub subscriptions that earlier tests leave behind, and creates a fresh service.
 * launch() hands that service's binder to the shadow application and opens RadioActivity. It
 * records every published status together with the progress bar's visibility at that moment, so a
 * test can check the bar status by status.
 */
package com.melriria.radiothescorechicago670;

import static org.junit.Assert.*;
import static com.melriria.radiothescorechicago670.RadioServiceTest.idle;
import static com.melriria.radiothescorechicago670.RadioServiceTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melriria.radiothescorechicago670.activities.MyApplication;
import com.melriria.radiothescorechicago670.activities.RadioActivity;
import com.melriria.radiothescorechicago670.services.RadioConnection;
import com.melriria.radiothescorechicago670.services.RadioService;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import app.ui.player.RadioPlayerFragment;
import bus.EventHub;
import events.MessageEvent;
import events.MetaDataEvent;
import playback.PlaybackEvents;
import server.StubServer;

/** Jobs 8, 9, 11: the radio screen's player against the real RadioService and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * The stub server's address, with two streams on it. OTHER stands for a second station.
     */
    static final String HOST = "http://127.0.0.1:8089", URL = HOST + "/stream/live.mp3", OTHER = HOST + "/stream/other.mp3";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each entry is status, a colon and the bar's visibility, e.g. "PlaybackStatus_LOADING:0",
     * since View.VISIBLE is 0 and View.INVISIBLE is 4.
     */
    final List<String> seen = new ArrayList<>();
    ServiceController<RadioService> sc;
    RadioService svc;
    RadioActivity act;
    RadioPlayerFragment frag;

    @Before
    public void setUp() throws Exception {
        StubServer.start(); // in each test: a server of another JVM may have gone
        // Cleared so that the wait below can only pass once loadRadioInfo has written a new value.
        MyApplication.radioImageUrl = null;
        ((MyApplication) app).loadRadioInfo();
        // loaded, and no API call (this one or the app's own) still running on an OkHttp thread to overwrite the station later
        waitFor(() -> MyApplication.radioImageUrl != null
                && Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("OkHttp http")));
        // Statics outlive a test in the same JVM. Without these resets, a service, listener or
        // subscriber from an earlier test would receive this test's calls and events.
        RadioConnection.instance = null;
        RadioConnection.radioService = null;
        PlaybackEvents.listeners.clear();
        EventHub.getDefault().subscriptions.clear();
        sc = Robolectric.buildService(RadioService.class).create();
        svc = sc.get();
    }

    @After
    public void tearDown() {
        sc.destroy();
        idle();
    }

    void launch() {
        // Must precede building the activity, or a bind made during its setup would not receive
        // svc's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RadioService.class), svc.onBind(null));
        act = Robolectric.buildActivity(RadioActivity.class).setup().get();
        idle();
        // Looked up by the tag the fragment is added under. A wrong tag gives null, and the
        // listener below then throws on the first status.
        frag = (RadioPlayerFragment) act.getFragmentManager().findFragmentByTag("collapsing_toolbar");
        // Added after idle(), so statuses published during setup are not recorded and seen starts
        // with the first press.
        PlaybackEvents.addListener(s -> seen.add(s + ":" + frag.progressBar.getVisibility()));
    }

    void click() {
        act.findViewById(R.id.btn_play_pause).performClick();
    }

    int icon(int id) {
        // The resource id the shadow recorded for the current drawable, so icons are compared by
        // id rather than by pixels.
        return shadowOf(((ImageView) act.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void playButtonPlaysStationWithLoadingBarIconsAndNowPlaying() throws Exception {
        launch();
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertSame(svc, RadioConnection.getRadioService());
        // bound, before any press: the screen shows the service's IDLE status
        assertEquals("PlaybackStatus_IDLE", svc.getPlaybackStatus());
        assertEquals(View.INVISIBLE, frag.progressBar.getVisibility());
        assertEquals(R.drawable.ic_play_white, icon(R.id.btn_play_pause));
        assertEquals(View.GONE, act.findViewById(R.id.already_playing_tooltip).getVisibility());
        assertEquals(act.getString(R.string.now_playing), text(R.id.now_playing_title));
        assertEquals(act.getString(R.string.app_name), text(R.id.now_playing));
        ImageView art = act.findViewById(R.id.albumArt);
        waitFor(() -> ((BitmapDrawable) art.getDrawable()).getBitmap().getWidth() == 64); // station.png, not the placeholder
        click();
        // Waits for PLAYING with the bar hidden. The very first entry must be LOADING with the bar
        // shown.
        waitFor(() -> seen.contains("PlaybackStatus_PLAYING:" + View.INVISIBLE));
        assertEquals("PlaybackStatus_LOADING:" + View.VISIBLE, seen.get(0));
        assertEquals(URL, svc.getCurrentUrl());
        assertEquals(R.drawable.ic_pause_white, icon(R.id.btn_play_pause));
        click();
        idle();
        // Checked as the last entry, since other statuses may have been recorded before the pause.
        assertEquals("PlaybackStatus_PAUSED:" + View.INVISIBLE, seen.get(seen.size() - 1));
        assertEquals(R.drawable.ic_play_white, icon(R.id.btn_play_pause));
    }

    @Test
    public void unreachableStreamShowsErrorSnackbar() throws Exception {
        // Nothing listens on port 1 of the local host, so the press leads to the error snackbar.
        // The stream URL the screen plays is taken from radioDescription.
        MyApplication.radioDescription = "http://127.0.0.1:1/x.mp3";
        launch();
        click();
        waitFor(() -> act.findViewById(R.id.snackbar_text) != null);
        assertEquals(act.getString(R.string.error_retry), text(R.id.snackbar_text));
    }

    @Test
    public void anotherStationPlayingShowsTooltip() throws Exception {
        // A different URL plays before the screen opens. With the service already in
        // RadioConnection, the screen shows the tooltip and keeps the play icon, because its own
        // station is not the one playing.
        svc.togglePlayback(OTHER);
        waitFor(svc::isPlaying);
        RadioConnection.radioService = svc; // bound on an earlier visit
        launch();
        assertEquals(View.VISIBLE, act.findViewById(R.id.already_playing_tooltip).getVisibility());
        assertEquals(R.drawable.ic_play_white, icon(R.id.btn_play_pause));
    }

    @Test
    public void lowVolumeShowsSnackbar() {
        launch();
        ((SeekBar) act.findViewById(R.id.volumeBar)).setProgress(1);
        click();
        assertEquals(act.getString(R.string.volume_low), text(R.id.snackbar_text));
    }

    @Test
    public void noStreamUrlShowsRetryLater() {
        // With no stream URL the press only shows a snackbar, and the service never gets a URL.
        MyApplication.radioDescription = null;
        launch();
        click();
        assertEquals(act.getString(R.string.error_retry_later), text(R.id.snackbar_text));
        assertNull(svc.getCurrentUrl());
    }

    @Test
    public void volumeBarSetsMusicVolumeToastsAndIcon() {
        launch();
        SeekBar bar = act.findViewById(R.id.volumeBar);
        AudioManager am = app.getSystemService(AudioManager.class);
        // Progress maps one to one onto STREAM_MUSIC volume: 0 gives 0 with the OFF toast and the
        // off icon, 15 gives 15 with the Max toast, and 7 gives 7.
        bar.setProgress(0);
        assertEquals(0, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume OFF", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_volume_off, icon(R.id.ic_volume));
        bar.setProgress(15);
        assertEquals(15, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("Volume Max", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_volume, icon(R.id.ic_volume));
        bar.setProgress(7);
        assertEquals(7, am.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void messageEventPressesPlayAndReloadsStationMetaDataEventReloads() {
        launch();
        // Changed after launch. MessageEvent makes the fragment re-read these values and press
        // play, while MetaDataEvent only re-reads them.
        MyApplication.radioDescription = OTHER;
        MyApplication.radioImageUrl = HOST + "/art/other.png";
        EventHub.getDefault().post(new MessageEvent());
        assertEquals(OTHER, svc.getCurrentUrl()); // the press plays the station just loaded
        assertEquals(OTHER, frag.streamUrl);
        assertEquals(HOST + "/art/other.png", frag.artworkUrl);
        MyApplication.radioDescription = URL;
        MyApplication.radioImageUrl = HOST + "/art/station.png";
        EventHub.getDefault().post(new MetaDataEvent());
        assertEquals(URL, frag.streamUrl);
        assertEquals(HOST + "/art/station.png", frag.artworkUrl);
    }
}
