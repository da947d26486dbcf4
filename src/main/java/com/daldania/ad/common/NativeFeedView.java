/*
 * Builds the view for one native feed ad by inflating a data-bound layout, either
 * parameters.nativeRes or a default, binding the FeedInfo to it, and looking up the download
 * button, video container and poster image. If a parent view, a video view and a container all
 * exist, the constructor posts work on parameters.parentView that places the feed's video view in
 * the container, sized from the parent width and the ratio. Otherwise the cover URL becomes the
 * image URL. When a poster view and image URL exist, it also posts a PosterLoadTask, which loads
 * the image and has PosterLoadListener size it. The static accessors give those two helpers read
 * and write access to this object's fields.
 */
package com.daldania.ad.common;

import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daldania.ad.common.utils.BaseAdCommonUtils;
import com.daldania.ad.model.FeedInfo;
import com.elneren.get.model.Parameters;
import com.daldania.basecommon.utils.BaseCommonUtil;
import com.daldania.basecommon.utils.DensityUtils;
import com.daldania.basecommon.utils.DokitLog;
import com.daldania.basecommon.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NativeFeedView
{
    public FeedInfo feedInfo;
    /**
     * Created lazily by getClickViewList, which adds rootView only once; setClickViewList can
     * replace the whole list.
     */
    public List<View> clickViewList;
    public List<View> creativeViewList;
    public View rootView;
    /**
     * Holds the inflated layout, whose flowInfo variable is bound to feedInfo; refreshBtn rebinds
     * it when the layout has no btn_download view.
     */
    public ViewDataBinding binding;
    /**
     * Last text passed to refreshBtn; isStartDownload reads it.
     */
    public String btnText;
    public TextView downloadButton;
    public FrameLayout videoContainer;
    public ImageView posterImage;
    /**
     * Set only when ratio is under 0.7, either in the posted video layout below or by
     * PosterLoadListener.
     */
    public ImageView blurImageView;
    public Parameters parameters;
    public NativeFeedView(Parameters parameters,  FeedInfo info, float ratio,boolean needHideClose)
    {
        this.parameters=parameters;
        this.feedInfo=info;
        // A nativeRes of zero or less, including the case where parameters is null, selects the
        // default layout.
        int nativeRes=parameters!=null?parameters.nativeRes:0;
        if(nativeRes<=0)
        {
            nativeRes= R.layout.native_csj_adv_flow;
        }
        // Inflation uses the activity resolved from parameters when there is one, and the
        // application context otherwise.
        ContextWrapper activity = BaseAdCommonUtils.getActivity(parameters);
        if(activity==null)
        {
            activity = BaseCommonUtil.getApp();
        }
        this.feedInfo.from = parameters.position;
        // Inflated with no parent and attachToRoot false, so rootView is not added to any
        // container here.
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity), nativeRes, null, false);
        binding.setVariable(BR.flowInfo,feedInfo);
        rootView= binding.getRoot();
        downloadButton = rootView.findViewById(R.id.btn_download);
        videoContainer = rootView.findViewById(R.id.fra_container);
        posterImage = rootView.findViewById(R.id.img_poster);
        // Must run after rootView is set, because initClick finds the close views inside it.
        initClick(needHideClose);

        DokitLog.e("lb_ad", feedInfo.videoView+"-----1-------"+ratio);
        ScreenUtils.getScreenHeight(BaseCommonUtil.getApp());
        // At position 3 the video container is hidden and the cover URL is used as the image, so
        // the poster path below can show it.
        if(videoContainer!=null&&parameters.position==3)
        {
            videoContainer.setVisibility(View.GONE);
            feedInfo.imgUrl=feedInfo.covertUrl;
            DokitLog.e("lb_ad", "-----2------"+ratio);
        }

        // The video path needs a parent to measure, a video view from the feed and a container in
        // the layout; in any other case the cover URL becomes imgUrl.
        if(parameters.parentView != null  && feedInfo.videoView != null&&videoContainer!=null)
        {
            DokitLog.e("lb_ad", "-----2------"+ratio);
            // A GONE parent is never laid out, so it is made visible before its width is read.
            if(parameters.parentView.getVisibility()==View.GONE)
            {
                parameters.parentView.setVisibility(View.VISIBLE);
            }
            // Posted so it runs after the parent's layout pass, when getWidth can return a real
            // width.
            parameters.parentView.post(new Runnable() {
                @Override
                public void run() {
                    int w=parameters.parentView.getWidth();
                    // If the parent still reports no width, 320dp is used instead.
                    if (w <= 0) {
                        w = DensityUtils.dp2px(320);
                    }
                    int h = 0;
                    // For example, with a parent width of 1080 and a ratio of 0.5, h = 607 and w =
                    // 303, so the video is 303x607 and centred, with a 1080x607 blurred cover
                    // behind it.
                    if (ratio < 0.7f) {
                        // narrow video: centered, with a blurred cover filling the full width behind it
                        h=(int)(w*0.5625f);
                        w=(int)(h*ratio);
                        try {
                            DokitLog.e("lb_ad", "-----1--3--w---" + w + "--h--" + h);
                            videoContainer.addView(feedInfo.videoView, w, h);
                            blurImageView = new ImageView(BaseCommonUtil.getApp());
                            blurImageView.setId(R.id.iv_bru);

                            // w now holds the video width, so the full parent width is read again
                            // for the blur layer.
                            w=parameters.parentView.getWidth();
                            if (w <= 0) {
                                w = DensityUtils.dp2px(320);
                            }
                            blurImageView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
                            // Index 0 puts the blur layer beneath the video in the FrameLayout's
                            // drawing order.
                            videoContainer.addView(blurImageView, 0);
                            Glide.with(BaseCommonUtil.getApp()).asBitmap()
                                    .override(w, h)
                                    .load(feedInfo.covertUrl)
                                    .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(BaseCommonUtil.getApp())))
                                    .into(blurImageView);
                            // The cast holds because addView(view, w, h) on the FrameLayout gave
                            // the video view FrameLayout params.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) feedInfo.videoView.getLayoutParams();
                            params.gravity = Gravity.CENTER_HORIZONTAL;
                            feedInfo.videoView.setLayoutParams(params);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Wide video fills the parent width at 16:9; a width of 1080 gives a
                        // height of 607.
                        h = (int) (w * 0.5625f);
                        try {
                            DokitLog.e("lb_ad", "-----2----w---" + w + "--h--" + h);
                            videoContainer.addView(feedInfo.videoView, w, h);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }
        else
        {
            feedInfo.imgUrl=feedInfo.covertUrl;
        }

        DokitLog.e("lb_ad", posterImage+"--image---1-------"+feedInfo.imgUrl);
        // Needs the poster view, a non-empty URL (the feed's own, or the cover URL set above) and
        // a parent to post on.
        if(posterImage!=null&& !TextUtils.isEmpty(feedInfo.imgUrl)&&parameters.parentView != null)
        {
            DokitLog.e("lb_ad", "-----2-------" );
            // A visible poster takes the place of the video container.
            if(posterImage.getVisibility()==View.VISIBLE&&videoContainer!=null)
            {
                videoContainer.setVisibility(View.GONE);
                DokitLog.e("lb_ad", "-----2-----1--");
            }
            // Posted so that PosterLoadListener can read the parent width after layout.
            parameters.parentView.post(new PosterLoadTask(this,parameters,ratio));
        }

    }

    /**
     * These static accessors let PosterLoadTask and PosterLoadListener read and write this
     * object's fields.
     */
    public static FeedInfo getFeedInfo(NativeFeedView view) {
        return view.feedInfo;
    }

    public static ImageView getBlurImageView(NativeFeedView view) {
        return view.blurImageView;
    }

    public static FrameLayout getVideoContainer(NativeFeedView view) {
        return view.videoContainer;
    }

    public static ImageView getPosterImage(NativeFeedView view) {
        return view.posterImage;
    }

    public static Parameters getParameters(NativeFeedView view) {
        return view.parameters;
    }

    /**
     * Keeps any entries supplied by the caller and adds rootView only if it is not already in the
     * list.
     */
    public List<View> getClickViewList()
    {
        if(clickViewList==null)
        {
            clickViewList=new ArrayList<>();
        }
        if(!clickViewList.contains(rootView))
        {
            clickViewList.add(rootView);
        }
        return clickViewList;
    }
    public List<View> getCreativeViewList()
    {
        if(creativeViewList==null)
        {
            creativeViewList=new ArrayList<>();
        }
        creativeViewList.add(rootView);
        return creativeViewList;
    }

    /**
     * Returns a new list on each call, holding only the video container, or empty if the layout
     * has none.
     */
    public List<View> getKsViewList() {
        List<View> list = new ArrayList<>();
        if (videoContainer != null) {
            list.add(videoContainer);
        }
        return list;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }
    public void setCrearteViewList(List<View> clickViewList) {
        this.creativeViewList = clickViewList;
    }

    /**
     * Always stores the text. With a button it sets the text directly; without one it rebinds
     * feedInfo so the layout picks up btnText. Exceptions are printed and swallowed.
     */
    public void refreshBtn(String btnText) {
        try{
            this.btnText = btnText;
            if (binding != null&&feedInfo!=null) {
               feedInfo.btnText = btnText;
               if(downloadButton!=null){
                   downloadButton.setText(btnText);
               }else{
                   binding.setVariable(BR.flowInfo, feedInfo);
               }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public boolean isStartDownload() {
        // Because && binds tighter than ||, this is true when btnText is non-empty and contains
        // either of the two literal phrases.
        return !TextUtils.isEmpty(btnText) && btnText.contains("正在下载")||!TextUtils.isEmpty(btnText) && btnText.contains("下载中");
    }

    public FrameLayout getVideoViewParent() {
        return videoContainer;
    }
    /**
     * Reads the root from binding again when binding is present.
     */
    public View getViewGroup() {
        if(binding!=null){
            rootView= binding.getRoot();
        }
        return rootView;
    }
    /**
     * When hidden is true, no listener is attached. Either close view may be missing from the
     * layout.
     */
    public void initClick(boolean hidden){
       if(rootView!=null){
           View ivClose = rootView.findViewById(R.id.iv_close);
           View tvCancel = rootView.findViewById(R.id.tv_cancel);
           if(!hidden){
               if(ivClose!=null){
                   ivClose.setOnClickListener(closeClickListener);
               }
               if(tvCancel!=null){
                   tvCancel.setOnClickListener(closeClickListener);
               }
           }
       }
    }

    /**
     * Returns its argument, so the new view can be used in the same expression.
     */
    public static ImageView setBlurImageView(NativeFeedView view, ImageView blurImageView) {
        view.blurImageView = blurImageView;
        return blurImageView;
    }

    /**
     * Clears every child of the parent view, then forwards the click to
     * parameters.mOnClickListener when there is one.
     */
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(parameters.parentView!= null){
                parameters.parentView.removeAllViews();
            }
            if(parameters!=null&&parameters.mOnClickListener!=null){
                parameters.mOnClickListener.onClick(v);
            }
        }
    };

}
