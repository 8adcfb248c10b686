/*
 * Checks where SplashActivity leads. With Robolectric's default connected network, it finishes
 * after starting LiveTVActivity with exactly NEW_TASK and CLEAR_TASK. With no active network, it
 * starts InternetActivity, stays open, and that screen shows the no_internet text.
 */
package com.callelix.showtime.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callelix.showtime.NewActivity.LiveTVActivity;
import com.callelix.showtime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void onlineSplashOpensLiveListAndFinishes() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Idles until the splash calls finish, for at most 10 s, so the started intent is read
        // only after it was sent.
        PlayVideoActivityTest.idleUntil(splash::isFinishing);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LiveTVActivity.class.getName(), next.getComponent().getClassName());
        // Comparing the whole flag int means no other flag may be set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void offlineSplashOpensNoInternetScreenAndStays() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info makes InternetConnection report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The offline path never finishes, so the wait ends on the started intent instead.
        PlayVideoActivityTest.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(InternetActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(splash.isFinishing());
        InternetActivity offline = Robolectric.buildActivity(InternetActivity.class, next).setup().get();
        // The layout's root view must itself be the TextView that holds the message.
        TextView message = (TextView) ((ViewGroup) offline.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(offline.getString(R.string.no_internet), message.getText().toString());
    }
}
