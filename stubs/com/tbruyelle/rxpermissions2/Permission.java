// Stand-in for the RxPermissions library's Permission (com.tbruyelle.rxpermissions2), not served by Maven Central.
package com.tbruyelle.rxpermissions2;

/**
 * The outcome of one requested permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
