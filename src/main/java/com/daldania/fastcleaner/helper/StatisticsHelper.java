/*
 * Sends usage events. Each method forwards one fixed event name to CommonEvent.print, with no
 * arguments and no state, so calls can come in any order from any page. The single instance lives
 * in a nested holder class. The JVM initialises that class on the first getInstance call, which
 * creates the instance lazily and only once, even under concurrent first calls.
 */
package com.daldania.fastcleaner.helper;

import com.daldania.adkjkl.tracking.CommonEvent;

/**
 * Home page statistics: each call sends one named event.
 */
public class StatisticsHelper {

    /**
     * The holder is initialised only when getInstance first reads it, and class initialisation is
     * guarded by the JVM, so concurrent first calls see the same instance.
     */
    public static class StatisticsHelperHolder {
        public static StatisticsHelper instance = new StatisticsHelper();
    }

    public static StatisticsHelper getInstance() {
        return StatisticsHelperHolder.instance;
    }

    public void homePageShow() {
        CommonEvent.print("HomePageShow");
    }

    /**
     * Event names are sent as exact strings, so changing a spelling here, "Flies" included,
     * changes which event gets counted.
     */
    public void homePageJunkFliesBtnClick() {
        CommonEvent.print("HomePageJunkFliesBtnClick");
    }

    public void junkFilesGuideBtnClick() {
        CommonEvent.print("JunkFilesGuideBtnClick");
    }

    public void homePageJunkFliesImgClick() {
        CommonEvent.print("HomePageJunkFliesImgClick");
    }

    public void homePageVirusCleanClick() {
        CommonEvent.print("HomePageVirusCleanClick");
    }

    public void antivirusGuideBtnClick() {
        CommonEvent.print("AntivirusGuideBtnClick");
    }

    public void homePageCPUCoolerClick() {
        CommonEvent.print("HomePageCPUCoolerClick");
    }

    public void homePagePhoneBoosterClick() {
        CommonEvent.print("HomePagePhoneBoosterClick");
    }

    public void homePageWIFiClick() {
        CommonEvent.print("HomePageWIFiClick");
    }

    public void homePageAppManagerClick() {
        CommonEvent.print("HomePageAppManagerClick");
    }

    public void homePageAPKCleanerClick() {
        CommonEvent.print("HomePageAPKCleanerClick");
    }

    public void homePageWechatCleanerClick() {
        CommonEvent.print("HomePageWechatCleanerClick");
    }

    public void homePageUselessImgClick() {
        CommonEvent.print("HomePageUselessImgClick");
    }

    // Out-of-app pop-ups (install / removal / Wi-Fi pages)

    public void installAPKPopupShow() {
        CommonEvent.print("InstallAPKPopupShow");
    }

    public void installAPKPopupBtnClick() {
        CommonEvent.print("InstallAPKPopupBtnClick");
    }

    public void installAPKPopupCloseClick() {
        CommonEvent.print("InstallAPKPopupCloseClick");
    }

    /**
     * Only records the click; this method stores no never-remind setting.
     */
    public void installAPKPopupNeverRemindClick() {
        CommonEvent.print("InstallAPKPopupNeverRemindClick");
    }

    public void uninstallPopupCompletePopupShow() {
        CommonEvent.print("UninstallPopupCompletePopupShow");
    }

    public void uninstallPopupCloseClick() {
        CommonEvent.print("UninstallPopupCloseClick");
    }

    /**
     * Same as the install pop-up: the event is sent, and no preference is written here.
     */
    public void uninstallPopupNeverRemindClick() {
        CommonEvent.print("UninstallPopupNeverRemindClick");
    }

    public void wifiScanPopupShow() {
        CommonEvent.print("WifiScanPopupShow");
    }

    public void wifiDisconnectPopupShow() {
        CommonEvent.print("WifiDisconnectPopupShow");
    }

    /**
     * Like every method here, this sends one event and returns; it shows nothing and changes no
     * state.
     */
    public void strangeWIFIGuidePopupBtnClick() {
        CommonEvent.print("StrangeWIFIGuidePopupBtnClick");
    }
}
