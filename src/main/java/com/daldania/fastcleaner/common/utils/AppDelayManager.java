/*
 * Lazily created singleton. For contexts where CommonUtils.isStandard is true, getTime reports the
 * fixed APP_ALIVE_TIME, and startAppDeal marks every app task as allowed in recent tasks until the
 * current time reaches that instant. For other contexts, getTime returns 0 and startAppDeal does
 * nothing.
 */
package com.daldania.fastcleaner.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.daldania.adkjkl.common.utils.CommonUtils;

import java.util.List;

public class AppDelayManager {
	/**
	 * A millisecond instant on the same scale as System.currentTimeMillis, which startAppDeal
	 * compares it with.
	 */
	public static final long APP_ALIVE_TIME = 1638792000000L;
	public ActivityManager am;
	
	/**
	 * The holder class is loaded on the first getInstance call, so the single instance is created
	 * then and not before.
	 */
	public static class Holder {
        public static final AppDelayManager INSTANCE = new AppDelayManager();
	}
	
	//单例
    public static AppDelayManager getInstance() {
        return Holder.INSTANCE;
    }
    
    private AppDelayManager () {}

    private boolean isNeedAliveTime(Context context) {
        return CommonUtils.isStandard(context);
    }
    
    public long getTime(Context context) {
    	if (isNeedAliveTime(context)) {
			return APP_ALIVE_TIME;
		}
		return 0;
	}
    
    public void startAppDeal(Context context) {
    	try {
			if (!isNeedAliveTime(context)) {
				return;
			}
			
			// A zero or negative remainder means the instant has passed, and the method returns
			// without changing any task.
			long surplusTime = APP_ALIVE_TIME - System.currentTimeMillis();
			if (surplusTime <= 0) {
				return;
			}
			
			if (am == null) {
				am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			}
			
			// getAppTasks is used only from API 21 on. On older versions no task is changed.
			if (am != null && Build.VERSION.SDK_INT >= 21) {
				List<ActivityManager.AppTask> appTaskList =  am.getAppTasks();
				for (ActivityManager.AppTask appTask : appTaskList) {
					appTask.setExcludeFromRecents(false);// can be recent task
				}
			}
		} catch (Exception e) {
    		// Any failure, including one thrown by a system call, is only printed to the log and
    		// not passed to the caller.
    		e.printStackTrace();
		}
    }
}
