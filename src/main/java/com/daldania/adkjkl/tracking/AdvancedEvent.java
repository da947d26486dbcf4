/*
 * Maps user actions on the cleaning page and the preview page to fixed event-name strings, and
 * sends each name through track to CommonEvent.print, which drops empty names. The three
 * delete-dialog methods choose a name by page type: TYPE_FILE_DETAIL selects the AdvClean popup
 * events and TYPE_FILE_PREVIEW selects the PreviewPage popup events. Every member is static and no
 * state is kept between calls.
 */
package com.daldania.adkjkl.tracking;

public class AdvancedEvent {
    /**
     * These page-type codes are the only values the delete-dialog switches below recognise.
     */
    public static final int TYPE_FILE_DETAIL = 1;// 文件详情页
    public static final int TYPE_FILE_PREVIEW = 2;// 文件预览页

    public static final String AdvCleanPageShow = "AdvCleanPageShow";
    public static final String AdvCleanPageImgBtnClick = "AdvCleanPageImgBtnClick";
    public static final String AdvCleanPageVideoBtnClick = "AdvCleanPageVideoBtnClick";
    public static final String AdvCleanPageAudioBtnClick = "AdvCleanPageAudioBtnClick";
    public static final String AdvCleanPageDocumentBtnClick = "AdvCleanPageDocumentBtnClick";
    public static final String AdvCleanPageImgListPageShow = "AdvCleanPageImgListPageShow";
    public static final String AdvCleanPageImgVideoPageShow="AdvCleanPageImgVideoPageShow";
    public static final String AdvCleanPageImgAudioPageShow="AdvCleanPageImgAudioPageShow";
    public static final String AdvCleanPageImgDocumentListPageShow="AdvCleanPageImgDocumentListPageShow";
    public static final String AdvCleanPageeImgClick="AdvCleanPageeImgClick";
    public static final String AdvCleanPageVideoClick="AdvCleanPageVideoClick";
    public static final String AdvCleanPageAudioClick="AdvCleanPageAudioClick";

    public static final String AdvCleanPageDocumentClick="AdvCleanPageDocumentClick";

    public static final String AdvCleanConfirmPopupShow="AdvCleanConfirmPopupShow";
    public static final String AdvCleanConfirmPopupConfirmClick="AdvCleanConfirmPopupConfirmClick";
    public static final String AdvCleanConfirmPopupCancelClick="AdvCleanConfirmPopupCancelClick";

    public static final String PreviewPageShow="PreviewPageShow";
    public static final String PreviewPageDeleteBtnClick="PreviewPageDeleteBtnClick";
    public static final String PreviewPageConfirmPopupShow="PreviewPageConfirmPopupShow";
    public static final String PreviewPageConfirmPopupConfirmClick="PreviewPageConfirmPopupConfirmClick";
    public static final String PreviewPageConfirmPopupCancelClick="PreviewPageConfirmPopupCancelClick";

    public static void tabShow(){
        track(AdvCleanPageShow);
    }
    public static void click(int type,int enumType){
        track("");
    }
    /**
     * This is the single exit point for the class, so an empty name stops at CommonEvent.print and
     * is never sent.
     */
    public static void track(String eventName){
        CommonEvent.print(eventName);
    }

    public static void detailListShow(int type){

    }
    /**
     * @param type 1 文件详情页，2 文件预览页
     */
    public static void DeleteDialogShow(int type) {
        // Negative types return here. Other values that no case matches, such as 0 or 3, leave
        // eventName empty, so print drops them and nothing is recorded.
        if(type < 0) {
            return;
        }
        String eventName = "";
        switch (type) {
            case TYPE_FILE_DETAIL:
                eventName = AdvCleanConfirmPopupShow;
                break;
            case TYPE_FILE_PREVIEW:
                eventName = PreviewPageConfirmPopupShow;
                break;
        }

        // For example, type 2 selects "PreviewPageConfirmPopupShow" and type 1 selects
        // "AdvCleanConfirmPopupShow".
        track(eventName);
    }

    /**
     * @param type 1 文件详情页，
     *             2 文件预览页
     */
    public static void DeleteDialogShowCancelClick(int type) {
        // This method has the same guard and fall-through as DeleteDialogShow, but it picks the
        // cancel-click names.
        if(type < 0) {
            return;
        }
        String eventName = "";
        switch (type) {
            case TYPE_FILE_DETAIL:
                eventName = AdvCleanConfirmPopupCancelClick;
                break;
            case TYPE_FILE_PREVIEW:
                eventName = PreviewPageConfirmPopupCancelClick;
                break;
        }

        track(eventName);
    }
    /**
     * @param type 1 文件详情页，
     *             2 文件预览页
     */
    public static void DeleteDialogShowConfirmClick(int type) {
        // This method has the same guard and fall-through, but it picks the confirm-click names.
        // For example, type 1 gives "AdvCleanConfirmPopupConfirmClick".
        if(type < 0) {
            return;
        }
        String eventName = "";
        switch (type) {
            case TYPE_FILE_DETAIL:
                eventName = AdvCleanConfirmPopupConfirmClick;
                break;
            case TYPE_FILE_PREVIEW:
                eventName = PreviewPageConfirmPopupConfirmClick;
                break;
        }

        track(eventName);
    }

    public static void PreviewPageDeleteBtnClick() {
        // Inside this method the bare name refers to the static String field, because Java keeps
        // method names and field names apart.
        track(PreviewPageDeleteBtnClick);
    }
    public static void PreviewPageShow() {
        track(PreviewPageShow);
    }
}
