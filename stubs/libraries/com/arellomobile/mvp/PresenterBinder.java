/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

/** Lists a view's presenter fields; found by the name {@code <View>$$PresentersBinder}. */
public abstract class PresenterBinder<PresentersContainer> {
    public abstract List<PresenterField<PresentersContainer>> getPresenterFields();
}
