/*
 * Each getViewState call creates and returns a new MainFragmentView$$State, so no view state
 * instance is shared between callers.
 */
package uz.smartbusstation.android.mvp.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import uz.smartbusstation.android.mvp.views.`MainFragmentView$$State`

class `MainFragmentPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MainFragmentView$$State`()
    }
}
