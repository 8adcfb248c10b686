package com.callelix.showtime.NewActivity;

import com.callelix.showtime.activity.VideoListingActivity;

/**
 * The home after the splash: the live channel list itself.
 */
public class LiveTVActivity extends VideoListingActivity {
}
