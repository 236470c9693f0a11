/*
 * Confirms a scanned ticket. checkIn sends the ticket hash and trip number from an earlier
 * ScanResponse to the injected ApiManager. On a successful response, it asks the view to refresh
 * its main info. The mProgress flag allows one check-in request at a time: it is set before the
 * call and cleared only in the error or completion callback, which also hide the progress bar.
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
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.di.modules.application.ApiManager
import uz.smartbusstation.android.mvp.views.MessageDialogFragmentView

@InjectViewState
class MessageDialogFragmentPresenter: MvpPresenter<MessageDialogFragmentView>() {

    @Inject
    lateinit var mApiManager: ApiManager

    private var mProgress = false

    private lateinit var mView: MessageDialogFragmentView

    init {
        injectData()
        mView = viewState
    }

    private fun injectData() {
        App.mApplicationComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    fun checkIn(languageKey: String, accessToken: String, scanResponse: ScanResponse?) {

        // A call made while a request is pending also fails this test, so it shows the
        // incorrect_ticket toast. The same toast appears for a missing response, hash or trip
        // number.
        if(!mProgress && scanResponse != null && scanResponse.ticketHash != null && scanResponse.tripNumber != null) {
            mProgress = true
            mView.showProgressBar()

            // The empty-string fallbacks only satisfy the type, because both values were checked
            // above.
            mApiManager.checkIn(languageKey, accessToken, ScanRequest(scanResponse.ticketHash ?: "", scanResponse.tripNumber ?: ""))
                    .subscribe( { response ->
                        if(response.isSuccessful) {
                            // Success is judged by the status alone, and the body is never read.
                            mView.updateMainInfo()
                        } else {
                            mView.showToast(ErrorParser.getError(response.errorBody()))
                        }
                    }, { throwable ->
                        mProgress = false
                        mView.hideProgressBar()
                        mView.showToast(throwable.toString())
                    }, {
                        mProgress = false
                        mView.hideProgressBar()
                    })
        } else {
            mView.showToast(R.string.incorrect_ticket)
        }
    }
}
