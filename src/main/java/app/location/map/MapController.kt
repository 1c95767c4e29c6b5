/*
 * Connects a SupportMapFragment to a MapEventListener. attachMapFragment stores the mode and
 * listener and asks for the map asynchronously. Once location permission is held, onMapReady
 * fetches the current location on the main thread, centres the camera there, sets layers and
 * controls from the mode, and forwards camera-idle, map-click and marker-click events to the
 * listener. moveCamera and showMarker work on the stored map and do nothing before onMapReady.
 * Each showMarker call clears the map and draws one marker.
 */
package app.location.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import app.ui.HostActivity
import app.location.LocationRepository
import app.location.map.AppUtils.showToast
import app.location.map.MapMarkerType
import app.toast.ToastHelper
import app.toast.SafeToastContext
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapController(private val locationRepository: LocationRepository,private val appContext: Context) :
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener,GoogleMap.OnMapClickListener, GoogleMap.OnCameraIdleListener {
    private var listener: MapEventListener? = null
    /**
     * Default until attachMapFragment replaces it. That call also starts getMapAsync, so the mode
     * is always set before onMapReady reads it.
     */
    private var mode: MapMarkerType = MapMarkerType.MY_LOCATION
    private var map: GoogleMap?=null
    private val currentLatLng = LatLng(0.0,0.0)

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        if (ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(appContext,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ){
            // GoogleMap may only be touched on the main thread, so the fetch result is applied on
            // Dispatchers.Main.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val location = locationRepository.fetchCurrentLocation()
                    // With a null location the map is left unconfigured: no listeners, no
                    // listener.onMapReady and no marker.
                    if(location != null)
                    {
                        val latLng =LatLng(location.latitude,location.longitude)
                        // The first view uses zoom 14.
                        val update = CameraUpdateFactory.newLatLngZoom(latLng,14f)
                        googleMap.moveCamera(update)
                        googleMap.isTrafficEnabled = mode == MapMarkerType.TRAFFIC_FINDER
                        // modes with ordinals 0, 2, 3 and 6 show satellite imagery, the others terrain
                        googleMap.mapType = when(mode.ordinal){
                            0, 2, 3, 6 -> GoogleMap.MAP_TYPE_SATELLITE
                            else-> GoogleMap.MAP_TYPE_TERRAIN
                        }
                        googleMap.isBuildingsEnabled = true
                        googleMap.isIndoorEnabled = true
                        googleMap.uiSettings.isZoomControlsEnabled = false
                        // The blue dot and its button are hidden for ordinals 1 to 4; enabling the
                        // dot needs the permission checked above.
                        googleMap.isMyLocationEnabled = when(mode.ordinal){
                            1, 2, 3, 4 -> false
                            else->true
                        }
                        googleMap.uiSettings.isMyLocationButtonEnabled = when(mode.ordinal){
                            1, 2, 3, 4 -> false
                            else->true
                        }
                        googleMap.uiSettings.isTiltGesturesEnabled = true
                        // Click and camera listeners are attached only after a location was found.
                        googleMap.setOnCameraIdleListener(this@MapController)
                        googleMap.setOnMapClickListener(this@MapController)
                        googleMap.setOnMarkerClickListener(this@MapController)
                        listener?.onMapReady(googleMap)
                        // PARKING mode starts without the location marker.
                        if(mode != MapMarkerType.PARKING) {
                            showMarker(latLng)
                        }

                    }

                } catch (e: Exception) {
                    // A null message becomes the text "null".
                    val error = e.message.toString()
                    try {
                        // No toast appears when AppClass.appContext is null, and the inner catch
                        // swallows toast failures.
                        AppClass.appContext?.let { appContext->
                            val toast = Toast.makeText(appContext, error, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, SafeToastContext(appContext))
                            ToastHelper(appContext, toast).show()
                        }
                    } catch (_: Exception) {
                    }
                }
            }
        }else
        {
            // Without permission only a toast is shown; the map reference is kept, so moveCamera
            // and showMarker still act on it.
            showToast(appContext.getString(R.string.permission_other_ensure_to_show_location))
        }
    }

    fun attachMapFragment(containerId: Int, mode:MapMarkerType, activity: HostActivity,listener: MapEventListener) {
        this.mode = mode
        this.listener = listener
        // With no fragment under containerId nothing happens and onMapReady is never called.
        val mapFragment = activity.supportFragmentManager.findFragmentById(containerId) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onCameraIdle() {
        val cameraPosition = map?.cameraPosition?.target
        if (cameraPosition != null) {
            listener?.onCameraIdle(cameraPosition)
        }
    }

    override fun onMapClick(latLng: LatLng) {
        listener?.onMapClick(latLng)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        listener?.onMarkerClick(marker)
        // Returning false keeps GoogleMap's default marker behaviour of centring on the marker and
        // opening its info window.
        return false
    }

    /** Centres the camera on [latLng], at [zoom] or the current zoom. Ignored until onMapReady has set the map. */
    fun moveCamera(latLng: LatLng, zoom: Float? = null) {
        // Zoom falls back from the given value to the current camera zoom, then to 14.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom ?: map?.cameraPosition?.zoom ?: 14f))
    }

   fun showMarker(latLng: LatLng, markerDrawable: Drawable? = null,animateCamera: Boolean=false) {
        if (map == null) return

        val drawable = markerDrawable ?: ContextCompat.getDrawable(appContext,R.drawable.ic_ltracker__grey_arrow)
        val currentZoomLevel = map?.cameraPosition?.zoom ?: 14f

        // The animation keeps the current zoom and only pans to latLng.
        if(animateCamera) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, currentZoomLevel)
            map?.animateCamera(cameraUpdate)
        }

        // clear removes every marker and overlay, including any added by the listener.
        map?.clear()
        val bitmap = try {
            drawable?.let { d ->
                when (d) {
                    is BitmapDrawable -> d.bitmap
                    else -> {
                        // Other drawables are drawn into a bitmap at their intrinsic size; if that
                        // throws, the catch returns null.
                        val width = d.intrinsicWidth
                        val height = d.intrinsicHeight
                        val bmp = createBitmap(width, height)
                        val canvas = Canvas(bmp)
                        d.setBounds(0, 0, canvas.width, canvas.height)
                        d.draw(canvas)
                        bmp
                    }
                }
            }
        } catch (_: Exception) {
            null
        }

        val bitmapDescriptor = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) }
        val markerOptions =  bitmapDescriptor?.let {
            MarkerOptions().position(latLng).icon(it)
        }
        // With no drawable or a failed conversion no marker is added, though the map has already
        // been cleared.
        if (markerOptions != null) map?.addMarker(markerOptions)
    }



}
