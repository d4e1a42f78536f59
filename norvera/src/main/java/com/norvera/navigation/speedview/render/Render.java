package com.norvera.navigation.speedview.render;

import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Base for the renders of one speedometer part. Every render of a view shares that view's
 * viewport handler, so sizes measured by the view reach all of them.
 */
public abstract class Render {

    protected ViewPortHandler mViewPortHandler;

    public Render(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /**
     * Distance from the dial's center at which the part is drawn. By default that is the rim,
     * i.e. the radius; a render whose part sits elsewhere overrides it.
     */
    public int getDistance() {
        return mViewPortHandler.getRadius();
    }
}
