/*
 * Binds LogonActivity's mPresenter field for Moxy. getPresenterFields lists one field descriptor.
 * Moxy calls providePresenter to create the presenter and then calls bind to store it in the
 * activity.
 */
package uz.smartbusstation.android.activities.launcher

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import uz.smartbusstation.android.mvp.presenters.LogonActivityPresenter

// Moxy finds this binder by its class name
class `LogonActivity$$PresentersBinder` : PresenterBinder<LogonActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<LogonActivity>> {
        // The capacity of 1 matches the single @InjectPresenter field.
        val presenters = ArrayList<PresenterField<LogonActivity>>(1)
        presenters.add(mPresenterBinder())
        return presenters
    }

    /**
     * The field name "mPresenter", the LOCAL type, the null tag and the presenter class describe
     * the field to Moxy. LOCAL scopes the presenter to this view.
     */
    inner class mPresenterBinder : PresenterField<LogonActivity>(
        "mPresenter", PresenterType.LOCAL, null, LogonActivityPresenter::class.java
    ) {

        override fun bind(activity: LogonActivity, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter always creates a LogonActivityPresenter.
            activity.mPresenter = presenter as LogonActivityPresenter
        }

        override fun providePresenter(activity: LogonActivity): MvpPresenter<*> {
            // Creates a new presenter with no arguments. Moxy decides when this is called and when
            // an existing presenter is reused.
            return LogonActivityPresenter()
        }
    }
}
