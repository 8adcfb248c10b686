/* Stand-in for ExoPlayer 2.x, which is not served here: it renders nothing. */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
