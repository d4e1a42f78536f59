package com.norvera.navigation.speedview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.norvera.navigation.R;

/**
 * The speed gauge: a dial whose arc is blue up to the safe limit and red beyond it, ticks with
 * numbers, an indicator that moves to the speed given, and the speed with its unit as text.
 *
 */
public class Ammeter extends SpeedView {

    //Speed units: 0 is km/h, any other value mph (as stored by SpeedometerActivity)
    private int mUnit;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();

    private final int mSafeColor;
    private final int mUnsafeColor;
    private final int mTextColor;
    private final int mTickColor;

    public Ammeter(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.Ammeter);
        mUnit = styledAttributes.getInt(R.styleable.Ammeter_unit, 0);
        styledAttributes.recycle();

        mSafeColor = ContextCompat.getColor(context, R.color.new_blue);
        mUnsafeColor = ContextCompat.getColor(context, R.color.gnt_red);
        mTextColor = ContextCompat.getColor(context, R.color.black);
        mTickColor = ContextCompat.getColor(context, R.color.gray);

        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.BUTT);
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setFakeBoldText(true);
        mValuePaint.setColor(mTextColor);
        mUnitPaint.setTextAlign(Paint.Align.CENTER);
        mUnitPaint.setColor(mTickColor);

        //The indicator rests at the lowest value until the first speed arrives
        mViewPortHandlerNew.setRealTimeIndex(getAngleFromRealNew(mViewPortHandlerNew.getMinRange()));
    }

    /**
     * Values above this limit are drawn in red, on the arc and by the indicator.
     */
    public void setMaxSafeRange(int maxSafeRange) {
        mViewPortHandlerNew.setMaxSafeRange(maxSafeRange);
        invalidate();
    }

    public void setUnit(int unit) {
        mUnit = unit;
        invalidate();
    }

    /**
     * Moves the indicator from where it is now to the given value; values outside the range stop
     * at the ends of the dial.
     */
    public void setRealTimeData(int value) {
        mAnimatorNew.animate(mViewPortHandlerNew.getRealTimeIndex(), getAngleFromRealNew(value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int radius = mViewPortHandlerNew.getRadius();
        if (radius <= 0) return;

        drawArc(canvas, radius);
        mMarkerRenderNew.draw(canvas, createNumericalNew(), mTickColor, mTextColor);
        drawIndicator(canvas, radius);
        drawRealTime(canvas, radius);
    }

    /**
     * The border arc over the whole sweep: the safe range in blue, the rest in red.
     */
    private void drawArc(Canvas canvas, int radius) {
        float strokeWidth = radius / 25f;
        RectF rect = mViewPortHandlerNew.getRectF();
        mArcRect.set(rect);
        mArcRect.inset(strokeWidth / 2f, strokeWidth / 2f);
        mArcPaint.setStrokeWidth(strokeWidth);

        float startAngle = mViewPortHandlerNew.getStartAngle();
        float endAngle = startAngle + mViewPortHandlerNew.getSweepAngle();
        float safeStart = getAngleFromRealNew(mViewPortHandlerNew.getMinSafeRange());
        float safeEnd = getAngleFromRealNew(mViewPortHandlerNew.getMaxSafeRange());

        mArcPaint.setColor(mUnsafeColor);
        if (safeStart > startAngle)
            canvas.drawArc(mArcRect, startAngle, safeStart - startAngle, false, mArcPaint);
        if (endAngle > safeEnd)
            canvas.drawArc(mArcRect, safeEnd, endAngle - safeEnd, false, mArcPaint);

        mArcPaint.setColor(mSafeColor);
        if (safeEnd > safeStart)
            canvas.drawArc(mArcRect, safeStart, safeEnd - safeStart, false, mArcPaint);
    }

    /**
     * The indicator from the center toward the current angle, red when outside the safe range.
     */
    private void drawIndicator(Canvas canvas, int radius) {
        float centerX = mViewPortHandlerNew.getCenterX();
        float centerY = mViewPortHandlerNew.getCenterY();
        double angle = Math.toRadians(mViewPortHandlerNew.getRealTimeIndex());
        int length = mIndicatorRenderNew.getIndicatorRadius();

        mIndicatorPaint.setColor(isSafeRangeNew() ? mSafeColor : mUnsafeColor);
        mIndicatorPaint.setStrokeWidth(radius / 30f);
        canvas.drawLine(centerX, centerY,
                centerX + (float) Math.cos(angle) * length, centerY + (float) Math.sin(angle) * length,
                mIndicatorPaint);
        canvas.drawCircle(centerX, centerY, radius / 14f, mIndicatorPaint);
    }

    /**
     * The value the indicator shows, with its unit under it, at the real time render's distance
     * from the center.
     */
    private void drawRealTime(Canvas canvas, int radius) {
        float centerX = mViewPortHandlerNew.getCenterX();
        float baseline = mViewPortHandlerNew.getCenterY() + mRealTimeRenderNew.getDistance();

        mValuePaint.setTextSize(radius / 4f);
        mUnitPaint.setTextSize(radius / 9f);
        canvas.drawText(getRealFromAngleNew(), centerX, baseline, mValuePaint);
        canvas.drawText(mUnit == 0 ? "km/h" : "mph", centerX, baseline + mUnitPaint.getTextSize() * 1.3f, mUnitPaint);
    }
}
