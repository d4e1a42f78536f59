/*
 * Shows the magnetic field strength and a sensor accuracy label on the compass screen. A
 * SensorListener created in onViewCreated reports readings back through this fragment's
 * OnValueChangedListener callbacks, and only the magnetic field callback updates the view. The
 * listener starts in onStart and is stopped in onStop and again in onDestroy, so readings arrive
 * only while the fragment is visible.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding.FragmentCompassInfoBinding
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlin.math.roundToInt

class CompassInfoFragment : Fragment(), SensorListener.OnValueChangedListener {
    private lateinit var binding: FragmentCompassInfoBinding
    private var mSensorListener: SensorListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompassInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSensorListener = SensorListener(requireContext())
        mSensorListener!!.setOnValueChangedListener(this)
        // The accuracy label is read once from the shared Constant value when the view is built;
        // any value outside 0..3 leaves the label as the layout sets it.
        when (Constant.SENSOR_STATUS_ACCURACY) {
            0 -> binding.accuracyStatus.setText("UNRELIABLE")
            1 -> binding.accuracyStatus.setText("LOW")
            2 -> binding.accuracyStatus.setText("MEDIUM")
            3 -> binding.accuracyStatus.setText("HIGH")
        }
        binding.backPress.setOnClickListener {
            (activity as CompassMagActivity).backPress()
        }
    }

    override fun onAccuracyChanged(accuracy: Int) {}
    override fun onRotationChanged(azimuth: Float, pitch: Float, oldDegree: Float) {}
    override fun onMagneticFieldChanged(value: Float) {
        // Rounds to the nearest whole number before adding the microtesla unit, so 47.6 shows as
        // "48 µT".
        binding.magneticStatus.setText(value.roundToInt().toString() + " " + "\u00B5" + "T")
    }

    override fun onStart() {
        super.onStart()
        mSensorListener?.start()
    }

    override fun onStop() {
        mSensorListener?.stop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSensorListener?.stop()
    }
}
