/*
 * Holds direct references to the notification cleaner layout's views and one listener variable.
 * The views are handed in once through the constructor and kept in final fields. The listener is
 * set through setListener, which the concrete subclass implements.
 */
package com.daldania.fastcleaner.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the activity_notification layout (the notification cleaner): its views and one click
 * listener variable.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final ConstraintLayout centerParent;

  @NonNull
  public final TextView cleanTv;

  @NonNull
  public final CardView fraBanner;

  @NonNull
  public final RecyclerView notiRecyclerView;

  @NonNull
  public final TextView notificationAllText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final ConstraintLayout topParent;

  @NonNull
  public final ImageView topSetting;

  @Bindable
  public View.OnClickListener mListener;

  public ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomParent, ConstraintLayout centerParent, TextView cleanTv,
      CardView fraBanner, RecyclerView notiRecyclerView, TextView notificationAllText,
      NestedScrollView scrollView, ImageView topBack, ConstraintLayout topParent,
      ImageView topSetting) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
    // view fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.centerParent = centerParent;
    this.cleanTv = cleanTv;
    this.fraBanner = fraBanner;
    this.notiRecyclerView = notiRecyclerView;
    this.notificationAllText = notificationAllText;
    this.scrollView = scrollView;
    this.topBack = topBack;
    this.topParent = topParent;
    this.topSetting = topSetting;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);
}
