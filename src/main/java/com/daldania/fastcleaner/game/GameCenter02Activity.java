/*
 * Declares the game centre screen and a start helper that launches it from a given activity.
 */
package com.daldania.fastcleaner.game;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The game centre page.
 */
public class GameCenter02Activity extends AppCompatActivity {

    /**
     * An explicit intent started from an activity, so no NEW_TASK flag is needed.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, GameCenter02Activity.class));
    }
}
