package com.norvera.navigation.speedview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.norvera.navigation.R;
import com.norvera.navigation.speedview.anim.SpeedAnimator;
import com.norvera.navigation.speedview.render.BorderRender;
import com.norvera.navigation.speedview.render.IndicatorRender;
import com.norvera.navigation.speedview.render.MarkerRender;
import com.norvera.navigation.speedview.render.RealTimeRender;
import com.norvera.navigation.speedview.utils.Utils;
import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Base class for all Speed view type
 *
 */
public abstract class SpeedView extends View {
    //The view port of the speedometer, center, radius. width, height
    protected ViewPortHandler mViewPortHandlerNew = new ViewPortHandler();
    //Position of the real time text
    private final int mPositionNew;

    protected IndicatorRender mIndicatorRenderNew;

    protected MarkerRender mMarkerRenderNew;

    protected RealTimeRender mRealTimeRenderNew;

    protected BorderRender mBorderRenderNew;

    protected SpeedAnimator mAnimatorNew;

    /**
     * Attributes must be read before initialize(), because the real time render takes mPositionNew
     * there.
     */
    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Initialize the Utils
        Utils.init(context);

        //Get the attributes xml
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SpeedView);

        // Angles are in degrees. The 180/180 defaults give a half dial from the left side over the
        // top.
        mViewPortHandlerNew.setStartAngle(styledAttributes.getFloat(R.styleable.SpeedView_start_angle, 180));
        mViewPortHandlerNew.setSweepAngle(styledAttributes.getFloat(R.styleable.SpeedView_sweep_angle, 180));
        mViewPortHandlerNew.setMaxRange(styledAttributes.getInteger(R.styleable.SpeedView_max_range, 100));
        mViewPortHandlerNew.setMinRange(styledAttributes.getInteger(R.styleable.SpeedView_min_range, 0));
        mViewPortHandlerNew.setMaxSafeRange(styledAttributes.getInteger(R.styleable.SpeedView_max_safe_range, 100));
        mViewPortHandlerNew.setMinSafeRange(styledAttributes.getInteger(R.styleable.SpeedView_min_safe_range, 0));
        mPositionNew = styledAttributes.getInt(R.styleable.SpeedView_position, -1);

        // All attribute reads must come before this call.
        styledAttributes.recycle(); //Recycle the TypedArray and tells that we have finished reading the attrs.xml

        initialize();
    }

    //For dynamically building the speedometer form code
    public SpeedView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // In onMeasure, width and height first hold half the spec size, i.e. the radius on that
        // axis.
        int desireWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int desireHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        int widthPadded = 0;
        int heightPadded = 0;

        switch (widthMode)
        {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Without an exact size the radius is 80dp, so the viewport is 160dp wide.
                width = (int)Utils.convertDpToPixel(80);
                widthPadded = width * 2;
                mViewPortHandlerNew.setWidth(widthPadded);
                break;
            case MeasureSpec.EXACTLY:
                width = desireWidth/2;// width/2 = real radius
                widthPadded = desireWidth;
                mViewPortHandlerNew.setWidth(widthPadded);
                break;
        }

        switch (heightMode)
        {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                height = (int)Utils.convertDpToPixel(80);
                heightPadded = height * 2;
                mViewPortHandlerNew.setHeight(heightPadded);
                break;
            case MeasureSpec.EXACTLY:
                height = desireHeight/2;
                heightPadded = desireHeight;
                mViewPortHandlerNew.setHeight(heightPadded);
                break;
        }

        // The 10px margin comes off the radius. EXACTLY 400x300 gives 190 and 140, so the radius
        // is 140.
        width -= 10; //Leave a 10px margin around the dial
        height -= 10;

        int radius = Math.min(width, height); //Choose the smallest dimension for being on the safe side

        mViewPortHandlerNew.setRadius(radius);

        //Update the indicator radius calculated from the radius of the view. So the indicator can be proportional to the view size
        mIndicatorRenderNew.setIndicatorRadius(radius - mIndicatorRenderNew.getIndicatorReduc());


        // The center is taken from the viewport size, not the radius. For 400x300 it is (200,
        // 150), and the arc rect is 60,10 to 340,290.
        float centerX = mViewPortHandlerNew.getWidth()/2F;
        float centerY = mViewPortHandlerNew.getHeight()/2F;

        mViewPortHandlerNew.setCenterX(centerX);
        mViewPortHandlerNew.setCenterY(centerY);

        mViewPortHandlerNew.setRectF(mViewPortHandlerNew.getCenterX() -radius, mViewPortHandlerNew.getCenterY() -radius,
                mViewPortHandlerNew.getCenterX() +radius, mViewPortHandlerNew.getCenterY() +radius);

        // The reported size is the spec size plus padding, except with no spec size, where the
        // 80dp default viewport is used.
        setMeasuredDimension((widthMode == MeasureSpec.UNSPECIFIED ? widthPadded : desireWidth) + getPaddingLeft() + getPaddingRight(),
                (heightMode == MeasureSpec.UNSPECIFIED ? heightPadded : desireHeight) + getPaddingTop() + getPaddingBottom());

    }

    /**
     * Initialize the render for the first time
     */
    protected void initialize()
    {
        mIndicatorRenderNew = new IndicatorRender(mViewPortHandlerNew);

        mBorderRenderNew = new BorderRender(mViewPortHandlerNew);

        mMarkerRenderNew = new MarkerRender(mViewPortHandlerNew);

        mRealTimeRenderNew = new RealTimeRender(mViewPortHandlerNew);
        mRealTimeRenderNew.setPosition(mPositionNew);

        // The animated value is cast to float, so the animator must produce Float angles.
        // postInvalidate lets updates come from any thread.
        mAnimatorNew = new SpeedAnimator((animation -> {
            mViewPortHandlerNew.setRealTimeIndex((float) animation.getAnimatedValue());
            postInvalidate();
        }));
    }

    /**
     * Check if the real time value is in the safe range or not
     *
     * @return true if it is in the safe range, false otherwise
     */
    protected boolean isSafeRangeNew()
    {
        // The real time index is an angle, so the safe bounds are turned into angles before
        // comparing. Both ends count as safe.
        float minSafeRange = getAngleFromRealNew(mViewPortHandlerNew.getMinSafeRange());
        float maxSafeRange = getAngleFromRealNew(mViewPortHandlerNew.getMaxSafeRange());

        return  mViewPortHandlerNew.getRealTimeIndex() >= minSafeRange && mViewPortHandlerNew.getRealTimeIndex() <= maxSafeRange;
    }

    /**
     * Proportion of max range
     *
     * @param realValue - target value
     * @return The angle degree which is proportionate to the given value
     */
    protected float getAngleFromRealNew(float realValue)
    {
        int maxRange = mViewPortHandlerNew.getMaxRange();
        int minRange = mViewPortHandlerNew.getMinRange();
        float startAngle = mViewPortHandlerNew.getStartAngle();
        float sweepAngle = mViewPortHandlerNew.getSweepAngle();

        //Validation
        if(realValue > maxRange)
            return startAngle+sweepAngle; //Return the end angle
        else if(realValue < minRange)
            return startAngle; //Return the start angle

        // With range 0 to 100, start 180 and sweep 180, the value 50 gives 180 + 180 * 0.5 = 270.
        return  startAngle + sweepAngle * ((realValue-minRange)/(maxRange-minRange));
    }

    /**
     * Create the numerical
     *
     * @return The array of numerical corresponding to the Ticks
     */
    protected String[] createNumericalNew()
    {
        int tickNum =  mMarkerRenderNew.getIndexCount(); //Get the created ticks
        int range =  mViewPortHandlerNew.getMaxRange() -  mViewPortHandlerNew.getMinRange();

        // There is one label per tick mark, including both ends, so the array holds tickNum + 1
        // entries.
        String[] result = new String[tickNum + 1];

        // Each label is rounded from its exact position, so a range of 100 with 6 ticks ends at
        // 100.
        for(int k = 0; k <= tickNum; ++k)
            result[k] = Utils.convert(mViewPortHandlerNew.getMinRange() + Math.round((float) range * k / tickNum));
        return result;
    }

    /**
     * Get the real value corresponding to the current real time angle, rounded to one decimal
     *
     * @return Speed real time representation
     */
    protected String getRealFromAngleNew()
    {
        float degress = mViewPortHandlerNew.getRealTimeIndex();
        // This reverses getAngleFromRealNew: 270 degrees on the default dial gives 50.
        float result = mViewPortHandlerNew.getMinRange()
                + (mViewPortHandlerNew.getMaxRange() - mViewPortHandlerNew.getMinRange()) * (degress - mViewPortHandlerNew.getStartAngle()) / mViewPortHandlerNew.getSweepAngle();

        // This rounds to one decimal: 47.26 becomes 473 / 10 = 47.3.
        return Utils.convert((float)Math.round(result*10)/10);
    }
}
