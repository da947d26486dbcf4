/*
 * Draws a circular countdown: a background circle and a foreground arc that covers progress
 * percent of 360 degrees. onMeasure fits the arc into the largest square inside the padding, less
 * the thicker stroke. start runs a linear 100-to-0 animation over the given duration and redraws
 * on each frame. It reports rendering once when progress is above 90 and once after 2000 ms, calls
 * the end listener at 0, and stores the animator in CommonLbSdk.mapValueAnimator under the
 * activity name. The four-argument setProgress is a separate 0-to-prog animation that also updates
 * a seconds label. Stroke widths, colours and the gradient come from styled attributes, and
 * setters can change them.
 */
package com.daldania.ad.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.daldania.ad.common.CommonLbSdk;
import com.daldania.ad.common.R;
import com.daldania.basecommon.utils.DokitLog;

/**
 * 跳过监视器
 */
public class SkipView extends View {
    public Paint backPaint;// 背景画笔
    public Paint progPaint;// 圆弧画笔

    public RectF arcRect;// 圆弧的矩形

    public int[] gradientColors; // 颜色组
    /**
     * Percentage from 0 to 100 as used by start; onDraw turns it into degrees, and nothing clamps
     * values set directly.
     */
    public int progress; // 进度
    public OnSkipViewChangeListener onSkipViewChangeListener;
    /**
     * Reset by each start call, so the report above 90 can come again for a new countdown.
     */
    public boolean renderReported = false;
    /**
     * Set by the first frame at least 2000 ms after startTime; start never clears it, unlike
     * renderReported.
     */
    public boolean timeReported = false;

    public long startTime; //开始计时的时间，用于2秒渲染成功判断

    /**
     * Only the four-argument setProgress uses this, to cancel its own earlier run; the countdown
     * animator from start is not kept here.
     */
    private ValueAnimator timedProgressAnimator;

    public SkipView(Context context) {
        this(context, null);
    }

