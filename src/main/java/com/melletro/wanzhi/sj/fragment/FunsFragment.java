/*
 * Shows two grids of tool entries, each filled by its own adapter, and turns a tapped position
 * into the screen to open; a feed ad also goes into a frame layout. Views are bound through
 * ButterKnife in onCreateView, and the Unbinder kept there is released in onDestroy together with
 * the ad. Most entries open an activity by class through goActivity. Speed test entries pass their
 * position number to TestAppSpeedActivity.launcher. Phone details entries pass battery info read
 * from the hosting MainActivity, so this fragment must sit inside a MainActivity.
 */
package com.melletro.wanzhi.sj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.melletro.wanzhi.sj.MainActivity;
import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.activity.PhoneDetailsActivity;
import com.melletro.wanzhi.sj.activity.QueryPhoneActivity;
import com.melletro.wanzhi.sj.activity.TestAppSpeedActivity;
import com.melletro.wanzhi.sj.activity.TestNoiceActivity;
import com.melletro.wanzhi.sj.activity.TestPingActivity;
import com.melletro.wanzhi.sj.activity.TrafficListenerActivity;
import com.melletro.wanzhi.sj.activity.WifiConnectDeviceTestActivity;
import com.melletro.wanzhi.sj.activity.WifiHealthTestActivity;
import com.melletro.wanzhi.sj.activity.WifiRepairActivity;
import com.melletro.wanzhi.sj.activity.WifiTestActivity;
import com.melletro.wanzhi.sj.adUtils.FeedAdUtils;
import com.melletro.wanzhi.sj.adapter.Functions1Adapter;
import com.melletro.wanzhi.sj.adapter.Functions2Adapter;

public class FunsFragment extends Fragment {

    /**
     * Bound by ButterKnife through FunsFragment_ViewBinding, and set back to null when the
     * bindings are cleared.
     */
    @BindView(R.id.gv_funs)
    public GridView gv_funs;
    @BindView(R.id.gv_funs2)
    public GridView gv_funs2;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    public Functions1Adapter adapter;
    public Functions2Adapter adapter2;
    /**
     * Returned by ButterKnife.bind; calling unbind in onDestroy clears the bound view fields.
     */
    public Unbinder unbinder;
    public FeedAdUtils feedAdUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lucky,null);
        unbinder = ButterKnife.bind(this, view);
        adapter = new Functions1Adapter(getActivity());
        gv_funs.setAdapter(adapter);
        gv_funs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cases follow the first grid's positions one to one.
                switch (position) {
                    case 0:
                        goActivity(TrafficListenerActivity.class);
                        break;
                    case 1:
                        goActivity(WifiConnectDeviceTestActivity.class);
                        break;
                    case 2:
                        goActivity(WifiRepairActivity.class);
                        break;
                    case 3:
                        goActivity(TestNoiceActivity.class);
                        break;
                    case 4:
                        goActivity(QueryPhoneActivity.class);
                        break;
                    // Positions 5 through 9 share one screen and pass the position itself on, e.g.
                    // tapping the eighth item sends 7 to the speed test.
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        TestAppSpeedActivity.launcher(getActivity(),position);
                        break;
                    case 10:
                        goActivity(TestPingActivity.class);
                        break;
                    case 11:
                        goActivity(WifiHealthTestActivity.class);
                        break;
                    case 12:
                        // The cast requires the host activity to be a MainActivity, whose battery
                        // info is handed to PhoneDetailsActivity.
                        PhoneDetailsActivity.launcher(getActivity(),((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                    // Position 13 opens the same traffic screen as position 0.
                    case 13:
                        goActivity(TrafficListenerActivity.class);
                        break;
                }
            }
        });
        adapter2 = new Functions2Adapter(getActivity());
        gv_funs2.setAdapter(adapter2);
        gv_funs2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the second grid continues the numbering of the first one
                switch (position+6){
                    case 0:
                        goActivity(WifiTestActivity.class);
                        break;
                    case 1:
                        goActivity(WifiConnectDeviceTestActivity.class);
                        break;
                    case 2:
                        goActivity(WifiRepairActivity.class);
                        break;
                    case 3:
                        goActivity(TestNoiceActivity.class);
                        break;
                    case 4:
                        goActivity(QueryPhoneActivity.class);
                        break;
                    // The shifted value picks the case: grid position 0 becomes 6 and position 3
                    // becomes 9, and both land in this group.
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Passes the shifted number, so the speed test gets 6 to 9 from this grid,
                        // the same values the first grid passes at those positions.
                        TestAppSpeedActivity.launcher(getActivity(),position+6);
                        break;
                    case 10:
                        goActivity(TestPingActivity.class);
                        break;
                    // Grid positions 5 and 6 become 11 and 12, and both open phone details with
                    // the host MainActivity's battery info.
                    case 11:
                        PhoneDetailsActivity.launcher(getActivity(),((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                    case 12:
                        PhoneDetailsActivity.launcher(getActivity(),((MainActivity)getActivity()).getmBatteryInfo());
                        break;
                    // Grid position 7 becomes 13 and opens the traffic screen.
                    case 13:
                        goActivity(TrafficListenerActivity.class);
                        break;
                }
            }
        });
        feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout,"YOUR_AD_SLOT_ID");
        return view;
    }

    /**
     * Starts the given activity from this fragment's host, with no extras.
     */
    private void goActivity(Class aClass){
        startActivity(new Intent(getActivity(),aClass));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears ButterKnife's view fields before the ad is released.
        unbinder.unbind();
        feedAdUtils.destroy();
    }
}
