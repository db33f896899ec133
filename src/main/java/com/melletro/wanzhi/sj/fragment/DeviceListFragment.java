/*
 * Shows devices in a two-column grid and picks the list from the "type" argument. A type of 0
 * gives every device from DataUtils, and any other value gives the stored history from
 * SharePreferenceUtils. Without arguments the list stays null and the adapter gets an empty view.
 * Tapping an item builds a SeeVideoDialog whose confirm callback opens SelectActivity with the
 * tapped device's type name.
 */
package com.melletro.wanzhi.sj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.activity.SelectActivity;
import com.melletro.wanzhi.sj.adapter.DeviceListAdapter;
import com.melletro.wanzhi.sj.base.recyclerviewbase.BaseQuickAdapter;
import com.melletro.wanzhi.sj.bean.DeviceInfo;
import com.melletro.wanzhi.sj.dialog.SeeVideoDialog;
import com.melletro.wanzhi.sj.utils.DataUtils;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

import java.util.ArrayList;

public class DeviceListFragment extends Fragment {

    public RecyclerView recyclerView;
    public DeviceListAdapter adapter;
    public View emptyView;
    /**
     * Read from the arguments in onCreateView; stays 0 when no arguments are given.
     */
    public int type = 0;//0 全部设备 其他 历史记录
    /**
     * The list handed to the adapter; item clicks index into it by adapter position.
     */
    public  ArrayList<DeviceInfo> deviceInfos;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_child,null);
        emptyView = inflater.inflate(R.layout.layout_empty_view,null);
        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(getActivity(),2);
        recyclerView.setLayoutManager(manager);
        if (getArguments()!=null) {
            type = getArguments().getInt("type");
            deviceInfos = type==0?DataUtils.getAllDeviceInfo():SharePreferenceUtils.getHistories(getActivity());
        }
        adapter = new DeviceListAdapter(deviceInfos);
        recyclerView.setAdapter(adapter);
        // The empty view is set only for a null list; an empty but non-null list gets none here.
        if (deviceInfos==null){
            adapter.setEmptyView(emptyView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new SeeVideoDialog(getActivity(), new SeeVideoDialog.TipListener() {
                    @Override
                    public void clickSure() {
                        // position is the tapped item's adapter position, captured when the dialog
                        // was built, so it indexes deviceInfos directly.
                        SelectActivity.launch(getActivity(),deviceInfos.get(position).getTypeName());
                    }

                    @Override
                    public void clickCancel() {

                    }
                });

            }
        });
        return view;
    }


}
