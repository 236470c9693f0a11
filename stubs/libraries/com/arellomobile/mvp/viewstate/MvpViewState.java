/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of the generated {@code View$$State} classes: they record each call in mViewCommands and
 * pass it to the views in mViews. A view that attaches gets the kept commands replayed.
 */
public abstract class MvpViewState<View extends MvpView> {
    protected Set<View> mViews = new LinkedHashSet<>();
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();

    public void attachView(View view) {
        if (mViews.add(view)) {
            mViewCommands.reapply(view);
        }
    }

    public void detachView(View view) {
        mViews.remove(view);
    }
}
