/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp.viewstate;

import com.arellomobile.mvp.MvpView;

import java.util.ArrayList;
import java.util.List;

/** The commands a view state keeps, each kept or dropped as its strategy says. */
public class ViewCommands<View extends MvpView> {
    private final List<ViewCommand<View>> mState = new ArrayList<>();

    public void beforeApply(ViewCommand<View> viewCommand) {
        viewCommand.getStateStrategy().beforeApply(mState, viewCommand);
    }

    public void afterApply(ViewCommand<View> viewCommand) {
        viewCommand.getStateStrategy().afterApply(mState, viewCommand);
    }

    /** Applies the kept commands, in order, to a view that has just attached. */
    public void reapply(View view) {
        for (ViewCommand<View> command : new ArrayList<>(mState)) {
            command.apply(view);
            afterApply(command);
        }
    }
}
