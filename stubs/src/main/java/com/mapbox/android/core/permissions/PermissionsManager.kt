// Stand-in for Mapbox Android core (com.mapbox.android.core.permissions): checks and asks for the
// location permissions through the platform, telling the listener which ones need an explanation
// first. The platform's answer goes to the activity's onRequestPermissionsResult.
package com.mapbox.android.core.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

interface PermissionsListener {
    fun onExplanationNeeded(permissionsToExplain: List<String>)
    fun onPermissionResult(granted: Boolean)
}

class PermissionsManager(private val listener: PermissionsListener?) {

    fun requestLocationPermissions(activity: Activity) {
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val toExplain = permissions.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (toExplain.isNotEmpty()) listener?.onExplanationNeeded(toExplain)
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_PERMISSIONS_CODE)
    }

    companion object {
        private const val REQUEST_PERMISSIONS_CODE = 0

        @JvmStatic
        fun areLocationPermissionsGranted(context: Context): Boolean =
            listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }
    }
}
