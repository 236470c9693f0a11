/*
 * Loads the main information for one trip. getMainInfo wraps the trip number in a JSON body, sends
 * it through the injected ApiManager and passes a non-null result to the view's setData. Any other
 * response becomes a toast through ErrorParser. The progress bar shown at the start is hidden only
 * by the error or completion callback.
 */
package uz.smartbusstation.android.mvp.presenters

import android.annotation.SuppressLint
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import javax.inject.Inject
import org.json.JSONObject
import uz.smartbusstation.android.App
import uz.smartbusstation.android.connection.models.RequestBodyHelper
import uz.smartbusstation.android.connection.models.error.ErrorParser
import uz.smartbusstation.android.di.modules.application.ApiManager
import uz.smartbusstation.android.mvp.views.MainFragmentView

@InjectViewState
class MainFragmentPresenter: MvpPresenter<MainFragmentView>() {

    @Inject
    lateinit var mApiManager: ApiManager

    private var mProgress = true

    private lateinit var mView: MainFragmentView

    init {
        injectData()
        mView = viewState
    }

    private fun injectData() {
        App.mApplicationComponent.inject(this)
    }

    @SuppressLint("CheckResult")
    fun getMainInfo(languageKey: String, accessToken: String, tripNumber: String) {

        mView.showProgressBar()

        // For tripNumber 42 the body text is {"trip_number":"42"}, so the number is sent as a JSON
        // string.
        val jsonObject = JSONObject()
        jsonObject.put("trip_number", tripNumber)
        val requestBody = RequestBodyHelper.getRequestBody(jsonObject.toString())

        mApiManager.mainInfo(languageKey, accessToken, requestBody)
                .subscribe({ response ->
                    if(response.isSuccessful) {
                        if(response.body()?.result != null) {
                            mView.setData(response.body()?.result ?: throw NullPointerException())
                            return@subscribe
                        }
                    }

                    // Covers failed responses and also successful ones that carry no result.
                    mView.showToast(ErrorParser.getError(response.errorBody()))

                }, { throwable ->
                    mView.hideProgressBar()
                    mView.showToast(throwable.toString())
                },
                        {
                            mView.hideProgressBar()
                        })
    }
}
