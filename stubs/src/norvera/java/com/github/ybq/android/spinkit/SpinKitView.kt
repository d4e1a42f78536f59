// Stand-in for SpinKit (com.github.ybq.android.spinkit; not served): a progress bar whose
// indeterminate drawable is a spinning style (three bouncing dots unless the program sets another).
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import com.github.ybq.android.spinkit.style.ThreeBounce

class SpinKitView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyle) {
    init {
        isIndeterminate = true
        indeterminateDrawable = ThreeBounce()
    }
}
