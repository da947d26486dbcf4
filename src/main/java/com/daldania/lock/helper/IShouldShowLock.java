package com.daldania.lock.helper;

/**
 * Passed with {@link LockEvent#shouldShowLock(IShouldShowLock)}.
 */
public interface IShouldShowLock {
}
