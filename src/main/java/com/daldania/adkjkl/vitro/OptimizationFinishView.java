package com.daldania.adkjkl.vitro;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.daldania.adkjkl.R;

/**
 * Only the close button does anything here; init keeps just the listener and applyStyle makes no
 * change.
 */
public class OptimizationFinishView extends RelativeLayout {
    public static final int TYPE_BATTERY = 0;
    public static final int TYPE_WIFI = 1;
    /**
     * Starts as TYPE_BATTERY and nothing in this class changes it.
     */
    public int style = TYPE_BATTERY;

    public IOptimizationListener listener;

    public OptimizationFinishView(Context context) {
        super(context);
    }

    public int getStyle() {
        return style;
    }

    /**
     * Only the listener is stored. The type argument is not read and the inflater is not used.
     */
    public void init(Activity activity, int type, IOptimizationListener listener) {
        this.listener = listener;
        LayoutInflater.from(activity);
    }

    private void applyStyle(final int style) {

    }

    /**
     * Acts only on R.id.iv_close. Other ids, or a null listener, make a click do nothing.
     */
    public View.OnClickListener closeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    if (listener != null) {
                        listener.onClose();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Gets a call for each click on R.id.iv_close while it is set as the view's listener.
     */
    public interface IOptimizationListener{
        void onClose();
    }
}
