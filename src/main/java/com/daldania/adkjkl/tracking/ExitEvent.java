/*
 * Turns an exit-dialog variant index from 0 to 6 into a fixed event name and sends it through
 * track to CommonEvent.print. click produces the "...BtnClick" names and show produces the
 * "...Show" names. Both switches use the same index order, so a dialog's show event and its later
 * click event share one type value.
 */
package com.daldania.adkjkl.tracking;

public class ExitEvent {
    public static void track(String eventName) {
        CommonEvent.print(eventName);
    }

    /**
     * 退出弹窗 按钮点击
     *0 垃圾窗口
     * 1 病毒窗口
     * 2 N天未查毒
     * 3 CPU降温
     * 4 手机加速
     * 5 无用图标清理
     * 6 微信清理
     * @param type
     */
    public static void click(int type){
        // An index outside 0 to 6 matches no case and leaves the name empty, so print sends
        // nothing. For example, 3 gives "QuitDialogCPUCoolerBtnClick" and 7 gives nothing.
        String eventType = "";
        switch (type) {
            case 0: {//垃圾提示
                eventType = "QuitDialogJunkFilesBtnClick";
                break;
            }
            case 1: {//病毒查杀
                eventType = "QuitDialogAntiVirusBtnClick";
                break;
            }
            case 2: {//N天未查毒
                eventType = "QuitDialogWithoutScanBtnClick";
                break;
            }
            case 3: {//CPU降温
                eventType = "QuitDialogCPUCoolerBtnClick";
                break;
            }
            case 4: {//手机加速
                eventType = "QuitDialogPhoneBoosterBtnClick";
                break;
            }
            case 5: {//无用APP
                eventType = "QuitDialogUselessImgBtnClick";
                break;
            }
            case 6: {//微信
                eventType = "QuitDialogWechatCleanerBtnClick";
                break;
            }
        }
        track(eventType);
    }

    /**
     * 退出弹窗展示
     * @param type
     */
    public static void show(int type) {
        // The indices must stay in step with click. For example, 5 here gives
        // "QuitDialogUselessImgShow", which pairs with "QuitDialogUselessImgBtnClick".
        String eventType = "";
        switch (type) {
            case 0: {//垃圾提示
                eventType = "QuitDialogJunkFilesShow";
                break;
            }
            case 1: {//病毒查杀
                eventType = "QuitDialogAntiVirusShow";
                break;
            }
            case 2: {//N天未查毒
                eventType = "QuitDialogWithoutScanShow";
                break;
            }
            case 3: {//CPU降温
                eventType = "QuitDialogCPUCoolerShow";
                break;
            }
            case 4: {//手机加速
                eventType = "QuitDialogPhoneBoosterShow";
                break;
            }
            case 5: {//无用APP
                eventType = "QuitDialogUselessImgShow";
                break;
            }
            case 6: {//微信
                eventType = "QuitDialogWechatCleanerShow";
                break;
            }
        }
        track(eventType);
    }
}
