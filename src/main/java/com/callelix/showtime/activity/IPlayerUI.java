/*
 * Defines the screen side of a player: it gets ExoPlayer events and video size callbacks through
 * the two inherited listeners, shows toasts and refreshes buttons.
 */
package com.callelix.showtime.activity;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

public interface IPlayerUI extends ExoPlayer.EventListener, SimpleExoPlayer.VideoListener {
    void onCreatePlayer();
    void showToast(int messageId);
    void showToast(String message);
    Activity getContext();
    void updateButtonVisibilities();


}
