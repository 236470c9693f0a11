/*
 * Holds one scan reply: status, passenger, seat, bus, baggage and trip details, each filled by
 * Gson from its annotated key and left null when absent.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScanResponse : Serializable {
    @SerializedName("status")
    var status: String? = null

    @SerializedName("passenger_full_name")
    var passengerFullName: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("passenger_seat_number")
    var passengerSeatNumber: Int? = null

    @SerializedName("bus_number")
    var busNumber: String? = null

    @SerializedName("baggage_weight")
    var baggageWeight: Int? = null

    @SerializedName("trip_name")
    var tripName: String? = null

    @SerializedName("trip_number")
    var tripNumber: String? = null

    /**
     * The ticket hash is stored as received, without any check here.
     */
    @SerializedName("ticket_hash")
    var ticketHash: String? = null
}
