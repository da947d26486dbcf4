/*
 * Requests the runtime permissions listed in PermissionsManager through RxPermissions and acts on
 * the combined result. grantLaucher only reports all-granted or not to a listener. grant is
 * reached from clickViewByGrant when isGrant finds a missing permission. On full grant it posts
 * event 10120 and replays the click; if any denial can still be asked again it shows a retry
 * toast; otherwise it opens a dialog that names the missing categories and leads to the app's
 * settings page. Both flows reset and share the three counters on the singleton, so a second
 * request started before the first ends would mix the counts.
 */
package com.daldania.adkjkl.manager;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.elneren.get.common.LubanCommonLbAdConfig;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daldania.adkjkl.common.manager.PermissionsManager;
import com.daldania.adkjkl.common.utils.CommonToastUtils;
import com.daldania.adkjkl.common.utils.SystemUtil;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理
 */
public class GrantManger {
    /**
     * The activity and view come from the latest clickViewByGrant call.
     */
    public FragmentActivity activity;
    public View             view;
    public AlertDialog      alertDialog;
    public boolean          grantSet      = false;
    /**
     * True only while a grantLaucher request is outstanding; grant does not change it.
     */
    public boolean          isGrantRunning = false;

    public interface OnGrantListener{
        void end(boolean succes);
    }

    /**
     * Empty handler: clicks routed here do nothing.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        }
    };

    public void clickViewByGrant(FragmentActivity activity,View view){
        this.activity =activity;
        this.view = view;
        // When everything is already granted, nothing happens here and the view's click is not
        // replayed.
        boolean isGrant = isGrant(activity);
        if(!isGrant){
            handleUngranted(activity,view);
        }
    }

    private void handleUngranted(FragmentActivity activity, View view) {
        grant(activity, view);
    }

    public static GrantManger getInstance() {
        return GrantMangerHolder.instance;
    }

    public static class GrantMangerHolder {
        public static GrantManger instance = new GrantManger();
    }

    public GrantManger() {
    }

    public int grantedCount;
    public int rationaleCount;
    public int handledCount;

    @SuppressLint("CheckResult")
    public void grantLaucher(FragmentActivity activity,OnGrantListener onGrantListener) {
        // Resets the counters so that counts from an earlier request do not carry over.
        handledCount = rationaleCount = grantedCount = 0;
        isGrantRunning = true;

        RxPermissions rxPermissions = new RxPermissions(activity);
        List<String> permission = new ArrayList<>();
        // On Android 10 or later, except on OPPO devices, permissions[0] is left out, so two
        // permissions are requested; otherwise three are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&&(!isOPPO())) {
        } else {
            permission.add(PermissionsManager.permissions[0]);
        }
        permission.add(PermissionsManager.permissions[1]);
        permission.add(PermissionsManager.permissions[2]);
        // The count is fixed before subscribing. requestEach emits one Permission per requested
        // name, and the last emission is the one where handledCount reaches count.
        final int count = permission.size();
        rxPermissions
                .requestEach(permission.toArray(new String[count]))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // Each granted name is added to the shared allow_permissions list
                            // once.
                            if(!LubanCommonLbAdConfig.allow_permissions.contains(permission.name)){
                                LubanCommonLbAdConfig.allow_permissions.add(permission.name);
                            }
                            grantedCount++;
                        }
                        if (permission.shouldShowRequestPermissionRationale) {
                            rationaleCount++;
                        }
                        handledCount++;
                        if (handledCount == count) {
                            isGrantRunning = false;
                            // Success only when every requested permission was granted. For
                            // example, 3 requested and 2 granted gives end(false).
                            if (grantedCount == handledCount) {
                                if(onGrantListener!=null){
                                    onGrantListener.end(true);
                                }
                            } else {
                                if(onGrantListener!=null){
                                    onGrantListener.end(false);
                                }
                            }
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void grant(FragmentActivity activity,View view) {
        handledCount = rationaleCount = grantedCount = 0;
        RxPermissions rxPermissions = new RxPermissions(activity);
        List<String> permission = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&&(!isOPPO())) {
        } else {
            permission.add(PermissionsManager.permissions[0]);
        }
        permission.add(PermissionsManager.permissions[1]);
        permission.add(PermissionsManager.permissions[2]);

        final int count = permission.size();
        final StringBuilder permissionCategory = new StringBuilder();

        rxPermissions
                .requestEach(permission.toArray(new String[count]))
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            if(!LubanCommonLbAdConfig.allow_permissions.contains(permission.name)){
                                LubanCommonLbAdConfig.allow_permissions.add(permission.name);
                            }
                            grantedCount++;
                        }
                        if (permission.shouldShowRequestPermissionRationale) {
                            rationaleCount++;
                        }
                        handledCount++;
                        if (handledCount == count) {
                            // Only categories of permissions that were not granted are listed,
                            // each once, joined by "、". For example: "设备信息、存储".
                            appendCategory(permissionCategory, permission);
                            // The last emission's category is appended first, so the dialog text
                            // names every missing category.
                            if (grantedCount == handledCount) {
                                EventBusUtils.post(new EventMessage(10120));
                                if(view!=null)
                                    view.performClick();
                            } else if (rationaleCount > 0) {
                                CommonToastUtils.showToast("授权失败，请重试");
                            } else {
                                showPermissionDialog(activity,permissionCategory.toString());
                            }
                        } else {
                            appendCategory(permissionCategory, permission);
                        }
                    }
                });
    }

    public boolean isGrant(FragmentActivity activity){
        int result1 = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q&&(!isOPPO())) {
        } else {
            // result1 stays 0 when the first permission is skipped, so this check matches the
            // request lists used above.
            result1 = ContextCompat.checkSelfPermission(activity, PermissionsManager.permissions[0]);
        }
        final int result2 = ContextCompat.checkSelfPermission(activity, PermissionsManager.permissions[1]);
        final int result3 = ContextCompat.checkSelfPermission(activity, PermissionsManager.permissions[2]);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all three
        // permissions are granted.
        return result1 + result2 + result3 == 0;
    }

    /**
     * Appends the category of a permission that was not granted, once, separated by "、".
     */
    private void appendCategory(StringBuilder builder, Permission permission) {
        if (permission.granted) {
            return;
        }
        final String category = getPermissionCategory(permission.name);
        // An unknown permission maps to "" and is skipped. The indexOf check keeps duplicates out:
        // READ and WRITE storage both map to "存储", which appears only once.
        if (category.isEmpty() || builder.indexOf(category) >= 0) {
            return;
        }
        if (builder.length() > 0) {
            builder.append("、");
        }
        builder.append(category);
    }

