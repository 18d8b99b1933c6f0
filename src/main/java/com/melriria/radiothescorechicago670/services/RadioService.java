/*
 * Background service that plays one radio stream URL at a time with ExoPlayer and keeps a status
 * string, a media notification and a media session in step with the player. onCreate builds the
 * player, media session, Wi-Fi lock, headphone-unplug receiver and a call-state listener.
 * startStream then picks an HLS or progressive source from the URL and prepares it. Player
 * callbacks map player state onto PlaybackStatus_ strings, which are published through
 * StatusPublisher and passed to the notification helper, and isPlaying and onUnbind read that
 * string back. Playback commands arrive from bound callers through togglePlayback, from start
 * intents routed through the media session's transport controls, from the unplug receiver and from
 * call state changes.
 */
package com.melriria.radiothescorechicago670.services;

import notification.MediaNotificationManager;

import extractor.StreamExtractorFactory;

import datasource.ContextChannel;
import datasource.DataChannel;
import datasource.HttpChannel;
import datasource.TransferObserver;

import util.AgentUtils;

import source.PlayableSource;
import source.ProgressiveSource;

import hls.SegmentExtractorFactory;

import update.PlayerUpdate;

import status.StatusPublisher;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.melriria.radiothescorechicago670.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import playback.PlaybackStrategy;
import playback.StreamRenderersFactory;

public class RadioService extends Service implements Player.Listener, AudioManager.OnAudioFocusChangeListener, TransferObserver {
    /**
     * Current status string. It is set to IDLE in onCreate and rewritten by the player callbacks,
     * and isPlaying and onUnbind compare it with exact literals, so new values must use the same
     * spellings.
     */
    public String playbackStatus;
    /**
     * Set when a ringing or off-hook call stops a playing stream, so that the return to idle
     * resumes just the playback the call interrupted.
     */
    public boolean wasPausedByCall = false;
    public boolean isBound = false;
    public boolean hasFocus = false;
    public ExoPlayer player;
    /**
     * Acquired in startStream and released through releaseWifiLock on pause, stop and destroy.
     */
    public WifiManager.WifiLock wifiLock;
    public AudioManager audioManager;
    public String appName;
    public String notificationText;
    public MediaNotificationManager notificationHelper;
    public MediaSessionCompat mediaSession;
    public MediaControllerCompat.TransportControls mediaController;
    /**
     * Last url passed to startStream; togglePlayback and resumePlayback compare against it or
     * restart it.
     */
    public String currentUrl;
    public PhoneStateListener phoneStateListener;
    public Handler handler;
    public TelephonyManager telephonyManager;
    /**
     * Used on API 31 and above; older devices use phoneStateListener instead.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public TelephonyCallback telephonyCallback;
    public final IBinder binder = new LocalBinder();


    /**
     * Returns the service object itself, which works only for callers in the same process, such as
     * RadioConnection.
     */
    public class LocalBinder extends Binder {
        public RadioService getService() {
            return RadioService.this;
        }
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {

        // Maps the player state to a status string. READY splits into PLAYING or PAUSED by
        // player.getPlayWhenReady().
        if (playbackState == Player.STATE_IDLE) {
            playbackStatus = "PlaybackStatus_IDLE";

        } else if (playbackState == Player.STATE_BUFFERING) {
            playbackStatus = "PlaybackStatus_LOADING";

        } else if (playbackState == Player.STATE_READY) {
            if (player != null) {
                playbackStatus = player.getPlayWhenReady() ? "PlaybackStatus_PLAYING" : "PlaybackStatus_PAUSED";
            }

        } else if (playbackState == Player.STATE_ENDED) {
            playbackStatus = "PlaybackStatus_STOPPED";

        } else {
            playbackStatus = "PlaybackStatus_IDLE";
        }

        // The IDLE state does not refresh the notification, but every state is still published. If
        // player is null in the READY branch, the previous status is kept. Example: STATE_READY
        // with playWhenReady false gives PAUSED, which updates the notification and is published.
        if (!playbackStatus.equals("PlaybackStatus_IDLE")) {
            notificationHelper.startNotify(playbackStatus);
        }

        StatusPublisher.publish(playbackStatus);
    }
    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    @Override
    public void onTransferInitializing(DataChannel source, com.google.android.exoplayer2.upstream.DataSpec dataSpec,
                       boolean isNetwork) {

    }

    @Override
    public void onTransferEnd(DataChannel source, com.google.android.exoplayer2.upstream.DataSpec dataSpec,
                       boolean isNetwork) {

    }

    @Override
    public void onTransferStart(DataChannel source, com.google.android.exoplayer2.upstream.DataSpec dataSpec,
                       boolean isNetwork) {

    }

    @Override
    public void onBytesTransferred(DataChannel source, com.google.android.exoplayer2.upstream.DataSpec dataSpec,
                       boolean isNetwork, int bytesTransferred) {

    }


