/*
 * Stand-in for the MVP library (Moxy), which no registry serves: only the members that the app uses.
 */
package com.arellomobile.mvp;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a presenter whose view state comes from its generated {@code $$ViewStateProvider}. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface InjectViewState {
}
