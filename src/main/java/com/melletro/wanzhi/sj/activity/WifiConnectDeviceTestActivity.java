package com.melletro.wanzhi.sj.activity;

import androidx.appcompat.app.AppCompatActivity;

public class WifiConnectDeviceTestActivity extends AppCompatActivity {
}
