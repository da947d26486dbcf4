package com.daldania.adkjkl.model;

/**
 * The scene HkErgodicRender picked: its type, and whether it may be shown.
 */
public class SceneGuidance {
    public int type;
    public boolean isCanRender;
}
