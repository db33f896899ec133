/*
 * Robolectric tests that drive the main activity through its tabs, device lists, tool grids and
 * settings rows. They check which screen each action starts and what that screen shows or saves.
 * open checks the target of the next started intent and launches it so its content can be
 * inspected. Tests idle the main looper after actions so that fragment commits, broadcasts,
 * debounce re-enables and server answers all run. The server test starts a local HTTP server with
 * a temporary config and polls until both answers have arrived.
 */
package com.melletro.wanzhi.sj;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.wanzhi.sj.activity.*;
import com.melletro.wanzhi.sj.bean.*;
import com.melletro.wanzhi.sj.fragment.*;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh
     * MainActivity built here.
     */
    Context context = RuntimeEnvironment.getApplication();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Starts the screen that the app asked for last: its class, with a title of its own. */
    Activity open(Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails if nothing was started, because getNextStartedActivity then returns null.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity started = Robolectric.buildActivity(screen, intent).setup().get();
        // Rejects a screen that still has the title 万能遥控, so every target must set a title of its
        // own.
        assertNotEquals("万能遥控", started.getTitle().toString());
        return started;
    }

    /**
     * Returns the first child of the content frame, which is the view the activity passed to
     * setContentView.
     */
    static View content(Activity screen) {
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Clicks after the given pause; idling afterwards lets ButterKnife take the next click. */
    static void click(Fragment fragment, int id, long afterMillis) throws InterruptedException {
        Thread.sleep(afterMillis);
        fragment.getView().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bottomBarShowsOneFragmentAndHidesTheOthers() {
        // Clicking tab i must leave only fragment i visible. The idle runs the asynchronous commit
        // made by onClick.
        for (int i = 0; i < 3; i++) {
            activity.tabs[i].performClick();
            shadowOf(getMainLooper()).idle();
            for (int j = 0; j < 3; j++) {
                assertEquals(i != j, activity.fragments[j].isHidden());
            }
        }
    }

    @Test
    public void homeTabsAndRewardFollowSelectionAndConfig() {
        ControlHomeFragment home = (ControlHomeFragment) activity.fragments[0];
        TextView first = home.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.textView);
        TextView second = home.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.textView);
        assertEquals("全部设备 历史记录", text(first) + " " + text(second));
        // 0xFF222222 is the colour of the selected tab's text and 0xFF888888 the colour of the
        // unselected one.
        assertEquals(0xFF222222, first.getCurrentTextColor());
        home.tabLayout.getTabAt(1).select();
        assertEquals(0xFF888888, first.getCurrentTextColor());
        assertEquals(0xFF222222, second.getCurrentTextColor());
        home.getView().findViewById(R.id.img_hundredReward).performClick();
        open(VideoWithdrawActivity.class);
        // The config is saved before the new activity is built, so its home fragment reads
        // showSign 1 and hides the reward image.
        SharePreferenceUtils.saveSystemConfigInfo(context, new SystemConfigInfo(1));
        home = (ControlHomeFragment) Robolectric.buildActivity(MainActivity.class).setup().get().fragments[0];
        assertEquals(View.GONE, home.getView().findViewById(R.id.img_hundredReward).getVisibility());
    }

    RecyclerView list(int type) {
        // Child fragment number type is the pager page at that index, 0 for the full list and 1
        // for the history. The fragment's own type field must agree.
        DeviceListFragment fragment = (DeviceListFragment) activity.fragments[0].getChildFragmentManager().getFragments().get(type);
        assertEquals(type, fragment.type);
        return fragment.recyclerView;
    }

    void clickDevice(int position, int button) {
        // Clicking a row opens the confirmation dialog. The given button is then pressed and the
        // looper idles so its effect runs.
        list(0).findViewHolderForAdapterPosition(position).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void deviceOpensOnlyAfterSureAndJoinsTheHistory() {
        // The history starts empty and shows the empty view's text.
        assertEquals("暂无记录", text(list(1).getChildAt(0)));
        clickDevice(1, AlertDialog.BUTTON_NEGATIVE);
        // Cancel must start no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Position 1 is opened twice with position 0 in between. The repeat moves it back to the
        // front, so the history ends with two distinct entries.
        for (int position : new int[]{1, 0, 1}) {
            clickDevice(position, AlertDialog.BUTTON_POSITIVE);
            assertEquals(text(list(0).getChildAt(position)), text(content(open(SelectActivity.class))));
        }
        // A new activity rebuilds the history list from preferences.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(2, list(1).getAdapter().getItemCount());
        assertEquals("空调", text(list(1).getChildAt(0)));
    }

    @Test
    public void toolGridsOpenTheScreensOfTheirSwitches() {
        FunsFragment funs = (FunsFragment) activity.fragments[1];
        funs.gv_funs.performItemClick(null, 0, 0);
        open(TrafficListenerActivity.class);
        funs.gv_funs2.performItemClick(null, 0, 0);
        assertEquals("视频测速", text(content(open(TestAppSpeedActivity.class))));
        // After the idle, the receiver holds this intent, so the phone details item passes level
        // 80 and plugged 1 along.
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_PLUGGED, 1));
        shadowOf(getMainLooper()).idle();
        // Position 5 of the second grid must open the phone details screen.
        funs.gv_funs2.performItemClick(null, 5, 5);
        String details = text(content(open(PhoneDetailsActivity.class)));
        assertTrue(details, details.contains("电量：80%") && details.contains("充电中"));
    }

    @Test
    public void settingsSwitchesStartFromPreferencesAndAreSavedOnPause() throws Exception {
        // Vibrator starts saved as true, so its switch must come up selected while push and voice
        // start off.
        SharePreferenceUtils.saveVibratorStatus(context, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MineFragment mine = (MineFragment) controller.get().fragments[2];
        assertTrue(mine.img_vibratorSwitch.isSelected());
        assertFalse(mine.img_switch.isSelected() || mine.img_voiceSwitch.isSelected());
        // The voice click comes right after the push click with no pause and must leave voice
        // unselected. The vibrator click comes 1500 ms later and turns vibrator off.
        click(mine, R.id.rl_switch, 0);
        click(mine, R.id.rl_voice, 0);
        click(mine, R.id.rl_vibrator, 1500);
        // Push is not in preferences yet, because the switch values are written only on pause.
        assertFalse(mine.img_voiceSwitch.isSelected() || SharePreferenceUtils.getPushStatus(context));
        controller.pause().destroy();
        assertTrue(SharePreferenceUtils.getPushStatus(context));
        assertFalse(SharePreferenceUtils.getVibratorStatus(context));
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        Fragment mine = activity.fragments[2];
        // The clicks after the first are each preceded by a 1500 ms pause.
        click(mine, R.id.rl_aboutUs, 0);
        open(AboutUsActivity.class);
        click(mine, R.id.rl_suggestion, 1500);
        open(SuggestionActivity.class);
        click(mine, R.id.rl_userService, 1500);
        assertEquals("用户协议", open(WebViewActivity.class).getTitle().toString());
        click(mine, R.id.rl_secret, 1500);
        Activity page = open(WebViewActivity.class);
        assertEquals("隐私政策", page.getTitle().toString());
        // Checks the loaded asset URL, and opening the asset shows the file is bundled with the
        // app.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf((WebView) content(page)).getLastLoadedUrl());
        page.getAssets().open("privacy_policy.html").close();
    }

    @Test
    public void oldSettingsSaveEachToggleAtOnce() throws Exception {
        // Added by hand into the content frame, because MainActivity hosts only MineFragment.
        MineFragmentOld old = new MineFragmentOld();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, old).commitNow();
        click(old, R.id.rl_push, 0);
        click(old, R.id.img_voiceSwitch, 0);
        // Unlike MineFragment, each toggle here is saved at the moment it is clicked.
        assertTrue(SharePreferenceUtils.getPushStatus(context) && SharePreferenceUtils.getVoiceStatus(context));
        click(old, R.id.rl_contactUs, 0);
        open(ContactUsActivity.class);
    }

    @Test
    public void serverAnswersReachTheApp() throws Exception {
        // The temporary file holds the config that AppServer serves, with showSign set to 1.
        Path config = Files.createTempFile("system_config", ".json");
        Files.write(config, "{\"showSign\": 1}".getBytes());
        HttpServer server = AppServer.start(config);
        // Clearing the user lets the loop tell when a fresh answer has arrived.
        MyApplication.setUserInfo(null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 100 times, 50 ms apart, for about five seconds in total. Each pass idles the
        // looper so posted answers reach their listeners, and the loop ends once both the user and
        // showSign 1 are present.
        for (int i = 0; i < 100 && (MyApplication.getUserInfo() == null || SharePreferenceUtils.getSystemConfigInfo(context).getShowSign() != 1); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        UserInfo userInfo = MyApplication.getUserInfo();
        // The fetched user must carry the id that getUserId_2 created on this install.
        assertEquals(MyApplication.getUserId_2(), userInfo.getUserId());
        // With the server stopped, opening the third tab must leave the same user instance in
        // place.
        server.stop(0);
        activity.tabs[2].performClick();
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertSame(userInfo, MyApplication.getUserInfo());
    }
}
