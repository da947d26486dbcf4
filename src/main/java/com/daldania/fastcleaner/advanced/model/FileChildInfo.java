package com.daldania.fastcleaner.advanced.model;

/**
 * One file shown in a picture list.
 */
public class FileChildInfo {
    /** Where the file was found (e.g. 114 for WeChat). */
    public int from;
    /** Path or uri the image loader reads. */
    public String path;
    public String name;
    public long size;
    public boolean isCheck;
    /** Last-modified time, ms. */
    public long time;
    public String album;
}
