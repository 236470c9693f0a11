/*
 * These fields keep their defaults of UNKNOWN ERROR and 500 until a parsed error body overwrites
 * them.
 */
package uz.smartbusstation.android.connection.models.error

import java.io.Serializable

class ErrorResponse : Serializable {

    var message: String = "UNKNOWN ERROR"
    var status: Int = 500

}
