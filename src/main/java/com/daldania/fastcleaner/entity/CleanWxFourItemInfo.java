package com.daldania.fastcleaner.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of up to four WeChat files, as a grid shows them.
 */
public class CleanWxFourItemInfo implements MultiItemEntity {

    public static final int ITEM_TYPE = 1;

    public List<CleanWxItemInfo> fourItem = new ArrayList<>();

    public List<CleanWxItemInfo> getFourItem() {
        return fourItem;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }
}
