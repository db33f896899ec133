package com.melletro.wanzhi.sj.activity;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUsActivity extends AppCompatActivity {
}
