/*
 * Tells the Moxy framework how to fill MainActivity's mPresenter field. It reports one presenter
 * field and, when asked, builds a new MainActivityPresenter and assigns it to the activity.
 */
package uz.smartbusstation.android.activities.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import uz.smartbusstation.android.mvp.presenters.MainActivityPresenter

class `MainActivity$$PresentersBinder` : PresenterBinder<MainActivity>() {
    /**
     * Registers the field by its name as a LOCAL presenter with a null tag.
     */
    inner class mPresenterBinder : PresenterField<MainActivity>("mPresenter", PresenterType.LOCAL, null, MainActivityPresenter::class.java) {
        override fun bind(activity: MainActivity, presenter: MvpPresenter<*>) {
            activity.mPresenter = presenter as MainActivityPresenter
        }

        override fun providePresenter(activity: MainActivity): MvpPresenter<*> = MainActivityPresenter()
    }

    override fun getPresenterFields(): List<PresenterField<MainActivity>> {
        val list = ArrayList<PresenterField<MainActivity>>(1)
        list.add(mPresenterBinder())
        return list
    }
}
