/*
 * Declares what a player wrapper offers: creating, starting from a Uri, speed control, position
 * reads and resets, and release of a SimpleExoPlayer.
 */
package com.callelix.showtime.activity;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface IPlayer {
    void onCreate();
    SimpleExoPlayer getExoPlayer();
    long getCurrentPosition();
    boolean hasPlayer();
    void resetPosition();
    void setSpeed(float speed);
    void realReleasePlayer();
    void initPlayer(Uri uri);
    void onError();
    boolean isMediaNeddSource();

}
