/*
 * Shows the device model and, when a battery intent is passed in, the battery level and charging
 * state as plain text.
 */
package com.melletro.wanzhi.sj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class PhoneDetailsActivity extends AppCompatActivity {

    /**
     * batteryInfo may be null, in which case onCreate shows only the model.
     */
    public static void launcher(Context context, Intent batteryInfo) {
        context.startActivity(new Intent(context, PhoneDetailsActivity.class).putExtra("batteryInfo", batteryInfo));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent batteryInfo = getIntent().getParcelableExtra("batteryInfo");
        String text = "型号：" + Build.MODEL;
        if (batteryInfo != null) {
            // The level is printed raw with a percent sign, and any nonzero plugged value counts
            // as charging. For example, level 80 with plugged 1 gives 电量：80% followed by 充电中.
            text += "\n电量：" + batteryInfo.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) + "%\n"
                    + (batteryInfo.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0 ? "充电中" : "未充电");
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
