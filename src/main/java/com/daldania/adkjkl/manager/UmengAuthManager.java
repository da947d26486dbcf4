/*
 * Sets up the push SDK and exposes its ad API. preInit configures the ACCS client and
 * pre-initializes the SDK with the app key and channel. init, guarded by the initialized flag,
 * registers the device and installs the message, notify and notification-click callbacks, then
 * registers the vendor push channels. Pushes with a nonzero builder_id are drawn into a custom
 * RemoteViews layout, and a tap on it sends a broadcast to UMengPushClickReceiver carrying the
 * push's jump_type and jump_value. UMAdManager uses setRequestAdListener to install its ad
 * callback and the two request methods to load a banner or notification ad.
 */
package com.daldania.adkjkl.manager;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushAdApi;
import com.umeng.message.api.UPushMessageNotifyApi;
import com.umeng.message.entity.UMessage;
import com.daldania.adkjkl.R;
import com.daldania.adkjkl.common.utils.StringUtil;
import com.daldania.adkjkl.model.LauncherInfo;
import com.daldania.adkjkl.notify.UMengPushClickReceiver;
import com.daldania.basecommon.track.CommonTracking;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.lock.utils.SystemHelper;

import java.util.HashMap;
import java.util.Map;

import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengAuthManager {

    /**
     * 友盟的AppKey
     */
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * 友盟的pushSecret
     */
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * Set to true before initPush runs, so a second init returns at once even when the first
     * attempt threw.
     */
    public boolean initialized = false;

    public static class UmengAuthManagerHolder {
        public static UmengAuthManager instance = new UmengAuthManager();
    }

    public static UmengAuthManager getInstance() {
        return UmengAuthManagerHolder.instance;
    }

    public UmengAuthManager() {

    }

    public void init(Application application , boolean showAuth , boolean lockScreenDebug) {
        // An exception from initPush is printed and swallowed, and the flag stays set, so setup is
        // not retried.
        if (initialized) return;
        initialized = true;
        try {
            initPush(application);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure while configuring ACCS is caught, so UMConfigure.preInit still runs; the same
     * default tag is given to the ACCS config and to TaobaoRegister.
     */
    public void preInit(Application application , String channel , boolean showAuth) {
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey(UMENG_APPKEY);
            builder.setAppSecret(UMENG_MESSAGE_SECRET);
            builder.setTag("default");
            ACCSClient.init(application, builder.build());
            TaobaoRegister.setAccsConfigTag(application, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call is outside the try, so an exception it throws propagates to the caller.
        UMConfigure.preInit(application, UMENG_APPKEY, channel);
    }

    private void initPush(Application application) throws Exception {
        PushAgent mPushAgent = PushAgent.getInstance(application);
        // Pushes are not shown as notifications while the app is in the foreground, and the
        // no-disturb window is given as hour 24, minute 0 to hour 6, minute 0.
        mPushAgent.setNotificaitonOnForeground(false);
        mPushAgent.setNoDisturbMode(24, 0, 6, 0);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                // Only the main process writes the device token, so other processes that also get
                // this callback do not write it.
                if (SystemHelper.isMainProcess()) {
                    MMKVUtil.set("um_device_token", s);
                }
            }
            @Override
            public void onFailure(String s, String s1) {

            }
        });
        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                DokitLog.d("允许关联启动", "getNotification,msg"+msg.custom);
                // A builder_id of 0 keeps the SDK's default notification; any other value builds
                // the custom layout below.
                if (msg.builder_id == 0) {
                    return super.getNotification(context, msg);
                }
                String buttonContent = "";
                String jumpValue = "";
                int jumpType = 0;
                // When extras are missing, the jump type stays 0 and the jump value and button
                // text stay empty.
                Map<String, String> params = msg.extra;
                if (params != null) {
                    jumpType = parseJumpType(params);
                    if (msg.extra.containsKey("jump_value")) {
                        jumpValue = msg.extra.get("jump_value");
                    }
                    if (msg.extra.containsKey("button_copywriting")) {
                        buttonContent = msg.extra.get("button_copywriting");
                    }
                }
                // The tap target is an explicit broadcast to the app's receiver that carries the
                // two jump fields.
                Intent broadcast = new Intent(context, UMengPushClickReceiver.class);
                broadcast.setAction("umeng_push_click");
                broadcast.putExtra("jump_type", jumpType);
                broadcast.putExtra("jump_value", jumpValue);
                // Each notification gets its own request code, so a later push does not replace
                // the extras of an earlier pending intent for this receiver and action.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), broadcast, PendingIntent.FLAG_UPDATE_CURRENT);
                // Title and text pass through StringUtil.covertHtmlSpanned, while the button text
                // is set as given; the same RemoteViews later serves as both the collapsed and
                // expanded view.
                RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notify_umeng_push);
                remoteViews.setTextViewText(R.id.notify_push_title, toHtmlSpanned(msg.title));
                remoteViews.setTextViewText(R.id.notify_push_text, toHtmlSpanned(msg.text));
                remoteViews.setTextViewText(R.id.notify_push_button, buttonContent);
                // The click intent is bound to the layout root, so a tap anywhere on the custom
                // view fires the broadcast.
                remoteViews.setOnClickPendingIntent(R.id.notify_push_root, pendingIntent);
                return covertNotification(context, remoteViews, msg, pendingIntent);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // The SDK handles the silent message first; its custom payload is then reported
                // under SilenceMsg, where a null payload becomes the text null through
                // concatenation and a tracking exception is caught.
                super.dealWithCustomMessage(context, msg);
                DokitLog.d("允许关联启动", "messageHandler,msg"+msg.custom);
                try {
                    Map<String, Object> param = new HashMap<>();
                    param.put("msg_custom", ""+msg.custom);
                    CommonTracking.onUmEventObject(context, "SilenceMsg", param);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        UPushMessageNotifyApi api = UPushMessageNotifyApi.getInstance(application);
        DokitLog.d("允许关联启动", "enabled:"+api.isEnabled());
        // The notify callbacks only report Notifying or Notified to tracking and log the event.
        api.setCallback(new UPushMessageNotifyApi.Callback() {
            @Override
            public void onNotifying() {
                DokitLog.d("允许关联启动", "onNotifying，唤起其他app");
                CommonTracking.onUmEvent("Notifying");
            }

            @Override
            public void onNotified() {
                CommonTracking.onUmEvent("Notified");
                DokitLog.d("允许关联启动", "onNotified，被其他app唤起");
            }
        });
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler(){
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                DokitLog.d("允许关联启动", "dealWithCustomAction"+msg.custom);
                // Reads jump_type and jump_value with the same defaults as getNotification: 0 and
                // an empty string.
                Map<String, String> params = msg.extra;
                int jumpType = 0;
                if (params != null) {
                    jumpType = parseJumpType(params);
                    String jumpValue = msg.extra.containsKey("jump_value") ? msg.extra.get("jump_value") : "";
                    LauncherInfo info = new LauncherInfo();
                    info.jumpType = jumpType;
                    info.jumpValue = jumpValue;
                }
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
        // Type 1 leaves the notification sound under SDK control.
        setNotificationType(application , 1);

        //小米推送注册
        MiPushRegistar.register(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        //OPPO
        OppoRegister.register(application, "YOUR_OPPO_APP_KEY" ,"YOUR_OPPO_APP_SECRET");
        VivoRegister.register(application);
    }

    /**
     * The push's jump_type, or 0 when it is missing or not a number.
     */
    private static int parseJumpType(Map<String, String> extra) {
        if (!extra.containsKey("jump_type")) {
            return 0;
        }
        try {
            // A key that is present with a null value also makes parseInt throw
            // NumberFormatException, so that case returns 0 as well.
            return Integer.parseInt(extra.get("jump_type"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    private CharSequence toHtmlSpanned(String message) {
        return StringUtil.covertHtmlSpanned(message);
    }

    /**
     * Builds the notification around the custom view, choosing one of three builds by platform
     * level. Each variant cancels itself when tapped and is not ongoing.
     */
    public Notification covertNotification(Context context , RemoteViews mRemoteView , UMessage msg , PendingIntent pendingIntent) {
        Notification notification;
        // From Android O the umpush channel (high importance, vibration on, lights off) must exist
        // before the notification is posted, and on these versions the channel's settings govern
        // sound and vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel;
            notificationChannel = new NotificationChannel("umpush",
            "优化提示", NotificationManager.IMPORTANCE_HIGH);
            // 配置通知渠道的属性
            notificationChannel.setDescription("通知栏");
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(true);
            // The pattern alternates off and on durations in milliseconds, starting with a 100 ms
            // wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created on every call; for an id that already exists Android keeps
            // the settings the user chose for it.
            notificationManager.createNotificationChannel(notificationChannel);

            // Only this branch sets a content title, content text and the system default alerts
            // alongside the custom views.
            notification = new NotificationCompat.Builder(context , "umpush")
                    .setSmallIcon(R.drawable.notify_logo)
                    .setWhen(System.currentTimeMillis())
                    .setCustomBigContentView(mRemoteView)
                    .setCustomContentView(mRemoteView)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(msg.ticker)
                    .setContentTitle(msg.title) //通知首行标题
                    .setContentText(msg.text) //通知正文
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContent(mRemoteView)
                    .setChannelId("umpush")
                    .setTicker(msg.ticker)
                    .setOngoing(false)
                    .build();
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Before O the channel id has no effect; the custom collapsed and expanded views carry
            // all of the content.
            notification = new NotificationCompat.Builder(context , "umpush")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setCustomBigContentView(mRemoteView)
                    .setCustomContentView(mRemoteView)
                    .setContent(mRemoteView)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(msg.ticker)
                    .setChannelId("umpush")
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .build();
        } else {
            // Below Jelly Bean only setContent supplies the custom layout.
            notification = new NotificationCompat.Builder(context , "umpush")
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.notify_logo)
                    .setContent(mRemoteView)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setTicker(msg.ticker)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setChannelId("umpush")
                    .build();
        }
        return notification;
    }

    /**
     * Installs listener as the SDK's ad callback; UMAdManager calls this from its constructor.
     */
    public void setRequestAdListener(Context context , UPushAdApi.AdCallback listener) {
        UPushAdApi.getInstance(context).setAdCallback(listener);
    }

    /**
     * 设置通知栏提示音
     * @param context
     * @param type  1 由SDK控制，其他值关闭
     */
    public void setNotificationType(Context context , int type) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        if (type == 1) {
            mPushAgent.setNotificationPlaySound(1);
        } else {
            mPushAgent.setNotificationPlaySound(2);
        }
    }

    /**
     * 请求横幅广告
     * @param context
     */
    public void requestBannerAd(Activity context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Both ad requests set the same fixed resource package name on the push agent before
        // loading.
        mPushAgent.setResourcePackageName("com.daldania.fastcleaner");
        UPushAdApi.getInstance(context).loadBannerAd(context);
    }

    /**
     * 请求通知栏广告
     * @param context
     */
    public void requestNotificationAd(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.daldania.fastcleaner");
        // The outcome arrives through the callback passed to setRequestAdListener, not as a return
        // value.
        UPushAdApi.getInstance(context).loadNotificationAd();
    }
}
