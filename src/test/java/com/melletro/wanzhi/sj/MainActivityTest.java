package com.melletro.wanzhi.sj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void bottomBarShowsOneFragmentAndHidesTheOthers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 3; i++) {
            activity.tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < 3; j++) {
                assertEquals(i != j, activity.fragments[j].isHidden());
                assertEquals(i == j, activity.tabs[j].isSelected());
            }
        }
    }
}
