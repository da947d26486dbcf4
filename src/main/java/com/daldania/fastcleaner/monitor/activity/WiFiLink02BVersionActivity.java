/*
 * Shows a full-screen popup in response to a Wi-Fi connect or disconnect, based on extras read
 * from the launching intent. onCreate adds the instance to a static list and, unless AdConfig says
 * to skip it, reads the intent in handleIntent. initView then takes one of three paths: a
 * disconnect dialog, a connect animation followed by an ad and a connect dialog, or a
 * connected-state screen with a countdown, an interstitial load and a finish view. Flags such as
 * closeClicked, adFinished, countDownDone and homeClicked are shared by UI callbacks, ad listener
 * callbacks and timer tasks, so late callbacks stop once the page is closed or the countdown has
 * ended. Most exits go through dismissAndFinish, which cancels the timer, dismisses the dialog and
 * clears pending posts before finishing; finish itself removes the instance from the static list.
 */
package com.daldania.fastcleaner.monitor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.model.EventMessage;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.CommonLog;
import com.daldania.basecommon.utils.MMKVUtil;
import com.daldania.basecommon.utils.ScreenUtils;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.common.base.BaseOutActivity;
import com.daldania.adkjkl.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.config.AdConfig;
import com.daldania.fastcleaner.helper.AdHelper;
import com.daldania.fastcleaner.helper.IntentHelper;
import com.daldania.fastcleaner.helper.StatisticsHelper;
import com.daldania.fastcleaner.monitor.WifiChangeConfig;
import com.daldania.fastcleaner.monitor.dialog.MonitorWiFiDialog;
import com.daldania.fastcleaner.utils.AdFullVideoAddTagUtils;
import com.daldania.adkjkl.utils.BatteryPowerCountUtils;
import com.daldania.fastcleaner.utils.NetWorkUtils;
import com.daldania.fastcleaner.utils.OutAppStatistics;
import com.daldania.adkjkl.utils.XlhdTracking;
import com.daldania.fastcleaner.view.WifiConnStartAnimView;
import com.daldania.adkjkl.vitro.OptimizationFinishView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 功能：wifi变化 - B版
 */
public class WiFiLink02BVersionActivity extends BaseOutActivity {

    /**
     * Live instances of this page, kept so clearAll can finish them all. addNewItem adds each
     * instance at most once, and finish removes it.
     */
    public volatile static ArrayList<WiFiLink02BVersionActivity> instances = new ArrayList<>();

    public RelativeLayout wifiAnimParent;
    public WifiConnStartAnimView connAnimView;
    public ImageView logoIcon, closeView;
    public TextView speedText, connText;
    public String connectNameKey, disconnectName;
    /**
     * Filled from the intent extras "wifiConn", "wifiDisConn" and "isConnect". Together they
     * choose the branch in initView.
     */
    public boolean wifiConnected, wifiDisconnected, connectFlag;
    public String wifiName;
    public boolean wifiPopupClosed = false;
    public boolean disconnectCloseClicked = false;
    public boolean dialogCloseClicked = false;
    /**
     * Makes an ad listener's onEnd act only once per load. showWifiAd and loadDisconnectAd reset
     * it before each request.
     */
    public boolean adFinished= false;
    /**
     * Set by event 10112. A set flag makes the next showWiFiDialog call skip the dialog once and
     * then clears the flag.
     */
    public boolean homeClicked= false;
    /**
     * Set when a BatteryPowerCountUtils countdown callback fires. After that, showConnectDialog
     * and showDisconnectPopup finish the page instead of opening a dialog.
     */
    public boolean countDownDone = false;
    public static final String TAG = WiFiLink02BVersionActivity.class.getSimpleName();
    public MonitorWiFiDialog wifiDialog;
    /**
     * Created while the activity is being constructed on the main thread, so posts run on the UI
     * looper. dismissAndFinish clears its queue.
     */
    public Handler handler = new Handler();
    public LottieAnimationView wifiLottieView;

