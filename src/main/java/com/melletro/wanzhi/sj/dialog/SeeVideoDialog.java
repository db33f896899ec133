/*
 * Asks whether to open a device's remote control, and reports the button pressed to a listener.
 */
package com.melletro.wanzhi.sj.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class SeeVideoDialog extends AlertDialog {

    public interface TipListener {
        void clickSure();

        void clickCancel();
    }

    /**
     * The dialog shows itself when constructed, so creating it is enough. Both buttons call
     * tipListener, so it must not be null.
     */
    public SeeVideoDialog(Context context, final TipListener tipListener) {
        super(context);
        setMessage("打开这个设备的遥控器？");
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // One listener serves both buttons. Any value other than BUTTON_POSITIVE, which
                // here means the negative button, counts as cancel.
                if (which == BUTTON_POSITIVE) {
                    tipListener.clickSure();
                } else {
                    tipListener.clickCancel();
                }
            }
        };
        setButton(BUTTON_POSITIVE, "确定", onClickListener);
        setButton(BUTTON_NEGATIVE, "取消", onClickListener);
        show();
    }
}
