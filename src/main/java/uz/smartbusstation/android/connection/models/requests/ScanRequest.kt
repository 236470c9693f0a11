/*
 * Ticket payload sent to both the scan and check-in endpoints; Gson writes its fields as
 * ticket_hash and trip_number.
 */
package uz.smartbusstation.android.connection.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ScanRequest(
        @SerializedName(value = "ticket_hash")
        val ticketHash: String,

        @SerializedName(value = "trip_number")
        val tripNumber: String
) : Serializable
