/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Sends its commands to a view state, made on construction from the presenter's
 * {@code $$ViewStateProvider}, which forwards them to the attached views and keeps them for views
 * that attach later.
 */
public abstract class MvpPresenter<View extends MvpView> {
    private final MvpViewState<View> mViewState;

    @SuppressWarnings("unchecked")
    public MvpPresenter() {
        try {
            Class<?> provider = Class.forName(getClass().getName() + "$$ViewStateProvider");
            mViewState = (MvpViewState<View>) ((ViewStateProvider) provider.newInstance()).getViewState();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No view state for " + getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public View getViewState() {
        return (View) mViewState;
    }

    public void attachView(View view) {
        mViewState.attachView(view);
    }

    public void detachView(View view) {
        mViewState.detachView(view);
    }

    public void onDestroy() {
    }
}
