/*
 * One row of the missing-passengers list, which Gson reads from the annotated keys; every field is
 * nullable, so an absent key stays null rather than zero or empty.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MissingPassengersItemResponse : Serializable {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("full_name")
    var fullName: String? = null

    @SerializedName("discount")
    var discount: Int? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("tax")
    var tax: Int? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("passport_number")
    var passportNumber: String? = null

    @SerializedName("seat_number")
    var seatNumber: Int? = null

    @SerializedName("gender")
    var gender: String? = null

    /**
     * Status is a number here, but ScanResponse and MessageDialogResponse keep status as a string.
     */
    @SerializedName("status")
    var status: Int? = null
}
