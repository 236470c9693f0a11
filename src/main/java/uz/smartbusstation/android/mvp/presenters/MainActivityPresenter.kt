/*
 * Runs the main screen's two server calls through the injected ApiManager: fetching the trip list
 * and sending a scanned result for the chosen trip. The init block injects dependencies and caches
 * viewState in mView, and every outcome reaches the user only through that view. The mProgress
 * flag allows one scan request at a time: checkData sets it, and only the error or completion
 * callback clears it. getTrips has no such guard.
 */
package uz.smartbusstation.android.mvp.presenters

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import javax.inject.Inject
import uz.smartbusstation.android.App
import uz.smartbusstation.android.R
import uz.smartbusstation.android.connection.models.error.ErrorParser
import uz.smartbusstation.android.connection.models.requests.ScanRequest
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse
import uz.smartbusstation.android.di.modules.application.ApiManager
import uz.smartbusstation.android.mvp.views.MainActivityView

@InjectViewState
class MainActivityPresenter: MvpPresenter<MainActivityView>() {

    @Inject
    lateinit var mApiManager: ApiManager

    /**
     * True from the start of a scan request until its error or completion callback runs. checkData
     * ignores calls while it is set.
     */
    private var mProgress = false

    private lateinit var mView: MainActivityView

    init {
        // This must run before any method reads mApiManager, which is lateinit and throws if it is
        // read before being injected.
        injectData()
        mView = viewState
    }

    private fun injectData() {
        App.mApplicationComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    fun checkData(languageKey: String, accessToken: String, result: String?, selectedTrip: TripsItemResponse?) {

        // Inputs are checked first. For example, a null or empty result, or a trip with no number,
        // goes straight to the incorrect_data toast.
        if(result != null && result.isNotEmpty() && selectedTrip?.tripNumber != null) {

            // A repeat call while a scan is in flight is dropped without any message.
            if(mProgress) {
                return
            }

            mProgress = true
            mView.showProgressBar()

            mApiManager.scan(languageKey, accessToken, ScanRequest(result, selectedTrip.tripNumber ?: ""))
                    .subscribe( { response ->
                        if(response.isSuccessful) {
                            if(response.body()?.result != null) {
                                // A success with a result opens the dialog and returns, which
                                // skips the error toast. The throw only satisfies the type,
                                // because the result was just checked.
                                mView.startMessageDialogFragment(response.body()?.result ?: throw NullPointerException())
                                return@subscribe
                            }
                        }

                        // Reached for unsuccessful responses and for successful ones whose body
                        // has no result.
                        mView.showToast(ErrorParser.getError(response.errorBody()))

                    }, { throwable ->
                        mProgress = false
                        mView.hideProgressBar()
                        mView.showToast(throwable.toString())
                    }, {
                        mProgress = false
                        mView.hideProgressBar()
                    })
        } else {
            mView.showToast(R.string.incorrect_data)
        }
    }

    @SuppressLint("CheckResult")
    fun getTrips(languageKey: String, accessToken: String) {
        // Unlike checkData, nothing here stops overlapping calls.
        mView.showProgressBar()

        mApiManager.trips(languageKey, accessToken)
                .subscribe({ response ->
                    if(response.isSuccessful) {
                        if(response.body()?.result?.tripsList != null) {
                            mView.setTrips(response.body()?.result?.tripsList)
                            return@subscribe
                        }
                    }

                    mView.showToast(ErrorParser.getError(response.errorBody()))

                }, { error ->
                    mView.hideProgressBar()
                    mView.showToast(error.toString())
                }, {
                    mView.hideProgressBar()
                })
    }
}
