/*
 * Acts as the common sink for tracking. The one-argument print sends non-empty names to
 * XlhdTracking.onEvent. The three-argument print sends a name and a parameter map to
 * XlhdTracking.onEventObject, printing any exception rather than passing it on. onEventLaucher
 * turns a numeric notification id into a name before it prints.
 */
package com.daldania.adkjkl.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.daldania.adkjkl.utils.XlhdTracking;

import java.util.Map;

public class CommonEvent {

    public static void onEventLaucher(int eventId){
     String eventType = "";
     // Any id outside the seven listed leaves eventType empty, so nothing is recorded. For
     // example, 1011 becomes "PermanentNotiJunkFilesClick" and 1016 becomes "".
     switch (eventId){
         case 1011:
             eventType = "PermanentNotiJunkFilesClick";
             break;
         case 1012://通知栏：--天气播报
             eventType = "PermanentNotiWeatherClick";
             break;
         case 1013://通知栏：--温度过高
             eventType = "PermanentNotiCPUCoolerClick";
             break;
         case 1014:
             eventType = "PermanentNotiPhoneBoosterClick";
             break;
         case 1015://通知栏：--内存告急
             eventType = "PermanentNotiSpaceClick";
             break;
         case 1001://通知栏：--N天未查毒
             eventType = "PermanentNotiNdaysNoScanClick";
             break;
         case 1000://通知栏：--检测到病毒
             eventType = "PermanentNotiAntiVirusClick";
             break;
             default:
                 break;
        }
     print(eventType);
    }
    public static void print(String event){

        // TextUtils.isEmpty is true for both null and "", so callers can pass an empty name to
        // mean that no event should be sent.
        if(TextUtils.isEmpty(event)){
            return;
        }
        else {
            XlhdTracking.onEvent(event);
        }
    }

    public static void print(Context context, String eventName, Map<String,Object> param){
        // A failure in the tracking library is printed here and never reaches the caller.
        try {
        XlhdTracking.onEventObject(context,eventName,param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
