/*
 * One trip entry of TripsResponse, read by Gson; the JSON time key lands in tripTime as a Long.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TripsItemResponse : Serializable {
    @SerializedName("trip_name")
    var tripName: String? = null

    @SerializedName("trip_number")
    var tripNumber: String? = null

    @SerializedName("time")
    var tripTime: Long? = null
}
