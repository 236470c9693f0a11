/*
 * Tells Moxy which presenter fields MessageDialogFragment has and how to fill them. It reports one
 * field, mPresenter, as a local presenter with no tag. bind stores the presenter Moxy supplies
 * into the fragment, and providePresenter creates a fresh MessageDialogFragmentPresenter when one
 * is needed.
 */
package uz.smartbusstation.android.dialogfragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `MessageDialogFragment$$PresentersBinder` : PresenterBinder<uz.smartbusstation.android.dialogfragments.MessageDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<uz.smartbusstation.android.dialogfragments.MessageDialogFragment>> {
        // Sized for the single presenter field it lists.
        val result: MutableList<PresenterField<uz.smartbusstation.android.dialogfragments.MessageDialogFragment>> = ArrayList(1)

        result.add(mPresenterBinder())

        return result
    }

    inner class mPresenterBinder : PresenterField<uz.smartbusstation.android.dialogfragments.MessageDialogFragment>(
            "mPresenter",
            PresenterType.LOCAL, null,
            uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter::class.java
    ) {
        override fun bind(target: uz.smartbusstation.android.dialogfragments.MessageDialogFragment?, presenter: MvpPresenter<*>?) {
            // A null target is skipped. The cast fails if the presenter is of another class.
            target?.mPresenter = presenter as uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter
        }

        override fun providePresenter(delegateTarget: uz.smartbusstation.android.dialogfragments.MessageDialogFragment): MvpPresenter<*> {
            // Takes no arguments from the fragment, so every new presenter starts without state.
            return uz.smartbusstation.android.mvp.presenters.MessageDialogFragmentPresenter()
        }
    }

}
