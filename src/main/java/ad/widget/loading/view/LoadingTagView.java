package ad.widget.loading.view;

import android.content.Context;

import com.elneren.get.listener.OnAggregationListener;

/**
 * Ad listener of a page that shows the loading tag over a full-screen ad. The tag itself is added
 * by the wrapper it is passed to (AdFullVideoAddTagUtils.addView); this listener only keeps the
 * page it belongs to and leaves every callback to the base.
 */
public class LoadingTagView extends OnAggregationListener {
    public final Context context;

    public LoadingTagView(Context context) {
        this.context = context;
    }
}
