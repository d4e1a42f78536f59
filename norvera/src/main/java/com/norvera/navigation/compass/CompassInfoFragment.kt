/*
 * Shows the current magnetic field strength and a sensor accuracy label, with a back button that
 * hands control to the hosting CompassMagActivity. A SensorListener is built once the view exists
 * and reports back to this fragment. It is started in onStart and stopped in onStop, and stopped
 * again in onDestroy. Only magnetic field updates change the screen. The rotation and accuracy
 * callbacks do nothing, so the accuracy label shows Constant.SENSOR_STATUS_ACCURACY as it was when
 * the view was created.
 */
package com.norvera.navigation.compass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvera.navigation.activity.CompassMagActivity
import com.norvera.navigation.databinding.FragmentCompassInfoBinding
import com.norvera.navigation.utils.Constant
import kotlin.math.roundToInt

class CompassInfoFragment : Fragment(), SensorListener.OnValueChangedListener {

    private var mSensorListener: SensorListener? = null
    private lateinit var binding: FragmentCompassInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCompassInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is created after binding is inflated and only started in onStart, so
        // magnetic updates always find binding initialized.
        mSensorListener = SensorListener(requireContext())
        mSensorListener?.setOnValueChangedListener(this)

        // Any value outside 0 to 3 matches no branch and leaves the label as the layout defined
        // it.
        when (Constant.SENSOR_STATUS_ACCURACY) {
            0 -> binding.accuracyStatus.setText("UNRELIABLE")
            1 -> binding.accuracyStatus.setText("LOW")
            2 -> binding.accuracyStatus.setText("MEDIUM")
            3 -> binding.accuracyStatus.setText("HIGH")
        }

        // The cast throws if this fragment is hosted by any activity other than
        // CompassMagActivity.
        binding.backPress.setOnClickListener{
            (activity as CompassMagActivity).backPress()
        }
    }

    override fun onRotationChanged(azimuth: Float, pitch: Float, oldDegree: Float) {}

    override fun onMagneticFieldChanged(value: Float) {
        // roundToInt rounds to the nearest whole number, so 47.6 is shown as "48 µT".
        binding.magneticStatus.setText("${value.roundToInt()} \u00B5T")
    }

    override fun onAccuracyChanged(accuracy: Int) {}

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
