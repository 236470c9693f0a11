/*
 * Supplies a new MissingPassengersFragmentView$$State on each getViewState call; Moxy uses it as
 * the view state for MissingPassengersFragmentPresenter.
 */
package uz.smartbusstation.android.mvp.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import uz.smartbusstation.android.mvp.views.`MissingPassengersFragmentView$$State`

open class `MissingPassengersFragmentPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MissingPassengersFragmentView$$State`()
    }
}
