/*
 * Starts LiveTVActivity under Robolectric with the "key" extra set to "live" and checks the list
 * it shows. There is one row per channel_names entry, each row's hline text is that name in bold,
 * and a tap on the first row starts nothing. A tap on a later row opens VideoPlayActivity with
 * that channel's url and the same key.
 */
package com.callelix.showtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.ListView;
import android.widget.TextView;

import com.callelix.showtime.NewActivity.LiveTVActivity;
import com.callelix.showtime.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveListTest {
    private LiveTVActivity activity;
    private ListView list;

    @Before
    public void showList() {
        Intent intent = new Intent().putExtra("key", "live");
        activity = Robolectric.buildActivity(LiveTVActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.live_list);
        // Lays the adapter's rows out as child views, which getChildCount and getChildAt below
        // depend on.
        shadowOf(list).populateItems();
    }

    @Test
    public void rowsShowTheChannelNamesInBold() {
        String[] names = activity.getResources().getStringArray(R.array.channel_names);
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            Spanned text = (Spanned) ((TextView) list.getChildAt(i).findViewById(R.id.hline)).getText();
            assertEquals(names[i], text.toString());
            // Only the first StyleSpan is checked, and the cast above needs the row text to be
            // Spanned, so a plain String row would fail.
            assertEquals(Typeface.BOLD, text.getSpans(0, text.length(), StyleSpan.class)[0].getStyle());
        }
    }

    @Test
    public void tapOnChannelOpensPlayerAndTapOnHeaderDoesNothing() {
        list.getChildAt(0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.getChildAt(2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), opened.getComponent().getClassName());
        // Row 2 must carry the URL stored at index 2 of the activity's list, so the rows and
        // live_data_list must keep the same order.
        assertEquals(activity.live_data_list.get(2).url, opened.getStringExtra("url"));
        assertEquals("live", opened.getStringExtra("key"));
    }
}
