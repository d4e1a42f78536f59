/*
 * Adds two helpers: toggling a View between VISIBLE and GONE, and showing a short toast.
 */
package com.norvera.navigation.utils

import android.app.Activity
import android.view.View
import android.widget.Toast

fun View.isVisible(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        visibility = View.GONE
    }
}

fun Activity.showToast(userMsg : String){
    Toast.makeText(this, userMsg, Toast.LENGTH_SHORT).show()
}
