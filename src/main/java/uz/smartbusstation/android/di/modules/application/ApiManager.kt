/*
 * Wraps each Retrofit API call in the same threading. The request runs on a new thread made for
 * each subscription, and results arrive on the Android main thread, so presenters can update views
 * directly in their callbacks. Each method forwards the language key, token and payload unchanged,
 * and the singleton scope shares one RetrofitRestApi across the app. Nothing is sent until an
 * observable is subscribed, and every subscription sends the request again.
 */
package uz.smartbusstation.android.di.modules.application

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.RequestBody
import retrofit2.Response
import uz.smartbusstation.android.connection.RetrofitRestApi
import uz.smartbusstation.android.connection.models.RestResponse
import uz.smartbusstation.android.connection.models.requests.LoginRequest
import uz.smartbusstation.android.connection.models.requests.ScanRequest
import uz.smartbusstation.android.connection.models.responses.LoginResponse
import uz.smartbusstation.android.connection.models.responses.MainInfoResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsResponse

@Singleton
class ApiManager @Inject constructor(private val mRetrofitRestApi: RetrofitRestApi) {

    /**
     * Because the body is wrapped in Response, a non-2xx HTTP status is emitted as a value
     * carrying its code rather than as onError. Only transport or conversion failures reach
     * onError.
     */
    fun login(languageKey: String, request: LoginRequest): Observable<Response<RestResponse<LoginResponse>>> {
        return mRetrofitRestApi.login(languageKey, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * tripNumber comes as a prebuilt RequestBody, so the caller chooses its media type and
     * encoding.
     */
    fun mainInfo(languageKey: String, accessToken: String, tripNumber: RequestBody) : Observable<Response<RestResponse<MainInfoResponse>>> {
        return mRetrofitRestApi.mainInfo(languageKey, accessToken, tripNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun missingPassengers(languageKey: String, accessToken: String, tripNumber: RequestBody) : Observable<Response<RestResponse<MissingPassengersResponse>>> {
        return mRetrofitRestApi.missingPassengers(languageKey, accessToken, tripNumber)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun scan(languageKey: String, accessToken: String, request: ScanRequest) : Observable<Response<RestResponse<ScanResponse>>> {
        return mRetrofitRestApi.scan(languageKey, accessToken, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With Void, no body is parsed, so callers can only inspect the status code and headers.
     */
    fun checkIn(languageKey: String, accessToken: String, request: ScanRequest) : Observable<Response<Void>> {
        return mRetrofitRestApi.checkIn(languageKey, accessToken, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun trips(languageKey: String, accessToken: String) : Observable<Response<RestResponse<TripsResponse>>> {
        return mRetrofitRestApi.trips(languageKey, accessToken)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
