package com.daldania.fastcleaner.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import appserver.AppServer;

import com.blankj.utilcode.util.Utils;
import com.daldania.ad.common.BasePreLoadHelper;
import com.daldania.ad.common.CommonLbAdConfig;
import com.daldania.fastcleaner.AppStartTest;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Parameters;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Each ad kind the screens ask for, through AdHelper with the positions read from ad_def_sid.json
 * at the app's start, the ad core and the Pangolin adapter, to the stand-in SDK and back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    private final List<String> events = new ArrayList<>();
    private Activity activity;

    private final OnAggregationListener listener = new OnAggregationListener() {
        @Override
        public void onRendering(Integer type, Parameters parameters, AdData adData) {
            events.add("rendering " + type + " " + adData.sid);
        }

        @Override
        public void onRenderingSuccess(Integer type, Parameters parameters, AdData adData) {
            events.add("renderingSuccess " + type);
        }

        @Override
        public void onAdClose(Integer type, Integer renderType) {
            events.add("close " + type);
        }

        @Override
        public void onEnd(Integer type, Integer renderType) {
            events.add("end " + type + " " + renderType);
        }
    };

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        AppServer.start();
        activity = AppStartTest.startLauncher();
        events.clear();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void feedCardLandsInTheContainer() {
        // As the call-ended page asks for its card under the call count.
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdHelper.loadHomeKeyEnd(activity, container, false, listener, null);
        idle();
        assertEquals(1, container.getChildCount());
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(events.toString(), events.contains("rendering 2 csj_51"));
        assertTrue(events.toString(), events.contains("renderingSuccess 2"));
        assertTrue(events.toString(), events.contains("end 2 1"));
    }

    @Test
    public void gdtNativeFeedLandsInTheContainer() {
        // As the ad server may answer for the home's feed card: GDT's self-rendered ad, bidding
        // above any ad an earlier home left cached.
        AdData gdt = new AdData(2, "gdt_48", AdData.RENDER_TYPE_NATIVE);
        gdt.bid = 2f;
        CommonLbAdConfig.mapDefSid.get(48).data = List.of(gdt);
        FrameLayout container = new FrameLayout(activity);
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AdHelper.getHomeFlow(activity, container, null);
        idle();
        assertTrue(container.getChildAt(0) instanceof NativeAdContainer);
    }

    @Test
    public void interstitialShowsAndCloses() {
        // As the home page asks for its insert screen.
        AdHelper.loadHomepageInsertScreen(activity, false, listener);
        idle();
        assertEquals("[rendering 4 csj_46, renderingSuccess 4, close 4, end 4 1]", events.toString());
    }

    @Test
    public void fullScreenVideoShowsAndCloses() {
        // As the call-ended page asks for its video.
        AdHelper.loadCallEnd(activity, false, listener);
        idle();
        assertEquals("[rendering 7 csj_42, renderingSuccess 7, close 7, end 7 0]", events.toString());
    }

    @Test
    public void preloadCachesTheAdThatTheNextLoadShows() {
        // As OnDoNextListener preloads the follow-up ad, then shows it once the page ends.
        AdHelper.loadPlayNext(activity, Parameters.LOAD_WAY_PRELOAD, listener);
        idle();
        assertEquals("[end 7 null]", events.toString());
        assertTrue(BasePreLoadHelper.isCachePosition(43));

        events.clear();
        AdHelper.loadPlayNext(activity, Parameters.LOAD_WAY_LOAD_RENDER, listener);
        idle();
        assertEquals("[rendering 7 csj_43, renderingSuccess 7, close 7, end 7 0]", events.toString());
        assertFalse(BasePreLoadHelper.isCachePosition(43));
    }
}
