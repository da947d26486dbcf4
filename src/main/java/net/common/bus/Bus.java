package net.common.bus;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. Events are delivered later on the main thread, so a post from an observer
 * never re-enters it.
 */
public class Bus {

    public interface Observer {
        void onBusEvent(BusEvent event);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public void post(int event) {
        post(BusEvent.of(event));
    }

    public void post(BusEvent event) {
        handler.post(() -> {
            for (Observer observer : observers) {
                observer.onBusEvent(event);
            }
        });
    }

    public void register(Observer observer) {
        observers.add(observer);
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }
}
