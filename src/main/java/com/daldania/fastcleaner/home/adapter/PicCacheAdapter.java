/*
 * Loads each FileChildInfo's path into an image with Glide and shows a "+N" badge on the last cell
 * only. The count N comes from setSize, separately from the list, so it must be set before the
 * items are bound for the badge to show. The holder type is shared with WxPhotoAdapter.
 */
package com.daldania.fastcleaner.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daldania.fastcleaner.R;
import com.daldania.fastcleaner.advanced.model.FileChildInfo;

import java.util.List;

/**
 * Thumbnails of the useless pictures on the home card. The last one carries "+N" when more
 * pictures were found than are shown.
 */
public class PicCacheAdapter extends RecyclerView.Adapter<PicCacheAdapter.PhotoHolder> {

    public Context context;
    public List<FileChildInfo> list;
    public int size;

    public PicCacheAdapter(Context context, List<FileChildInfo> list) {
        this.context = context;
        this.list = list;
    }

    /** Count of the pictures not shown. */
    public void setSize(int size) {
        this.size = size;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.home_item_img_out, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoHolder holder, int position) {
        Glide.with(context).load(list.get(position).path).into(holder.ivPhoto);
        // Only the last position shows the badge, and only when size is above 0. With four
        // pictures and size 12, position 3 shows "+12" and positions 0 to 2 hide it.
        boolean last = position == list.size() - 1 && size > 0;
        holder.tvMore.setVisibility(last ? View.VISIBLE : View.GONE);
        // The text is set on every bind, so a recycled holder always carries the current count.
        holder.tvMore.setText("+" + size);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the image and badge views; any layout it wraps must contain iv_photo and tv_more.
     */
    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public ImageView ivPhoto;
        public TextView tvMore;

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvMore = itemView.findViewById(R.id.tv_more);
        }
    }
}
