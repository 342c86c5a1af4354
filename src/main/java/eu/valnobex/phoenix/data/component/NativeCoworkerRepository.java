/*
 * Caches native coworkers in memory, keyed by email, and replays them to callbacks. Queries run on
 * the caller's thread: each match goes to Listener.onQueryCoworkerFound, then
 * onQueryCoworkerFinished is called once, even when nothing matched.
 */
package eu.valnobex.phoenix.data.component;

import eu.valnobex.phoenix.domain.component.TracesComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.Coworker;

@Singleton
public class NativeCoworkerRepository {

    /**
     * Callback pair for queries. NativeCoworkerFinder relies on onQueryCoworkerFinished arriving
     * last to start its loader step.
     */
    interface Listener {
        void onQueryCoworkerFound(Coworker nativeCoworker);

        void onQueryCoworkerFinished();
    }

    private final TracesComponent mTracesComponent;

    /**
     * Holds at most one coworker per email address: the first one stored.
     */
    private final Map<String, Coworker> mEmailToNativeCoworkerMap;

    @Inject
    NativeCoworkerRepository(TracesComponent mTracesComponent) {
        this.mTracesComponent = mTracesComponent;
        this.mEmailToNativeCoworkerMap = new HashMap<>();
    }

    /**
     * First write wins. Storing a coworker whose email is already present, for example an updated
     * copy, leaves the cached one untouched.
     */
    public void storeCoworker(final Coworker nativeCoworker) {
        mTracesComponent.traceIn();

        final String coworkerEmail = nativeCoworker.getEmail();

        // if nativeCoworker not yet stored, let's store it
        if (mEmailToNativeCoworkerMap.get(coworkerEmail) == null) {
            mEmailToNativeCoworkerMap.put(coworkerEmail, nativeCoworker);
        }

        mTracesComponent.traceOut();
    }

    /**
     * Returns null when no coworker with this exact email is cached.
     */
    public Coworker searchCoworkerByEmail(final String coworkerEmail) {
        mTracesComponent.traceIn();
        final Coworker coworker = mEmailToNativeCoworkerMap.get(coworkerEmail);
        mTracesComponent.traceOut();
        return coworker;
    }

    void queryAllLocalCoworkers(final Listener listener) {
        mTracesComponent.traceIn();
        // HashMap iteration order is unspecified, so matches arrive in no particular order.
        for (Coworker coworker : mEmailToNativeCoworkerMap.values()) {
            if (isLocal(coworker)) {
                listener.onQueryCoworkerFound(coworker);
            }
        }
        listener.onQueryCoworkerFinished();
        mTracesComponent.traceOut();
    }

    /**
     * A coworker counts as local when its source equals the account source or the directory source
     * constant; any other source is skipped.
     */
    private static boolean isLocal(final Coworker coworker) {
        return coworker.getSource().equals(Coworker.getSOURCE_ACCOUNT())
                || coworker.getSource().equals(Coworker.getSOURCE_DIRECTORY());
    }

    void searchAllCoworkers(final String hint, final Listener listener) {
        mTracesComponent.traceIn();
        for (Coworker coworker : mEmailToNativeCoworkerMap.values()) {
            // Case-insensitive substring match on the display name. An empty hint matches every
            // cached coworker; the hint "ann" matches "Joanna".
            if (coworker.getDisplayName().toLowerCase().contains(hint.toLowerCase())) {
                listener.onQueryCoworkerFound(coworker);
            }
        }
        listener.onQueryCoworkerFinished();
        mTracesComponent.traceOut();
    }
}
