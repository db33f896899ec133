package com.melletro.wanzhi.sj.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TestNoiceActivity extends AppCompatActivity {
}
