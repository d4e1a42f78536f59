/*
 * Keeps the display metrics that init reads from a non-null context, and convertDpToPixel needs
 * them, so init must run before any conversion; SpeedView's constructor calls it.
 */
package com.norvera.navigation.speedview.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Utils {

    private static DisplayMetrics mDisplayMetrics;

    public static void init(Context context)
    {
        if(context == null)
            throw new IllegalArgumentException(Utils.class.getName() + "Cannot be instantiated with null context");

        mDisplayMetrics = context.getResources().getDisplayMetrics();
    }

    public static float convertDpToPixel(int dp)
    {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }

    /**
     * A whole value such as 4.0 prints as "4"; 4.5 keeps String.valueOf's form, "4.5".
     */
    public static String convert(float value)
    {
        //Whole numbers are shown without a decimal part
        if(Math.round(value)-value ==0)
            return String.valueOf((int)value);

        return String.valueOf(value);
    }
}
