/*
 * Builds the home screen from a ViewPager and a TabLayout linked together. The ViewPager is filled
 * by HomeFragmentAdapter, whose pages are hosted in the child fragment manager. Each tab gets a
 * custom text view, and the selected tab's text uses home_tab_text_true while the others use
 * home_tab_text_false: tab 0 is styled as selected at creation, and a selection listener handles
 * changes after that. A reward image is shown or hidden from the stored system config and opens
 * VideoWithdrawActivity. A feed ad is placed into a frame layout, and the FeedAdUtils created for
 * it is destroyed in onDestroy.
 */
package com.melletro.wanzhi.sj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.activity.VideoWithdrawActivity;
import com.melletro.wanzhi.sj.adUtils.FeedAdUtils;
import com.melletro.wanzhi.sj.adapter.HomeFragmentAdapter;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

/**
 * 主页
 */
public class ControlHomeFragment extends Fragment{

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public HomeFragmentAdapter adapter;
    public FeedAdUtils feedAdUtils;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_control_home,null);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than to the activity.
        adapter = new HomeFragmentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below has a tab for
        // every i under getCount().
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i<adapter.getCount(); i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.layout_tab_home_item);
            TextView textView = tab.getCustomView().findViewById(R.id.textView);
            // Tab 0 is the page shown first, so only it starts with the selected style; the
            // listener takes over for later changes.
            if (i==0){
                textView.setTextAppearance(getActivity(),R.style.home_tab_text_true);
            }else {
                textView.setTextAppearance(getActivity(),R.style.home_tab_text_false);
            }
            textView.setText(adapter.getPageTitle(i));
        }
        // Only swaps text styles; moving the ViewPager to the tapped page is handled by the
        // listener setupWithViewPager installs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextAppearance(getActivity(),R.style.home_tab_text_true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.textView);
                textView.setTextAppearance(getActivity(),R.style.home_tab_text_false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ImageView img_hundredReward = view.findViewById(R.id.img_hundredReward);
        int showSign = SharePreferenceUtils.getSystemConfigInfo(getActivity()).getShowSign();
        // A showSign of 0 shows the reward image and any other value hides it, e.g. 1 gives GONE
        // so the image takes no space.
        img_hundredReward.setVisibility(showSign==0?View.VISIBLE:View.GONE);
        img_hundredReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), VideoWithdrawActivity.class));
            }
        });
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout,"YOUR_AD_SLOT_ID");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the feed ad created in onCreateView.
        feedAdUtils.destroy();
    }
}
