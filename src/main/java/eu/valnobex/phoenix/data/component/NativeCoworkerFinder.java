/*
 * Finds coworkers for the domain layer by combining an in-memory cache with a native loader. Each
 * query first replays matching cached coworkers to the domain listener through
 * NativeCoworkerRepository, on the caller's thread. Only when that cache pass finishes does it
 * start the native loader. The loader then calls back into this object, which caches each coworker
 * it receives, maps it with CoworkerMapper and forwards it. The loader's finish or failure
 * callback ends the search for the listener.
 */
package eu.valnobex.phoenix.data.component;

import eu.valnobex.phoenix.data.entity.mapper.CoworkerMapper;
import eu.valnobex.phoenix.data.exception.ExceptionFactory;
import eu.valnobex.phoenix.domain.component.ICoworkerFinder;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

import renberix.agent.api.std.BaseExceptionUniquePtr;
import renberix.agent.api.std.ExceptionList;
import renberix.agent.api.valnobex.core.Coworker;
import renberix.agent.api.valnobex.core.ICoworkerLoader;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;

public class NativeCoworkerFinder extends ICoworkerLoaderListener implements ICoworkerFinder {

    private final ICoworkerFinder.Listener mListener;
    private final CoworkerMapper mCoworkerMapper;
    private final NativeCoworkerRepository mNativeCoworkerRepository;
    private final ICoworkerLoader mCoworkerLoader;
    private final TracesComponent mTracesComponent;
    private final ExceptionFactory mExceptionFactory;

    /**
     * The other fields are assigned before the loader is created, so a callback that arrives
     * during makeCoworkerLoader finds the fields it uses already set.
     */
    public NativeCoworkerFinder(TracesComponent tracesComponent, ValnobexApplication valnobexApplication, ICoworkerFinder.Listener listener, CoworkerMapper coworkerMapper, NativeCoworkerRepository nativeCoworkerRepository, ExceptionFactory exceptionFactory) {
        mTracesComponent = tracesComponent;
        mListener = listener;
        mCoworkerMapper = coworkerMapper;
        mNativeCoworkerRepository = nativeCoworkerRepository;
        mExceptionFactory = exceptionFactory;
        mCoworkerLoader = valnobexApplication.makeCoworkerLoader(this);
    }

    /**
     * Reports the cached coworkers whose source is the account or the directory, then asks the
     * loader to load from the directory. Results arrive later through onCoworkerAdded and
     * onCoworkerUpdated, and the search ends with onCoworkerLoadingFinished or
     * onCoworkerLoadingFailed.
     */
    @Override
    public void queryLocalCoworkers() {
        mTracesComponent.traceIn();
        mNativeCoworkerRepository.queryAllLocalCoworkers(new NativeCoworkerRepository.Listener() {
            @Override
            public void onQueryCoworkerFound(Coworker nativeCoworker) {
                mListener.onCoworkerAdded(mCoworkerMapper.transform(nativeCoworker));
            }

            @Override
            public void onQueryCoworkerFinished() {
                // Runs after the cache pass, so the listener sees cached coworkers before any
                // loaded ones. A coworker can be reported twice: once from the cache and again by
                // the loader.
                mCoworkerLoader.loadCoworkersFromDirectory();
            }
        });
        mTracesComponent.traceOut();
    }

    /**
     * Unlike queryLocalCoworkers, the cache pass here matches cached coworkers of any source, as
     * long as the display name contains hint, ignoring case. It then starts a loader search with
     * the same hint.
     */
    @Override
    public void searchAllCoworkers(final String hint) {
        mTracesComponent.traceIn("hint: '%s'", hint);
        mNativeCoworkerRepository.searchAllCoworkers(hint, new NativeCoworkerRepository.Listener() {
            @Override
            public void onQueryCoworkerFound(Coworker nativeCoworker) {
                mTracesComponent.traceInfo("coworker email: %s", nativeCoworker.getEmail());
                mListener.onCoworkerAdded(mCoworkerMapper.transform(nativeCoworker));
            }

            @Override
            public void onQueryCoworkerFinished() {
                mCoworkerLoader.loadCoworkersFromHint(hint);
            }
        });
        mTracesComponent.traceOut();
    }

    /**
     * Caches the coworker, keeping any earlier copy with the same email, and forwards the mapped
     * coworker in every case.
     */
    @Override
    public void onCoworkerAdded(Coworker nativeCoworker) {
        mTracesComponent.traceIn();

        mNativeCoworkerRepository.storeCoworker(nativeCoworker);
        mListener.onCoworkerAdded(mCoworkerMapper.transform(nativeCoworker));

        mTracesComponent.traceOut();
    }

    /**
     * The cache keeps its first copy for this email, so only the listener receives the updated
     * values.
     */
    @Override
    public void onCoworkerUpdated(Coworker nativeCoworker) {
        mTracesComponent.traceIn();

        mNativeCoworkerRepository.storeCoworker(nativeCoworker);
        mListener.onCoworkerUpdated(mCoworkerMapper.transform(nativeCoworker));

        mTracesComponent.traceOut();
    }

    /**
     * The hint is only traced; the listener is told the search ended without being told which
     * query it belonged to.
     */
    @Override
    public void onCoworkerLoadingFinished(final String hint) {
        mTracesComponent.traceIn("hint: '%s'", hint);
        mListener.onCoworkerSearchFinished();
        mTracesComponent.traceOut();
    }

    /**
     * Converts each native exception into a domain BaseException, keeping list order. An empty
     * list still reaches the listener, as an empty failure list.
     */
    @Override
    public void onCoworkerLoadingFailed(ExceptionList exceptions) {
        mTracesComponent.traceIn();
        final List<BaseException> wrappedExceptions = new ArrayList<>();
        final long exceptionsNbr = exceptions.size();
        // size() returns a long, so the int index is widened for the comparison. e.get() hands the
        // exception held by the unique pointer to the factory.
        for (int i = 0; i < exceptionsNbr; i++) {
            final BaseExceptionUniquePtr e = exceptions.get(i);
            wrappedExceptions.add(mExceptionFactory.makeException(e.get()));
        }
        mListener.onCoworkerSearchFailed(wrappedExceptions);
        mTracesComponent.traceOut();
    }
}
