/*
 * Shows the name of the tool at a combined position that spans both function grids.
 */
package com.melletro.wanzhi.sj.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.wanzhi.sj.adapter.Functions1Adapter;
import com.melletro.wanzhi.sj.adapter.Functions2Adapter;

public class TestAppSpeedActivity extends AppCompatActivity {

    public static void launcher(Context context, int position) {
        context.startActivity(new Intent(context, TestAppSpeedActivity.class).putExtra("position", position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Positions 0 to 5 index Functions1Adapter.NAMES, and 6 to 13 index
        // Functions2Adapter.NAMES at position minus 6, so 6 gives 视频测速. Without the extra, the
        // default of 5 shows the last name of the first grid.
        int position = getIntent().getIntExtra("position", 5);
        TextView textView = new TextView(this);
        textView.setText(position < 6 ? Functions1Adapter.NAMES[position] : Functions2Adapter.NAMES[position - 6]);
        setContentView(textView);
    }
}
