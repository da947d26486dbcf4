package com.daldania.adkjkl.model;

/**
 * Texts and icon of the bottom pop-up shown when a home-key scene has finished.
 */
public class HomeKeyPopEnd {
    public String logoTitle;
    public String title;
    public String desc;
    public int icon;
}
