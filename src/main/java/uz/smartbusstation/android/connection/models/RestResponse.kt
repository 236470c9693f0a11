/*
 * Generic envelope in which the JSON data field maps to result, which stays null when that field
 * is absent.
 */
package uz.smartbusstation.android.connection.models

import com.google.gson.annotations.SerializedName

class RestResponse<T> {
    @SerializedName("data")
    var result: T? = null
}
