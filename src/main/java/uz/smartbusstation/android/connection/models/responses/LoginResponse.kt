package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Every field stays null when its key is absent from the JSON.
 */
class LoginResponse : Serializable {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    /**
     * Gson's own tree type, so the reply's auth object is kept whole.
     */
    @SerializedName("auth")
    var authObject: JsonObject? = null
}
