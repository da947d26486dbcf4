/*
 * Singleton reached through getInstance. Of its show and dismiss calls, only showPermission has an
 * effect: it reports SplashGrantPopupShow to tracking. None of these calls invokes the click
 * listener it is given.
 */
package com.daldania.adkjkl.manager;

import android.content.Context;
import android.view.View;

import com.daldania.adkjkl.utils.XlhdTracking;

public class UsePremiseManager {

    public static UsePremiseManager getInstance() {
        return UsePremiseManagerHolder.instance;
    }

    public void showUsePremise(final Context context, final View.OnClickListener
            onClickListener) {
    }

    public void dismissUsePremise() {
    }

    public void showRetentionDailog(Context context, View.OnClickListener onClickListener) {


    }

    public void dismissRetentionDailog() {

    }

    public void showPermission(Context context, View.OnClickListener onClickListener) {
        XlhdTracking.onEvent("SplashGrantPopupShow");
    }


    /**
     * The instance is created when this holder class is first initialized.
     */
    public static class UsePremiseManagerHolder {
        public static UsePremiseManager instance = new UsePremiseManager();
    }
}
