/*
 * Robolectric tests that build MainActivity and check what it leaves behind: a showing dialog, its
 * component name, a channel saved in shared preferences, and session start and end times. A second
 * test removes the channel from the activity's meta-data and checks the fallback value.
 */
package com.melvario;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndReportsSessions() throws Exception {
        // setup() runs create, start and resume, so startup work is done before the assertions.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("MelvaRio", activity.getMainComponentName());
        assertEquals("huawei", activity.getSharedPreferences("umeng_common_config", 0).getString("channel", null));
        SharedPreferences prefs = activity.getSharedPreferences("umeng_general_config", 0);
        assertTrue(prefs.contains("session_start_time"));
        activity.onPause();
        // Polls up to 100 times at 50 ms (about 5 seconds), stopping once the end time is nonzero,
        // because it may be written off the test thread.
        for (int i = 0; i < 100 && prefs.getLong("session_end_time", 0) == 0; i++) Thread.sleep(50);
        assertTrue(prefs.getLong("session_end_time", 0) > 0);
    }

    @Test
    public void channelFallsBack() throws Exception {
        // No setup(), so no lifecycle step runs before the channel lookup.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).metaData.remove("UMENG_CHANNEL");
        assertEquals("androidDevDebug", activity.getChannel(activity));
    }
}
