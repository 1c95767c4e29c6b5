package convert

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Type conversion of the parking_history table: an area's corner list is stored as JSON text. */
class Converters(val kind: Int) {
    companion object {
        /** The list written by ParkingHistoryInsertAdapter; null for a null column or the text "null". */
        @JvmStatic
        fun parseList(json: String?): ArrayList<LatLng>? =
            json?.let { Gson().fromJson(it, object : TypeToken<ArrayList<LatLng>>() {}.type) }
    }
}
