/*
 * Locks the user session after the app stays in the background too long. A GO_TO_BACKGROUND
 * broadcast checks that a user is connected, then loads the lock settings. If locking on
 * background is enabled, it starts a one-shot CountDownTimer. A GO_TO_FOREGROUND broadcast cancels
 * that timer. When the timer finishes, it runs DisconnectUser and then notifies LoginComponent
 * whether the disconnect succeeded or failed. The countDownTimer field is the only state shared
 * between the two broadcasts.
 */
package eu.valnobex.presentation.io.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.GetLockSettings;
import eu.valnobex.phoenix.domain.interactor.login.DisconnectUser;
import eu.valnobex.phoenix.domain.interactor.login.IsUserConnected;
import eu.valnobex.phoenix.domain.model.LockSettings;
import eu.valnobex.presentation.component.activity.LoginComponent;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class UpdateConnexionInBackgroundReceiver extends BroadcastReceiver {
    /**
     * The receiver reacts to these two actions only; any other action produces just the trace
     * calls.
     */
    public static final String GO_TO_BACKGROUND = "eu.valnobex.presentation.io.receiver.GO_TO_BACKGROUND";
    public static final String GO_TO_FOREGROUND = "eu.valnobex.presentation.io.receiver.GO_TO_FOREGROUND";

    /**
     * Holds the pending lock countdown, or null when none is pending. It is assigned only in the
     * lock-settings success callback and cleared by resetBackgroundTimer.
     */
    private CountDownTimer countDownTimer = null;

    private final TracesComponent mTracesComponent;
    private final GetLockSettings mGetLockSettings;
    private final IsUserConnected mIsUserConnected;
    private final DisconnectUser mDisconnectUser;

    public UpdateConnexionInBackgroundReceiver(TracesComponent tracesComponent, GetLockSettings getLockSettings, IsUserConnected isUserConnected, DisconnectUser disconnectUser) {
        mTracesComponent = tracesComponent;
        mGetLockSettings = getLockSettings;
        mIsUserConnected = isUserConnected;
        mDisconnectUser = disconnectUser;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mTracesComponent.traceIn();

        // Calling equals on the constant keeps a null intent action from throwing.
        if (GO_TO_BACKGROUND.equals(intent.getAction())) {
            mTracesComponent.traceInfo("Go to background.");
            setupBackgroundTimer();
        } else if (GO_TO_FOREGROUND.equals(intent.getAction())) {
            mTracesComponent.traceInfo("Got to foreground.");
            resetBackgroundTimer();
        }

        mTracesComponent.traceOut();
    }

    /**
     * Cancelling before the timeout stops onFinish from running, so the session survives a quick
     * return to the foreground. Setting the field to null marks that no countdown is pending.
     */
    private void resetBackgroundTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Chains IsUserConnected into GetLockSettings. When no user is connected, the settings are not
     * fetched and an empty Optional reaches onSuccess, so no timer starts. An error from either
     * use case goes to the empty onError, which also starts no timer.
     */
    private void setupBackgroundTimer() {
        mIsUserConnected.makeSingle()
                .<Optional<LockSettings>>flatMap(connected -> {
                    if (connected) {
                        return mGetLockSettings.makeSingle().flatMap(lockSettings -> Single.just(Optional.value(lockSettings)));
                    } else {
                        return Single.just(Optional.empty());
                    }
                })
                .subscribe(new SingleObserver<Optional<LockSettings>>() {

                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(Optional<LockSettings> lockSettings) {
                        // A countdown starts only when settings were loaded and the
                        // lock-on-background flag is set.
                        if (!lockSettings.isEmpty()
                                && lockSettings.get().isLockSessionOnApplicationEnteredBackground()) {
                            // Converts minutes to milliseconds in long arithmetic: a 5-minute
                            // timeout gives 5 * 60 * 1000 = 300000 ms. A timeout of 0 makes the
                            // timer finish almost at once and disconnect.
                            long msBeforeLock = lockSettings.get().getTimeoutBeforeLockingSessionMinutes() * 60L /* to seconds */ * 1000L; /* to milli seconds */

                            // The tick interval equals the total duration, so onTick carries no
                            // work and only onFinish acts.
                            countDownTimer = new CountDownTimer(msBeforeLock, msBeforeLock) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    // LoginComponent is notified on both completion and error, so
                                    // the rest of the app reacts to the disconnect even when
                                    // DisconnectUser fails.
                                    mDisconnectUser.makeCompletable()
                                            .subscribe(new CompletableObserver() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onComplete() {
                                                    LoginComponent.notifyUserDisconnected();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    LoginComponent.notifyUserDisconnected();
                                                }
                                            });
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
