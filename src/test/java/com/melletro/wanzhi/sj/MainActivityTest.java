package com.melletro.wanzhi.sj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melletro.wanzhi.sj.activity.PhoneDetailsActivity;
import com.melletro.wanzhi.sj.activity.TestAppSpeedActivity;
import com.melletro.wanzhi.sj.activity.TrafficListenerActivity;
import com.melletro.wanzhi.sj.fragment.FunsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void bottomBarShowsOneFragmentAndHidesTheOthers() {
        for (int i = 0; i < 3; i++) {
            activity.tabs[i].performClick();
            shadowOf(getMainLooper()).idle();
            for (int j = 0; j < 3; j++) {
                assertEquals(i != j, activity.fragments[j].isHidden());
                assertEquals(i == j, activity.tabs[j].isSelected());
            }
        }
    }

    /** Starts the screen that the activity asked for last, checking its class and its own title. */
    static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        assertNotEquals("万能遥控", started.getTitle().toString());
        return started;
    }

    static String text(Activity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void toolGridsOpenTheScreensOfTheirSwitches() {
        FunsFragment funs = (FunsFragment) activity.fragments[1];
        funs.gv_funs.performItemClick(null, 0, 0);
        open(activity, TrafficListenerActivity.class);
        funs.gv_funs2.performItemClick(null, 0, 0);
        assertEquals("视频测速", text(open(activity, TestAppSpeedActivity.class)));
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_PLUGGED, 1));
        shadowOf(getMainLooper()).idle();
        funs.gv_funs2.performItemClick(null, 5, 5);
        String details = text(open(activity, PhoneDetailsActivity.class));
        assertTrue(details, details.contains("电量：80%") && details.contains("充电中"));
    }
}
