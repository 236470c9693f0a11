/*
 * Records each MainActivityView call as a command in one queue shared by all attached views. It
 * applies the command at once to any attached view and replays the queue to views that attach
 * later. Every method follows the same order: build the command, let its strategy queue it through
 * beforeApply, then, only with views attached, apply it and call afterApply. Toast commands leave
 * the queue after their first apply. Every other command clears the queue and stays, so only the
 * latest of them is replayed.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import java.util.LinkedList
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.ScanResponse
import uz.smartbusstation.android.connection.models.responses.TripsItemResponse

open class `MainActivityView$$State` : MvpViewState<MainActivityView>(), MainActivityView {
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            // The safe call in the lambda skips null entries in the attached-view collection.
            mViews.forEach { view -> view?.showProgressBar() }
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
     * A toast queued while no view is attached is lost if any single-state call, e.g.
     * hideProgressBar, follows before a view attaches.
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

    /**
     * This command stays queued after being applied, so a view that reattaches opens the message
     * dialog again for the same scanResponse until another single-state call replaces it.
     */
    override fun startMessageDialogFragment(scanResponse: ScanResponse) {
        val command = StartMessageDialogFragmentCommand(scanResponse)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.startMessageDialogFragment(scanResponse) }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null tripsList is passed to the views and stored unchanged; the command keeps the list
     * object itself, so replay hands over that same object with any later changes.
     */
    override fun setTrips(tripsList: LinkedList<TripsItemResponse>?) {
        val command = SetTripsCommand(tripsList)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            mViews.forEach { view -> view?.setTrips(tripsList) }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowProgressBarCommand : ViewCommand<MainActivityView>("showProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<MainActivityView>("hideProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.hideProgressBar()
        }
    }

    /**
     * All three toast classes use the tag showToast; the class, through its typed field, picks the
     * overload that apply calls.
     */
    inner class ShowToastCommand(val stringId: Int) : ViewCommand<MainActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val errorText: String) : ViewCommand<MainActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showToast(errorText)
        }
    }


    inner class ShowToast2Command(val error: ErrorResponse) : ViewCommand<MainActivityView>("showToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.showToast(error)
        }
    }

    inner class StartMessageDialogFragmentCommand(val scanResponse: ScanResponse) : ViewCommand<MainActivityView>("startMessageDialogFragment", SingleStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.startMessageDialogFragment(scanResponse)
        }
    }

    /**
     * Example: setTrips(list) then showProgressBar leaves only ShowProgressBarCommand queued, so a
     * view attaching afterwards gets no trips from replay.
     */
    inner class SetTripsCommand(val tripsList: LinkedList<TripsItemResponse>?) : ViewCommand<MainActivityView>("setTrips", SingleStateStrategy::class.java) {
        override fun apply(view: MainActivityView) {
            view.setTrips(tripsList)
        }
    }


}
