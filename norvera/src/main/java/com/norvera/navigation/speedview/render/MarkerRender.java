package com.norvera.navigation.speedview.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Render the ticks on the dial and the numbers at the big ticks
 *
 */
public class MarkerRender extends Render {

    //A big tick every 30 degrees of the sweep
    private static final float DEGREES_PER_INDEX = 30f;
    //Small ticks between two big ones
    private static final int SUB_TICKS = 5;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MarkerRender(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Number of intervals between the big ticks, so there are getIndexCount() + 1 numbers. The
     * default half dial (180 degrees) gets 6.
     */
    public int getIndexCount() {
        return Math.max(1, Math.round(mViewPortHandler.getSweepAngle() / DEGREES_PER_INDEX));
    }

    /**
     * The ticks start a twentieth of the radius inside the rim.
     */
    @Override
    public int getDistance() {
        return mViewPortHandler.getRadius() - mViewPortHandler.getRadius() / 20;
    }

    /**
     * Draws the ticks from the start angle over the sweep and one number per big tick.
     *
     * @param canvas    - where the speedometer is drawn
     * @param numerical - the numbers of the big ticks, getIndexCount() + 1 of them
     * @param tickColor - colour of the ticks
     * @param textColor - colour of the numbers
     */
    public void draw(Canvas canvas, String[] numerical, int tickColor, int textColor) {
        int radius = mViewPortHandler.getRadius();
        float centerX = mViewPortHandler.getCenterX();
        float centerY = mViewPortHandler.getCenterY();
        float outer = getDistance();
        float bigInner = outer - radius / 8f;
        float smallInner = outer - radius / 16f;
        float textRadius = bigInner - radius / 10f;

        int indexCount = getIndexCount();
        int tickCount = indexCount * SUB_TICKS;
        float step = mViewPortHandler.getSweepAngle() / tickCount;

        mTickPaint.setColor(tickColor);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(radius / 10f);
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float textMiddle = (fontMetrics.ascent + fontMetrics.descent) / 2f;

        for (int i = 0; i <= tickCount; i++) {
            double angle = Math.toRadians(mViewPortHandler.getStartAngle() + step * i);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            boolean big = i % SUB_TICKS == 0;
            float inner = big ? bigInner : smallInner;
            mTickPaint.setStrokeWidth(big ? radius / 40f : radius / 80f);
            canvas.drawLine(centerX + cos * inner, centerY + sin * inner,
                    centerX + cos * outer, centerY + sin * outer, mTickPaint);

            if (big && numerical != null && i / SUB_TICKS < numerical.length) {
                canvas.drawText(numerical[i / SUB_TICKS], centerX + cos * textRadius,
                        centerY + sin * textRadius - textMiddle, mTextPaint);
            }
        }
    }
}
