package com.norvera.navigation.speedview.render;

import com.norvera.navigation.speedview.utils.ViewPortHandler;

/**
 * Render the outside border of the speedometer
 *
 */
public class BorderRender extends Render {

    /**
     * Adds nothing of its own; it keeps the viewport handler shared by all renders of the view.
     */
    public BorderRender(ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
    }
}
