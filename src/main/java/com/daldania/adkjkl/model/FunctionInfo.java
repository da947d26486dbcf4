/*
 * Plain holder for one feature entry: title, body text, button label, an integer type code and a
 * drawable. Every field is public and also reachable through a getter and setter.
 */
package com.daldania.adkjkl.model;

import android.graphics.drawable.Drawable;

public class FunctionInfo {
    public String title;
    public String content;
    public String btnStr;
    /**
     * No meaning is attached to the values here; they are interpreted by the code that reads the
     * entry.
     */
    public int type;
    public Drawable drawable;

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

    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
