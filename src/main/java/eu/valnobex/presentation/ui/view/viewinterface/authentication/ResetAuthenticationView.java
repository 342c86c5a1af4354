/*
 * Declares two modal prompts that return RxJava types: a Completable for a plain modal, and a
 * Single emitting a Boolean for a cancelable one.
 */
package eu.valnobex.presentation.ui.view.viewinterface.authentication;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ResetAuthenticationView {

    Completable showModal(int title, int message);

    Single<Boolean> showCancelableModal(int title, int message, int validation);
}
