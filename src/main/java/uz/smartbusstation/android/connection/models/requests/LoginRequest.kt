package uz.smartbusstation.android.connection.models.requests

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import uz.smartbusstation.android.Constants

/**
 * Serialized as {"login": ..., "password": ...}.
 */
class LoginRequest(
        @SerializedName(value = Constants.LOGIN)
        val login: String,

        @SerializedName(value = Constants.PASSWORD)
        val password: String
) : Serializable
