/*
 * Runs a settings screen whose push, voice and vibration switches are found with findViewById, set
 * from SharePreferenceUtils, and saved back the moment each one is tapped. ButterKnife is bound
 * here for the @OnClick handler, which also opens web pages, a contact screen and a suggestion
 * screen. A feed ad is placed into the frame layout, and both the bindings and the ad are released
 * in onDestroy.
 */
package com.melletro.wanzhi.sj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.activity.ContactUsActivity;
import com.melletro.wanzhi.sj.activity.SuggestionActivity;
import com.melletro.wanzhi.sj.activity.WebViewActivity;
import com.melletro.wanzhi.sj.adUtils.FeedAdUtils;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

/**
 * 我的
 */
public class MineFragmentOld extends Fragment {

    public Unbinder unbinder;
    public FrameLayout frameLayout;
    public ImageView mPushSwitch;
    public ImageView mVibratorSwitch;
    public ImageView mVoiceSwitch;
    public FeedAdUtils feedAdUtils;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my,null);
        // No field here carries @BindView, so binding only attaches clickView to the listed IDs.
        unbinder = ButterKnife.bind(this, view);
        frameLayout = view.findViewById(R.id.frameLayout);
        // The push switch image is img_pushSwitch, while its click is bound to the rl_push row.
        mPushSwitch = view.findViewById(R.id.img_pushSwitch);
        mVoiceSwitch = view.findViewById(R.id.img_voiceSwitch);
        mVibratorSwitch = view.findViewById(R.id.img_vibratorSwitch);
        feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout,"YOUR_AD_SLOT_ID");
        mPushSwitch.setSelected(SharePreferenceUtils.getPushStatus(getActivity()));
        mVoiceSwitch.setSelected(SharePreferenceUtils.getVoiceStatus(getActivity()));
        mVibratorSwitch.setSelected(SharePreferenceUtils.getVibratorStatus(getActivity()));
        return view;
    }

    /**
     * Voice and vibration clicks are bound to the switch images themselves, and push clicks to its
     * row.
     */
    @OnClick({R.id.rl_userService,R.id.rl_contactUs,R.id.rl_suggestion
            ,R.id.rl_secret,R.id.img_voiceSwitch,R.id.img_vibratorSwitch,R.id.rl_push})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.rl_userService:
                // Passes 0 for this row and 1 for rl_secret; WebViewActivity decides which page
                // each number opens.
                WebViewActivity.goWebView(getActivity(),0);
                break;
            case R.id.rl_secret:
                WebViewActivity.goWebView(getActivity(),1);
                break;
            case R.id.rl_contactUs:
                startActivity(new Intent(getActivity(), ContactUsActivity.class));
                break;
            case R.id.rl_suggestion:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));
                break;
            case R.id.img_voiceSwitch:
                // Flips the switch and saves the new state at once, so the stored value matches
                // the view right after each tap.
                mVoiceSwitch.setSelected(!mVoiceSwitch.isSelected());
                SharePreferenceUtils.saveVoiceStatus(getActivity(),mVoiceSwitch.isSelected());
                break;
            case R.id.img_vibratorSwitch:
                mVibratorSwitch.setSelected(!mVibratorSwitch.isSelected());
                SharePreferenceUtils.saveVibratorStatus(getActivity(),mVibratorSwitch.isSelected());
                break;
            case R.id.rl_push:
                mPushSwitch.setSelected(!mPushSwitch.isSelected());
                SharePreferenceUtils.savePushStatus(getActivity(),mPushSwitch.isSelected());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the click bindings, then the ad created in onCreateView is released.
        unbinder.unbind();
        feedAdUtils.destroy();
    }
}
