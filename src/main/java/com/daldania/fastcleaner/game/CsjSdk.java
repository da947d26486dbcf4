package com.daldania.fastcleaner.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.daldania.adkjkl.model.GameCenterInfo;

/**
 * Opens a game of the game centre.
 */
public class CsjSdk {

    /**
     * Opens the game's schema; a game without one opens the game centre.
     */
    public static void openGame(Activity activity, GameCenterInfo info) {
        if (info == null || TextUtils.isEmpty(info.schema)) {
            GameCenter02Activity.start(activity);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.schema)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
