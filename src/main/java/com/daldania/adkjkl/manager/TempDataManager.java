package com.daldania.adkjkl.manager;

/**
 * Switches of the clean-up run.
 */
public class TempDataManager {
    /**
     * When set, single junk files are deleted from disk, not only from the media index.
     */
    public static boolean TRUE_DELETE_FILE = true;
}
