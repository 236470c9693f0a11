/*
 * Wraps a string in an OkHttp request body labelled with the text/plain media type.
 */
package uz.smartbusstation.android.connection.models;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyHelper {
    private final static String TEXT_PLAIN = "text/plain";

    public static RequestBody getRequestBody(String value) {
        return RequestBody.create(MediaType.parse(TEXT_PLAIN), value);
    }
}
