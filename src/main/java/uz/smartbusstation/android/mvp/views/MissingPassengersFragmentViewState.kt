/*
 * Sits between callers and MissingPassengersFragmentView instances. It turns each call into a
 * stored command and forwards it to all currently attached views. mViewCommands is the shared
 * queue: beforeApply stores the command, and under SingleStateStrategy it discards everything
 * stored before. Views are then called directly, and afterApply runs last. If setMissingPassengers
 * is followed by showToast, a newly attached view receives only the toast, not the passenger list.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MissingPassengersResponse

class `MissingPassengersFragmentView$$State` : MvpViewState<MissingPassengersFragmentView>(), MissingPassengersFragmentView {

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        // The command is stored before the check below, so showProgressBar reaches views that
        // attach afterwards.
        mViewCommands.beforeApply(command)
        
        // A null or empty view list ends the call after recording, and afterApply is not run.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressBar()
        }

        // afterApply gives the strategy its post-apply step on the queue once views have been
        // updated.
        mViewCommands.afterApply(command)
    }

    override fun hideProgressBar() {
        val command = HideProgressBarCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressBar()
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(stringId: Int) {
        val command = ShowToastCommand(stringId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showToast(stringId)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(errorText: String) {
        val command = ShowToast1Command(errorText)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showToast(errorText)
        }

        mViewCommands.afterApply(command)
    }

    override fun showToast(error: ErrorResponse) {
        val command = ShowToast2Command(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showToast(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The response object is captured in the command, so a replay hands the same instance to the
     * new view.
     */
    override fun setMissingPassengers(missingPassengersResponse: MissingPassengersResponse) {
        val command = SetMissingPassengersCommand(missingPassengersResponse)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setMissingPassengers(missingPassengersResponse)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand : ViewCommand<MissingPassengersFragmentView>("showProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<MissingPassengersFragmentView>("hideProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.hideProgressBar()
        }
    }

    /**
     * ShowToastCommand, ShowToast1Command and ShowToast2Command share the tag showToast. Each
     * replays a different overload: resource id, text or ErrorResponse.
     */
    inner class ShowToastCommand(val stringId: Int) : ViewCommand<MissingPassengersFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val errorText: String) : ViewCommand<MissingPassengersFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.showToast(errorText)
        }
    }

    inner class ShowToast2Command(val error: ErrorResponse) : ViewCommand<MissingPassengersFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.showToast(error)
        }
    }

    /**
     * Wraps the MissingPassengersResponse so that apply can resend it when the queue is replayed
     * onto a view.
     */
    inner class SetMissingPassengersCommand(val missingPassengersResponse: MissingPassengersResponse) :
            ViewCommand<MissingPassengersFragmentView>("setMissingPassengers", SingleStateStrategy::class.java) {
        override fun apply(view: MissingPassengersFragmentView) {
            view.setMissingPassengers(missingPassengersResponse)
        }
    }
}
