package com.daldania.fastcleaner.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.daldania.fastcleaner.R;

/**
 * Warns that the overlay permission is off; its button (tv_warn_set) goes to the listener set.
 */
public class WarnDialog extends Dialog {

    public WarnDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_warn);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.tv_warn_set).setOnClickListener(listener);
    }
}
