/*
 * Finds coworkers from local data or by an email search, with results reported to a listener as
 * additions, updates, completion, or a list of failures.
 */
package eu.valnobex.phoenix.domain.component;

import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.model.Coworker;

import java.util.List;

public interface ICoworkerFinder {

    interface Listener {
        void onCoworkerAdded(Coworker coworker);

        void onCoworkerUpdated(Coworker coworker);

        void onCoworkerSearchFinished();

        void onCoworkerSearchFailed(List<BaseException> exceptions);
    }

    void queryLocalCoworkers();

    void searchAllCoworkers(String email);
}
