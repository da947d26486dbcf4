/*
 * Groups files into rows of four for a grid. addFile appends to the last row or starts a new one,
 * keeping the byte total and file count in step. clear resets all three.
 */
package com.daldania.fastcleaner.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One kind of WeChat junk (cache, chat pictures, videos, ...): its files in rows of four, their
 * count and total size.
 */
public class CleanWxEasyInfo {

    public String title;
    public List<MultiItemEntity> list = new ArrayList<>();
    public long totalSize;
    public int totalNum;

    public CleanWxEasyInfo(String title) {
        this.title = title;
    }

    public void clear() {
        // A new list rather than list.clear(), so a list handed out earlier by getList keeps its
        // old rows.
        list = new ArrayList<>();
        totalSize = 0;
        totalNum = 0;
    }

    public void addFile(File file) {
        CleanWxItemInfo item = new CleanWxItemInfo(file);
        // Example: after five files the rows hold 4 and 1, so the sixth file goes into the second
        // row and the ninth starts a third row.
        CleanWxFourItemInfo row = list.isEmpty() ? null : (CleanWxFourItemInfo) list.get(list.size() - 1);
        if (row == null || row.getFourItem().size() >= 4) {
            row = new CleanWxFourItemInfo();
            list.add(row);
        }
        row.getFourItem().add(item);
        totalSize += item.getFileSize();
        totalNum++;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<MultiItemEntity> getList() {
        return list;
    }
}
