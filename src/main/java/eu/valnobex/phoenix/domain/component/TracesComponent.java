package eu.valnobex.phoenix.domain.component;

/**
 * Emits entry, exit, info and error trace lines. The format overloads take printf-style patterns,
 * for example "errorModule: %d" with an int argument. Callers pair traceIn and traceOut around a
 * method body.
 */
public interface TracesComponent {

    boolean isTraceSessionStarted();

    void startTraceSession();

    void stopTraceSession();

    /**
     * Outputs an entry trace line.
     */
    void traceIn();

    /**
     * Outputs an entry trace line with the provided message.
     */
    void traceIn(String message);

    /**
     * Outputs an entry trace line with the provided format &amp; args.
     */
    void traceIn(String format, Object... args);

    /**
     * Outputs an exit trace line.
     */
    void traceOut();

    /**
     * Outputs an exit trace line with the provided message.
     */
    void traceOut(String message);

    /**
     * Outputs an exit trace line with the provided format &amp; args.
     */
    void traceOut(String format, Object... args);

    /**
     * Outputs an info trace line with the provided message.
     */
    void traceInfo(String message);

    /**
     * Outputs an info trace line with the provided format &amp; args.
     */
    void traceInfo(String format, Object... args);

    /**
     * Outputs an error trace line with the provided message.
     */
    void traceError(String message);

    /**
     * Outputs an error trace line with the provided format &amp; args.
     */
    void traceError(String format, Object... args);
}
