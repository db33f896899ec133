/*
 * Runs a settings screen with push, vibration and voice toggles, plus menu rows that open web
 * pages or other activities. Toggle states are read from SharePreferenceUtils when the view is
 * created. A click changes only the view, and onPause writes the states back to preferences. User
 * info is fetched from the server on creation, on resume and whenever the fragment is shown again,
 * and the result is stored in MyApplication. The fragment registers with EventBus in onCreateView
 * and unregisters in onDestroy, where the ButterKnife bindings and the feed ad are also released.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.melletro.wanzhi.sj.MyApplication;
import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.activity.AboutUsActivity;
import com.melletro.wanzhi.sj.activity.SuggestionActivity;
import com.melletro.wanzhi.sj.activity.WebViewActivity;
import com.melletro.wanzhi.sj.adUtils.FeedAdUtils;
import com.melletro.wanzhi.sj.bean.HistoryInfo;
import com.melletro.wanzhi.sj.bean.UserInfo;
import com.melletro.wanzhi.sj.net.ServerApi;
import com.melletro.wanzhi.sj.net.interceptors.OnResponseListener;
import com.melletro.wanzhi.sj.utils.SharePreferenceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {

    @BindView(R.id.img_switch)
    public ImageView img_switch;
    @BindView(R.id.img_vibratorSwitch)
    public ImageView img_vibratorSwitch;
    @BindView(R.id.img_voiceSwitch)
    public ImageView img_voiceSwitch;

    public Unbinder unbinder;
    /**
     * Set once the view exists, and onHiddenChanged refreshes user info only after that.
     */
    public boolean isCreate = false;
    public FeedAdUtils feedAdUtils;
    /**
     * Mirrors the push toggle and flips with it in clickMenu, while onPause saves the view's
     * selected state instead.
     */
    public boolean push = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, null);
        unbinder = ButterKnife.bind(this, view);
        isCreate = true;
        EventBus.getDefault().register(this);
        push = SharePreferenceUtils.getPushStatus(getActivity());
        getUserInfo();
        img_switch.setSelected(push);
        img_vibratorSwitch.setSelected(SharePreferenceUtils.getVibratorStatus(getActivity()));
        img_voiceSwitch.setSelected(SharePreferenceUtils.getVoiceStatus(getActivity()));
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        feedAdUtils = new FeedAdUtils(getActivity());
        feedAdUtils.showAD(frameLayout,"YOUR_AD_SLOT_ID");
        return view;
    }

    /**
     * Time of the last accepted menu click in ms; starting at 0 lets the first click through.
     */
    public long clickTime = 0;

    @OnClick({R.id.rl_userService,R.id.rl_vibrator,
            R.id.rl_voice,R.id.rl_switch,R.id.rl_secret,R.id.rl_suggestion,R.id.rl_aboutUs})
    public void clickMenu(View view) {
        // ignore clicks within 1.5 s of the previous one
        if (System.currentTimeMillis() - clickTime < 1500) return;
        // Only accepted clicks move this timestamp, e.g. clicks at 10,000 and 11,000 ms keep the
        // first and drop the second, and a click at 11,600 ms is accepted again.
        clickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.rl_aboutUs:
                goActivity(null, AboutUsActivity.class);
                break;
            case R.id.rl_userService:
                // Passes 0 for this row and 1 for rl_secret; WebViewActivity decides which page
                // each number opens.
                WebViewActivity.goWebView(getActivity(),0);
                break;
            case R.id.rl_secret:
                WebViewActivity.goWebView(getActivity(),1);
                break;
            case R.id.rl_vibrator:
                // Only flips the view, and the new state reaches preferences in onPause.
                img_vibratorSwitch.setSelected(!img_vibratorSwitch.isSelected());
                break;
            case R.id.rl_voice:
                img_voiceSwitch.setSelected(!img_voiceSwitch.isSelected());
                break;
            case R.id.rl_switch:
                push = !push;
                img_switch.setSelected(push);
                break;
            case R.id.rl_suggestion:
                goActivity(null,SuggestionActivity.class);
                break;
        }
    }

    private void goActivity(Bundle bundle,Class aClass) {
        Intent intent = new Intent(getActivity(), aClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (feedAdUtils!=null){
            feedAdUtils.destroy();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        System.out.println("isCreate=====" + isCreate + "hidden===========" + hidden);
        if (isCreate && !hidden) {
            getUserInfo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the toggles every time the fragment pauses, reading each state from its view
        // rather than from the push field.
        SharePreferenceUtils.savePushStatus(getActivity(),img_switch.isSelected());
        SharePreferenceUtils.saveVibratorStatus(getActivity(),img_vibratorSwitch.isSelected());
        SharePreferenceUtils.saveVoiceStatus(getActivity(),img_voiceSwitch.isSelected());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info on every resume, in addition to the call in onCreateView.
        getUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HistoryInfo historyInfo) {

    }

    private void getUserInfo(){
        // On success the response is cast to UserInfo and stored app-wide, while an error leaves
        // the stored info as it was.
        ServerApi.getUserInfo(MyApplication.getUserId_2(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                UserInfo userInfo = (UserInfo) data;
                MyApplication.setUserInfo(userInfo);
            }

            @Override
            public void onError(String errorCode, String errorMsg, String data) {

            }
        });
    }
}
