/*
 * RecyclerView decoration for linear lists that reserves a gap after each item and paints a
 * divider into it, optionally also before the first item and after the last. getItemOffsets passes
 * the adapter position to setLinearOffset to size each gap, and onDraw picks drawVertical or
 * drawHorizontal by mOrientation, both of which place rectangles through drawDivider. Gap sizes
 * come from the drawable's intrinsic size, while painted thickness comes from mDividerHeight and
 * mDividerWidth; every constructor that takes a drawable copies these from that same intrinsic
 * size. The visibility flags and firstDividerSize are public fields read again on each layout and
 * draw pass.
 */
package com.daldania.adkjkl.common.widget.divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可以显示分割点两边的divider
 */
public class DefalutDividerItemDecoration extends RecyclerView.ItemDecoration{

    public static final String TAG = "DefalutDividerItemDecoration";
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    /**
     * Theme attribute read by the two-argument constructor to fetch the platform's default list
     * divider drawable.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public int mOrientation;
    public Drawable mDivider;
    /**
     * Used only as painted thickness, so with the two-argument constructor it stays 2 even though
     * gaps use the theme drawable's intrinsic height.
     */
    public int mDividerHeight = 2;//分割线高度，默认为2px
    public int mDividerWidth = 2;
    /**
     * Defaults to true, so the leading divider appears unless a constructor passes false.
     */
    public boolean firstDividerVisible = true;//第一个dividerVisible
    /**
     * Defaults to false, so the last item gets no trailing gap and no trailing divider.
     */
    public boolean lastDividerVisible;//最后一个dividerVisible
    public Paint mPaint;
    /**
     * Zero means the leading gap and leading divider use the drawable's own size; a positive value
     * replaces that thickness, for example 10 gives a 10px leading gap whatever the drawable
     * height.
     */
    public int firstDividerSize;

    /**
     * Accepts only the LinearLayoutManager orientation constants and loads the theme's listDivider
     * drawable; the TypedArray is recycled at once because only the drawable is kept.
     */
    public DefalutDividerItemDecoration(Context context, int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        mOrientation = orientation;
        final TypedArray array = context.obtainStyledAttributes(ATTRS);
        mDivider = array.getDrawable(0);
        array.recycle();
    }

