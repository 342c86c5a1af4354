/*
 * Sends trace records to the native trace session and, when enabled, to the Android log. Each
 * trace method captures its caller's stack frame and builds the message on the calling thread,
 * then posts the output work to a single background handler thread. The session flag is read
 * twice. On the caller it skips all work when neither sink is active. On the trace thread it is
 * checked again under the object lock, which startTraceSession and stopTraceSession also hold, so
 * a record that runs after a stop is not sent to the session.
 */
package eu.valnobex.phoenix.data.component;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.utilities.trace.TraceMode;

/**
 * Logs all calls into two differents sources when called:
 * the Valnobex API trace session and the Android Logcat console.
 *
 * Traces system has a cost, mainly the StackTraceElement retriever.
 * Disable it when needed to avoid this calls.
 */

@Singleton
public class TracesComponentImpl implements TracesComponent {

    private static final String THREAD_NAME = "Trace";
    /**
     * Frame 0 is the trace method that built the Throwable, so frame 1 is its caller; that
     * caller's file, method and line appear in the record.
     */
    private static final int STACK_TRACE_CALLER_INDEX = 1;

    private final ValnobexApplication mValnobexApplication;
    /**
     * Fixed at construction. When true, records reach Logcat whether or not a session is running.
     */
    private final boolean mShowTracesInConsole;
    /**
     * Bound to the looper of a dedicated thread started in the constructor. Records are handled
     * there one at a time, in posting order.
     */
    private final Handler mHandler;
    /**
     * volatile, so the unlocked check in each trace method sees changes that start and stop make
     * on other threads.
     */
    private volatile boolean mTraceSessionStarted;

    @Inject
    public TracesComponentImpl(final ValnobexApplication valnobexApplication, final boolean showTracesInConsole) {
        mTraceSessionStarted = false;
        mValnobexApplication = valnobexApplication;
        mShowTracesInConsole = showTracesInConsole;

        final HandlerThread thread = new HandlerThread(THREAD_NAME);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    @Override
    public void traceIn() {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            // Building a Throwable and its stack is the main cost, which is why it happens only
            // after the sink check.
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.IN, stackTraceElement, "");
        }
    }

    @Override
    public void traceIn(final String message) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.IN, stackTraceElement, message);
        }
    }

    @Override
    public void traceIn(final String format, final Object... args) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            // The format variants build the message on the caller's thread, so argument values are
            // captured when traced, not when written.
            threadedTrace(TraceLevel.IN, stackTraceElement, format(format, args));
        }
    }

    @Override
    public void traceOut() {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.OUT, stackTraceElement, "");
        }
    }

    @Override
    public void traceOut(final String message) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.OUT, stackTraceElement, message);
        }
    }

    @Override
    public void traceOut(final String format, final Object... args) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.OUT, stackTraceElement, format(format, args));
        }
    }

    @Override
    public void traceError(final String message) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.ERROR, stackTraceElement, message);
        }
    }

    @Override
    public void traceError(final String format, final Object... args) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.ERROR, stackTraceElement, format(format, args));
        }
    }

    @Override
    public void traceInfo(final String message) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.INFO, stackTraceElement, message);
        }
    }

    @Override
    public void traceInfo(final String format, final Object... args) {
        if (mTraceSessionStarted || mShowTracesInConsole) {
            final StackTraceElement stackTraceElement = new Throwable().getStackTrace()[STACK_TRACE_CALLER_INDEX];
            threadedTrace(TraceLevel.INFO, stackTraceElement, format(format, args));
        }
    }

    /**
     * In console mode the native session is also asked to write to the console; otherwise it
     * writes only to file. The flag is set after the native session starts, inside the lock the
     * trace thread uses.
     */
    @Override
    public synchronized void startTraceSession() {
        if (mShowTracesInConsole) {
            mValnobexApplication.startTraceSession(TraceMode.FileAndConsole);
        } else {
            mValnobexApplication.startTraceSession(TraceMode.File);
        }
        mTraceSessionStarted = true;
    }

    @Override
    public synchronized void stopTraceSession() {
        // Clearing the flag under the lock means a posted record either finishes its native call
        // first or sees the session stopped.
        mValnobexApplication.stopTraceSession();
        mTraceSessionStarted = false;
    }

    @Override
    public boolean isTraceSessionStarted() {
        return mTraceSessionStarted;
    }

    private void threadedTrace(final TraceLevel level,
                               final StackTraceElement stackTraceElement,
                               final String message) {
        // The stack element's fields are read here, keeping that work off the caller's thread.
        mHandler.post(() -> {
            final String fileName = stackTraceElement.getFileName();
            final String methodName = stackTraceElement.getMethodName();
            final int lineNumber = stackTraceElement.getLineNumber();

            synchronized (TracesComponentImpl.this) {
                if (mTraceSessionStarted) {
                    if (level == TraceLevel.IN) {
                        mValnobexApplication.traceIN(fileName, lineNumber, methodName, message);
                    } else if (level == TraceLevel.OUT) {
                        mValnobexApplication.traceOUT(fileName, lineNumber, methodName, message);
                    } else if (level == TraceLevel.ERROR) {
                        mValnobexApplication.traceError(fileName, lineNumber, methodName, message);
                    } else { // level == TraceLevel.INFO
                        mValnobexApplication.traceInfo(fileName, lineNumber, methodName, message);
                    }
                }
            }

            // Console output happens outside the lock and does not depend on the session flag.
            if (mShowTracesInConsole) {
                final String consoleFillAndTag = makeConsoleTag(fileName, lineNumber);
                final String consoleMessage = makeConsoleMessage(methodName, level, message);

                // ERROR goes to Log.e; every other level goes to Log.i.
                if (level == TraceLevel.ERROR) {
                    Log.e(consoleFillAndTag, consoleMessage);
                } else {
                    Log.i(consoleFillAndTag, consoleMessage);
                }
            }
        });
    }

    private static String makeConsoleTag(final String filename, final int lineNumber) {
        return format("%s:%d", filename, lineNumber);
    }

    /**
     * Example: method searchAllCoworkers at level IN with message "hint: 'ann'" gives
     * "searchAllCoworkers() >>> hint: 'ann'".
     */
    private static String makeConsoleMessage(final String methodName,
                                             final TraceLevel level,
                                             final String message) {
        return format("%s() %s %s", methodName, makeSeparatorFromTraceLevel(level), message);
    }

    /**
     * IN and OUT get arrows; ERROR and INFO show their own enum names.
     */
    private static String makeSeparatorFromTraceLevel(final TraceLevel traceLevel) {
        switch (traceLevel) {
            case IN:
                return ">>>";

            case OUT:
                return "<<<";

            default:
                return traceLevel.name();
        }
    }

    /**
     * Uses the device's default locale, so numbers follow local conventions. A bad pattern or
     * mismatched arguments return a fixed placeholder instead of throwing into the caller.
     */
    private static String format(final String format, final Object... args) {
        try {
            return String.format(Locale.getDefault(), format, args);
        } catch (final Exception e) {
            return "(string format error)";
        }
    }
}
