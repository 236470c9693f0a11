/*
 * Holds one reply's ticket counts, seat count and trip labels, which Gson fills from the keys
 * named in each annotation; a key missing from the reply leaves its field null.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MainInfoResponse : Serializable {

    @SerializedName("sold_tickets_count")
    var soldTicketsCount: Int? = null

    @SerializedName("scanned_tickets_count")
    var scannedTicketsCount: Int? = null

    @SerializedName("missing_passengers_count")
    var missingPassengerCount: Int? = null

    @SerializedName("trip_name")
    var tripName: String? = null

    @SerializedName("trip_number")
    var tripNumber: String? = null

    @SerializedName("seats_count")
    var seatsCount: Int? = null
}
