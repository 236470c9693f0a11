package uz.smartbusstation.android.connection.models.error

import okhttp3.ResponseBody
import org.json.JSONObject

class ErrorParser {

    companion object {

        /**
         * Returns a new instance for each body; a field missing from the body keeps its default.
         * Unparsable or null bodies are logged and do not throw.
         */
        fun getError(errorBody: ResponseBody?): ErrorResponse {
            val errorResponse = ErrorResponse()
            try {
                val jsonObject = JSONObject(errorBody?.string())

                if (jsonObject.has("message")) {
                    errorResponse.message = jsonObject.getString("message")
                }
                if (jsonObject.has("status")) {
                    errorResponse.status = jsonObject.getInt("status")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return errorResponse
        }

    }

}
