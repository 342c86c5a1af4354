package eu.valnobex.phoenix.domain.model;

/**
 * LockSettings holds settings concerning the lock session.
 *
 * The settings are:
 *   - lockSessionOnDeviceLocked: true if session must be locked when device locked, else false.
 *   - lockSessionOnApplicationEnteredBackground: true if session must be locked when application enter in background, else false.
 *   - timeoutBeforeLockingSessionMinutes: the number of minutes before locking session.
 */
public class LockSettings {

    private final boolean mLockSessionOnDeviceLocked;
    private final boolean mLockSessionOnApplicationEnteredBackground;
    private final long    mTimeoutBeforeLockingSessionMinutes;

    /**
     * The two flags are adjacent booleans, so swapping them compiles. The timeout is stored with
     * no range check, so zero or negative values reach callers unchanged. It is in minutes, e.g. 5
     * means 300000 ms.
     */
    public LockSettings(
            final boolean lockSessionOnDeviceLocked,
            final boolean lockSessionOnApplicationEnteredBackground,
            final long    timeoutBeforeLockingSessionMinutes) {
        mLockSessionOnDeviceLocked                 = lockSessionOnDeviceLocked;
        mLockSessionOnApplicationEnteredBackground = lockSessionOnApplicationEnteredBackground;
        mTimeoutBeforeLockingSessionMinutes        = timeoutBeforeLockingSessionMinutes;
    }

    public boolean isLockSessionOnApplicationEnteredBackground() {
        return mLockSessionOnApplicationEnteredBackground;
    }

    public boolean isLockSessionOnDeviceLocked() {
        return mLockSessionOnDeviceLocked;
    }

    public long getTimeoutBeforeLockingSessionMinutes() {
        return mTimeoutBeforeLockingSessionMinutes;
    }

}
