package uz.smartbusstation.android.connection.models.error

import okhttp3.ResponseBody
import org.json.JSONObject

class ErrorParser {

    companion object {

        // INSTANCE
        private var mErrorResponse = ErrorResponse()

        /**
         * Returns a new instance for each body; a field missing from the body keeps its default.
         * Unparsable or null bodies are logged and do not throw.
         */
        fun getError(errorBody: ResponseBody?): ErrorResponse {
            mErrorResponse = ErrorResponse()
            try {
                val jsonObject = JSONObject(errorBody?.string())

                if (jsonObject.has("message")) {
                    mErrorResponse.massage = jsonObject.getString("message")
                }
                if (jsonObject.has("status")) {
                    mErrorResponse.status = jsonObject.getInt("status")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return mErrorResponse
        }

    }

}
