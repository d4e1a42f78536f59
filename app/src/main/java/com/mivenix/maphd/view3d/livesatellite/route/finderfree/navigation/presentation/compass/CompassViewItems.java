/*
 * Paints a compass dial onto a Canvas from the heading and magnetic-field value held in a shared
 * SensorValue. A caller writes into the object from getSensorValue and calls draw for each frame.
 * draw sizes everything from a 1000-unit reference square, sets up paints on first use, then
 * paints layers back to front: the outer ring, a heading-coloured tick ring with a ball, the inner
 * disc with its pointer, the field arc, the dial rotated by the heading, and the heading text.
 * Paints and two tick paths stay cached until onSizeChanged clears them.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public class CompassViewItems {
    private static final String TAG = "CompassViewItems";
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, used on every paint here.
     */
    private final Paint mNumberTextPaint = new Paint(1);
    private final Paint mDirectionTextPaint = new Paint(1);
    private int mPrimaryTextColor;
    private int mSecondaryTextColor;
    private Context mContext;
    private float mPixelScale;
    private Point mCenter;
    private float mUnitPadding;
    /**
     * Shared stroke paint used by the outer ring, the track arc and both tick paths; each of them
     * sets its own width and color before drawing.
     */
    private final Paint mPathPaint = new Paint(1);
    private final Paint mInsideBlueCirclePaint = new Paint(1);
    private final Paint mInsideLineCirclePaint = new Paint(1);
    private final Paint mMagneticPaint = new Paint(1);
    private final Paint mBackgroundPaint = new Paint(1);
    private final Paint mSecondaryTextPaint = new Paint(1);
    private final Paint mPrimaryTextPaint = new Paint(1);
    private final Paint mSideTextPaint = new Paint(1);
    private int mBackgroundColor;
    private int mForegroundColor;
    private int mAccentColor;
    private final Path mPath = new Path();
    /**
     * Read on every draw; the azimuth is in degrees, since it is passed to Math.toRadians.
     */
    private final SensorValue mSensorValue = new SensorValue();
    /**
     * Stays false until initPaint finishes its one-time setup; onSizeChanged clears it so the
     * setup reruns at the new scale.
     */
    private boolean mIsPaintCreated;
    /**
     * Holds absolute canvas coordinates from the scale and center in use when the path was built;
     * null means rebuild it on the next draw.
     */
    private Path mClockPathPrimaryWhiteLine = null;
    private Path mClockPathPrimaryGrayLine = null;

    public CompassViewItems(Context context) {
        this.mIsPaintCreated = false;
        this.mContext = context;
    }

    public SensorValue getSensorValue() {
        return mSensorValue;
    }

    public void draw(Canvas canvas) {
        // All sizes are given on a 1000px reference square and scaled to the canvas
        mPixelScale = (Math.min(canvas.getWidth(), canvas.getHeight()) / 1000.0f);
        // Scale, center and padding must be set before any helper runs, because all of them read
        // these values. Example: a 1080 by 1920 canvas gives scale 1.08, center (540, 960) and
        // padding 5.4 px.
        mCenter = new Point(canvas.getWidth() / 2, canvas.getHeight() / 2);
        mUnitPadding = getRealPx(5);

        initPaint();
        drawBackground(canvas);
        drawInsideCircleBackground(canvas, mCenter, mSensorValue.azimuth);
        drawInsideBlueCircle(canvas);
        drawMagnetic(canvas);
        drawClock(canvas);
        drawAzimuthValue(canvas);
    }

    private void initPaint() {
        // Number text size is set every frame, before the one-time check, so it follows the
        // current scale even while the rest of the setup stays cached.
        mNumberTextPaint.setTextSize(getRealPx(30));
        mNumberTextPaint.setColor(mPrimaryTextColor);
        if (mIsPaintCreated) {
            return;
        }
        mDirectionTextPaint.setTextSize(getRealPx(60));
        // The gradient is centered on the canvas origin, not the dial center, with four evenly
        // spaced colors over 500 units, mirrored beyond that; it is fixed at setup, so it needs
        // onSizeChanged to rebuild at a new scale.
        final RadialGradient radialGradient = new RadialGradient(0.0f, 0.0f, getRealPx(500),
                new int[]{Color.RED, Color.RED, Color.GREEN, Color.GREEN}, null, Shader.TileMode.MIRROR);

        mMagneticPaint.setShader(radialGradient);
        mMagneticPaint.setStrokeWidth(getRealPx(25));
        mMagneticPaint.setStyle(Paint.Style.STROKE);
        mMagneticPaint.setStrokeCap(Paint.Cap.ROUND);
        mForegroundColor = ContextCompat.getColor(mContext, R.color.compass_foreground_color);
        mBackgroundColor = ContextCompat.getColor(mContext, R.color.black);
        mPrimaryTextColor = ContextCompat.getColor(mContext, R.color.compass_text_primary_color);
        mSecondaryTextColor = ContextCompat.getColor(mContext, R.color.compass_text_secondary_color);
        mAccentColor = ContextCompat.getColor(mContext, R.color.gnt_red);

        mBackgroundPaint.setColor(mBackgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.FILL);

        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mSecondaryTextPaint.setColor(mSecondaryTextColor);
        mPrimaryTextPaint.setColor(mPrimaryTextColor);
        mPrimaryTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        mSideTextPaint.setColor(mPrimaryTextColor);
        mSideTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        mIsPaintCreated = true;
    }

    private void drawBackground(Canvas canvas) {
        // Style and color are set again here because drawAzimuthValue resets this paint at the end
        // of every frame.
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setColor(mForegroundColor);
        final Paint.FontMetrics fontMetrics = mNumberTextPaint.getFontMetrics();
        final float lineHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        final float width = getRealPx(90) + lineHeight;
        mPathPaint.setStrokeWidth(width);

        final float backgroundWidth = getRealPx(440);
        // Subtracting half the stroke keeps the ring's outer edge at 440 units minus padding.
        // Example at scale 1 with a 35 px line height: the width is 125, the radius is 440 - 62.5
        // - 5 = 372.5, and the ring spans 310 to 435.
        final float radius = backgroundWidth - (width / 2.0f) - mUnitPadding;

        canvas.drawCircle(mCenter.x, mCenter.y, radius, mPathPaint);
    }

    private void drawInsideCircleBackground(Canvas canvas, Point center, float insideDegree) {
        mInsideLineCirclePaint.setStrokeWidth(getRealPx(2));
        // Draws ticks every 2 degrees from 235 to 280 units; angle 0 is the positive x axis, and
        // angles grow clockwise on screen because y points down.
        for (float i = 0; i < Math.PI * 2; i += Math.toRadians(2)) {
            final float cos = (float) Math.cos(i);
            final float sin = (float) Math.sin(i);
            final float startX = cos * getRealPx(235);
            final float startY = sin * getRealPx(235);
            final float stopX = cos * getRealPx(280);
            final float stopY = sin * getRealPx(280);
            final double degree = Math.toDegrees(i);
            // Ticks at or below the heading are blue and the rest hint white; with azimuth 90, the
            // ticks from the right edge round to the bottom turn blue.
            mInsideLineCirclePaint.setColor(getColorBasedOnDegree(degree, insideDegree));
            canvas.drawLine(startX + center.x, startY + center.y, stopX + center.x, stopY + center.y, mInsideLineCirclePaint);
        }
        drawBall(canvas, center, insideDegree);
    }

    private int getColorBasedOnDegree(double degree, float insideDegree) {
        return degree <= insideDegree ? ContextCompat.getColor(mContext, R.color.new_blue) : ContextCompat.getColor(mContext, R.color.hint_white);
    }

    /**
     * Places a 30-unit ball at 255 units, the middle of the tick band, at the heading angle, so it
     * sits at the end of the blue run.
     */
    private void drawBall(Canvas canvas, Point center, float insideDegree) {
        final float radiusX = getRealPx(255);
        final float radiusY = radiusX;
        final double angle = Math.toRadians(insideDegree);
        final float x = (float) (center.x + (radiusX * Math.cos(angle)));
        final float y = (float) (center.y + (radiusY * Math.sin(angle)));
        mInsideBlueCirclePaint.setStyle(Paint.Style.FILL);
        mInsideBlueCirclePaint.setColor(ContextCompat.getColor(mContext, R.color.compass_ball));
        canvas.drawCircle(x, y, getRealPx(30), mInsideBlueCirclePaint);
    }

    private void drawInsideBlueCircle(Canvas canvas) {
        final float accentTriangleBottom = mCenter.x;
        final float accentTriangleWidth = getRealPx(30);
        final float accentTriangleHeight = accentTriangleWidth;
        // The triangle points up from the top of the disc, with its apex 240 units above center,
        // its base at 210 and a width of 30.
        final float accentTriangleTop = mCenter.y - getRealPx(225) + accentTriangleHeight / 2;
        mPath.reset();
        mPath.moveTo(accentTriangleBottom, accentTriangleTop - accentTriangleHeight);
        mPath.lineTo(accentTriangleBottom - accentTriangleWidth / 2, accentTriangleTop);
        mPath.lineTo(accentTriangleBottom + accentTriangleWidth / 2, accentTriangleTop);
        mPath.close();

        mInsideBlueCirclePaint.setStyle(Paint.Style.FILL);
        mInsideBlueCirclePaint.setColor(mAccentColor);
        mInsideBlueCirclePaint.setShadowLayer(getRealPx(4), 0, 0, Color.RED);
        canvas.drawPath(mPath, mInsideBlueCirclePaint);
        // Resetting drops the red shadow and all other settings, so the ring and disc below draw
        // without them.
        mInsideBlueCirclePaint.reset();

        float r = getRealPx(205);
        mInsideBlueCirclePaint.setStyle(Paint.Style.STROKE);
        // A 16-unit stroke at radius 205 covers 197 to 213 units, hiding the triangle's base up to
        // 213 and leaving its tip visible.
        mInsideBlueCirclePaint.setStrokeWidth(getRealPx(16));
        mInsideBlueCirclePaint.setColor(ContextCompat.getColor(mContext, R.color.compass_stroke_blue));
        canvas.drawCircle(mCenter.x, mCenter.y, r, mInsideBlueCirclePaint);

        mInsideBlueCirclePaint.setStyle(Paint.Style.FILL);
        mInsideBlueCirclePaint.setShader(new Shader());
        mInsideBlueCirclePaint.setColor(ContextCompat.getColor(mContext, R.color.compass_inside_blue));
        // This fill reaches one unit past the ring's inner edge at 197, so no gap shows between
        // the disc and the ring.
        float ir = getRealPx(198);
        canvas.drawCircle(mCenter.x, mCenter.y, ir, mInsideBlueCirclePaint);
    }

    private void drawMagnetic(Canvas canvas) {
        final float backgroundWidth = getRealPx(500);
        mPathPaint.setStrokeWidth(getRealPx(25));
        // The track arc uses the background color and relies on the STROKE style and round cap
        // already on this paint.
        mPathPaint.setColor(mBackgroundColor);

        final int minimumSweep = 0;
        final int maximumSweep = 90;
        // Arc angles run clockwise from the positive x axis, so a sweep of -90 from 190 degrees
        // goes counterclockwise to 100, down the left side.
        final float startingPosition = 190;

        final RectF rectangle = new RectF(mCenter.x - backgroundWidth, mCenter.y - backgroundWidth,
                mCenter.x + backgroundWidth, mCenter.y + backgroundWidth);

        mPath.reset();
        mPath.addArc(rectangle, startingPosition, -maximumSweep);
        canvas.drawPath(mPath, mPathPaint);

        // Field strength is capped at 160 before mapping onto the arc
        final float fieldPercentage = Math.min(1.0f, mSensorValue.magneticField / 160);
        // Example: a field of 80 gives 0.5 and a 45-degree arc from 190 to 145 degrees; a value of
        // 160 or more fills the whole track.
        final float sweep = Math.abs(minimumSweep - maximumSweep) * fieldPercentage;
        mPath.reset();
        mPath.addArc(rectangle, startingPosition, -sweep);
        canvas.drawPath(mPath, mMagneticPaint);
    }

    private void drawAzimuthValue(Canvas canvas) {

        // Clears what the tick paths left on this paint, then restores anti-aliasing and the round
        // cap, which no later step sets again.
        mPathPaint.reset();
        mPathPaint.setAntiAlias(true);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);

        mPrimaryTextPaint.setTextSize(getRealPx(80));
        mSideTextPaint.setTextSize(getRealPx(80));

        // The cast truncates, so 359.7 shows as 359°.
        final String degree = String.valueOf((int) (mSensorValue.azimuth)) + "° ";
        final String direction = Utility.getDirectionText(mSensorValue.azimuth);
        final Rect rect = new Rect();
        mPrimaryTextPaint.getTextBounds(degree, 0, degree.length(), rect);

        // Dropping by half the measured digit height centers the degree text vertically on the
        // dial; the direction label sits 70 units lower.
        final float baseline = mCenter.y + rect.height() / 2.0f;

        final float degreeStart = mCenter.x - mPrimaryTextPaint.measureText(degree) / 2.0f;
        final float dirStart = mCenter.x - mSideTextPaint.measureText(direction) / 2.0f;

        canvas.drawText(degree, degreeStart, baseline, mPrimaryTextPaint);
        canvas.drawText(direction, dirStart, baseline + getRealPx(70f), mSideTextPaint);
    }

    private void drawClock(Canvas canvas) {
        canvas.save();
        // Rotating by minus the heading turns the dial against the device, so at azimuth 90 the N
        // drawn at the top moves to the left; save and restore keep the heading text upright.
        canvas.rotate(-mSensorValue.azimuth, mCenter.x, mCenter.y);
        drawDirectionText(canvas);
        drawBigGrayLineOnCircle(canvas, mCenter);
        // White ticks are drawn after the gray ones, so the four that share positions with gray
        // ticks end up white.
        drawBigWhiteLineOnCircle(canvas, mCenter);
        drawNumbers(canvas);
        canvas.restore();
    }

    private float getRealPx(float px) {
        return px * mPixelScale;
    }


    private void drawBigWhiteLineOnCircle(Canvas canvas, Point center) {
        mPathPaint.setStrokeWidth(getRealPx(7));
        if (mClockPathPrimaryWhiteLine == null) {
            mClockPathPrimaryWhiteLine = new Path();
            // Builds four ticks 90 degrees apart from 380 to 420 units, once, into the cached
            // path.
            for (float i = 0; i < Math.PI * 2; i += Math.toRadians(90)) {
                Log.d(TAG, "drawClockBig: ");
                final float cos = (float) Math.cos(i);
                final float sin = (float) Math.sin(i);
                final float startX = cos * getRealPx(380);
                final float startY = sin * getRealPx(380);
                mClockPathPrimaryWhiteLine.moveTo(startX + center.x, startY + center.y);
                final float stopX = cos * getRealPx(420);
                final float stopY = sin * getRealPx(420);
                mClockPathPrimaryWhiteLine.lineTo(stopX + center.x, stopY + center.y);
            }
        }
        mPathPaint.setColor(Color.WHITE);
        canvas.drawPath(mClockPathPrimaryWhiteLine, mPathPaint);
    }

    private void drawBigGrayLineOnCircle(Canvas canvas, Point center) {
        mPathPaint.setStrokeWidth(getRealPx(7));
        if (mClockPathPrimaryGrayLine == null) {
            mClockPathPrimaryGrayLine = new Path();
            // Builds ticks every 30 degrees on the same 380 to 420 band.
            for (float i = 0; i < Math.PI * 2; i += Math.toRadians(30)) {

                Log.d(TAG, "drawClockBig: ");
                final float cos = (float) Math.cos(i);
                final float sin = (float) Math.sin(i);
                final float startX = cos * getRealPx(380);
                final float startY = sin * getRealPx(380);
                mClockPathPrimaryGrayLine.moveTo(startX + center.x, startY + center.y);
                final float stopX = cos * getRealPx(420);
                final float stopY = sin * getRealPx(420);
                mClockPathPrimaryGrayLine.lineTo(stopX + center.x, stopY + center.y);
            }
        }
        mPathPaint.setColor(ContextCompat.getColor(mContext, R.color.text_title_color));
        canvas.drawPath(mClockPathPrimaryGrayLine, mPathPaint);
    }

    /**
     * Must be called when the view size changes, because the cached paths and gradient hold pixel
     * positions from the old scale and center.
     */
    public void onSizeChanged() {
        mIsPaintCreated = false;
        mClockPathPrimaryWhiteLine = null;
        mClockPathPrimaryGrayLine = null;
    }

    private void drawNumbers(Canvas canvas) {
        // Each label is the dial position plus 90 degrees, so 0° sits at 270 (top) and 90° at 360
        // (right), matching N and E.
        drawNumber(canvas, 300.0f, "30°", 360.0f);
        drawNumber(canvas, 330.0f, "60°", 360.0f);
        drawNumber(canvas, 360.0f, "90°", 360.0f);
        drawNumber(canvas, 30.0f, "120°", 360.0f);
        drawNumber(canvas, 60.0f, "150°", 360.0f);
        drawNumber(canvas, 90.0f, "180°", 360.0f);
        drawNumber(canvas, 120.0f, "210°", 360.0f);
        drawNumber(canvas, 150.0f, "240°", 360.0f);
        drawNumber(canvas, 180.0f, "270°", 360.0f);
        drawNumber(canvas, 210.0f, "300°", 360.0f);
        drawNumber(canvas, 240.0f, "330°", 360.0f);
        drawNumber(canvas, 270.0f, "0°", 360.0f);
    }

    private void drawNumber(Canvas canvas, final float degree, final String degreeString, final float radius) {
        final Paint.FontMetrics fontMetrics = mNumberTextPaint.getFontMetrics();
        final float lineHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        final float cos = (float) Math.cos(Math.toRadians(degree));
        final float sin = (float) Math.sin(Math.toRadians(degree));
        final float x = cos * getRealPx(radius) + mCenter.x;
        final float y = sin * getRealPx(radius) + mCenter.y;
        // Positions 90, 180, 270 and 360 carry the labels 180°, 270°, 0° and 90°, which are drawn
        // bold white.
        if (degree == 90.0f || degree == 180.0f || degree == 270.0f || degree == 360.0f) {
            mNumberTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            mNumberTextPaint.setColor(Color.WHITE);
        } else {
            mNumberTextPaint.setColor(ContextCompat.getColor(mContext, R.color.hint_white));
            mNumberTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        }

        canvas.save();
        canvas.translate(x, y);
        // Rotating by the position plus 90 lays the baseline along the circle with local down
        // pointing at the center, so the lineHeight offset pulls the text inward.
        canvas.rotate(degree + 90.0f);
        canvas.drawText(degreeString, -mNumberTextPaint.measureText(degreeString) / 2.0f, lineHeight, mNumberTextPaint);
        canvas.restore();
    }

    private void drawDirectionText(Canvas canvas) {
        final Paint.FontMetrics fontMetrics = mNumberTextPaint.getFontMetrics();
        final float lineHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        // Example at scale 1 with a 35 px number line height: the radius is 580 - 35 - 5 = 540
        // units, outside the ticks.
        final float radius = getRealPx(580) - lineHeight - mUnitPadding;
        mDirectionTextPaint.setColor(mAccentColor);
        mDirectionTextPaint.setTextSize(getRealPx(70));
        mDirectionTextPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Only N uses the accent color; the paint is switched to the primary text color for E, S
        // and W.
        drawDirectionText(canvas, 270.0f, "N", radius, mDirectionTextPaint);
        mDirectionTextPaint.setColor(mPrimaryTextColor);
        drawDirectionText(canvas, 0.0f, "E", radius, mDirectionTextPaint);
        drawDirectionText(canvas, 90.0f, "S", radius, mDirectionTextPaint);
        drawDirectionText(canvas, 180.0f, "W", radius, mDirectionTextPaint);
    }

    /**
     * Positions and rotates the text the same way drawNumber does, but with the given paint and
     * radius.
     */
    private void drawDirectionText(Canvas canvas, float dir, String text, float radius, Paint paint) {
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        final float lineHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
        final float cos = (float) Math.cos(Math.toRadians(dir));
        final float sin = (float) Math.sin(Math.toRadians(dir));
        final float x = cos * radius + mCenter.x;
        final float y = sin * radius + mCenter.y;
        canvas.save();
        canvas.translate(x, y);
        canvas.rotate(dir + 90.0f);
        canvas.drawText(text, -paint.measureText(text) / 2.0f, lineHeight, paint);
        canvas.restore();
    }
}
