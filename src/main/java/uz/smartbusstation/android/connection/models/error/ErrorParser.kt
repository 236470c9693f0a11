package uz.smartbusstation.android.connection.models.error

import okhttp3.ResponseBody
import org.json.JSONObject

class ErrorParser {

    companion object {

        // INSTANCE
        private var mErrorResponse = ErrorResponse()

        /**
         * Always returns the same shared instance; a field missing from the body keeps the value
         * it held before. Unparsable or null bodies are logged and do not throw.
         */
        fun getError(errorBody: ResponseBody?): ErrorResponse {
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
