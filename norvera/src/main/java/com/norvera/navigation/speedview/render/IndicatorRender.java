package com.norvera.navigation.speedview.render;

import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Render the indicator that show the real time value
 *
 */
public class IndicatorRender extends Render {
    /**
     * Stays zero until the first measure pass sets it from the view radius.
     */
    private int mIndicatorRadius;

    public IndicatorRender(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    public int getIndicatorRadius() {
        return mIndicatorRadius;
    }

    /**
     * Called on every measure, so any value set earlier is replaced.
     */
    public void setIndicatorRadius(int indicatorRadius) {
        mIndicatorRadius = indicatorRadius;
    }

    /**
     * How much shorter than the dial's radius the indicator is: a fifth of the radius, so its tip
     * stays inside the ticks.
     */
    public int getIndicatorReduc() {
        return mViewPortHandler.getRadius() / 5;
    }
}
