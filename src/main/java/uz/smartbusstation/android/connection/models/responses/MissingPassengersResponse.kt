/*
 * Wraps ticket counts and trip labels around the list of missing passengers.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.LinkedList

class MissingPassengersResponse : Serializable {

    @SerializedName("sold_tickets_count")
    var soldTicketsCount: Int? = null

    @SerializedName("scanned_tickets_count")
    var scannedTicketsCount: Int? = null

    @SerializedName("trip_name")
    var tripName: String? = null

    @SerializedName("trip_number")
    var tripNumber: String? = null

    /**
     * Gson fills the declared LinkedList; without this key the field stays null, not empty.
     */
    @SerializedName("missing_passengers")
    var list: LinkedList<MissingPassengersItemResponse>? = null
}
