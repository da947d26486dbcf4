package com.daldania.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.Utils;
import com.daldania.ad.common.BasePreLoadHelper;
import com.elneren.get.listener.OnAggregationListener;
import com.elneren.get.model.AdData;
import com.elneren.get.model.Aggregation;
import com.elneren.get.model.Parameters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The core's rules on feed positions of its own: pid 1 (Pangolin) answers with an ad, as do pids
 * 2, 7 and 8 (GDT, Meishu, GroMore) through their own adapters; pid 3 (Kuaishou) has no feed and
 * answers with a failure, pid 5 has no adapter and never answers. Each
 * test uses its own positions and sort numbers, since the core keeps its state in static maps.
 */
@RunWith(RobolectricTestRunner.class)
public class AdProcessorTest {

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private Activity activity;
    private FrameLayout container;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
        events.clear();
    }

    private static AdData ad(int pid, String sid, int sort) {
        AdData adData = new AdData(pid, sid, AdData.RENDER_TYPE_MUBAN);
        adData.sort = sort;
        adData.bid = 1f;
        return adData;
    }

    /** A feed position that shows the first ad that fills (fast render). */
    private static List<Aggregation> feed(float requestTimeout, float totalTimeout, AdData... data) {
        Aggregation aggregation = new Aggregation();
        aggregation.type = 2;
        aggregation.fast_render = 1;
        aggregation.request_timeout = requestTimeout;
        aggregation.total_request_timeout = totalTimeout;
        aggregation.data = new ArrayList<>(List.of(data));
        List<Aggregation> list = new ArrayList<>();
        list.add(aggregation);
        return list;
    }

    private void load(int position, int loadWay, List<Aggregation> aggregations) {
        Parameters parameters = new Parameters(activity, position, container);
        parameters.setLoadWay(loadWay);
        parameters.setOnAggregationListener(new OnAggregationListener() {
            @Override
            public void onRendering(Integer type, Parameters p, AdData adData) {
                events.add("rendering " + adData.sid);
            }

            @Override
            public void onEnd(Integer type, Integer renderType) {
                events.add("end " + type + " " + renderType);
            }
        });
        AdProcessor.getInstance().loadAd(parameters, aggregations);
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper until the event arrives, for at most a minute of the timers' real time. */
    private void awaitEvent(String event) throws InterruptedException {
        long until = System.nanoTime() + 60_000_000_000L;
        while (!events.contains(event) && System.nanoTime() < until) {
            Thread.sleep(50);
            idle();
        }
    }

    @Test
    public void higherSortGroupIsTriedFirst() {
        load(901, Parameters.LOAD_WAY_LOAD_FAST, feed(3, 5, ad(1, "low_901", 61), ad(1, "high_901", 62)));
        idle();
        assertEquals("[rendering high_901, end 2 1]", events.toString());
        assertFalse("the lower group was never asked", BasePreLoadHelper.mapCacheTime.containsKey("low_901"));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void eachPlatformsAdapterShowsAFeedThroughItsSdk() {
        int[] pids = {2, 7, 8};
        for (int i = 0; i < pids.length; i++) {
            events.clear();
            container.removeAllViews();
            String sid = "pid" + pids[i] + "_91" + i;
            load(910 + i, Parameters.LOAD_WAY_LOAD_FAST, feed(3, 5, ad(pids[i], sid, 70 + i)));
            idle();
            assertEquals("[rendering " + sid + ", end 2 1]", events.toString());
            assertEquals(1, container.getChildCount());
        }
    }

    @Test
    public void failedPlatformFallsThroughToTheNextGroup() {
        load(902, Parameters.LOAD_WAY_LOAD_FAST, feed(3, 5, ad(3, "ks_902", 64), ad(1, "csj_902", 63)));
        // No timer has run: the failure itself moves the load on.
        idle();
        assertEquals("[rendering csj_902, end 2 1]", events.toString());
    }

    @Test
    public void groupAndTotalTimeoutsEndTheLoad() throws Exception {
        // A group that never answers gives way to the next one once its own 1 s timeout runs out.
        long start = System.nanoTime();
        load(903, Parameters.LOAD_WAY_LOAD_FAST, feed(1, 3, ad(5, "none_903", 66), ad(1, "csj_903", 65)));
        awaitEvent("rendering csj_903");
        assertTrue(events.toString(), events.contains("rendering csj_903"));
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);

        // With no group timeout, the total timeout of 1 s ends the load with no ad.
        events.clear();
        start = System.nanoTime();
        load(904, Parameters.LOAD_WAY_LOAD_FAST, feed(0, 1, ad(5, "none_904", 68), ad(5, "none2_904", 67)));
        awaitEvent("end 2 null");
        assertEquals("[end 2 null]", events.toString());
        assertTrue(System.nanoTime() - start >= 1_000_000_000L);
    }

    @Test
    public void aGroupsTimeoutLeavesAnotherPositionsGroupOfTheSameSortNumberAlone() throws Exception {
        load(906, Parameters.LOAD_WAY_LOAD_FAST, feed(1, 0, ad(5, "none_906", 76)));
        load(907, Parameters.LOAD_WAY_LOAD_FAST, feed(0, 5, ad(1, "csj_907", 76)));
        // 906's group times out before 907's answer is handled on the main looper, which shows
        // it then, not at the end of its total timeout.
        Thread.sleep(1500);
        idle();
        assertTrue(events.toString(), events.contains("rendering csj_907"));
    }

    @Test
    public void aCachedAdKeepsBidsNotAboveItsOwnOutOfAHigherGroup() {
        AdData cached = ad(1, "cache_908", 77);
        cached.bid = 5f;
        load(908, Parameters.LOAD_WAY_PRELOAD, feed(3, 5, cached));
        idle();
        AdData high = ad(1, "high_908", 78);
        high.bid = 10f;
        AdData low = ad(1, "low_908", 78);
        low.bid = 5f;
        events.clear();
        load(908, Parameters.LOAD_WAY_LOAD_FAST, feed(3, 5, high, low));
        idle();
        assertEquals("[rendering high_908, end 2 1]", events.toString());
        assertFalse("a bid equal to the cached one was asked", BasePreLoadHelper.mapCacheTime.containsKey("low_908"));
    }

    @Test
    public void cacheServesALiveAdAndDropsAnExpiredOne() {
        List<Aggregation> config = feed(3, 5, ad(1, "csj_905", 69));
        load(905, Parameters.LOAD_WAY_PRELOAD, config);
        idle();
        assertEquals("[end 2 null]", events.toString());
        assertTrue(BasePreLoadHelper.isCachePosition(905));

        // A live cached ad is shown within the call itself: a new request would answer only
        // later, on the main looper. Once shown it leaves the cache.
        events.clear();
        load(905, Parameters.LOAD_WAY_LOAD_RENDER, config);
        assertEquals("[rendering csj_905, end 2 1]", events.toString());
        assertFalse(BasePreLoadHelper.isCachePosition(905));
        idle();

        // A Pangolin ad lives 58 s in the cache; one cached 59 s ago is dropped and nothing renders.
        load(905, Parameters.LOAD_WAY_PRELOAD, config);
        idle();
        assertTrue(BasePreLoadHelper.isCachePosition(905));
        BasePreLoadHelper.mapCacheTime.computeIfPresent("csj_905", (sid, time) -> time - 59_000L);
        assertFalse(BasePreLoadHelper.isCachePosition(905));
        assertFalse(BasePreLoadHelper.newCache.containsKey(905));
        events.clear();
        load(905, Parameters.LOAD_WAY_LOAD_RENDER, config);
        idle();
        assertEquals("[end 2 null]", events.toString());
    }
}
