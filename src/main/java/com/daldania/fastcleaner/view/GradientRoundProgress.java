/*
 * Draws a circular progress ring: a full track circle, then a gradient arc whose sweep is
 * progress/max of 360 degrees starting at startAngle, and optionally a percentage with a label
 * under it. Styling comes from XML attributes read once in the constructor into public fields;
 * setProgress clamps the value and calls postInvalidate, after which onDraw repaints from the
 * current fields. The single Paint is reused for every shape, so onDraw resets its shader, stroke
 * width, text size and typeface between steps.
 */
package com.daldania.fastcleaner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.daldania.fastcleaner.R;

public class GradientRoundProgress extends View {
    public int trackColor;
    public int progressColor;
    public int gradientColorStart;
    public int gradientColorMid;
    public int gradientColorEnd;
    public int textColor;
    /**
     * Degrees clockwise from the 3 o'clock position where the arc begins; defaults to 90, the
     * bottom of the ring.
     */
    public int startAngle;
    public int max;
    public float textSize;
    public float percentTextSize;
    public float strokeWidth;
    public float progressStrokeWidth;
    public boolean roundCap;
    public String text;
    public boolean showText;
    public boolean textBold;

    public Paint paint = new Paint();
    public int progress;

    public GradientRoundProgress(Context context) {
        this(context, null);
    }

    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 求中心点
        int center = getWidth() / 2;
        float centerF = center;
        // Both axes use width / 2, so the ring is centred vertically only when the view is square;
        // subtracting half the stroke keeps the stroke inside the view, e.g. width 200 and stroke
        // 10 give centre 100 and radius 95.
        int radius = (int) (centerF - strokeWidth / 2); // 半径

        // 画外圆
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(trackColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        if (roundCap) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        canvas.drawCircle(centerF, centerF, radius, paint); // 画圆圈

        //画圆弧
        canvas.save();
        // Rotating the canvas lets the arc start at angle 0 and also turns the sweep gradient, so
        // its first colour sits where the arc starts.
        canvas.rotate(startAngle, centerF, centerF);
        paint.setStrokeWidth(progressStrokeWidth);
        paint.setColor(progressColor);

        RectF rect = new RectF(center - radius, center - radius, center + radius, center + radius);

        // Integer sweep in degrees, e.g. progress 25 with max 100 gives 90.
        int size = progress * 360 / max;

        // 设置渐变色
        paint.setShader(new SweepGradient(centerF, centerF,
                new int[]{gradientColorStart, gradientColorMid, gradientColorEnd},
                null));

        if (roundCap) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        canvas.drawArc(rect, 0, size, false, paint); // 根据进度画圆弧
        // Cleared so the text below is drawn in textColor rather than with the gradient.
        paint.setShader(null);
        canvas.rotate(-startAngle, centerF, centerF);
        canvas.restore();
        paint.setStrokeWidth(0);

        //设置文字
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        // Truncated toward zero, e.g. progress 2 of max 3 gives 66.
        int percent = (int) (((float) progress / (float) max) * 100);

        if (showText) {
            if (text != null && text.length() > 0 && percent >= 0) {
                paint.setTypeface(Typeface.DEFAULT);
                float textWidth = paint.measureText(text);   // 测量字体宽度，我们需要根据字体的宽度设置在圆环中间

                //画第二行中文
                canvas.drawText(text, centerF - textWidth / 2, centerF + textSize + 5f, paint);

                //设置第一行百分比文字
                paint.setTextSize(percentTextSize);
                if (textBold) {
                    paint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    paint.setTypeface(Typeface.DEFAULT);
                }

                textWidth = paint.measureText(percent + "%");   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间
                canvas.drawText(percent + "%", center - textWidth / 2, center, paint);   //画出第一行百分比进度
            }
        }

    }

    public GradientRoundProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientRoundProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientRoundProgress);

        trackColor = mTypedArray.getColor(6, Color.RED);
        roundCap = mTypedArray.getBoolean(8, false);
        // The fallback 5 is a raw pixel value, not scaled by density.
        strokeWidth = mTypedArray.getDimension(7, 5);
        progressColor = mTypedArray.getColor(4, Color.GREEN);
        // Read after strokeWidth because it falls back to that value when the attribute is unset.
        progressStrokeWidth = mTypedArray.getDimension(5, strokeWidth);

        text = mTypedArray.getString(11);

        textColor = mTypedArray.getColor(12, Color.GREEN);
        textSize = mTypedArray.getDimension(14, 11);
        percentTextSize = mTypedArray.getDimension(3, 14);
        max = mTypedArray.getInteger(1, 100);
        startAngle = mTypedArray.getInt(9, 90);
        showText = mTypedArray.getBoolean(13, true); //是否显示百分比和文字
        textBold = mTypedArray.getBoolean(15, false); //是否显示文字加粗

        gradientColorStart = mTypedArray.getColor(10, Color.GREEN);
        gradientColorMid = mTypedArray.getColor(2, Color.GREEN);
        gradientColorEnd = mTypedArray.getColor(0, Color.GREEN);

        mTypedArray.recycle(); // 回收
    }

    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, e.g. 130 with max 100 stores 100; postInvalidate lets this
        // be called off the UI thread.
        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        postInvalidate();
    }

}
