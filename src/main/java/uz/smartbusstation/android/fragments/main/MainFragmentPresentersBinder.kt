/*
 * Tells the Moxy library which MainFragment field takes a presenter, and how to create it and
 * assign it to that field.
 */
package uz.smartbusstation.android.fragments.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import uz.smartbusstation.android.mvp.presenters.MainFragmentPresenter

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {

    override fun getPresenterFields() : MutableList<PresenterField<MainFragment>> {
        // The list holds one entry because the fragment has a single injected field.
        val result : MutableList<PresenterField<MainFragment>> = ArrayList(1)

        result.add(mPresenterBinder())

        return result
    }


    /**
     * The name "mPresenter" matches the fragment property. The presenter type is LOCAL and the tag
     * is null.
     */
    inner class mPresenterBinder : PresenterField<MainFragment>(
        "mPresenter", PresenterType.LOCAL, null,
        MainFragmentPresenter::class.java) {

        override fun bind(fragment: MainFragment, presenter: MvpPresenter<*>) {
            fragment.mPresenter = presenter as MainFragmentPresenter
        }

        /**
         * A new MainFragmentPresenter is built each time one is requested.
         */
        override fun providePresenter(fragment: MainFragment) = MainFragmentPresenter()
    }

}