    /**
     * Replaces the theme drawable with the given resource and takes the painted thickness from its
     * intrinsic size.
     */
    public DefalutDividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
        mDividerWidth = mDivider.getIntrinsicWidth();
    }

    /**
     * 获取分割线尺寸
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call zeroes outRect, so a branch of setLinearOffset that sets nothing leaves
        // the item with no gap.
        super.getItemOffsets(outRect, view, parent, state);
        // Uses the adapter position rather than the child index, so first and last are judged
        // against the whole data set even when only part of it is on screen.
        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        setLinearOffset(outRect, position, itemCount);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Vertical example with a drawable of intrinsic height 4 and firstDividerSize 0: item 0 gets
     * top 4 and bottom 4, middle items get bottom 4, and the last item gets 0 unless
     * lastDividerVisible is set. Horizontal lists follow the same rule with left and right widths.
     */
    private void setLinearOffset(Rect outRect, int position, int itemCount) {
        if (mOrientation == HORIZONTAL_LIST) {
            if (position == 0) {
                if (firstDividerVisible) {
                    // A firstDividerSize of zero falls back to the intrinsic width for the leading
                    // gap.
                    if (this.firstDividerSize == 0) {
                        outRect.set(mDivider.getIntrinsicWidth(), 0, mDivider.getIntrinsicWidth(), 0);
                    } else {
                        outRect.set(this.firstDividerSize, 0, mDivider.getIntrinsicWidth(), 0);
                    }
                } else {
                    outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
                }
            } else if (position == itemCount - 1) {  //最后一行呀
                if (lastDividerVisible) {
                    outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
                }
            } else {
                outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
            }
            return;
        }
        if (position == 0) { //第一行要撑起第一条线的位置 若不进行撑起 则将绘制到顶部外面去了
            if (firstDividerVisible) {
                if (this.firstDividerSize == 0) {
                    outRect.set(0, mDivider.getIntrinsicHeight(), 0, mDivider.getIntrinsicHeight());
                } else {
                    outRect.set(0, this.firstDividerSize, 0, mDivider.getIntrinsicHeight());
                }
            } else {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            }

        } else if (position == itemCount - 1) {  //最后一行呀
            if (lastDividerVisible) {
                outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
            }
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
        return;
    }

    /**
     * 绘制横向 item 分割线
     */
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        // Dividers span the parent's full padded height, whatever each child's own height is.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            // The last adapter item is skipped entirely unless lastDividerVisible is set,
            // including its leading divider when it is also item 0.
            if (childPosition == parent.getAdapter().getItemCount() - 1) {
                if (lastDividerVisible) {
                } else {
                    continue;
                }
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left;
            int right;
            // The leading divider ends at the first child's outer left margin and extends
            // leftward; for example, left 20 with width 2 paints from 18 to 20. drawDivider takes
            // left before right, which is why right is passed first.
            if (childPosition == 0 && firstDividerVisible) {
                left = child.getLeft() - params.leftMargin;
                right = left - mDividerWidth;
                if (this.firstDividerSize > 0) {
                    right = left - this.firstDividerSize;
                }
                drawDivider(canvas, top, bottom, right, left);

            }
            // The trailing divider starts just past the right margin, inside the gap that
            // setLinearOffset reserved.
            left = child.getRight() + params.rightMargin;
            right = left + mDividerWidth;
            drawDivider(canvas, top, bottom, left, right);
        }
    }

    /**
     * 绘制纵向 item 分割线
     */
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Dividers span the parent's full padded width.
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        final int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (childPosition == parent.getAdapter().getItemCount() - 1) {
                if (lastDividerVisible) {
                } else {
                    continue;
                }
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top;
            int bottom;
            // Example: a first child with top 50, top margin 0 and mDividerHeight 4 gives a
            // divider from 46 to 50; with firstDividerSize 10 it runs from 40 to 50, matching the
            // larger leading gap.
            if (childPosition == 0 && firstDividerVisible) {
                bottom = child.getTop() - params.topMargin;
                top = bottom - mDividerHeight;
                if (this.firstDividerSize > 0) {
                    top = bottom - this.firstDividerSize;
                }
                drawDivider(canvas,top,bottom,left,right);
            }
            top = child.getBottom() + params.bottomMargin;
            bottom = top + mDividerHeight;
            drawDivider(canvas,top,bottom,left,right);
        }
    }

    /**
     * Draws the drawable and then, if mPaint is set, a rectangle over the same bounds on top of
     * it. The argument order is top, bottom, left, right, unlike setBounds, which takes left, top,
     * right, bottom.
     */
    private void drawDivider(Canvas canvas, int top, int bottom, int left, int right) {
        if (mDivider != null) {
            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(canvas);
        }
        if (mPaint != null) {
            canvas.drawRect(left,top,right,bottom,mPaint);
        }
    }

    /**
     * Same as the resource constructor but takes a ready drawable, which must be non-null because
     * its intrinsic size is read at once.
     */
    public DefalutDividerItemDecoration(Context context, int orientation, Drawable mDivider) {
        this(context, orientation);
        this.mDivider = mDivider;
        mDividerHeight = this.mDivider.getIntrinsicHeight();
        mDividerWidth = this.mDivider.getIntrinsicWidth();
    }

    /**
     * @param hasFirstDivider 是否具备第一条静默线
     */
    public DefalutDividerItemDecoration(Context context, int orientation, int drawableId, boolean hasFirstDivider) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
        mDividerWidth = mDivider.getIntrinsicWidth();
        this.firstDividerVisible = hasFirstDivider;
    }

    /**
     * @param firstDivderSize 第一个分割线的尺寸
     */
    public DefalutDividerItemDecoration(Context context, int orientation, int drawableId, int firstDivderSize) {
        this(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mDividerHeight = mDivider.getIntrinsicHeight();
        mDividerWidth = mDivider.getIntrinsicWidth();
        if (firstDivderSize != 0) {
            this.firstDividerVisible = true;
        }
        this.firstDividerSize = firstDivderSize;
    }

    /**
     * @param firstDivderSize 第一个分割线的尺寸
     * @param lastDividerVisible 最后一个分割线是否显示
     */
    public DefalutDividerItemDecoration(Context context, int orientation, int drawableId, int firstDivderSize, boolean lastDividerVisible) {
        this(context,orientation, drawableId, firstDivderSize);
        this.lastDividerVisible = lastDividerVisible;
    }

    /**
     * Adds the trailing-divider choice on top of the visibility-taking constructor.
     */
    public DefalutDividerItemDecoration(Context context, int orientation, int drawableId, boolean firstDividerVisible, boolean lastDividerVisible) {
        this(context, orientation, drawableId, firstDividerVisible);
        this.lastDividerVisible = lastDividerVisible;
    }
}
