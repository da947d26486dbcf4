/*
 * Shows WeChat file thumbnails with the same binding rule as PicCacheAdapter. It differs in taking
 * the "+N" count once, in the constructor, and in inflating its own cell layout.
 */
package com.daldania.fastcleaner.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;

import java.util.List;

/**
 * Thumbnails of the WeChat files on the home card. The last one carries "+N" with the count given.
 */
public class WxPhotoAdapter extends RecyclerView.Adapter<PicCacheAdapter.PhotoHolder> {

    public Context context;
    public List<FileChildInfo> list;
    public int size;

    public WxPhotoAdapter(Context context, List<FileChildInfo> list, int size) {
        this.context = context;
        this.list = list;
        this.size = size;
    }

    @NonNull
    @Override
    public PicCacheAdapter.PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses PicCacheAdapter's holder, so home_item_wx_photo must define iv_photo and tv_more.
        return new PicCacheAdapter.PhotoHolder(LayoutInflater.from(context).inflate(R.layout.home_item_wx_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicCacheAdapter.PhotoHolder holder, int position) {
        // Each path is passed to Glide as a string; an empty list binds nothing, since
        // getItemCount is 0.
        Glide.with(context).load(list.get(position).path).into(holder.ivPhoto);
        // The badge appears only on the last cell and only when size is above 0; a list of 3 with
        // size 0 shows no badge.
        boolean last = position == list.size() - 1 && size > 0;
        holder.tvMore.setVisibility(last ? View.VISIBLE : View.GONE);
        holder.tvMore.setText("+" + size);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
