/*
 * Tells the MVP library how to create this fragment's presenter and how to store it in the
 * fragment. getPresenterFields returns a list with one descriptor, for mPresenter. The library
 * calls providePresenter on that descriptor to make a new MissingPassengersFragmentPresenter and
 * calls bind to assign it to the fragment.
 */
package uz.smartbusstation.android.fragments.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import uz.smartbusstation.android.mvp.presenters.MissingPassengersFragmentPresenter

class `MissingPassengersFragment$$PresentersBinder` :
    PresenterBinder<MissingPassengersFragment>() {

    /**
     * Names the fragment's mPresenter property, marks it LOCAL with a null tag, and gives the
     * presenter class it holds.
     */
    inner class mPresenterBinder : PresenterField<MissingPassengersFragment>("mPresenter", PresenterType.LOCAL, null, MissingPassengersFragmentPresenter::class.java) {
        override fun bind(target: MissingPassengersFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter passed in is the one this descriptor provided.
            target.mPresenter = presenter as MissingPassengersFragmentPresenter
        }

        override fun providePresenter(delegateTarget: MissingPassengersFragment): MvpPresenter<*> {
            return MissingPassengersFragmentPresenter()
        }

    }

    override fun getPresenterFields(): List<PresenterField<MissingPassengersFragment>> {
        val list = ArrayList<PresenterField<MissingPassengersFragment>>(1)
        list.add(mPresenterBinder())
        return list
    }
}
