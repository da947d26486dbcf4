package com.daldania.fastcleaner.game;

import android.app.Dialog;
import android.content.Context;

/**
 * Game centre dialog of the home page.
 */
public class GameDialog extends Dialog {

    public GameDialog(Context context) {
        super(context);
    }
}
