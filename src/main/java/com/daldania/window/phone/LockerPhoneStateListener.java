/*
 * Follows telephony call-state changes to tell the lock-screen window whether a call is in
 * progress, and reports how each call ended and how long it lasted. callState keeps the last
 * accepted state, and lastCallTime records when the latest ringing or off-hook transition
 * happened. Only four transitions are acted on: idle to ringing, ringing to off-hook, idle to
 * off-hook, and any non-idle state to idle. Other events, such as a repeated state, leave both
 * fields unchanged. Nothing happens outside the main process or before LockScreenSDK is
 * initialised.
 */
package com.daldania.window.phone;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.daldania.basecommon.utils.CommonLog;
import com.daldania.lock.LockScreenSDK;
import com.daldania.lock.helper.LockEventHelper;
import com.daldania.lock.utils.SystemHelper;
import com.daldania.window.LockerWindowHelper;

/**
 * 来电状态监听
 */
public class LockerPhoneStateListener extends PhoneStateListener {

    /**
     * Starts idle, so the first handled event can only be a ring or an outgoing call.
     */
    public int callState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * Zero until the first call starts, and measured in wall-clock milliseconds.
     */
    public long lastCallTime;

    public LockerPhoneStateListener() {
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        //非主进程或sdk未初始化时不处理
        if(!SystemHelper.isMainProcess() || !LockScreenSDK.hasInit) return;
        int type =  0;
        //来电状态
        if(callState == TelephonyManager.CALL_STATE_IDLE && state == TelephonyManager.CALL_STATE_RINGING){
            CommonLog.d("LockerPhoneStateListener", "LockerPhoneStateListener -> 来电");
            LockerWindowHelper.getInstance().setInCallStatus(true);
            //记录时间戳
            lastCallTime = System.currentTimeMillis();
            callState = state;
        }
        //接听状态
        else if(callState == TelephonyManager.CALL_STATE_RINGING && state == TelephonyManager.CALL_STATE_OFFHOOK){
            CommonLog.d("LockerPhoneStateListener", "LockerPhoneStateListener -> 接听");
            // Overwrites the ring time, so a later duration counts from answering, not from
            // ringing.
            lastCallTime = System.currentTimeMillis();
            LockerWindowHelper.getInstance().setInCallStatus(true);
            callState = state;
        }
        //拨打状态,拨打比较特别，无振铃状态。
        else if(callState == TelephonyManager.CALL_STATE_IDLE && state == TelephonyManager.CALL_STATE_OFFHOOK){
            CommonLog.d("LockerPhoneStateListener", "LockerPhoneStateListener -> 拨打");
            lastCallTime = System.currentTimeMillis();
            LockerWindowHelper.getInstance().setInCallStatus(true);
            callState = state;
        }
        //挂断状态
        else if(callState != TelephonyManager.CALL_STATE_IDLE && state == TelephonyManager.CALL_STATE_IDLE){
            CommonLog.d("LockerPhoneStateListener", "LockerPhoneStateListener -> 挂断");
            LockerWindowHelper.getInstance().setInCallStatus(false);
            //0-响铃后挂断  1-通话后挂断  2-其他
            if(callState == TelephonyManager.CALL_STATE_RINGING){
                type = 0;
            }else if(callState ==  TelephonyManager.CALL_STATE_OFFHOOK){
                type = 1;
            }else {
                //其他(响铃及通话都不是)
                type = 2;
            }
            if(lastCallTime ==0){
                type = 2;
            }
            if(SystemHelper.isMainProcess()){
                // Duration is whole seconds since the last ringing or off-hook transition. For
                // example, answering at 10000 ms and hanging up at 75500 ms gives 65.
                LockEventHelper.onCallEnd(type,
                        (int) ((System.currentTimeMillis() - lastCallTime)/1000));
            }

            // Resetting to idle lets the next ring or dial be recognised.
            callState = state;
        }
    }

}
