/*
 * Gives the distance from the dial's center to the baseline of the speed text: a third of the
 * radius, above the center when position is 0 and below it otherwise.
 */
package com.norvera.navigation.speedview.render;

import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Render the real time text that show the real time value
 *
 */
public class RealTimeRender extends Render {

    private int mDistance = 0;
    private int position = -1;

    public RealTimeRender(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getDistance() {
        // With a radius of 120, position 0 gives -40, since the view adds this to the center's y;
        // the default -1 gives 40.
        if (position == 0) {
            mDistance = (- mViewPortHandler.getRadius() / 3);
        } else {
            mDistance = (mViewPortHandler.getRadius() / 3);
        }
        return mDistance;
    }

}
