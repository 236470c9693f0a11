/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/** One call on a view, kept so that it can be applied again. */
public abstract class ViewCommand<View extends MvpView> {
    private final String mTag;
    private final StateStrategy mStateStrategy;

    protected ViewCommand(String tag, Class<? extends StateStrategy> stateStrategyType) {
        mTag = tag;
        try {
            mStateStrategy = stateStrategyType.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + stateStrategyType, e);
        }
    }

    public abstract void apply(View view);

    public String getTag() {
        return mTag;
    }

    public StateStrategy getStateStrategy() {
        return mStateStrategy;
    }
}
