/*
 * Carries the content of one dialog: a top image, title and body text, cancel and confirm button
 * labels, an action type string and an untyped data payload. Every field is public and also has a
 * matching getter and setter.
 */
package com.daldania.adkjkl.model;

import android.graphics.drawable.Drawable;

public class CleanDialogInfo {
    public Drawable topImg;
    public String title;
    public String content;
    /**
     * Free-form string; nothing in this class checks or interprets its value.
     */
    public String actionType;
    public String cancelBtn;
    public String confirmBtn;
    /**
     * Typed as Object, so code reading it has to know which concrete type was stored for the given
     * actionType and cast it back before use.
     */
    public Object data;

    public Drawable getTopImg() {
        return topImg;
    }

    public void setTopImg(Drawable topImg) {
        this.topImg = topImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getCancelBtn() {
        return cancelBtn;
    }

    public void setCancelBtn(String cancelBtn) {
        this.cancelBtn = cancelBtn;
    }

    public String getConfirmBtn() {
        return confirmBtn;
    }

    public void setConfirmBtn(String confirmBtn) {
        this.confirmBtn = confirmBtn;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
