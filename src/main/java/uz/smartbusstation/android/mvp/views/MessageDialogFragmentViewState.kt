/*
 * Keeps MessageDialogFragmentView calls as commands and applies them to whichever dialog views are
 * attached. Each override wraps its arguments in an inner ViewCommand, and
 * mViewCommands.beforeApply records it under SingleStateStrategy, which drops every earlier
 * command. The call is then forwarded to the live views. When the dialog is recreated, only the
 * most recent call is replayed, for example a hideProgressBar that followed showProgressBar.
 */
package uz.smartbusstation.android.mvp.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import uz.smartbusstation.android.connection.models.error.ErrorResponse

/**
 * Implements the view interface itself, so callers can talk to it as if it were the dialog.
 */
class `MessageDialogFragmentView$$State` : MvpViewState<MessageDialogFragmentView>(), MessageDialogFragmentView {

    override fun showProgressBar() {
        val command = ShowProgressBarCommand()
        // Recording happens first, so the command survives even if no view is present.
        mViewCommands.beforeApply(command)
        
        // Returning here leaves the command queued, and the dialog gets it on its next attach.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressBar()
        }

        // Reached only after every attached view has been called.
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

    override fun updateMainInfo() {
        // UpdateMainInfoCommand carries no fields, so a replay triggers updateMainInfo again with
        // nothing to restore.
        val command = UpdateMainInfoCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.updateMainInfo()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressBarCommand : ViewCommand<MessageDialogFragmentView>("showProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.showProgressBar()
        }
    }

    inner class HideProgressBarCommand : ViewCommand<MessageDialogFragmentView>("hideProgressBar", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.hideProgressBar()
        }
    }

    /**
     * The three toast commands share the tag showToast. Only the overload that apply calls tells
     * them apart: Int resource id, String or ErrorResponse.
     */
    inner class ShowToastCommand(val stringId: Int) : ViewCommand<MessageDialogFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.showToast(stringId)
        }
    }

    inner class ShowToast1Command(val errorText: String) : ViewCommand<MessageDialogFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.showToast(errorText)
        }
    }

    inner class ShowToast2Command(val error: ErrorResponse) : ViewCommand<MessageDialogFragmentView>("showToast", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.showToast(error)
        }
    }

    /**
     * Because updateMainInfo is SingleStateStrategy too, a later toast or progress call replaces
     * it in the replay queue.
     */
    inner class UpdateMainInfoCommand : ViewCommand<MessageDialogFragmentView>("updateMainInfo", SingleStateStrategy::class.java) {
        override fun apply(view: MessageDialogFragmentView) {
            view.updateMainInfo()
        }
    }
}
