/*
 * Builds a domain LockSettings from the native LockSettings by copying its two lock-session flags
 * and its timeout in minutes, tracing on entry and exit.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.LockSettings;

public class LockSettingsMapper {

    private final TracesComponent mTracesComponent;

    /**
     * This class carries no injection annotations, unlike the other mappers here, so whoever
     * creates it must pass the traces component in.
     */
    public LockSettingsMapper(final TracesComponent mTracesComponent) {
        this.mTracesComponent = mTracesComponent;
    }

    public LockSettings transform(renberix.agent.api.valnobex.core.LockSettings nativeLockSettings) {
        mTracesComponent.traceIn();

        // Arguments are positional, in this order: lock when the device locks, lock when the
        // application enters the background, then the timeout in minutes. They must keep this
        // order to match the constructor.
        final LockSettings lockSettings = new LockSettings(
                nativeLockSettings.getLockSessionOnDeviceLocked(),
                nativeLockSettings.getLockSessionOnApplicationEntetedBackground(),
                nativeLockSettings.getTimeoutBeforeLockingSessionMinutes());

        mTracesComponent.traceOut();
        return lockSettings;
    }
}