    /**
     * Writes over the status chosen by onPlaybackStateChanged, so the status comes from whichever
     * of the two callbacks ExoPlayer delivers last.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {

        if (isPlaying) {
            playbackStatus = "PlaybackStatus_PLAYING";
        } else {
            playbackStatus = "PlaybackStatus_PAUSED";
        }
        notificationHelper.startNotify(playbackStatus);
        StatusPublisher.publish(playbackStatus);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        // Errors are only published; playbackStatus itself keeps its previous value, so isPlaying
        // still reports the state before the error.
        StatusPublisher.publish("PlaybackStatus_ERROR");
    }
    @Override
    public void onPlaybackParametersChanged(com.google.android.exoplayer2.PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRebind(Intent intent) {
        // Rebinding and binding both mark the service as bound.
        isBound = true;
    }
    @Override
    public IBinder onBind(Intent intent) {
        isBound = true;
        return binder;
    }


    /**
     * The service stops itself on unbind only while the status is IDLE; a playing or paused stream
     * keeps it running as a started service.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        isBound = false;
        if (playbackStatus.equals("PlaybackStatus_IDLE")) {
            stopSelf();
        }
        return super.onUnbind(intent);
    }

    /**
     * Receives ACTION_AUDIO_BECOMING_NOISY, sent for example when headphones are unplugged. It
     * pauses rather than stops, so the prepared stream can carry on later.
     */
    public BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pausePlayback();
        }
    };

    @Override
    public void onPositionDiscontinuity(PlayerUpdate oldPosition) {

    }

    @Override
    public void onCreate() {
        super.onCreate();

        appName = getResources().getString(R.string.app_name);
        notificationText = getResources().getString(R.string.notification_playing);
        wasPausedByCall = false;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        notificationHelper = new MediaNotificationManager(this);
        // Registered here and unregistered in onDestroy, where a failure to unregister is caught.
        registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));

        // Wi-Fi lock held while a stream is playing
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Full-mode lock, created unheld; startStream acquires it.
        wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "mcScPAmpLock");

        // Configure the media session
        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
        // onStartCommand drives playback through these controls, so start intents reach
        // mediaSessionCallback instead of calling the player directly.
        mediaController = mediaSession.getController().getTransportControls();
        mediaSession.setActive(true);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, "...")
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, appName)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, this.notificationText)
                .build()
        );
        // The callback must be set before any start intent arrives, since transport-control calls
        // are dispatched to it.
        mediaSession.setCallback(mediaSessionCallback);
        // Subscribe for changes in call state to automatically stop playback during calls

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerTelephonyCallback();
        }
        else {
            registerPhoneStateListener();
        }

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread for a service.
        handler = new Handler();

        // Set up the player and listen to its events
        StreamRenderersFactory renderersFactory = new StreamRenderersFactory(this, new PlaybackStrategy.Factory());
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);

        playerBuilder.setRenderersFactory(renderersFactory);
        player = playerBuilder.build();
        player.addListener(this);
        // Set once here so that the prepare call in startStream begins playing as soon as the
        // source is ready.
        player.setPlayWhenReady(true);
        // Set before any player event because isPlaying and onUnbind call equals on this field.
        playbackStatus = "PlaybackStatus_IDLE";
    }

    @Override
    public void onDestroy() {
        // Pausing first gives up audio focus and the Wi-Fi lock before the player is released.
        pausePlayback();
        player.release();
        player.removeListener(this);
        // telephonyManager is set only by the two registration methods, so null means no listener
        // was registered.
        if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
            else
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        notificationHelper.cancelNotify();
        mediaSession.release();
        // unregisterReceiver throws if the receiver is not registered; the exception is logged and
        // shutdown continues.
        try {
            unregisterReceiver(noisyReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Intents without an action, including the null intent of a sticky restart, change nothing.
     * Audio focus is requested before every action, even pause and stop, and a refusal stops
     * playback. Example: an ACTION_PAUSE intent with focus granted calls mediaController.pause,
     * which reaches mediaSessionCallback.onPause and then pausePlayback.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent
        String action = intent != null ? intent.getAction() : null;
        if (TextUtils.isEmpty(action)) {
            return START_NOT_STICKY;
        }
        if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            stopPlayback();
            return START_NOT_STICKY;
        }


        // Action names are compared without regard to case.
        if (action.equalsIgnoreCase("com.melriria.radiothescorechicago670.ACTION_PLAY")) {
            mediaController.play();
        } else if (action.equalsIgnoreCase("com.melriria.radiothescorechicago670.ACTION_PAUSE")) {
            mediaController.pause();
        } else if (action.equalsIgnoreCase("com.melriria.radiothescorechicago670.ACTION_STOP")) {
            mediaController.stop();
        }
        // Reached after any non-empty action whose focus request was granted, including actions
        // that match none of the three names.
        return START_STICKY;
    }
    /**
     * A SecurityException from missing permission is logged, and the service keeps running without
     * call handling.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    public final void registerTelephonyCallback() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyCallback = new CallStateCallback();
        try {
            telephonyManager.registerTelephonyCallback(
                    new HandlerExecutor(Looper.getMainLooper()), telephonyCallback);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public final void registerPhoneStateListener() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing or off-hook stops a playing stream and records it; idle resumes it once.
                // Example: while playing, a call rings, so playback stops and the flag is set;
                // answering (off-hook) finds nothing playing and changes nothing; hanging up
                // (idle) clears the flag and restarts currentUrl.
                switch (state) {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (isPlaying()) {
                            wasPausedByCall = true;
                            stopPlayback();
                        }
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        if (wasPausedByCall) {
                            wasPausedByCall = false;
                            resumePlayback();
                        }
                        break;
                }
            }
        };

        try {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Media-session callbacks forward to the service's own pause, stop and resume. onStop also
     * removes the notification.
     */
    public MediaSessionCompat.Callback mediaSessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPause() {
            super.onPause();
            pausePlayback();
        }

        @Override
        public void onStop() {
            super.onStop();
            stopPlayback();
            // Stopping also removes the notification, which pause keeps.
            notificationHelper.cancelNotify();
        }

        @Override
        public void onPlay() {
            super.onPlay();
            // Play rebuilds the source from currentUrl through startStream instead of un-pausing
            // the existing one.
            resumePlayback();
        }
    };

    /**
     * The same URL toggles: a stopped or paused stream is restarted and a playing one is paused. A
     * different URL, or the first call while currentUrl is null, pauses any playing stream and
     * starts the new one. Example: while A plays, toggle(A) pauses it, a second toggle(A) rebuilds
     * and starts A, and toggle(B) pauses A and starts B.
     */
    public void togglePlayback(String newUrl) {
        if (currentUrl != null && currentUrl.equals(newUrl)) {//Same url
            if (!isPlaying()) {
                //Starting again the current stream url
                startStream(currentUrl);
            } else {
                pausePlayback();
            }
        } else {
            //Pausing current playback
            if (isPlaying())
                pausePlayback();
            //Start playing new URL
            startStream(newUrl);
        }
    }

    /**
     * Pause keeps the prepared media by clearing playWhenReady, while stop unloads it; both give
     * up audio focus and the Wi-Fi lock.
     */
    public void pausePlayback() {
        player.setPlayWhenReady(false);
        audioManager.abandonAudioFocus(this);
        releaseWifiLock();
    }

    public void stopPlayback() {
        player.stop();
        audioManager.abandonAudioFocus(this);
        releaseWifiLock();
    }

    /**
     * Does nothing before any stream has been started.
     */
    public void resumePlayback() {
        if (currentUrl != null) {
            startStream(currentUrl);
        }
    }

    public final void releaseWifiLock() {
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
    }

    public final String getUserAgent() {
        return AgentUtils.getUserAgent(this, getClass().getSimpleName());
    }

    public String getPlaybackStatus() {
        return playbackStatus;
    }

    /**
     * Reads the status string, so a stream that is loading counts as not playing, and a call
     * arriving then does not set wasPausedByCall.
     */
    public boolean isPlaying() {
        return playbackStatus.equals("PlaybackStatus_PLAYING");
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Each call builds a new source chain: an HTTP channel with the app's user agent and
     * cross-protocol redirects allowed, wrapped in a context channel, then an HLS or progressive
     * source. setMediaSource replaces whatever was loaded before prepare and playWhenReady start
     * it. The Wi-Fi lock is taken first and held until a pause or stop.
     */
    public void startStream(String streamURL) {
        currentUrl = streamURL;

        if (wifiLock != null && !wifiLock.isHeld()) {
            wifiLock.acquire();
        }

        HttpChannel.Factory httpDataSourceFactory = new HttpChannel.Factory();
        httpDataSourceFactory.setUserAgent(getUserAgent());
        httpDataSourceFactory.setAllowCrossProtocolRedirects(true);
        httpDataSourceFactory.setTransferListener(null);
        // Create a data source factory on top of the HTTP one.
        ContextChannel.Factory dataSourceFactory = new ContextChannel.Factory(
                getApplicationContext(), httpDataSourceFactory);
        // Create the media item for the stream
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(streamURL));

        PlayableSource mediaSource;

        // The URL is lower-cased, so ".m3u8" in any case anywhere in it takes the HLS path. For
        // example, "…/live.M3U8?t=1" matches through contains. Every other URL is read as a
        // progressive stream.
        if (streamURL.toLowerCase().endsWith(".m3u8") || streamURL.toLowerCase().contains(".m3u8")) {
            // The HLS source turns chunkless preparation off, so the player downloads media
            // segments while preparing; the segment extractor factory is given 4 and false.
            mediaSource = new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(false).setExtractorFactory(new SegmentExtractorFactory(4, false)).createMediaSource(mediaItem);
        } else {
            // Any URL without ".m3u8" is read as a progressive stream with the custom extractor
            // factory.
            StreamExtractorFactory extractorsFactory = new StreamExtractorFactory();
            mediaSource = new ProgressiveSource.Factory(dataSourceFactory,
                    extractorsFactory).createMediaSource(mediaItem);
        }
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        @Override
        public void onCallStateChanged(int state) {
            switch (state) {
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    if (isPlaying()) {
                        wasPausedByCall = true;
                        stopPlayback();
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (wasPausedByCall) {
                        wasPausedByCall = false;
                        resumePlayback();
                    }
                    break;
            }
        }
    }
    /**
     * Delegates to the player, so it is valid only after onCreate has built it.
     */
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

}