    private void addNewItem(){
        try {
            if (!instances.contains(this)) {
                instances.add(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addNewItem();
        setContentView(R.layout.monitor_activity_wifi_link_b_version);
        // When this check is true the page closes at once. The intent is never read and initView
        // never binds the views.
        if(AdConfig.checkActivityShow(TAG)){
            finish();
        }else{
            // The content area only closes the page when tapped after 3 seconds. If
            // dismissAndFinish runs first, it clears this handler's queue and the listener is
            // never attached.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    findViewById(R.id.rel_content).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismissAndFinish();
                        }
                    });
                }
            }, 3 * 1000);
            // handleIntent also calls initView, so views are bound only on this path.
            handleIntent(getIntent());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only forwards to super. Extras from a new intent are not read, so a reused instance
        // keeps the state from its first intent.
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void showDisconnectPopup() {
        if(countDownDone){
            finish();
        }else{
            // Opens a type 7 dialog with the network name saved the last time a type 8 dialog was
            // shown (see showWiFiDialog). If nothing was saved, it uses an empty string.
            showWiFiDialog(7, MMKVUtil.get("key_wifi_disconnect_name", ""), false);
        }
    }

    @Override
    public void onReceiveEvent(EventMessage event) {
        super.onReceiveEvent(event);
        // Event 10117 just closes the page. Event 10112 first sets homeClicked, which makes any
        // later showWiFiDialog call skip once.
        if(event.getCode() == 10117){
            dismissAndFinish();
        }else if(event.getCode() == 10112){
            homeClicked = true;
            CommonLog.d("tag_constants", "receive on home");
            dismissAndFinish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs finish again even after the page has finished. removeItem then does nothing,
        // because ArrayList.remove returns false for an absent element.
        dismissAndFinish();
    }

    @Override
    public void finish() {
        // clearAll loops over a copy of the list, so removing an entry here while it iterates does
        // not disturb the loop.
        removeItem();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        dismissAndFinish();
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 功能：移除当前前台需要结束的 item
     */
    public void removeItem() {
        try {
            instances.remove(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timerCount counts ticks of the 3-second timer on the non-B connected path. closeClicked lets
     * posted callbacks bail out. countTimer is kept so dismissAndFinish can cancel it.
     */
    public int timerCount = 0;
    public boolean closeClicked=false;
    private Timer countTimer;

    private void initView() {
        wifiAnimParent=findViewById(R.id.wifi_anim_parent);
        connAnimView = findViewById(R.id.ll_wifi_conn_anim);
        closeView = findViewById(R.id.iv_close);
        logoIcon = findViewById(R.id.iv_logo_icon);
        connText = findViewById(R.id.tv_conn);
        speedText = findViewById(R.id.tv_speed);
        wifiLottieView = findViewById(R.id.lottie_wifi);
        // The close icon calls finish directly and does not go through dismissAndFinish. Posted
        // callbacks check closeClicked, and onDestroy later runs dismissAndFinish to cancel the
        // timer and pending posts.
        closeView.setOnClickListener(v -> {
            BatteryPowerCountUtils.getInstance().setCount(-1);
            closeClicked=true;
            finish();
        });

        XlhdTracking.onEvent("WIFIPopupShow");
        CommonLog.d("tag_constants","on home is click : " +homeClicked);
        // wifiDisconnected takes priority over the other flags. For example, wifiDisConn=false,
        // isConnect=true and wifiConn=false lead to the animation path. If all three are false
        // (for instance with a null intent), the last branch runs.
        if(wifiDisconnected){
            showDisconnectPopup();
        }else if (connectFlag) {
            CommonLog.d("tag_constantstag_wifi_change", "wifi conn : " + wifiName);
            // With an empty name the method returns and leaves the bare layout on screen.
            // connectNameKey stays unset.
            if (TextUtils.isEmpty(wifiName)) {
                return;
            }
            // Builds a per-network key, e.g. the name "Home" gives "key_wifi_connect_name_Home".
            // showWiFiDialog stores the name under this key. Every showConnectDialog call comes
            // after this line, so the key is always set by then.
            connectNameKey="key_wifi_connect_name_"+wifiName;
            if (wifiConnected) {
                showConnectDialog();
            } else {
                CommonLog.d("tag_constantstag_wifi_change", "wifi conn 3: " + wifiName);
                CommonLog.d("tag_constantstag_wifi_change", "wifi conn 4: " + wifiName);
                boolean showCloseView=BatteryPowerCountUtils.getInstance().isBVersion(0);
                closeView.setVisibility(showCloseView?View.VISIBLE:View.GONE);
                logoIcon.setVisibility(showCloseView?View.VISIBLE:View.GONE);
                wifiAnimParent.setVisibility(View.VISIBLE);
                connAnimView.setVisibility(View.VISIBLE);
                // The post runs after layout. If the close icon was tapped before it runs, nothing
                // starts.
                connAnimView.post(() -> {
                    if(closeClicked){
                        return;
                    }
                    CommonLog.d("tag_constantstag_wifi_change", "wifi conn 5: " + wifiName);
                    // When the close icon is shown, a result feed is preloaded and the ad is
                    // requested once the animation ends. Otherwise the connect dialog opens at
                    // once.
                    if(showCloseView) {
                        loadWifiResultFeed();
                        connAnimView.startAnim(() -> {
                            if (closeClicked) {
                                return;
                            }
                            if (!WiFiLink02BVersionActivity.this.isFinishing()) {
                                showWifiAd();
                            }
                        });
                    }else{
                        showConnectDialog();
                    }
                });
            }
        } else {
            if(BatteryPowerCountUtils.getInstance().isBVersion(1)) {
                showConnectedState();
            }else{
                showDisconnectPopup();
            }
        }
    }

    private void loadWifiResultFeed() {
        // Preloads the result feed with null callbacks, so no result comes back to this page.
        AdHelper.getWifiResultFeed(WiFiLink02BVersionActivity.this, null, true, null, null);
    }

    private void loadWifiDisconnectFeed() {
        AdHelper.getWifiDisconnectFeed(WiFiLink02BVersionActivity.this, true, null, null);
    }

    /**
     * Type 8 with postponeDismiss true is the connect dialog; it saves the network name and the
     * current time to MMKV. Type 7 is the disconnect dialog, which reads the saved name back. If a
     * dialog is already showing, nothing happens, so dialogs never stack.
     */
    private void showWiFiDialog(int dialogType, Object obj, boolean postponeDismiss) {
        CommonLog.d("tag_constantstag_wifi_change","showWiFiDialog ："+wifiDialog+"=="+(wifiDialog!=null?wifiDialog.isShowing():""));
        if (wifiDialog != null && wifiDialog.isShowing()) {
            return;
        }
        if(!homeClicked) {
            if (postponeDismiss) {
                StatisticsHelper.getInstance().wifiScanPopupShow();
                CommonLog.d("tag_constantstag_wifi_change", "wifi link type == 8");
                MMKVUtil.set(connectNameKey, wifiName);
                MMKVUtil.set("key_wifi_disconnect_name", wifiName);
                MMKVUtil.set("key_wifi_connect_time", System.currentTimeMillis());
            } else {
                StatisticsHelper.getInstance().wifiDisconnectPopupShow();
                disconnectName = MMKVUtil.get("key_wifi_disconnect_name", "");
                CommonLog.e("tag_constantstag_wifi_change", "WIFI连接", "------wifi断开--dialog-");
                CommonLog.d("tag_constantstag_wifi_change", "wifi link type == 7");
            }
            // Resets the shared counter to -1 before showing, the same as the close icon does.
            BatteryPowerCountUtils.getInstance().setCount(-1);
            wifiDialog = new MonitorWiFiDialog(WiFiLink02BVersionActivity.this, dialogType, obj);
            wifiDialog.setOnClickListener(clickListener);
            wifiDialog.show();
        }else{
            homeClicked=false;
        }
    }

    @SuppressLint("SetTextI18n")
    private void showConnectedState() {
        wifiAnimParent.setVisibility(View.VISIBLE);
        boolean showView=BatteryPowerCountUtils.getInstance().isBVersion(1);
        closeView.setVisibility(showView?View.VISIBLE:View.GONE);
        speedText.setVisibility(showView?View.VISIBLE:View.GONE);
        connText.setVisibility(showView?View.VISIBLE:View.GONE);
        logoIcon.setVisibility(showView?View.VISIBLE:View.GONE);
        if(showView){
            BatteryPowerCountUtils countUtils=BatteryPowerCountUtils.getInstance();
            // If the countdown ends before the user acts, the views are hidden and
            // toActionWifiPage(false) runs. Any dialog requested afterwards finishes the page
            // instead.
            countUtils.startCountDown(() -> {
                countDownDone=true;
                hideAllViews();
                countUtils.toActionWifiPage(false);
            });
            loadWifiDisconnectFeed();
            connText.setText(NetWorkUtils.getInstance().getNetWorkClass("移动")  + "网络已连接");
            // After 2.5 s the interstitial is loaded with a null timer, so its onEnd hides the
            // views and opens the disconnect popup. If the page was closed meanwhile, it just
            // finishes.
            wifiLottieView.postDelayed(() -> {
                if (closeClicked||WiFiLink02BVersionActivity.this.isFinishing()) {
                    finish();
                    return;
                }
                loadDisconnectAd(null);
            }, 2500);
            wifiLottieView.setVisibility(View.VISIBLE);
            wifiLottieView.playAnimation();
        }else {
            wifiLottieView.setVisibility(View.VISIBLE);
            wifiLottieView.playAnimation();
            // The timer fires on a background thread, first at 3 s and then every 3 s. Tick 1 sets
            // timerCount to 1 and loads the interstitial. From tick 2 on, it cancels itself and
            // shows the finish view only while no disconnect interstitial has rendered; otherwise
            // it keeps ticking and does nothing.
            Timer timer = new Timer();
            countTimer = timer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timerCount++;
                    if (timerCount >= 2) {
                        if (!WifiChangeConfig.isPreloadDisconnectInsertScreen) {
                            timer.cancel();
                            showOptimizationFinish();
                        }
                    } else {
                        loadDisconnectAd(timer);
                    }
                }
            }, 3000, 3 * 1000);
        }
    }

    /**
     * NoFastClickUtils drops repeated taps on the same id. Every handled tap ends in
     * dismissAndFinish, except the dialog close button when the dialog is not type 8.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (NoFastClickUtils.isFastClick(id)) {
                return;
            }
            if (id == R.id.img_dialog_close) {
                if (wifiDialog != null && wifiDialog.getDialogType() == 8) {
                    dialogCloseClicked = true;
                    dismissAndFinish(true);
                }
            } else if (id == R.id.btn_detection_wifi) {
                StatisticsHelper.getInstance().strangeWIFIGuidePopupBtnClick();
                IntentHelper.startLaucher(WiFiLink02BVersionActivity.this, 1022);
                dismissAndFinish();
            } else if (id == R.id.img_dialog_success_close || id == R.id.iv_close) {
                dismissAndFinish();
            } else if (id == R.id.iv_wifi_disconnect_close) {
                disconnectCloseClicked = true;
                dismissAndFinish(true);
            }
        }
    };

    private void handleIntent(Intent intent) {
        // A null intent skips the extras, but initView still runs with every flag false.
        if (intent != null) {
            wifiName = intent.getStringExtra("wifiName");
            wifiDisconnected = intent.getBooleanExtra("wifiDisConn", false);
            wifiConnected = intent.getBooleanExtra("wifiConn", false);
            connectFlag = intent.getBooleanExtra("isConnect", false);
            sendOfferStatistics();
        }
        initView();
    }

    /**
     * 发送对接统计
     */
    private void sendOfferStatistics() {
        // Statistics are sent only when wifiConnected is false: code 6 when connectFlag is set,
        // code 7 otherwise.
        if (!wifiConnected) {
            if (connectFlag) {
                //连接上wifi
                OutAppStatistics.sendOfferSuccess(6);
            } else {
                //wifi断开连接
                OutAppStatistics.sendOfferSuccess(7);
            }
        }
    }

    private void dismissAndFinish() {
        dismissAndFinish(true);
    }

    private void hideConnAnim(){
        // INVISIBLE hides the animation view but keeps its space in the layout, unlike the GONE
        // used for the icons.
        connAnimView.cancelPoint();
        closeView.setVisibility(View.GONE);
        logoIcon.setVisibility(View.GONE);
        CommonLog.d("tag_constantstag_wifi_change", "wifi conn 6: " + wifiName);
        connAnimView.setVisibility(View.INVISIBLE);
    }

    private void showWifiAd() {
        adFinished = false;
        BatteryPowerCountUtils countUtils=BatteryPowerCountUtils.getInstance();
        // The countdown runs alongside the ad. If it ends first, the showConnectDialog call in
        // onEnd finishes the page instead of opening the dialog.
        countUtils.startCountDown(() -> {
            countDownDone = true;
            hideConnAnim();
            countUtils.toActionWifiPage(true);
        });
        // The ad is hosted by whatever activity BaseCommonUtil reports as on top, which may not be
        // this page.
        AdHelper.getWifiShowFlow(BaseCommonUtil.getTopActivity(), false,
                AdFullVideoAddTagUtils.getInstance().addView(new OnAggregationListener() {
                    @Override
                    public void onEnd(Integer chcheCode, Integer placementId) {
                       if(!adFinished){
                           adFinished=true;
                           hideConnAnim();
                           showConnectDialog();
                       }
                    }

                    @Override
                    public void onRenderingSuccess(Integer chcheCode, Parameters parameters, AdData adData) {
                        super.onRenderingSuccess(chcheCode, parameters, adData);
                        // Two seconds after the ad renders, the connect animation is hidden,
                        // unless the page is already finishing.
                        wifiLottieView.postDelayed(() -> {
                            if (WiFiLink02BVersionActivity.this.isFinishing()) {
                                return;
                            }
                            hideConnAnim();
                        }, 2000L);
                    }
                },"后台网络测速中...", R.drawable.icon_ad_wifi_full_video_conn));
    }

    private void showConnectDialog(){
        if(countDownDone){
            finish();
        }else{
            showWiFiDialog(8, wifiName, true);
        }
    }

    private void showOptimizationFinish(){
        try{
            // Can be called from the Timer thread, so the view work is posted to the UI thread.
            // This try only covers the posting, not the runnable's body, which runs later.
            runOnUiThread(()->{
                if(wifiLottieView!=null){
                    wifiLottieView.setVisibility(View.INVISIBLE);
                }
                // The finish view is 80% of the screen width, e.g. 1080 px gives 864 px, and is
                // centred in the animation container.
                int width= (int) (ScreenUtils.getScreenWidth(this)*0.8f);
                OptimizationFinishView optimizationFinishView=new OptimizationFinishView(this);
                optimizationFinishView.init(this, 1, () -> WiFiLink02BVersionActivity.this.dismissAndFinish());
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                wifiAnimParent.addView(optimizationFinishView,params);
            });
        }catch (Exception e){
            e.printStackTrace();
            dismissAndFinish();
        }
    }

    private void hideAllViews(){
        wifiLottieView.setVisibility(View.INVISIBLE);
        closeView.setVisibility(View.GONE);
        logoIcon.setVisibility(View.GONE);
        connText.setVisibility(View.GONE);
        speedText.setVisibility(View.GONE);
        wifiLottieView.setVisibility(View.INVISIBLE);
    }

    private void dismissAndFinish(boolean finish) {
        try {
            // Stops further ticks, so showOptimizationFinish and loadDisconnectAd won't run after
            // closing. Timer.cancel may be called more than once.
            if (countTimer != null) {
                countTimer.cancel();
            }
            if (wifiDialog != null) {
                wifiDialog.dismiss();
                wifiDialog = null;
            }
            // getHandler is null when the view is detached. Otherwise clearing its queue drops the
            // delayed runnables posted through wifiLottieView.
            Handler lottieHandler=wifiLottieView.getHandler();
            if(lottieHandler!=null){
                lottieHandler.removeCallbacksAndMessages(null);
            }
            handler.removeCallbacksAndMessages(null);
            CommonLog.d("tag_constants", "wifi b version link finish :" + finish);
            if (finish) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissWifiDialog(){
        try {
            if(wifiDialog!=null){
                wifiDialog.dismiss();
                wifiDialog=null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 功能：结束所有 正在前台的页面信息
     */
    public synchronized static void clearAll() {
        try {
            // Loops over a copy because each finish call removes its item from instances. Changing
            // the list during a for-each over it would throw ConcurrentModificationException.
            for (WiFiLink02BVersionActivity item : new ArrayList<>(instances)) {
                item.finish();
            }
            instances.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadDisconnectAd(Timer timer){
        adFinished = false;
        // With a timer (the non-B path), onEnd shows the finish view and cancels the timer. With
        // null (the delayed load in showConnectedState), it hides the views and opens the
        // disconnect popup.
        AdHelper.loadWifiDisconnectInsert(WiFiLink02BVersionActivity.this, false,
                AdFullVideoAddTagUtils.getInstance().addView(new OnAggregationListener() {
                    @Override
                    public void onEnd(Integer chcheCode, Integer placementId) {
                        if(!adFinished) {
                            if (timer != null) {
                                showOptimizationFinish();
                                timer.cancel();
                            }else {
                                CommonLog.d("tag_constants", "on home");
                                hideAllViews();
                                showDisconnectPopup();
                            }
                            adFinished=true;
                        }
                    }

                    @Override
                    public void onRenderingSuccess(Integer chcheCode, Parameters parameters, AdData adData) {
                        // Setting this static flag stops later timer ticks from showing the finish
                        // view over a rendered interstitial.
                        WifiChangeConfig.isPreloadDisconnectInsertScreen = true;
                        // Two seconds after rendering, the connected-state views are hidden,
                        // unless the page is finishing.
                        wifiLottieView.postDelayed(() -> {
                            if (WiFiLink02BVersionActivity.this.isFinishing()) {
                                return;
                            }
                            hideAllViews();
                        }, 2000L);
                    }
                },"后台提升网络速度中...", R.drawable.icon_ad_battery_unplug_tag));
    }
}
