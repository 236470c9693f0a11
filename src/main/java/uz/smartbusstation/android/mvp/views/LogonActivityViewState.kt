/*
 * Records each LogonActivityView call as a command, passes it to every attached view and replays
 * it to views that attach later. Each method builds its command and lets the command's strategy
 * place it in the queue through beforeApply. Only if a view is attached does it apply the command
 * and call afterApply. The strategy of each command class decides what stays queued:
 * SingleStateStrategy commands clear the queue and remain, and OneExecutionStateStrategy commands
 * are removed once applied. All commands share one queue, so call order decides which ones
 * survive.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import uz.smartbusstation.android.connection.models.error.ErrorResponse

open class `LogonActivityView$$State` : MvpViewState<LogonActivityView>(), LogonActivityView {
    /**
     * Queueing happens before the attached check, so with no view attached the command waits in
     * the queue and is applied when a view attaches.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.showProgressBar() }
            // afterApply runs only when views were given the command; skipping it with none
            // attached keeps one-shot commands queued for the next view.
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.hideProgressBar() }
            mViewCommands.afterApply(command)
        }
    }

    override fun showToast(stringId: Int) {
        val command = ShowToastCommand(stringId)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.showToast(stringId) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Example: showToast("x") while no view is attached, followed by hideProgressBar, leaves only
     * HideProgressBarCommand queued, because the single-state command clears the queue; the toast
     * never shows.
     */
    override fun showToast(errorText: String) {
        val command = ShowToast1Command(errorText)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.showToast(errorText) }
            mViewCommands.afterApply(command)
        }
    }

    override fun showToast(error: ErrorResponse) {
        val command = ShowToast2Command(error)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.showToast(error) }
            mViewCommands.afterApply(command)
        }
    }

    override fun setLoginError() {
        val command = SetLoginErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.setLoginError() }
            mViewCommands.afterApply(command)
        }
    }

    override fun setPasswordError() {
        val command = SetPasswordErrorCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.setPasswordError() }
            mViewCommands.afterApply(command)
        }
    }

    override fun enableButton(enable: Boolean) {
        val command = EnableButtonCommand(enable)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.enableButton(enable) }
            mViewCommands.afterApply(command)
        }
    }

    override fun startMainActivity() {
        val command = StartMainActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.startMainActivity() }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<LogonActivityView>("showProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.showProgressBar()
        }
    }

    /**
     * After showProgressBar then hideProgressBar with no view attached, only this command remains,
     * so a view that attaches just hides its progress bar.
     */
    inner class HideProgressBarCommand : ViewCommand<LogonActivityView>("hideProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.hideProgressBar()
        }
    }

    /**
     * The three toast commands share the tag showToast; each class keeps its own argument, and
     * apply calls the overload that matches it.
     */
    inner class ShowToastCommand(val stringId: Int) : ViewCommand<LogonActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val errorText: String) : ViewCommand<LogonActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.showToast(errorText)
        }
    }

    inner class ShowToast2Command(val error: ErrorResponse) : ViewCommand<LogonActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.showToast(error)
        }
    }

    /**
     * Stays queued after being applied, so a view that reattaches shows the login error again
     * until another single-state call replaces it.
     */
    inner class SetLoginErrorCommand : ViewCommand<LogonActivityView>("setLoginError", SingleStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.setLoginError()
        }
    }

    inner class SetPasswordErrorCommand : ViewCommand<LogonActivityView>("setPasswordError", SingleStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.setPasswordError()
        }
    }

    /**
     * Example: enableButton(false) then setLoginError leaves only SetLoginErrorCommand queued, so
     * a reattached view is not told to disable the button.
     */
    inner class EnableButtonCommand(val enable: Boolean) : ViewCommand<LogonActivityView>("enableButton", SingleStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.enableButton(enable)
        }
    }

    /**
     * Like the toasts, it stays queued only until a view has had it once.
     */
    inner class StartMainActivityCommand : ViewCommand<LogonActivityView>("startMainActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LogonActivityView) {
            view.startMainActivity()
        }
    }

}
