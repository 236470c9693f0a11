/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp;

/** Marks an interface as a view that a presenter drives through its view state. */
public interface MvpView {
}
