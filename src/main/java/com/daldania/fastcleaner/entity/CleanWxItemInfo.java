/*
 * Pairs one file with its size.
 */
package com.daldania.fastcleaner.entity;

import java.io.File;

/**
 * One WeChat file found by the scan.
 */
public class CleanWxItemInfo {

    public File file;
    public long fileSize;

    public CleanWxItemInfo(File file) {
        this.file = file;
        // Read once here, so later changes to the file are not seen. A missing file gives 0.
        this.fileSize = file.length();
    }

    public File getFile() {
        return file;
    }

    public long getFileSize() {
        return fileSize;
    }
}
