package com.daldania.fastcleaner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.daldania.adkjkl.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the manifest's launcher activity, as a home screen would, and sees activity_main. */
    public static Activity startLauncher() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    @Test
    public void launcherShowsTheMainScreen() throws Exception {
        Activity activity = startLauncher();
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        assertNotNull(activity.findViewById(R.id.rel_container));
        assertNotNull(((MainActivity) activity).binding.rgBottom);
    }
}
