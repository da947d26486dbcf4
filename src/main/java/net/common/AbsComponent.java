/*
 * Page logic built from an IComponent host, whose activity it stores once in the constructor. The
 * accessors pass window, intent, services, content view and navigation calls through to that
 * activity. The lifecycle hooks are empty so subclasses can override them, and the host calls them
 * the way AbsActivity does. getLifecycle returns the host's lifecycle, so observers attached to
 * the component follow the host.
 */
package net.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import net.analytics.EventLogger;
import net.app.BaseApp;
import net.component.IComponent;

/**
 * The logic of a page, kept apart from its activity. The host forwards its lifecycle callbacks.
 */
public class AbsComponent implements LifecycleOwner {
    private final IComponent component;
    private final AppCompatActivity activity;
    /**
     * Each component has its own pool. Tasks posted through it run on the main thread unless they
     * are cancelled by token before they run.
     */
    private final TaskPool taskPool = new TaskPool();

    public AbsComponent(IComponent component) {
        this.component = component;
        // Read once, so the host's getActivity must return the activity already at construction.
        // AbsActivity returns itself.
        this.activity = component.getActivity();
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public Window getWindow() {
        return activity.getWindow();
    }

    public Intent getIntent() {
        return activity.getIntent();
    }

    public boolean isFinishing() {
        return activity.isFinishing();
    }

    public TaskPool getTaskPool() {
        return taskPool;
    }

    public EventLogger getEventLogger() {
        // The shared app-wide logger from BaseApp, not one per component.
        return BaseApp.get().getEventLogger();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return component.getLifecycle();
    }

    public Object getSystemService(String name) {
        return activity.getSystemService(name);
    }

    public void setContentView(int layoutResID) {
        activity.setContentView(layoutResID);
    }

    public void finishSelf() {
        activity.finish();
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onUserLeaveHint() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * @return true when the component has handled Back and the activity must not.
     */
    public boolean onBackPressed() {
        // The default false lets AbsActivity fall through to the platform Back handling.
        return false;
    }
}
