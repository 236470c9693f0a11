/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a view its presenters: on create they are made through the {@code $$PresentersBinder} of
 * the view's class and of each superclass that has one, and bound into the view's fields. The view
 * is attached to them while it is started.
 */
public class MvpDelegate<Delegated> {
    private final Delegated mDelegated;
    private final List<MvpPresenter<? super MvpView>> mPresenters = new ArrayList<>();
    private boolean mAttached;

    public MvpDelegate(Delegated delegated) {
        mDelegated = delegated;
    }

    @SuppressWarnings("unchecked")
    public void onCreate() {
        if (!mPresenters.isEmpty()) {
            return;
        }
        for (Class<?> type = mDelegated.getClass(); type != null; type = type.getSuperclass()) {
            PresenterBinder<Delegated> binder;
            try {
                binder = (PresenterBinder<Delegated>) Class.forName(type.getName() + "$$PresentersBinder").newInstance();
            } catch (ClassNotFoundException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the presenters binder of " + type.getName(), e);
            }
            for (PresenterField<Delegated> field : binder.getPresenterFields()) {
                MvpPresenter<?> presenter = field.providePresenter(mDelegated);
                field.bind(mDelegated, presenter);
                mPresenters.add((MvpPresenter<? super MvpView>) presenter);
            }
        }
    }

    public void onAttach() {
        if (!mAttached) {
            mAttached = true;
            for (MvpPresenter<? super MvpView> presenter : mPresenters) {
                presenter.attachView((MvpView) mDelegated);
            }
        }
    }

    public void onDetach() {
        if (mAttached) {
            mAttached = false;
            for (MvpPresenter<? super MvpView> presenter : mPresenters) {
                presenter.detachView((MvpView) mDelegated);
            }
        }
    }

    public void onDestroy() {
        onDetach();
        for (MvpPresenter<? super MvpView> presenter : mPresenters) {
            presenter.onDestroy();
        }
        mPresenters.clear();
    }
}
