package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import uz.smartbusstation.android.connection.models.error.ErrorResponse

/**
 * SingleStateStrategy applies to every method here. Each call drops all earlier queued commands,
 * so only the latest one stays stored.
 */
@StateStrategyType(SingleStateStrategy::class)
interface LogonActivityView : MvpView {

    fun showProgressBar()

    fun hideProgressBar()

    /**
     * The three toast overloads become separate commands in the view state but share the tag
     * "showToast".
     */
    fun showToast(stringId: Int)

    fun showToast(errorText: String)

    fun showToast(error: ErrorResponse)

    fun setLoginError()

    fun setPasswordError()

    fun enableButton(enable: Boolean)

    fun startMainActivity()

}
