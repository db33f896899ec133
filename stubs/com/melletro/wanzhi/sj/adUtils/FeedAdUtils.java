package com.melletro.wanzhi.sj.adUtils;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the feed-ad SDK: no ad network can be had here, so no ad is loaded and the slot
 * stays empty.
 */
public class FeedAdUtils {

    public FeedAdUtils(Activity activity) {
    }

    public void showAD(FrameLayout frameLayout, String slotId) {
    }

    public void destroy() {
    }
}
