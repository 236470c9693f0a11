/*
 * Forwards each MainFragmentView call to every attached view and records it as a command, so a
 * view that attaches later can be brought up to date. Each method follows the same order: build a
 * ViewCommand holding the arguments, pass it to mViewCommands.beforeApply, return early if no view
 * is attached, and otherwise call the method on each view and then afterApply. Under
 * SingleStateStrategy each new command replaces the recorded history. A fragment recreated after
 * setData therefore sees only that data, and one recreated after a toast sees only the toast.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import uz.smartbusstation.android.connection.models.error.ErrorResponse
import uz.smartbusstation.android.connection.models.responses.MainInfoResponse

class `MainFragmentView$$State` : MvpViewState<MainFragmentView>(), MainFragmentView {

    /**
     * beforeApply runs before the view check, so the command is recorded even when no view is
     * attached.
     */
    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        mViewCommands.beforeApply(command)
        
        // With no view attached, the command stays queued for replay on attach and afterApply is
        // skipped.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressBar()
        }

        // afterApply lets the strategy adjust the queue once live views have received the command.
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

    override fun setData(mainInfoResponse: MainInfoResponse) {
        val command = SetDataCommand(mainInfoResponse)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setData(mainInfoResponse)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The string passed to ViewCommand is the command's tag, and apply is what runs when the queue
     * is replayed onto a view.
     */
    inner class ShowProgressBarCommand : ViewCommand<MainFragmentView>("showProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<MainFragmentView>("hideProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.hideProgressBar()
        }
    }

    /**
     * ShowToastCommand, ShowToast1Command and ShowToast2Command all use the tag showToast. They
     * differ only in the overload they replay: a string resource id, raw text or an ErrorResponse.
     */
    inner class ShowToastCommand(val stringId: Int) : ViewCommand<MainFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val errorText: String) : ViewCommand<MainFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.showToast(errorText)
        }
    }

    inner class ShowToast2Command(val error: ErrorResponse) : ViewCommand<MainFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.showToast(error)
        }
    }

    /**
     * Holds the MainInfoResponse passed to setData, so a reattached view renders that same object
     * again.
     */
    inner class SetDataCommand(val mainInfoResponse: MainInfoResponse) : ViewCommand<MainFragmentView>("setData", SingleStateStrategy::class.java) {
        override fun apply(view: MainFragmentView) {
            view.setData(mainInfoResponse)
        }
    }
}
