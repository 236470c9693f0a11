/*
 * Fetches the missing passengers of one trip from the server and hands them, or an error message,
 * to the fragment's view. It also builds the list and adapter the fragment shows them in. Dagger
 * injection in init must run before any server call, because mApiManager is lateinit. Every view
 * call goes through mView, the view state taken from the base presenter, so results reach
 * whichever view is attached.
 */
package uz.smartbusstation.android.mvp.presenters

import android.annotation.SuppressLint
import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.util.LinkedList
import javax.inject.Inject
import org.json.JSONObject
import uz.smartbusstation.android.App
import uz.smartbusstation.android.adapters.MissingPassengersAdapter
import uz.smartbusstation.android.connection.models.RequestBodyHelper
import uz.smartbusstation.android.connection.models.error.ErrorParser
import uz.smartbusstation.android.connection.models.responses.MissingPassengersItemResponse
import uz.smartbusstation.android.di.modules.application.ApiManager
import uz.smartbusstation.android.mvp.views.MissingPassengersFragmentView

@InjectViewState
class MissingPassengersFragmentPresenter : MvpPresenter<MissingPassengersFragmentView>() {
    @Inject
    lateinit var mApiManager: ApiManager

    private var mView: MissingPassengersFragmentView
    private var mProgress = false

    init {
        injectData()
        mView = viewState
    }

    private fun injectData() {
        App.mApplicationComponent.inject(this)
    }

    //region Get Missing Passengers Presenter-Fragment
    fun getMissingPassengersList(): LinkedList<MissingPassengersItemResponse> {
        // Each call returns a new, empty list.
        return LinkedList()
    }

    fun getAdapter(list: LinkedList<MissingPassengersItemResponse>, context: Context?): MissingPassengersAdapter {
        return MissingPassengersAdapter(list, context)
    }

//endregion

    //region Get Missing Passengers
    @SuppressLint("CheckResult")
    fun getMissingPassengersListFromServer(languageKey: String, accessToken: String, tripNumber: String) {
        mView.showProgressBar()
        val jsonObject = JSONObject()
        // The request body is a JSON object with the single key trip_number, e.g.
        // {"trip_number":"12"} for tripNumber "12".
        jsonObject.put("trip_number", tripNumber)
        val body = RequestBodyHelper.getRequestBody(jsonObject.toString())

        mApiManager
                .missingPassengers(languageKey, accessToken, body)
                .subscribe(Consumer { response ->
                    if (response.isSuccessful && response.body()?.result != null) {
                        response.body()?.result?.let { mView.setMissingPassengers(it) }
                    } else {
                        mView.showToast(ErrorParser.getError(response.errorBody()))
                    }
                }, Consumer { t ->
                    mView.showToast(t.toString())
                    // Both terminal paths hide the progress bar shown at the start: the error path
                    // here and the completion path below.
                    mView.hideProgressBar()
                }, Action {
                    mView.hideProgressBar()
                })
    }
//endregion
}
