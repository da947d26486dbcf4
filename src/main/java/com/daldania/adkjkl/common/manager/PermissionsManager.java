package com.daldania.adkjkl.common.manager;

import android.Manifest;

/**
 * The runtime permissions the app asks for, in the order GrantManger reads them: location, phone
 * state, storage.
 */
public class PermissionsManager {

    public static final String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
