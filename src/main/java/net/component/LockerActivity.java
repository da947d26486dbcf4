package net.component;

/**
 * Marks a lock screen page.
 */
public interface LockerActivity {
}
