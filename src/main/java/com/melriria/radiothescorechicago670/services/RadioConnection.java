/*
 * Process-wide singleton that starts RadioService, binds to it and gives other code the bound
 * instance. startAndBind starts the service, so it can outlive the binding, and then binds with
 * BIND_AUTO_CREATE. When the connection completes, the binder is cast to the local binder, the
 * service is stored in a static field, and a ServiceBoundEvent is posted so listeners know
 * playback calls can be made. playStream forwards to that stored service, so it relies on the
 * connection having completed.
 */
package com.melriria.radiothescorechicago670.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import event.ServiceBoundEvent;

import bus.EventHub;

import status.StatusPublisher;

public class RadioConnection {

    public static RadioConnection instance;
    /**
     * Static, so getRadioService can reach it from anywhere; it is null until the first connection
     * completes.
     */
    public static RadioService radioService;
    public boolean isBound = false;

    /**
     * Lazily created on the first call; later calls return the same object.
     */
    public static RadioConnection getInstance(){
        if(instance==null){
            instance = new RadioConnection();
        }
        return instance;
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // cast the IBinder and get the RadioService instance
            RadioService.LocalBinder binder = (RadioService.LocalBinder) service;
            radioService = binder.getService();
            isBound = true;
            // announce that the service is bound
            EventHub.getDefault().post(new ServiceBoundEvent());

        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            // Only the flag is cleared; radioService keeps the last instance.
            isBound = false;
        }
    };


    /**
     * A null url stops playback. Any other url goes to togglePlayback, which pauses a url that is
     * already playing and starts it otherwise.
     */
    public void playStream(String url){
        if(url==null){
            radioService.stopPlayback();
        } else {
            radioService.togglePlayback(url);
        }
    }

    /**
     * The isBound guard makes calls after the connection no-ops. Binding completes asynchronously,
     * so on a first call radioService is normally still null here, and the status is published at
     * once only when an earlier binding already supplied the service.
     */
    public void startAndBind(Context icontext){
        if(isBound){
            return;
        }
        Intent serviceIntent = new Intent(icontext, RadioService.class);
        icontext.startService(serviceIntent);
        icontext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        if(radioService!=null){
            StatusPublisher.publish(radioService.getPlaybackStatus());
        }
    }

    public static RadioService getRadioService() {
        return radioService;
    }
}
