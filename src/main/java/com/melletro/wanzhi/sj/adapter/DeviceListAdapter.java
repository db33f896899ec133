/*
 * Lists device entries using the platform's one-line item layout, writing each entry's type name
 * into text1.
 */
package com.melletro.wanzhi.sj.adapter;

import android.view.View;
import android.widget.TextView;

import com.melletro.wanzhi.sj.base.recyclerviewbase.BaseQuickAdapter;
import com.melletro.wanzhi.sj.bean.DeviceInfo;

import java.util.ArrayList;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceInfo> {

    public DeviceListAdapter(ArrayList<DeviceInfo> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    /**
     * BaseQuickAdapter calls this only for real rows, never for its empty view.
     */
    @Override
    protected void convert(View itemView, DeviceInfo item) {
        ((TextView) itemView.findViewById(android.R.id.text1)).setText(item.getTypeName());
    }
}
