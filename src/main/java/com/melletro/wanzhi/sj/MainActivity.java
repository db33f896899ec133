/*
 * Hosts three tab fragments in one container and switches between them by showing one and hiding
 * the rest. It also keeps the latest battery broadcast for other screens and saves the server's
 * system config. onCreate adds all fragments in one synchronous transaction before calling onClick
 * for the first tab, so that show and hide act on fragments that are already attached. The battery
 * receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.melletro.wanzhi.sj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.melletro.wanzhi.sj.bean.SystemConfigInfo;
import com.melletro.wanzhi.sj.fragment.ControlHomeFragment;
import com.melletro.wanzhi.sj.fragment.FunsFragment;
import com.melletro.wanzhi.sj.fragment.MineFragment;
import com.melletro.wanzhi.sj.net.ServerApi;
import com.melletro.wanzhi.sj.net.interceptors.OnResponseListener;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Entry i of fragments pairs with entry i of tabs, so onClick needs both arrays to have the
     * same length and order.
     */
    public Fragment[] fragments = {new ControlHomeFragment(), new FunsFragment(), new MineFragment()};
    public TextView[] tabs;
    /**
     * Holds the last battery intent the receiver got, and stays null until the first
     * ACTION_BATTERY_CHANGED broadcast arrives.
     */
    private Intent mBatteryInfo;
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mBatteryInfo = intent;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = new TextView[]{findViewById(R.id.tv_home), findViewById(R.id.tv_funs), findViewById(R.id.tv_mine)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.fl_content, fragments[i]);
            tabs[i].setOnClickListener(this);
        }
        // commitNow attaches the fragments at once, so the onClick call that follows can hide and
        // show them.
        transaction.commitNow();
        // Every fragment was added visible, and selecting the first tab hides the other two.
        onClick(tabs[0]);
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // On success the config goes into preferences. Errors are ignored, so the last saved value
        // stays in place.
        ServerApi.getSystemConfig(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                SharePreferenceUtils.saveSystemConfigInfo(MainActivity.this, (SystemConfigInfo) data);
            }

            @Override
            public void onError(String errorCode, String errorMsg, String data) {

            }
        });
    }

    /**
     * Marks the clicked view's tab selected and shows its fragment while hiding every other one. A
     * view that matches no tab hides all of them. commit is asynchronous, so the change takes
     * effect on a later main-loop pass.
     */
    @Override
    public void onClick(View tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(tabs[i] == tab);
            if (tabs[i] == tab) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Returns null if no battery broadcast has been received yet.
     */
    public Intent getmBatteryInfo() {
        return mBatteryInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(batteryReceiver);
    }
}
