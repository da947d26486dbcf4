package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.databinding.ActivityMainBindingImpl;

import java.util.HashMap;

/**
 * The app's merged data-binding mapper, the class the data binding build generates and
 * DataBindingUtil loads by this name. It joins the module mappers of the build and maps the
 * present bindings of com.daldania.fastcleaner, whose own module mapper maps another version's
 * layouts and stays out of the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppLayouts());
    }

    /** Binds a root view inflated from one of the app's layouts. */
    interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    /** The app module's layouts: layout id -> its binding, checked against the root's tag. */
    static class AppLayouts extends DataBinderMapper {
        private final SparseArray<Binder> binders = new SparseArray<>();
        private final SparseArray<String> tags = new SparseArray<>();
        private final HashMap<String, Integer> layoutIds = new HashMap<>();

        AppLayouts() {
            add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        }

        private void add(int layoutId, String name, Binder binder) {
            String tag = "layout/" + name + "_0";
            binders.put(layoutId, binder);
            tags.put(layoutId, tag);
            layoutIds.put(tag, layoutId);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Binder binder = binders.get(layoutId);
            if (binder == null) {
                return null;
            }
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!tags.get(layoutId).equals(tag)) {
                throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
            }
            return binder.bind(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            Integer layoutId = tag == null ? null : layoutIds.get(tag);
            return layoutId == null ? 0 : layoutId;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
