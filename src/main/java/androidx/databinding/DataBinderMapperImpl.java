package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.daldania.ad.common.databinding.ActivityBlankBindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative201BindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative202BindingImpl;
import com.daldania.ad.common.databinding.AdFeedNative203BindingImpl;
import com.daldania.ad.common.databinding.AdNative401BindingImpl;
import com.daldania.ad.common.databinding.AdRobotGuiderBindingImpl;
import com.daldania.ad.common.databinding.DialogBlankBindingImpl;
import com.daldania.ad.common.databinding.GuideDownloadBindingImpl;
import com.daldania.ad.common.databinding.NativeCsjAdvFlowBindingImpl;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.databinding.ActivityClientPowerBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityMainBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNewSettingBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNotificationBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityPhoneHangUpLayoutBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityUninstallAppBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogCleanSuccessBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogInstallGarbageBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.FragmentNewHomeBindingImpl;
import com.daldania.fastcleaner.databinding.ItemPowerStatusBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorActivityWifiLinkBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogAppUninstallBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiDisconnectBVersionBindingImpl;
import com.daldania.fastcleaner.databinding.MonitorDialogWifiSpeedOptimizeBVersionBindingImpl;

import java.util.HashMap;

/**
 * The app's merged data-binding mapper, the class the data binding build generates and
 * DataBindingUtil loads by this name. It joins the module mappers of the build and maps the
 * present bindings of com.daldania.fastcleaner and com.daldania.ad.common, whose own module
 * mappers map another version's layouts and stay out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppLayouts());
        addMapper(new com.daldania.basecommon.DataBinderMapperImpl());
        addMapper(new com.elneren.get.DataBinderMapperImpl());
    }

    /** Binds a root view inflated from one of the app's layouts. */
    interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    /** The app module's layouts: layout id -> its binding, checked against the root's tag. */
    static class AppLayouts extends DataBinderMapper {
        private final SparseArray<Binder> binders = new SparseArray<>();
        private final SparseArray<String> tags = new SparseArray<>();
        private final HashMap<String, Integer> layoutIds = new HashMap<>();

        AppLayouts() {
            add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
            add(R.layout.activity_notification, "activity_notification", ActivityNotificationBindingImpl::new);
            add(R.layout.activity_new_setting, "activity_new_setting", ActivityNewSettingBindingImpl::new);
            add(R.layout.fragment_new_home, "fragment_new_home", FragmentNewHomeBindingImpl::new);
            // the out-of-app pages' B-version layouts
            add(R.layout.activity_uninstall_app_b_version, "activity_uninstall_app_b_version", ActivityUninstallAppBVersionBindingImpl::new);
            add(R.layout.activity_client_power_b_version, "activity_client_power_b_version", ActivityClientPowerBVersionBindingImpl::new);
            add(R.layout.item_power_status_b_version, "item_power_status_b_version", ItemPowerStatusBVersionBindingImpl::new);
            add(R.layout.activity_phone_hang_up_layout, "activity_phone_hang_up_layout", ActivityPhoneHangUpLayoutBindingImpl::new);
            add(R.layout.monitor_activity_wifi_link_b_version, "monitor_activity_wifi_link_b_version", MonitorActivityWifiLinkBVersionBindingImpl::new);
            add(R.layout.monitor_dialog_app_uninstall_b_version, "monitor_dialog_app_uninstall_b_version", MonitorDialogAppUninstallBVersionBindingImpl::new);
            add(R.layout.monitor_dialog_wifi_speed_optimize_b_version, "monitor_dialog_wifi_speed_optimize_b_version", MonitorDialogWifiSpeedOptimizeBVersionBindingImpl::new);
            add(R.layout.monitor_dialog_wifi_disconnect_b_version, "monitor_dialog_wifi_disconnect_b_version", MonitorDialogWifiDisconnectBVersionBindingImpl::new);
            add(R.layout.dialog_clean_success_b_version, "dialog_clean_success_b_version", DialogCleanSuccessBVersionBindingImpl::new);
            add(R.layout.dialog_install_garbage_b_version, "dialog_install_garbage_b_version", DialogInstallGarbageBVersionBindingImpl::new);
            // com.daldania.ad.common's present bindings; its module mapper maps another version's layouts
            add(R.layout.activity_blank, "activity_blank", ActivityBlankBindingImpl::new);
            add(R.layout.ad_feed_native201, "ad_feed_native201", AdFeedNative201BindingImpl::new);
            add(R.layout.ad_feed_native202, "ad_feed_native202", AdFeedNative202BindingImpl::new);
            add(R.layout.ad_feed_native203, "ad_feed_native203", AdFeedNative203BindingImpl::new);
            add(R.layout.ad_native_401, "ad_native_401", AdNative401BindingImpl::new);
            add(R.layout.ad_robot_guider, "ad_robot_guider", AdRobotGuiderBindingImpl::new);
            add(R.layout.dialog_blank, "dialog_blank", DialogBlankBindingImpl::new);
            add(R.layout.guide_download, "guide_download", GuideDownloadBindingImpl::new);
            add(R.layout.native_csj_adv_flow, "native_csj_adv_flow", NativeCsjAdvFlowBindingImpl::new);
        }

        private void add(int layoutId, String name, Binder binder) {
            String tag = "layout/" + name + "_0";
            binders.put(layoutId, binder);
            tags.put(layoutId, tag);
            layoutIds.put(tag, layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Binder binder = binders.get(layoutId);
            if (binder == null) {
                return null;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!tags.get(layoutId).equals(tag)) {
                throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
            }
            return binder.bind(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer layoutId = tag == null ? null : layoutIds.get(tag);
            return layoutId == null ? 0 : layoutId;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
