package com.melletro.wanzhi.sj;

import static android.os.Looper.getMainLooper;
import static com.melletro.wanzhi.sj.MainActivityTest.open;
import static com.melletro.wanzhi.sj.MainActivityTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.wanzhi.sj.activity.SelectActivity;
import com.melletro.wanzhi.sj.activity.VideoWithdrawActivity;
import com.melletro.wanzhi.sj.bean.SystemConfigInfo;
import com.melletro.wanzhi.sj.fragment.ControlHomeFragment;
import com.melletro.wanzhi.sj.fragment.DeviceListFragment;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    MainActivity activity;
    ControlHomeFragment home;

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (ControlHomeFragment) activity.fragments[0];
    }

    TextView tab(int i) {
        return home.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.textView);
    }

    RecyclerView list(int type) {
        DeviceListFragment fragment = (DeviceListFragment) home.getChildFragmentManager().getFragments().get(type);
        assertEquals(type, fragment.type);
        return fragment.recyclerView;
    }

    @Test
    public void tabsFollowTheSelection() {
        start();
        assertEquals("全部设备", tab(0).getText().toString());
        assertEquals("历史记录", tab(1).getText().toString());
        assertEquals(0xFF222222, tab(0).getCurrentTextColor());
        assertEquals(0xFF888888, tab(1).getCurrentTextColor());
        home.tabLayout.getTabAt(1).select();
        assertEquals(0xFF888888, tab(0).getCurrentTextColor());
        assertEquals(0xFF222222, tab(1).getCurrentTextColor());
    }

    @Test
    public void rewardImageFollowsTheSavedShowSign() {
        start();
        View reward = home.getView().findViewById(R.id.img_hundredReward);
        assertEquals(View.VISIBLE, reward.getVisibility());
        reward.performClick();
        open(activity, VideoWithdrawActivity.class);
        SharePreferenceUtils.saveSystemConfigInfo(RuntimeEnvironment.getApplication(), new SystemConfigInfo(1));
        start();
        assertEquals(View.GONE, home.getView().findViewById(R.id.img_hundredReward).getVisibility());
    }

    void clickDevice(int position, int button) {
        list(0).findViewHolderForAdapterPosition(position).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deviceOpensOnlyAfterSureAndJoinsTheHistory() {
        start();
        assertEquals("暂无记录", ((TextView) list(1).getChildAt(0)).getText().toString());
        clickDevice(1, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        clickDevice(1, DialogInterface.BUTTON_POSITIVE);
        assertEquals("空调", text(open(activity, SelectActivity.class)));
        clickDevice(0, DialogInterface.BUTTON_POSITIVE);
        open(activity, SelectActivity.class);
        clickDevice(1, DialogInterface.BUTTON_POSITIVE);
        open(activity, SelectActivity.class);
        start();
        RecyclerView history = list(1);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("空调", ((TextView) history.getChildAt(0)).getText().toString());
    }
}
