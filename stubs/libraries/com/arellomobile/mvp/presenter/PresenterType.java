/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp.presenter;

/** How long a presenter lives: LOCAL presenters belong to one view. */
public enum PresenterType {
    LOCAL
}
