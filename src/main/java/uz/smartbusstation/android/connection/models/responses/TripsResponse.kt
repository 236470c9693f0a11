/*
 * Gson reads the trips array into a LinkedList of TripsItemResponse; without that key the list
 * stays null.
 */
package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.LinkedList

class TripsResponse : Serializable {
    @SerializedName("trips")
    var tripsList: LinkedList<TripsItemResponse>? = null
}
