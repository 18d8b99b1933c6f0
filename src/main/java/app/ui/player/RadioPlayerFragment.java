/*
 * Shows the radio player screen, with a play/pause button, a progress spinner, album art,
 * now-playing text and a volume bar, kept in step with the shared radio service reached through
 * RadioConnection. The host must be a RadioActivity, cast in onAttach and used by onCreateView for
 * the toolbar and drawer. Playback status callbacks, bus events and button clicks all end in
 * updatePlayPauseState. That method reads isPlaybackActive, the progress bar's visibility and the
 * service's current URL. Listeners and bus handlers are active only between onStart and onStop.
 */
package app.ui.player;

import imaging.ImageLoader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.melriria.radiothescorechicago670.R;
import com.melriria.radiothescorechicago670.activities.MainActivity;
import com.melriria.radiothescorechicago670.activities.MyApplication;
import com.melriria.radiothescorechicago670.activities.RadioActivity;
import com.melriria.radiothescorechicago670.services.RadioConnection;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventHandler;
import bus.EventHub;

public class RadioPlayerFragment extends Fragment
        implements View.OnClickListener, playback.PlaybackEvents.Listener {

    /**
     * Root of the inflated layout; most view lookups go through it, so it must be set before any
     * update method runs.
     */
    public RelativeLayout rootLayout;


    /**
     * Its visibility doubles as a loading flag: while it is VISIBLE, updatePlayPauseState treats
     * the player as busy and shows pause.
     */
    public ProgressBar progressBar;
    public ImageView    albumArtView;

    public Toolbar toolbar;


    public FloatingActionButton playPauseButton;

    public LinearLayout     volumeLayout;
    public AppCompatSeekBar volumeSeekBar;
    public ImageButton      volumeButton;
    public AudioManager     audioManager;

    /**
     * streamUrl is read at construction and artworkUrl in onCreateView; both are re-read from
     * MyApplication on message and metadata events.
     */
    public String         artworkUrl;
    public String         streamUrl;
    /**
     * Null until onCreateView fetches the instance; isPlaybackActive checks for that null.
     */
    public RadioConnection radioConnection;
    /**
     * Set in onAttach, which the lifecycle runs before onCreateView uses it for the toolbar and
     * drawer.
     */
    public RadioActivity    activity;
    public Activity       hostActivity;


    public RadioPlayerFragment() {
        streamUrl = MyApplication.radioDescription;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(
                R.layout.fragment_radio, container, false);


        volumeLayout = rootLayout.findViewById(R.id.lyt_volume_bar);
        // The toolbar must be found before setupToolbar hands it to the host as its action bar.
        toolbar = rootLayout.findViewById(R.id.toolbar);
        setupToolbar();


        tracking.ActivityTracker.getInstance().setActivity(getActivity());
        setHasOptionsMenu(true);
        activity.setupDrawer(toolbar);

        hostActivity = getActivity();

        playback.PlaybackEvents.init(hostActivity);


        // initViews runs before radioConnection is assigned, so its refresh sees isPlaybackActive
        // as false; with the progress bar just made VISIBLE, it takes the second branch.
        initViews();

        radioConnection = RadioConnection.getInstance();

        artworkUrl = MyApplication.radioImageUrl;

        // Sync initial state of the player
        updatePlayPauseState();
        // Only when the service is already playing is its audio session id passed on.
        if (isPlaybackActive()) {
            onAudioSessionIdChanged(RadioConnection.getRadioService().getAudioSessionId());
        }
        volumeLayout.setVisibility(View.VISIBLE);
        setupVolumeControl();
        albumArtView.setVisibility(View.VISIBLE);

        launchMainWhenReady();

        return rootLayout;
    }

    @Override
    public void onStart() {
        // Added before super.onStart and removed after super.onStop, so callbacks and bus events
        // reach this fragment only while it is started.
        playback.PlaybackEvents.addListener(this);
        EventHub.getInstance().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        playback.PlaybackEvents.removeListener(this);
        EventHub.getInstance().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePlayPauseState();
        // Refreshes the button from whatever service is already known; onServiceBoundEvent resyncs
        // when a ServiceBoundEvent arrives.
        radioConnection.startAndBind(getContext());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Sets the music stream to index 11 and the bar to the same value, with the bar's range set to
     * the stream maximum, so the bar and the system volume agree from the start.
     */
    public void setupVolumeControl() {
        volumeSeekBar = rootLayout.findViewById(R.id.volumeBar);
        audioManager =
                (AudioManager)
                        activity.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC, 11, 0);
        volumeSeekBar.setMax(
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeSeekBar.setProgress(11);
        volumeButton = rootLayout.findViewById(R.id.ic_volume);
        volumeButton.setImageResource(R.drawable.ic_volume);

        // Attached after setProgress(11), so that initial setting does not run the listener or
        // show a toast.
        volumeSeekBar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(
                            SeekBar seekBar, int progress, boolean fromUser) {

                        // Every change is written straight to the music stream with no flags, so
                        // no system volume panel appears.
                        audioManager.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                progress,
                                0
                        );

                        // A value of 0 gives the muted icon and a Volume OFF toast, and the bar's
                        // maximum gives a Volume Max toast. Any other value restores the normal
                        // icon.
                        if (progress == 0) {
                            Toast.makeText(getActivity(), "Volume OFF", Toast.LENGTH_SHORT)
                                    .show();
                            volumeButton.setImageResource(R.drawable.ic_volume_off);

                        } else if (progress == seekBar.getMax()) {
                            Toast.makeText(getActivity(), "Volume Max", Toast.LENGTH_SHORT)
                                    .show();
                            volumeButton.setImageResource(R.drawable.ic_volume);

                        } else {
                            volumeButton.setImageResource(R.drawable.ic_volume);

                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host other than a RadioActivity throws ClassCastException here.
        activity = (RadioActivity) context;
    }

    /**
     * When UI displays and contacts the player this method updates the button FAB play frontend
     * It switches between the states pause or play accordingly to the current playback state
     */
    public void updatePlayPauseState() {

        // Not playing and not loading gives the play icon, hides the tooltip and resets the
        // labels. If the service's URL differs from a non-null streamUrl, the play icon and the
        // tooltip show. Otherwise the button shows pause. Example: with the service on URL A and
        // streamUrl B, the result is play plus the tooltip.
        if (!isPlaybackActive() && progressBar.getVisibility() != View.VISIBLE) {
            playPauseButton.setImageResource(R.drawable.ic_play_white);
            rootLayout.findViewById(R.id.already_playing_tooltip).setVisibility(View.GONE);
            updateNowPlaying(null, null);
        } else {
            if (RadioConnection.getRadioService() != null) {
                if (streamUrl != null && !streamUrl.equals(RadioConnection.getRadioService().getCurrentUrl())) {

                    playPauseButton.setImageResource(R.drawable.ic_play_white);

                    rootLayout.findViewById(R.id.already_playing_tooltip).setVisibility(View.VISIBLE);
                    // Returns early so the pause icon below is not applied.
                    return;
                }

            }

            playPauseButton.setImageResource(R.drawable.ic_pause_white);
            rootLayout.findViewById(R.id.already_playing_tooltip).setVisibility(View.GONE);
        }
    }

    /**
     * Non-null info replaces the subtitle and shows both labels if the title was hidden, while
     * null info restores the default title and app name. A null image loads artworkUrl with the
     * default artwork as placeholder.
     */
    public void updateNowPlaying(String info, Bitmap image) {
        TextView nowPlaying = rootLayout.findViewById(R.id.now_playing_title);
        TextView nowPlayingInfo = rootLayout.findViewById(R.id.now_playing);

        if (info != null) {
            nowPlayingInfo.setText(info);
        }

        if (info != null && nowPlaying.getVisibility() == View.GONE) {
            nowPlaying.setVisibility(View.VISIBLE);
            nowPlayingInfo.setVisibility(View.VISIBLE);

        } else if (info == null) {
            nowPlaying.setVisibility(View.VISIBLE);
            nowPlaying.setText(R.string.now_playing);
            nowPlayingInfo.setVisibility(View.VISIBLE);
            nowPlayingInfo.setText(R.string.app_name);
        }

        if (image != null) albumArtView.setImageBitmap(image);
        else {

            ImageLoader.get()
                    .load(artworkUrl)
                    .fit()
                    .placeholder(playback.PlaybackEvents.defaultArtwork)
                    .into(albumArtView);

        }
    }

    /**
     * Simple snackbar showing
     *
     * @param messageId - resource id from R strings used for snackbar
     */
    public final void showSnackbar(int messageId) {
        Snackbar snackbar = Snackbar.make(playPauseButton, messageId, Snackbar.LENGTH_SHORT);
        snackbar.show();
        TextView tv =
                snackbar.getView().findViewById(R.id.snackbar_text);
        // The colour is set after show, on the snackbar's own text view.
        tv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * The progress bar is made VISIBLE before the first refresh, so the screen starts in the
     * loading look until a non-loading status hides it.
     */
    public final void initViews() {

        progressBar = rootLayout.findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressBar.setVisibility(View.VISIBLE);
        albumArtView = rootLayout.findViewById(R.id.albumArt);
        playPauseButton = rootLayout.findViewById(R.id.btn_play_pause);
        playPauseButton.setOnClickListener(this);

        updatePlayPauseState();
    }

    @Override
    public void onPlaybackStatusChanged(String state) {
        // Example: PlaybackStatus_ERROR shows the retry snackbar and then hides the bar, LOADING
        // shows it and skips the hide, and any other status only hides it. The bar's visibility is
        // set before updatePlayPauseState reads it.
        switch (state) {
            case "PlaybackStatus_ERROR":

                showSnackbar(R.string.error_retry);
                break;
            case "PlaybackStatus_LOADING":
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
        if (!state.equals("PlaybackStatus_LOADING")) {
            progressBar.setVisibility(View.INVISIBLE);
        }

        updatePlayPauseState();
    }

    @Override
    public void onClick(View v) {

        // Starting needs a stream URL, and without one only the retry-later snackbar appears.
        // Stopping uses the same togglePlayback call.
        if (!isPlaybackActive()) {
            if (streamUrl != null) {
                togglePlayback();

                AudioManager audioManager = (AudioManager) hostActivity.getSystemService(Context.AUDIO_SERVICE);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Checked after starting: a music volume index of 0 or 1 adds a low-volume
                // snackbar.
                if (volume < 2) showSnackbar(R.string.volume_low);

            } else {
                showSnackbar(R.string.error_retry_later);

            }
        } else {
            togglePlayback();

        }

    }


    /**
     * Reloads the station data from {@link MyApplication} and triggers a
     * button press programmatically.
     */
    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(events.MessageEvent event) {
        // The fields are refreshed before the programmatic click, so onClick plays the new stream
        // URL.
        artworkUrl = MyApplication.radioImageUrl;
        streamUrl = MyApplication.radioDescription;
        this.playPauseButton.performClick();
        updateNowPlaying(null, null);

    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onServiceBoundEvent(event.ServiceBoundEvent serviceBoundEvent) {
        // Replays the service's current status as if a status callback had arrived.
        onPlaybackStatusChanged(RadioConnection.getRadioService().getPlaybackStatus());
    }

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onMetaDataEvent(events.MetaDataEvent metaDataEvent) {
        // Unlike onMessageEvent, this refreshes the station fields and labels without touching
        // playback.
        artworkUrl = MyApplication.radioImageUrl;
        streamUrl = MyApplication.radioDescription;
        updateNowPlaying(null, null);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.share:
                // Sends the app name as subject and the share text plus a store link built from
                // the package name, through a chooser.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                sendIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getString(R.string.share_text)
                                + "\n"
                                + "https://play.google.com/store/apps/details?id="
                                + requireActivity().getPackageName());
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Share"));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * When PLAY/PAUSE button is pressed the playback controller toggles the stream
     * and the button is updated accordingly.
     */
    public final void togglePlayback() {

        // Whether this starts or stops the stream is left to RadioConnection; the button is then
        // refreshed from the service state.
        radioConnection.playStream(streamUrl);
        updatePlayPauseState();

    }

    /**
     * Returns the user to {@link MainActivity}, clearing the activities above it.
     */
    private boolean launchMainActivity() {
        // With CLEAR_TOP, if a MainActivity is already in the task, the activities above it are
        // closed. The radio-screen flag is cleared and true is always returned.
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        state.AppState.radioScreenOpen = false;
        return true;
    }

    /**
     * Sets up toolbar
     */
    public final void setupToolbar() {
        toolbar.setTitle(getString(R.string.app_name));
        activity.setSupportActionBar(toolbar);
    }

    public void onAudioSessionIdChanged(Integer audioSessionId) {

    }


    public void launchMainWhenReady() {
        ((RadioActivity) requireActivity()).setBackHandler(this::launchMainActivity);
    }


    /**
     * Checks if a player service is availbe and if streams are playing
     *
     * @return true if serivce excits and it's plaing
     */
    public final boolean isPlaybackActive() {
        // Short-circuits, so a missing connection or service yields false instead of a call on
        // null.
        return radioConnection != null
                && RadioConnection.getRadioService() != null
                && RadioConnection.getRadioService()
                .isPlaying();
    }
}
