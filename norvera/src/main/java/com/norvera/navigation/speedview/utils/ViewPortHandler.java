package com.norvera.navigation.speedview.utils;

import android.graphics.RectF;

/**
 * The view port of a speedometer, shared by the view and all its renders: the dial's angles and
 * value ranges, the measured size, center and radius, the square the dial is drawn in, and the
 * angle the indicator currently points at.
 */
public class ViewPortHandler {
    //Angles in degrees, clockwise from 3 o'clock as on a Canvas
    private float mStartAngle;
    private float mSweepAngle;

    private int mMaxRange;
    private int mMinRange;
    private int mMaxSafeRange;
    private int mMinSafeRange;

    private int mWidth;
    private int mHeight;
    private int mRadius;
    private float mCenterX;
    private float mCenterY;

    //The square around the dial, center +/- radius
    private final RectF mRectF = new RectF();

    //The angle the indicator points at, between start angle and start + sweep angle
    private float mRealTimeIndex;

    public float getStartAngle() {
        return mStartAngle;
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
    }

    public float getSweepAngle() {
        return mSweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        mSweepAngle = sweepAngle;
    }

    public int getMaxRange() {
        return mMaxRange;
    }

    public void setMaxRange(int maxRange) {
        mMaxRange = maxRange;
    }

    public int getMinRange() {
        return mMinRange;
    }

    public void setMinRange(int minRange) {
        mMinRange = minRange;
    }

    public int getMaxSafeRange() {
        return mMaxSafeRange;
    }

    public void setMaxSafeRange(int maxSafeRange) {
        mMaxSafeRange = maxSafeRange;
    }

    public int getMinSafeRange() {
        return mMinSafeRange;
    }

    public void setMinSafeRange(int minSafeRange) {
        mMinSafeRange = minSafeRange;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getRadius() {
        return mRadius;
    }

    public void setRadius(int radius) {
        mRadius = radius;
    }

    public float getCenterX() {
        return mCenterX;
    }

    public void setCenterX(float centerX) {
        mCenterX = centerX;
    }

    public float getCenterY() {
        return mCenterY;
    }

    public void setCenterY(float centerY) {
        mCenterY = centerY;
    }

    public RectF getRectF() {
        return mRectF;
    }

    public void setRectF(float left, float top, float right, float bottom) {
        mRectF.set(left, top, right, bottom);
    }

    public float getRealTimeIndex() {
        return mRealTimeIndex;
    }

    public void setRealTimeIndex(float realTimeIndex) {
        mRealTimeIndex = realTimeIndex;
    }
}
