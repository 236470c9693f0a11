package uz.smartbusstation.android.connection.models.error

import okhttp3.ResponseBody
import org.json.JSONObject
import uz.smartbusstation.android.Constants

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

                if (jsonObject.has(Constants.MESSAGE)) {
                    errorResponse.message = jsonObject.getString(Constants.MESSAGE)
                }
                if (jsonObject.has(Constants.STATUS)) {
                    errorResponse.status = jsonObject.getInt(Constants.STATUS)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return errorResponse
        }

    }

}
