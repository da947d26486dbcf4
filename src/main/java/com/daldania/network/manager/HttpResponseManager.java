package com.daldania.network.manager;

import android.content.Context;
import android.util.SparseArray;

import com.daldania.network.observer.HttpObserver;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Requests in flight, by the context that made them and their request id. A context is held
 * weakly, so a finished screen does not stay in memory through its requests.
 */
public class HttpResponseManager {

    private final Map<Context, SparseArray<HttpObserver>> requests = new WeakHashMap<>();

    private static class Holder {
        private static final HttpResponseManager INSTANCE = new HttpResponseManager();
    }

    public static HttpResponseManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void addRequest(Context context, int requestId, HttpObserver observer) {
        SparseArray<HttpObserver> observers = requests.get(context);
        if (observers == null) {
            observers = new SparseArray<>();
            requests.put(context, observers);
        }
        observers.put(requestId, observer);
    }

    public synchronized void remveRequest(Context context, int requestId) {
        SparseArray<HttpObserver> observers = requests.get(context);
        if (observers == null) return;
        observers.remove(requestId);
        if (observers.size() == 0) requests.remove(context);
    }
}
