/*
 * Shows the update prompt for a SysVersionInfo passed as a plain Object. Any other value leaves
 * info null and the two texts as the layout has them. Both buttons dismiss first and then forward
 * the clicked view to the listener given through setOnClickListener. The update button also tries
 * to open download_url in a viewer activity.
 */
package com.daldania.fastcleaner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.model.SysVersionInfo;

/**
 * Offers the new version the server announced. "以后再说" closes it; "立即升级" opens the
 * download address. Both clicks are passed on to the listener set.
 */
public class SysDialog extends Dialog {

    public int callType;
    public SysVersionInfo info;
    public View.OnClickListener listener;

    public SysDialog(Context context, int callType, Object info) {
        super(context);
        this.callType = callType;
        // A value of another type becomes null instead of causing a ClassCastException.
        this.info = info instanceof SysVersionInfo ? (SysVersionInfo) info : null;
        setContentView(R.layout.dialog_sys);
        if (this.info != null) {
            ((TextView) findViewById(R.id.tv_sys_version)).setText("发现新版本 " + this.info.version_name);
            ((TextView) findViewById(R.id.tv_sys_content)).setText(this.info.content);
        }
        findViewById(R.id.tv_sys_cancel).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        });
        findViewById(R.id.tv_sys_update).setOnClickListener(v -> {
            dismiss();
            if (this.info != null && !TextUtils.isEmpty(this.info.download_url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.info.download_url));
                // The dialog's context need not be an activity; NEW_TASK lets startActivity launch
                // from any context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failure such as no app handling the URI is caught, so the listener below still
                // runs.
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the address was empty or could not be opened.
            if (listener != null) listener.onClick(v);
        });
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
