/*
 * Data-binding model for an app item, with text, download and cover links, an md5, progress and
 * style fields. getMoneyDesc appends a space, so money "5" gives "5 ".
 */
package com.elneren.get.model;

import androidx.databinding.BaseObservable;

public class BeeInfo extends BaseObservable {

    public static final int STYLE_1 = 100;
    public static final int STYLE_2 = 200;

    public String title, desc1, desc2, money, apk_md5, download_url, cover_url, btn_text, package_name;
    public int progress, style, silent;

    public String getMoneyDesc(){
        return money+" ";
    }

}
