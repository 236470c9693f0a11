/*
 * Carries one reply's passenger, contact, seat, bus and trip details, which Gson reads from the
 * key in each annotation.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MessageDialogResponse : Serializable {

    /**
     * The triple "s" is in the wire key itself, so the key keeps it.
     */
    @SerializedName("passsengerName")
    var passengerName: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("place")
    var place: String? = null

    @SerializedName("busNumber")
    var busNumber: String? = null

    /**
     * Luggage is an Int, so a fractional JSON value such as 1.5 fails to parse instead of being
     * rounded.
     */
    @SerializedName("luggage")
    var luggage: Int? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("flight")
    var flight: String? = null
}
