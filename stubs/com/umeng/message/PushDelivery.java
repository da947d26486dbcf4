// Stands in for the push channel that delivers Umeng pushes to the device (it can't be reached
// here): deliver() hands a message to the handler the app registered with
// PushAgent.setMessageHandler, which handles it as a delivered push (push 6.0.1's own dispatch:
// a "notification" message is built through the handler's getNotification and posted, a "custom"
// one goes to dealWithCustomMessage).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class PushDelivery {
    public static void deliver(Context context, UMessage message) {
        PushAgent.getInstance(context).getMessageHandler().handleMessage(context, message);
    }
}
