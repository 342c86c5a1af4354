/*
 * Scope annotation: a binding marked with it gets one instance per ActivityComponent instance.
 */
package eu.valnobex.presentation.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
