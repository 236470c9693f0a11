/*
 * Declares the backend endpoints as Retrofit calls that return RxJava Observables of the raw
 * Response. Because the raw Response is returned, callers read the status code and error body
 * themselves, for example with ErrorParser. Every call sends the language header, and all calls
 * except login also send an Authorization token. Successful payloads arrive wrapped in
 * RestResponse, whose data field holds the typed result.
 */
package uz.smartbusstation.android.connection

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import uz.smartbusstation.android.connection.models.RestResponse
import uz.smartbusstation.android.connection.models.requests.LoginRequest
import uz.smartbusstation.android.connection.models.requests.ScanRequest
import uz.smartbusstation.android.connection.models.responses.LoginResponse
import uz.smartbusstation.android.connection.models.responses.MainInfoResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsResponse

interface RetrofitRestApi {

    /**
     * This is the only call without an Authorization header; the request model is serialized by
     * the converter of the Retrofit instance that builds this interface.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/mob/login")
    fun login(
            @Header("language") language: String,
            @Body request: LoginRequest
    ): Observable<Response<RestResponse<LoginResponse>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("api/mob/conductor/trips")
    fun trips(
            @Header("language") language: String,
            @Header("Authorization") accessToken: String
    ): Observable<Response<RestResponse<TripsResponse>>>

    /**
     * The trip number is passed as a prebuilt RequestBody rather than a model, so the caller
     * chooses both the body bytes and its media type.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/mob/conductor/main-info")
    fun mainInfo(
            @Header("language") language: String,
            @Header("Authorization") accessToken: String,
            @Body tripNumber: RequestBody
    ): Observable<Response<RestResponse<MainInfoResponse>>>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/mob/conductor/missing-passengers")
    fun missingPassengers(
            @Header("language") language: String,
            @Header("Authorization") accessToken: String,
            @Body tripNumber: RequestBody
    ): Observable<Response<RestResponse<MissingPassengersResponse>>>

    /**
     * Scan and check-in take the same ScanRequest, so one ticket hash and trip number pair can be
     * scanned and then checked in.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/mob/conductor/tickets/scan")
    fun scan(
            @Header("language") language: String,
            @Header("Authorization") accessToken: String,
            @Body request: ScanRequest
    ): Observable<Response<RestResponse<ScanResponse>>>

    /**
     * Response<Void> means no body is parsed, so the caller can only read the status code and
     * headers.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/mob/conductor/tickets/check-in")
    fun checkIn(
            @Header("language") language: String,
            @Header("Authorization") accessToken: String,
            @Body request: ScanRequest
    ): Observable<Response<Void>>
}
