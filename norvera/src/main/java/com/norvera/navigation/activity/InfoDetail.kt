/*
 * Shows an address and an info text passed in by the launching intent, with a back image that
 * returns to the previous screen.
 */
package com.norvera.navigation.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvera.navigation.R

class InfoDetail : AppCompatActivity() {
    private var info: String? = null
    private var address: String? = null
    private var infoTextView: TextView? = null
    private var addressTextView: TextView? = null
    var imageView: ImageView? = null
    var frameLayout: FrameLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_detail)
        infoTextView = findViewById(R.id.eInfo)
        addressTextView = findViewById(R.id.eAddress)
        imageView = findViewById(R.id.backDetail)
        // The !! throws if the layout has no backDetail view.
        imageView!!.setOnClickListener { onBackPressed() }
        if (intent != null) {
            address = intent.getStringExtra("eAddress")
            info = intent.getStringExtra("eInfo")
        }
        // Both extras must be non-empty. If either one is missing or empty, neither text view is
        // set, and both keep their layout defaults.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(info)) {
            addressTextView!!.text = address
            infoTextView!!.text = info
        }
    }
}
