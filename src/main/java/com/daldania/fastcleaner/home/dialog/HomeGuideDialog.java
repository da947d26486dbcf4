package com.daldania.fastcleaner.home.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Guide dialog of the home page.
 */
public class HomeGuideDialog extends Dialog {

    public HomeGuideDialog(Context context) {
        super(context);
    }
}
