/*
 * Callback through which a failed email send reports its exception.
 */
package eu.valnobex.presentation.component.navigator.listener;

import eu.valnobex.presentation.di.PerActivity;

@PerActivity
public interface SendEmailListener {
    void sendEmailFail(Exception error);
}
