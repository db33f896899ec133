/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package com.melletro.wanzhi.sj.activity;

public class QueryPhoneActivity extends androidx.appcompat.app.AppCompatActivity {
}
