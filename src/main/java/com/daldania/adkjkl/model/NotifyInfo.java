package com.daldania.adkjkl.model;

/**
 * The notification being shown in the permanent notification; notifyType is the type it was
 * shown with (3 weather, 4 main, 5 initial).
 */
public class NotifyInfo {
    public int notifyType;
}
