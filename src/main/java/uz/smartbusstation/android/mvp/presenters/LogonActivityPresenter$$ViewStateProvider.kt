/*
 * Creates a new LogonActivityView$$State on each getViewState call, as the view state the Moxy MVP
 * library needs for the presenter.
 */
package uz.smartbusstation.android.mvp.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import uz.smartbusstation.android.mvp.views.`LogonActivityView$$State`

class `LogonActivityPresenter$$ViewStateProvider`:ViewStateProvider()
{
	override fun getViewState():MvpViewState<out MvpView> =`LogonActivityView$$State`();
}
