package com.norvera.navigation.utils

/**
 * Whether the world clock list is in time-conversion mode, where the rows hide their live clocks.
 */
object TimeDateUtils {
    private var conversionCheck = false

    @JvmStatic
    fun getConversionCheck(): Boolean = conversionCheck

    @JvmStatic
    fun setConversionCheck(check: Boolean) {
        conversionCheck = check
    }
}
