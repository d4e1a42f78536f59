/*
 * Shows the main menu screen, a RecyclerView of entries built by MapRecyclerAdapter from the
 * MainViewModel menu list, and routes item taps to local dialogs or to InterstitialActivity. At
 * startup it checks the network: when offline it shows a Wi-Fi dialog, otherwise it checks the
 * Play Core update service for a flexible update. On each resume it fetches remote config until
 * one fetch succeeds; the LiveData observer records that result and reloads the menu. Every item
 * tap must first pass the GPS check and then the fine-location check. The utility, manager and
 * dialog fields set here are shared by the click handlers and cleaned up in onDestroy.
 */
package com.norvera.navigation.activity

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.norvera.navigation.R
import com.norvera.navigation.ads.InterstitialActivity
import com.norvera.navigation.ads.NativeAdsManger
import com.norvera.navigation.ads.RemoteAdsViewModel
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.data.adapter.MapRecyclerAdapter
import com.norvera.navigation.databinding.ActivityMainBinding
import com.norvera.navigation.utils.Utility
import com.norvera.navigation.vm.MainViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.lang.ref.WeakReference

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The activity listens for two things: install state, through the listener registered in
 * getAppUpdateManager, and menu item taps, because it passes itself to the adapter in onCreate.
 */
class MainActivity : AppCompatActivity(), InstallStateUpdatedListener,
    MapRecyclerAdapter.OnItemClickListener {
    private val TAG = "MainActivity"
    private var utility: Utility? = null
    private var manager: LocationManager? = null
    /**
     * The first back press sets this flag, and a runnable posted for 2000 ms later clears it, so
     * only a second press within that window exits.
     */
    private var doubleBackToExitPressedOnce = false
    val viewModel: MainViewModel by viewModel()
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Set at the start of onCreate, before any view is accessed through it.
     */
    private lateinit var binding: com.norvera.navigation.databinding.ActivityMainBinding
    /**
     * Stays null until the coroutine in onCreate builds it; the remote-config observer uses a safe
     * call, so a result that arrives earlier skips the list refresh.
     */
    var mAdapter: MapRecyclerAdapter? = null
    /**
     * Assigned only when an update is available, which is why onDestroy checks isInitialized
     * before dismissing it.
     */
    lateinit var updateDialog: Dialog
    private val remoteAdsViewModel: RemoteAdsViewModel by viewModel()
    /**
     * internetDialog replaces these fields on every call, so onDestroy dismisses only the most
     * recent dialog.
     */
    private var dialog: Dialog? = null
    private var dialogMessage: TextView? = null
    private var dialogTitle: TextView? = null
    private var dialogCancel: Button? = null
    private var dialogAction: Button? = null

    /**
     * Creates the manager on first use and registers this activity as listener once; onDestroy
     * reads the field directly, so it unregisters only if a manager was ever created.
     */
    private fun getAppUpdateManager(): AppUpdateManager? {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager!!.registerListener(this)
        }

        return appUpdateManager
    }

    /**
     * The update info arrives asynchronously. The dialog appears only when an update is available
     * and the flexible type is allowed; in every other case nothing is shown.
     */
    private fun checkForAppUpdate() {
        val appUpdateInfoTask = getAppUpdateManager()!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            Log.d(TAG, "checkForAppUpdate: checking update")

            //        check for update
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                updateDialog = Dialog(this, com.norvera.navigation.R.style.in_app_update_theme)
                updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable, so the dialog closes only through one of its two buttons.
                updateDialog.setCancelable(false)
                updateDialog.setContentView(com.norvera.navigation.R.layout.in_app_update)
                val Update_button = updateDialog.findViewById<Button>(com.norvera.navigation.R.id.updateBtn)
                val cancel_button = updateDialog.findViewById<Button>(com.norvera.navigation.R.id.laterBtn)

                Update_button.setOnClickListener {
                    try {
                        // The update button opens a store page with a VIEW intent instead of
                        // starting an update flow through the manager; any failure to start it is
                        // swallowed and the dialog still closes.
                        startActivity(Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=com.example.mapnavigator")))
                    } catch (e: Exception) {

                    }

                    updateDialog.dismiss()
                }


                cancel_button.setOnClickListener { updateDialog.dismiss() }

                updateDialog.show()
            }
        }
    }

    /**
     * Left empty because this class never starts a flexible install, so there is no install state
     * to act on.
     */
    override fun onStateUpdate(s: InstallState) {}

    /**
     * Order matters here: binding, utility and manager are set before anything that can use them,
     * and an offline start shows the Wi-Fi dialog in place of the update check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utility = com.norvera.navigation.utils.Utility(this)
        manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // utility was assigned on the line above, so in practice only the network state decides
        // this branch.
        if (utility != null && !utility!!.isNetworkAvailable()) {
            internetDialog()
        } else {
            checkForAppUpdate()
        }

        // once the remote config result arrives, refresh the menu list if it succeeded
        remoteAdsViewModel.changeUiLiveData.observe(this, Observer { succeeded ->
            remoteAdsViewModel.scope.cancel()
            // Saving the result stops onResume from fetching again after a success; a false result
            // stays false, so the next resume tries again.
            RemoteConstant.isFirebaseRemoteSuccess = succeeded
            if (succeeded) {
                // Runs in lifecycleScope, so the reload is tied to the activity's lifecycle.
                lifecycleScope.launch {
                    mAdapter?.updateList(viewModel.getMainMenuList())
                }
            }
        })

        lifecycleScope.launch {
            // The adapter receives the menu list, a native ad view and this activity as its click
            // listener.
            mAdapter = MapRecyclerAdapter(applicationContext, viewModel.getMainMenuList(), NativeAdsManger(this@MainActivity).nativeAdView, this@MainActivity)
            binding.mapRecyclerView.apply {
                // viewModel.span takes the adapter that was built just above, so this line must
                // stay after its creation.
                layoutManager = viewModel.span(mAdapter!!)
                adapter = mAdapter
            }
        }


    }

    /**
     * Requests fine and coarse location. If all are granted nothing else happens and the user must
     * tap the item again; if any is permanently denied the settings dialog opens; an ordinary
     * denial does nothing.
     */
    private fun requestLocationPermission() {
        Dexter.withContext(this@MainActivity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                            showSettingsDialog()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>?, permissionToken: PermissionToken) {
                        // Skips any rationale UI and goes straight on to the system prompt.
                        permissionToken.continuePermissionRequest()
                    }


                }).withErrorListener {
                }.onSameThread().check()

    }

    /**
     * The isFinishing check keeps the dialog from being shown while the activity is finishing.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Goto Setting")
        builder.setMessage("Goto app settings and allow required permission")
        builder.setPositiveButton("Goto Settings") { dialogInterface, i ->
            gotoAppSettings()
            dialogInterface.dismiss()
        }

        builder.setNegativeButton("Cancel") { dialogInterface, i -> dialogInterface.dismiss() }
        if ((!isFinishing)){
            builder.show()
        }
    }

    // navigating user to app settings
    private fun gotoAppSettings() {
        // The package URI makes the settings screen open on this app's details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }


    /**
     * Example: a press at 0 s shows the toast; a second press at 1.5 s exits; a second press at
     * 2.5 s finds the flag already cleared and only shows the toast again.
     */
    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            // Finishes the activity and also removes its task from the recent tasks list.
            finishAndRemoveTask()
            super.onBackPressed()
        } else {
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, "click again to exit", Toast.LENGTH_SHORT).show()
            Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * Uses the framework AlertDialog, not the AppCompat one; Quit finishes only this activity.
     */
    private fun exitDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Quit")
        builder.setMessage("Do you want to quit application?")
        builder.setPositiveButton("Quit") { dialog, which ->
            dialog.dismiss()
            finish()
        }

        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }

        if (!isFinishing){
            builder.show()
        }
    }

    /**
     * Builds a new dialog on every call. Cancel closes it, and Turn on closes it only if the Wi-Fi
     * settings screen actually started; if that throws, the dialog stays open.
     */
    private fun internetDialog() {
        dialog = Dialog(this, R.style.ISDDialog)
        dialog!!.setContentView(R.layout.custom_dialog)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogTitle = dialog!!.findViewById(R.id.dialog_title)
        dialogMessage = dialog!!.findViewById(R.id.dialog_message)
        dialogCancel = dialog!!.findViewById(R.id.dialog_cancel)
        dialogAction = dialog!!.findViewById(R.id.dialog_action)

        dialog!!.setCancelable(true)

        // Together with setCancelable(true), the back key dismisses the dialog but a touch outside
        // it does not.
        dialog!!.setCanceledOnTouchOutside(false)

        dialogTitle!!.text = "Internet not available!"
        dialogMessage!!.text = "Dou you want to turn wifi on?"
        dialogAction!!.text = "Turn on"
        dialogCancel!!.setOnClickListener { dialog?.cancel() }
        dialogAction!!.setOnClickListener {
            try {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                dialog?.cancel()
            } catch (e: Exception) {

            }
        }
        if ((!isFinishing)){
            dialog!!.show()
        }
    }

    /**
     * Dismisses the open dialogs before super.onDestroy so no window stays attached to a destroyed
     * activity; the lateinit check avoids touching an update dialog that was never created.
     */
    override fun onDestroy() {
        if (this::updateDialog.isInitialized) updateDialog.dismiss()
        if (dialog != null) {
            dialog!!.dismiss()
        }
        appUpdateManager?.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Fetches on every resume until a fetch succeeds; the observer in onCreate sets the flag that
     * stops this.
     */
    override fun onResume() {
        super.onResume()
        //IF FIREBASE IS NOT ALREADY FETCHED THEN CALL HERE.
        if (!RemoteConstant.isFirebaseRemoteSuccess) {
            remoteAdsViewModel.getRemoteValue(this)
        }
    }

    /**
     * i is the tapped adapter position, and isAdShow is passed through unchanged to gotoNext.
     */
    override fun onItemClick(i: Int, isAdShow: Boolean?) {
        // GPS is checked before permission, so a click raises at most one prompt. Both checks also
        // gate the local dialogs for 20 to 24, not just navigation.
        if (manager != null && !manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationRequest()
            return
        } else if (!checkPermission()) {
            requestLocationPermission()
            return
        }
        // Positions 20 to 24 open local dialogs; any other position goes on to
        // InterstitialActivity.
        when (i) {
            20 -> {
                moreAppsDialog()
            }
            21 -> {
                rateUsDialog()
            }
            22 -> {
                shareAppDialog()
            }
            23 -> {
                privacyPolicyDialog()
            }
            24 -> {
                exitDialog()
            }
            else -> {
                gotoNext(i, isAdShow)
            }
        }
    }

    private fun privacyPolicyDialog() {
        // The builder receives this activity; the weak reference is read at once, while the
        // activity is still strongly held.
        val builder = android.app.AlertDialog.Builder(
            WeakReference(
                this
            ).get()
        )
        builder.setCancelable(false)
        builder.setTitle("Privacy Policy")
        builder.setMessage("Do you want to see our privacy policy?")
        builder.setPositiveButton("Privacy policy") { dialog, _ ->
            dialog.dismiss()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://sites.google.com/view/example-studio")
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    private fun shareAppDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Share App")
        builder.setMessage("Do you want to share application?")
        builder.setPositiveButton("Share App") { dialog, which ->
            dialog.dismiss()
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Check out this application\n https://play.google.com/store/apps/details?id=com.example.mapnavigator"
                )
                // The chooser lets the user pick the share target, and any failure to start it is
                // swallowed.
                startActivity(Intent.createChooser(intent, "Share Via"))
            } catch (e: Exception) {
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun rateUsDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("Rate Us")
        builder.setMessage("Do you want to rate our application?")
        builder.setPositiveButton("Rate App") { dialog, which ->
            dialog.dismiss()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.mapnavigator")
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        builder.show()
    }

    private fun moreAppsDialog() {
        val builder = android.app.AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setTitle("More Apps")
        builder.setMessage("Do you want to see our more application?")
        builder.setPositiveButton("More Apps") { dialog, which ->
            dialog.dismiss()
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")
                    )
                )
            } catch (ignored: ActivityNotFoundException) {
            }
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Shown both from onItemClick and from gotoNext whenever the GPS provider is off.
     */
    private fun locationRequest() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("GPS Location OF")
        builder.setMessage("Goto app settings and turn on device location")
        builder.setPositiveButton("Goto Settings") { dialogInterface, i ->
            gotoLocationSettings()
            dialogInterface.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialogInterface, _ -> dialogInterface.dismiss() }
        builder.show()
    }

    // navigating user to location settings
    private fun gotoLocationSettings() {
        // Only ActivityNotFoundException is caught, so a device with no location settings screen
        // leaves the user where they are.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
    }

    /**
     * Only fine location counts: if the user grants just coarse location this returns false, and
     * the next tap requests permissions again.
     */
    private fun checkPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Checks the network again, then GPS, before launching InterstitialActivity with the
     * "activity" and "isAdShow" extras. Positions above 2 are shifted down by one: tapping 5 sends
     * 4, while tapping 2 sends 2.
     */
    private fun gotoNext(item: Int, isAdShow: Boolean?) {
        // utility is assigned in onCreate, which runs before any item tap can arrive.
        if (utility!!.isNetworkAvailable()) {
            if (manager != null && !manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationRequest()
            } else {
                startActivity(Intent(this, InterstitialActivity::class.java).putExtra("activity", if (item > 2) item - 1 else item).putExtra("isAdShow", isAdShow))
            }
        } else {
            internetDialog()
        }
    }
}
