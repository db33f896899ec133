/*
 * Shows the chosen device type name and records it at the front of the saved history.
 */
package com.melletro.wanzhi.sj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

public class SelectActivity extends AppCompatActivity {

    /**
     * typeName travels as an intent extra. onCreate both displays it and passes it to addHistory.
     */
    public static void launch(Context context, String typeName) {
        context.startActivity(new Intent(context, SelectActivity.class).putExtra("typeName", typeName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String typeName = getIntent().getStringExtra("typeName");
        TextView textView = new TextView(this);
        textView.setText(typeName);
        setContentView(textView);
        // Each opening moves this name to the front of the history and drops any earlier entry
        // with the same name.
        SharePreferenceUtils.addHistory(this, typeName);
    }
}
