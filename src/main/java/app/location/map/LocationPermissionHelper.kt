/*
 * Walks a host activity through two location requirements in turn, runtime location permission and
 * then an enabled GPS provider, before running the caller's onReady. ensureLocationAvailable finds
 * the missing requirement and passes request a LocationCallback whose kind picks the next step.
 * request stores the type, callback and activity in fields that showDialog, isRequirementMet and
 * PermissionResultCallback later read, so only one request is tracked at a time and a newer one
 * replaces the older. registerLaunchers has to run first, because both launches are null-safe and
 * silently do nothing without launchers.
 */
package app.location.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.HostActivity
import androidx.activity.result.ActivityResultLauncher
import app.ads.NativeAdActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.databinding.DialogLocationPermissionBinding

class LocationPermissionHelper(val appContext: Context) {
    var requestType : LocationRequestType? = null
    var callback: LocationCallback? = null
    /**
     * Result goes to PermissionResultCallback tag 0, which reads a permission map.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Result goes to PermissionResultCallback tag 1, which reads an ActivityResult from the
     * settings screen.
     */
    var gpsLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set once a sheet is shown and cleared by its dismiss listener, so repeated showDialog calls
     * never stack sheets.
     */
    var dialogShown=false
    private var activity: HostActivity? = null

    /**
     * AndroidX requires registerForActivityResult before the activity reaches STARTED. The null
     * checks register each launcher once per helper, so a later call with another activity keeps
     * the first launchers.
     */
    fun registerLaunchers(activity: NativeAdActivity) {
        if (permissionLauncher == null) {
            permissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                PermissionResultCallback(helper = this,0)
            )
        }
        if (gpsLauncher == null) {
            gpsLauncher = activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                PermissionResultCallback(helper = this,1)
            )

        }
    }

    /**
     * Example: permissions granted but GPS off gives a GPS request of kind 1, so onReady runs as
     * soon as GPS is on. A missing permission gives kind 0, so after the grant this method runs
     * again to check GPS.
     */
    fun ensureLocationAvailable(activity: HostActivity,onReady : () -> Unit) {
        if (ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                request(activity, LocationRequestType.GPS,LocationCallback(this,activity,onReady,1))
            }else{
                onReady.invoke()
            }
        }else{
            request(activity,LocationRequestType.LOCATION, LocationCallback(this,activity,onReady,0))
        }
    }

    fun request(activity: HostActivity,type: LocationRequestType, callback: LocationCallback) {
        this.callback = callback
        this.requestType = type
        this.activity = activity
        // An already met requirement reports synchronously, without any dialog or launcher.
        if (!isRequirementMet()) {
            // 1. Location Services
            if (requestType==LocationRequestType.GPS) {
                // GPS cannot be switched on by a permission prompt, so the sheet sends the user to
                // the system location settings.
                showDialog()
                return
            }
            // 2. Permission
            val perms = if (requestType==LocationRequestType.LOCATION) arrayOf(Manifest.permission.ACCESS_FINE_LOCATION) else arrayOf("")
            // This first prompt asks for fine location only; the sheet's button later asks for
            // coarse and fine together.
            if (perms.isNotEmpty()) {
                permissionLauncher?.launch(perms)
                return
            }
        }else{
            this.callback?.onResult(requestType)
        }
    }
    /**
     * Does nothing before request has stored an activity or while a sheet is already open.
     */
    fun showDialog() {
        activity?.let { hostActivity ->
            if (dialogShown) return
            val dialogBinding = DialogLocationPermissionBinding.inflate(hostActivity.layoutInflater)
            val bottomSheetDialog = BottomSheetDialog(hostActivity).apply {
                setContentView(dialogBinding.root)
                setOnDismissListener {
                    dialogShown = false
                }
            }
            dialogBinding.permissionBtnDialogLocation.text = hostActivity.getString(if(requestType==LocationRequestType.GPS) R.string.other_open_settings else R.string.permission_location_allow_access_location_service)
            dialogBinding.permissionTextDialogLocation.text = when(requestType){
                LocationRequestType.GPS-> appContext.getString(R.string.permission_other_location_services_disabled)
                else-> appContext.getString(R.string.permission_location_to_show_current_location)
            }
            // The last branch covers a null requestType.
            dialogBinding.permissionSubtextDialogLocation.text = when(requestType){
                LocationRequestType.GPS-> appContext.getString(R.string.permission_other_enable_gps_for_nav)
                LocationRequestType.LOCATION-> appContext.getString(R.string.permission_other_needed_location_permission)
                else-> appContext.getString(R.string.permission_other_ensure_to_show_location)
            }
            // Dismissing fires the listener that clears dialogShown, so a failed result can show
            // the sheet again.
            dialogBinding.permissionBtnDialogLocation.setOnClickListener {
                bottomSheetDialog.dismiss()
                when {
                    requestType == LocationRequestType.GPS -> {
                        gpsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    else -> permissionLauncher?.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION ))
                }
            }
            // The transparent window lets only the inflated layout's own background show.
            bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (!bottomSheetDialog.isShowing) {
                bottomSheetDialog.show()
            }
            dialogShown =true
        }
    }

    /**
     * A null requestType yields false, so a result arriving with no stored request shows the sheet
     * instead of reporting.
     */
    fun isRequirementMet(): Boolean {
        return when (requestType) {
            LocationRequestType.LOCATION-> {
                ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }
            LocationRequestType.GPS -> {
                val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

            }
            else -> false
        }
    }



}

/**
 * Told when a request's requirement is met. After the permission (kind 0) location services are
 * checked next; after location services (kind 1) the caller goes on.
 */
class LocationCallback(
    private val helper: LocationPermissionHelper,
    private val activity: HostActivity,
    private val onReady: () -> Unit,
    private val kind: Int,
) {
    /**
     * type is ignored; kind alone decides whether to re-check location or finish.
     */
    fun onResult(type: LocationRequestType?) {
        if (kind == 0) helper.ensureLocationAvailable(activity, onReady) else onReady()
    }
}
