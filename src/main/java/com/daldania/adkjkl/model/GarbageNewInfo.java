package com.daldania.adkjkl.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One group of junk the garbage scan found (cache, logs, install packages): its files and their
 * total size. Groups start checked, so cleaning takes them unless the user unchecks them.
 */
public class GarbageNewInfo implements MultiItemEntity {

    public String title;
    public List<File> files = new ArrayList<>();
    public long size;
    public boolean isCheck = true;

    public GarbageNewInfo(String title) {
        this.title = title;
    }

    public void addFile(File file) {
        files.add(file);
        size += file.length();
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