    public SkipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SkipView);

        // 背景画笔初始化
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // Stroke width defaults to 5 px when the layout gives no value; onMeasure subtracts the
        // larger of the two strokes from the arc size.
        backPaint.setStrokeWidth(array.getDimension(R.styleable.SkipView_backWidth, 5));
        backPaint.setColor(array.getColor(R.styleable.SkipView_backColor, Color.LTGRAY));
        // 圆弧画笔初始化
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        // Stroke width defaults to 10 px when the layout gives no value.
        progPaint.setStrokeWidth(array.getDimension(R.styleable.SkipView_progWidth, 10));

        progPaint.setColor(array.getColor(R.styleable.SkipView_progColor, Color.BLUE));

        // Both colours must be set in the layout; otherwise gradientColors stays null.
        int progStartColor = array.getColor(R.styleable.SkipView_progStartColor, -1);
        int progFirstColor = array.getColor(R.styleable.SkipView_progFirstColor, -1);
        if (array.hasValue(R.styleable.SkipView_progStartColor) && array.hasValue(R.styleable.SkipView_progFirstColor)) {
            gradientColors = new int[]{progStartColor, progFirstColor};
        } else {
            gradientColors = null;
        }

        // 设置进度
        progress = array.getInteger(R.styleable.SkipView_progress, 0);
        array.recycle();
    }

    /**
     * 绘制
     * drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint)
     * 1.RectF oval :圆的外切矩形（注意：这里要用RectF类）
     * 2.float startAngle：在3点方向，顺时针增大。即3点为0度
     * 3.float sweepAngle：扫过（覆盖）角度
     * 4.boolean useCenter：是否保留中心点
     * 5.Paint paint：绘制时所使用的画笔
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制背景圆弧
        canvas.drawArc(arcRect, 0, 360, false, backPaint);
        // 绘制前景圆弧
        canvas.drawArc(arcRect, 275, progress * 360 / 100, false, progPaint);
    }

    /**
     * 由于arc绘制在矩形中，所以取长宽最小值
     * 但是paint的宽度会占居view的宽度，所以要减去paint的最大值
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 宽高最小值（去除内边距）
        int size = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        if (size > getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) {
            size = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        }
        // 减去画笔最大宽度
        float maxStrokeWidth = backPaint.getStrokeWidth() > progPaint.getStrokeWidth()
                ? backPaint.getStrokeWidth()
                : progPaint.getStrokeWidth();
        // The compound subtraction truncates the float stroke width into the int size.
        size -= maxStrokeWidth;

        // 获取矩形的左上角
        int left = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        int top = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        // 获取圆弧的外切矩形
        arcRect = new RectF(left, top, left + size, top + size);

        // 设置渐变色
        if (gradientColors != null && gradientColors.length > 1) {
            // Rebuilt on every measure, running from y 0 to the measured width and mirrored beyond
            // that; this replaces any solid colour set earlier while gradientColors is set.
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }


    /**
     * 设置背景颜色
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * 设置背景宽度
     */
    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOnSkipViewChangeListener(OnSkipViewChangeListener listener) {
        this.onSkipViewChangeListener = listener;
    }

    /**
     * 设置圆弧颜色
     */
    public void setProgColor(@ColorRes int color) {
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Dropping the shader lets the solid colour show, but the next onMeasure applies the
        // gradient again if gradientColors is still set.
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置圆弧渐变色
     * <p>
     * int -> x , y , width , height , colors , positions ,tile
     * 1. x : 渐变起始点x（起始点与开始渐变的部分有关）
     * 2. y : 渐变起始点y
     * 3. width : 渐变终点x
     * 4. height : 渐变终点y
     * 5. colors : 渐变色（int[] colors = new int[]{ Color.RED , Color.YELLOW } ;）
     * 6. positions : 渐变点定位（float[] pos = new float[]{0 , 0.5f , 1};取值范围：0-1）
     * 7. tile : 渐变方法（Shader.TileMode 类型的枚举）
     */
    public void setProgColor(@ColorRes int startColor, @ColorRes int endColor) {
        gradientColors = new int[]{ContextCompat.getColor(getContext(), startColor),
                ContextCompat.getColor(getContext(), endColor)};
        // Before the first measure the width is 0; onMeasure later rebuilds the shader from
        // gradientColors at the real size.
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置渐变色组
     */
    public void setProgColor(@ColorRes int[] colors) {
        // Fewer than two colours cannot form a gradient, so the call is ignored and the current
        // colours stay.
        if (colors == null || colors.length < 2) {
            return;
        }

        gradientColors = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            int cur = colors[i];
            gradientColors[i] = ContextCompat.getColor(getContext(), cur);
        }

        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    /**
     * 设置进度宽度
     */
    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置当前进度
     */
    public void setProgress(int prog) {
        progress = prog;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 设置当前的实时进度，进度动画时间
     */
    public void setProgress(int prog, long time, TextView textView, int second) {
        // Animates from 0 to prog. The text shows second*progress/100, capped at second: second 5
        // with progress 60 shows 3. A previous animator still running is cancelled first.
        if (timedProgressAnimator != null) {
            timedProgressAnimator.cancel();
            timedProgressAnimator = null;
        }
        // Progress restarts at 0 on each call, so the arc always grows from empty instead of from
        // the previous value.
        progress = 0;
        int start = 0;
        // 动画
        if (time > 0) {
            ValueAnimator progressAnimator = ValueAnimator.ofInt(start, prog);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // 获取当前进度
                    progress = (int) animation.getAnimatedValue();
                    if (null != textView) {
                        int second_ = (int) (second * 0.01 * progress);
                        second_ = second_ > second ? second : second_;
                        textView.setText(second_ + "");
                    }
                    invalidate();
                }
            });
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.setDuration(time);
            timedProgressAnimator = progressAnimator;
            progressAnimator.start();
        } else {
            // A time of zero or less sets the value without any animation or label update.
            setProgress(prog);
        }
    }


    /**
     * The countdown runs from 100 down to 0 over duration milliseconds with a linear interpolator,
     * so it moves at a steady rate. The caller must keep the returned animator to cancel it before
     * it reaches zero.
     */
    public ValueAnimator start(final String activityName, long duration, final OnEndListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(100, 0);
        renderReported = false;
        startTime = System.currentTimeMillis();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (int) animation.getAnimatedValue();

                // The first frame starts at 100, so this report, with 0, is sent almost at once
                // after start.
                if (!renderReported && readProgress(SkipView.this) > 90) {
                    renderReported = true;
                    if (getChangeListener(SkipView.this) != null) {
                        getChangeListener(SkipView.this).onUIRenderingSuccess(0);
                    }
                }
                if (!timeReported) {
                    long curTime = System.currentTimeMillis();
                    // Wall-clock check, separate from progress: the 2000 report comes from the
                    // first frame at least two seconds after start, whatever the duration.
                    if (curTime - startTime >= 2000) {
                        timeReported = true;
                        if (getChangeListener(SkipView.this) != null) {
                            getChangeListener(SkipView.this).onUIRenderingSuccess(2000);
                        }
                    }
                }
                DokitLog.d("跳过的view", "======当前进度===" + readProgress(SkipView.this));
                // end is called from the frame whose value is 0; cancelling the animator earlier,
                // as NativeSplashView does on click, keeps it from firing.
                if (readProgress(SkipView.this) == 0) {
                    listener.end();
                }
                invalidate();
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.start();
        try {
            // Published under the activity's name so other code can reach that activity's running
            // countdown; a failing put is printed, and the animator is still returned.
            CommonLbSdk.mapValueAnimator.put(activityName, animator);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return animator;
    }

    public interface OnEndListener {
        void end();
    }

    public interface OnSkipViewChangeListener {
        void onUIRenderingSuccess(long skipViewShowTime);
    }

    private static int readProgress(SkipView skipView) {
        return skipView.progress;
    }

    private static OnSkipViewChangeListener getChangeListener(SkipView skipView) {
        return skipView.onSkipViewChangeListener;
    }

}