    private String getPermissionCategory(String permission) {
        // Maps in two steps: the permission name to a type number, then the type to a display
        // category. Names not listed end up as "".
        int type = -1;
        switch (permission) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                type = 0;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                type = 1;
                break;
            case Manifest.permission.READ_PHONE_STATE:
                type = 2;
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                type = 3;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                type = 4;
                break;
            default:
                break;
        }
        String category = "";
        switch (type) {
            case 0:
            case 1:
                category = "位置信息";
                break;
            case 2:
                category = "设备信息";
                break;
            case 3:
            case 4:
                category = "存储";
                break;
            default:
                break;
        }
        return category;
    }

    private void showPermissionDialog(Context context, String category) {
        // A dialog already on screen is kept, so repeated failures do not stack dialogs.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("系统检测到应用缺少" + category + "权限,\n请点击 '去设置' - '权限'-打开所有权限\n重新打开应用即可")
                .setCancelable(false)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Records that the user was sent to settings; isGrantSet reports this
                        // until resetGrantSet is called.
                        grantSet = true;
                        dialog.dismiss();
                        SystemUtil.appSettingDetail(context);
                    }
                })
                .setNegativeButton("不授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public boolean isGrantSet() {
        return grantSet;
    }

    public void resetGrantSet() {
        grantSet = false;
        // Clearing the flag also posts event 10120, the same event that grant posts on full
        // success.
        EventBusUtils.post(new EventMessage(10120));
    }

    public boolean isGrantRunning() {
        return isGrantRunning;
    }

    public boolean isOPPO(){
        // The brand is compared ignoring case, so both "oppo" and "OPPO" match.
        return Build.BRAND.equalsIgnoreCase("OPPO");
    }
}
