/*
 * Runtime-retained javax.inject scope annotation for bindings tied to the application-level
 * component.
 */
package eu.valnobex.phoenix.domain.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
