// Shared by the ad-SDK stand-ins of stubs/: the plain "AD" view an ad shows, the context an SDK was
// initialised with, and posting to the main looper, where the real SDKs call back.
package adstandin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIn {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static Context appContext;

    private AdStandIn() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /**
     * The given context, or the one the SDK was initialised with when it is null.
     */
    public static TextView newAdView(Context context) {
        Context viewContext = context != null ? context : appContext;
        TextView view = new TextView(viewContext);
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x2E, 0x8B, 0x57));
        view.setMinHeight((int) (60 * viewContext.getResources().getDisplayMetrics().density));
        return view;
    }

    /**
     * Runs the action once the view is first attached to a window (on the main looper).
     */
    public static void onShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            post(action);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
