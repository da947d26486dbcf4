package com.daldania.fastcleaner.home.fragment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.daldania.adkjkl.App;
import com.daldania.adkjkl.common.utils.NoFastClickUtils;
import com.daldania.fastcleaner.MainActivity;
import com.daldania.fastcleaner.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import appserver.AppServer;

/**
 * The home tests' common part: the app's start from its launcher, and the pages it opens.
 */
public abstract class HomeTestBase {

    protected final List<ActivityController<?>> controllers = new ArrayList<>();
    protected App app;
    protected MainActivity main;
    protected HomeFragment home;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        Utils.init(app);
        AppServer.start();
        // Left over in this JVM by an earlier test; a new process starts without them.
        EventBus.getDefault().removeAllStickyEvents();
        NoFastClickUtils.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.destroy();
        }
    }

    /** Starts the manifest's launcher, as a home screen would, and finds the home tab in it. */
    protected void startHome() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        main = (MainActivity) start(Class.forName(launch.getComponent().getClassName()), launch);
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.rel_container);
        // Pages the home opens by itself on start (the notification-access page) are not a tap's.
        started(Activity.class);
    }

    /** Starts the activity of the given class that the app asked for (other pages may open too). */
    protected <T extends Activity> T open(Class<T> cls) {
        Intent intent = started(cls);
        assertNotNull(cls.getName() + " not started", intent);
        return cls.cast(start(cls, intent));
    }

    /** The last page of the given class asked for since the last look; null: one outside the app. */
    protected Intent started(Class<?> cls) {
        ShadowLooper.idleMainLooper();
        Intent found = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            if (cls == null ? name == null : cls.getName().equals(name)) {
                found = next;
            }
        }
        return found;
    }

    protected Activity start(Class<?> cls, Intent intent) {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(cls.asSubclass(Activity.class), intent);
        controllers.add(0, controller);
        return controller.setup().get();
    }

    protected static File file(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }
}
