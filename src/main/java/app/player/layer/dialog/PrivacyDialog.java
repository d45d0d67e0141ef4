/*
 * Privacy prompt dialog that reports the user's choice to a PrivacyListener. The confirm button
 * calls onConfirm and the cancel button calls onCancel2, and each then dismisses the dialog. A
 * back press or a touch outside cancels the dialog, which also reaches onCancel2 through the
 * cancel listener. The listener may be null, and every callback path checks it first.
 */
package app.player.layer.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.R;

import app.solvevik.core.ContextHolder;
import solvevik.core.impl.base.view.ui.dislike.BaseDialog;

/**
 * 隐私提示弹窗
 */
public class PrivacyDialog extends BaseDialog {
    public PrivacyListener listener;


    public PrivacyDialog(Activity context, PrivacyListener listener) {
        super(context, R.style.ttdp_privacy_dialog_style);
        this.listener = listener;
        initView();
    }

    public final void initView() {
        // Inflates with the application context instead of the Activity and a null parent, so the
        // layout root's own layout params are not applied.
        setContentView(LayoutInflater.from(ContextHolder.getAppContext()).inflate(R.layout.ttdp_dialog_privacy, null));

        Button btnSettle = findViewById(R.id.ttdp_tv_settle);
        btnSettle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
                // dismiss does not fire the cancel listener, so confirming never also triggers
                // onCancel2.
                dismiss();

            }
        });

        Button btnCancel = findViewById(R.id.ttdp_tv_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel2();
                }
                // Dismissing here instead of cancelling keeps onCancel2 from being called a second
                // time through the cancel listener.
                dismiss();
            }
        });

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Catches the back press and outside-touch cancellations enabled just above.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) {
                    listener.onCancel2();
                }
            }
        });

    }

    public interface PrivacyListener {

        void onConfirm(); // 确定

        void onCancel2(); // 取消

    }
}
