/*
 * For each broadcast it receives, runs the DeviceLock use case and records only traces: an in/out
 * pair on success, with the error traced between them on failure. It has no no-argument
 * constructor, so the system cannot create it from a manifest entry; it must be registered as an
 * instance built with its two collaborators.
 */
package eu.valnobex.presentation.io.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.login.DeviceLock;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public class DeviceLockedReceiver extends BroadcastReceiver {
    private final DeviceLock mDeviceLock;
    private final TracesComponent mTracesComponent;

    public DeviceLockedReceiver(DeviceLock deviceLock, TracesComponent tracesComponent) {
        mDeviceLock = deviceLock;
        mTracesComponent = tracesComponent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is not inspected, and the Disposable is ignored, so the lock call is
        // not cancelled from here.
        mDeviceLock.makeCompletable().subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onComplete() {
                mTracesComponent.traceIn();
                mTracesComponent.traceOut();
            }

            @Override
            public void onError(Throwable e) {
                mTracesComponent.traceIn();
                mTracesComponent.traceError("Error: %s", e);
                mTracesComponent.traceOut();
            }
        });
    }
}
