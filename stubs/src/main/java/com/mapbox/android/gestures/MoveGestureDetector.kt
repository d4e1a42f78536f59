// Stand-in for Mapbox gestures for Android (com.mapbox.android.gestures.MoveGestureDetector): the
// detector handed to map move listeners; it keeps the distance of the last move step in pixels.
package com.mapbox.android.gestures

import android.content.Context

class MoveGestureDetector(val context: Context) {
    var lastDistanceX: Float = 0f
        internal set
    var lastDistanceY: Float = 0f
        internal set
}
