package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import uz.smartbusstation.android.connection.models.error.ErrorResponse

/**
 * SingleStateStrategy applies to every method but the toasts and startMainActivity. Each such call
 * drops all earlier queued commands, so only the latest one stays stored. The toasts and
 * startMainActivity are kept only until a view has had them once, so none is shown or run again.
 */
@StateStrategyType(SingleStateStrategy::class)
interface LogonActivityView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    /**
     * The three toast overloads become separate commands in the view state but share the tag
     * "showToast".
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(stringId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(errorText: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(error: ErrorResponse)

    fun setLoginError()

    fun setPasswordError()

    fun enableButton(enable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startMainActivity()

}
