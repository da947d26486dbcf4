package net.common;

/**
 * Marks a page shown outside the app.
 */
public interface OutAppActivity {
}
