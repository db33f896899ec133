package com.melletro.wanzhi.sj.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class SeeVideoDialog extends AlertDialog {

    public interface TipListener {
        void clickSure();

        void clickCancel();
    }

    public SeeVideoDialog(Context context, final TipListener tipListener) {
        super(context);
        setMessage("打开这个设备的遥控器？");
        setButton(BUTTON_POSITIVE, "确定", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tipListener.clickSure();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tipListener.clickCancel();
            }
        });
        show();
    }
}
