package com.norvera.navigation.speedview.parts;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Parts of the sppedometer/Base for all smallest part of the speedometer
 *
 */

public abstract class Parts {
    //Paint instance for every part
    protected Paint mPaint;

    /**
     * initialize() runs from this constructor, so an override runs before the subclass's own
     * fields and constructor body are set. Overrides must call super or mPaint stays null.
     */
    public Parts() {
        initialize();
    }

    /**
     * Initialize parts for the first time
     */
    protected void initialize() {
        // Each part gets its own anti-aliased Paint, so changing one part's style never affects
        // another.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Draw on canvas
     * @param canvas - A Canvas where the speedometer is drawn
     */
    public abstract void onDraw(Canvas canvas);
}
