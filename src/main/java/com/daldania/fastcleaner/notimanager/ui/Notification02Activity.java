/*
 * Lists the status-bar notifications the user could clear and clears them on request. onResume
 * pulls a fresh list from NotificationCleanService into the notifications field, which the adapter
 * reads for each row; clean hands that same list back to the service, posts a count event and
 * moves to the result page. The list is not refreshed while the page stays in front, so a clean
 * covers what was shown at the last resume.
 */
package com.daldania.fastcleaner.notimanager.ui;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.EventBusUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.DataBindingActivity;
import com.daldania.fastcleaner.databinding.ActivityNotificationBinding;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.home.activity.CleanComplete02Activity;
import com.daldania.fastcleaner.notimanager.service.NotificationCleanService;
import com.daldania.fastcleaner.notimanager.util.AppPackagesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification cleaner: lists the clearable notifications in the status bar (through
 * NotificationCleanService) and clears them on "一键清理", then reports to the home page (event
 * 1001) and opens the result page. The top-right button opens the notification-access settings.
 */
public class Notification02Activity extends DataBindingActivity<ActivityNotificationBinding> {

    /**
     * Replaced, not changed in place, on each resume.
     */
    public List<StatusBarNotification> notifications = new ArrayList<>();

    @Override
    public int initContentViewRes() {
        return R.layout.activity_notification;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setListener(clickListener);
        binding.notiRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.notiRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every return, since the settings button below sets it true before leaving.
        IntentHelper.isSetPop = false;
        // Runs on each resume so a return from settings shows current notifications; with the
        // service unbound the list is empty.
        notifications = NotificationCleanService.getClearableNotifications();
        binding.notificationAllText.setText("共" + notifications.size() + "条通知");
        // Needed because the field now points to a new list object.
        adapter.notifyDataSetChanged();
    }

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.topBack) {
                finish();
            } else if (v == binding.topSetting) {
                IntentHelper.isSetPop = true;
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
            } else if (v == binding.cleanTv) {
                clean();
            }
        }
    };

    /**
     * Does nothing when there is no notification to clear.
     */
    public void clean() {
        // Taken before clearing, so the event and result text give the number listed, e.g. 3 gives
        // "已清理3条通知".
        int count = notifications.size();
        if (count == 0) {
            return;
        }
        NotificationCleanService.clear(notifications);
        EventMessage<JSONObject> message = new EventMessage<>(1001);
        JSONObject data = new JSONObject();
        data.put("title", "通知栏清理");
        data.put("dealAmount", (long) count);
        message.setData(data);
        EventBusUtils.post(message);
        CleanComplete02Activity.start(this, "通知栏清理", 0L, "已清理" + count + "条通知", "通知栏已清理干净");
        // Closes this page so going back from the result page does not return to the old list.
        finish();
    }

    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Padding is in pixels, not dp.
            row.setPadding(32, 24, 32, 24);
            // ViewHolder is abstract, so an empty anonymous subclass is created.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StatusBarNotification sbn = notifications.get(position);
            // The title may be absent; then the row shows the app label (or the package name if
            // the app is gone) alone, else e.g. label "Mail" with title "Hi" shows "Mail：Hi".
            CharSequence title = sbn.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE);
            ((TextView) holder.itemView).setText(AppPackagesUtil.getAppName(Notification02Activity.this, sbn.getPackageName())
                    + (title == null ? "" : "：" + title));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }
    };
}
