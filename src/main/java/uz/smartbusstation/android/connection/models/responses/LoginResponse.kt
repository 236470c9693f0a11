package uz.smartbusstation.android.connection.models.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.json.JSONObject

/**
 * Every field stays null when its key is absent from the JSON.
 */
class LoginResponse : Serializable {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_type")
    var tokenType: String? = null

    /**
     * Gson maps this field reflectively; an org.json JSONObject is not a plain bean, so its
     * contents are not populated from the reply.
     */
    @SerializedName("auth")
    var authObject: JSONObject? = null
}
