/*
 * Fetches phone numbers for a given list of recipients by returning the repository's
 * retrieveRecipientsPhoneNumbers Observable, with the list fixed at construction. The result is
 * again a list of Recipient, so callers get recipient objects back from the repository rather than
 * bare numbers. Nothing is done here beyond forwarding the call.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.UseCase;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RetrieveAllRecipientPhoneNumbers extends UseCase<List<Recipient>> {

    private final FileRepository fileRepository;
    /**
     * Stored by reference, so the repository receives the caller's own list object, not a copy,
     * and an empty list is passed on unchanged.
     */
    private final List<Recipient> recipients;
    private final TracesComponent tracesComponent;

    @Inject
    public RetrieveAllRecipientPhoneNumbers(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                            FileRepository fileRepository, List<Recipient> recipients,
                                            TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.fileRepository = fileRepository;
        this.recipients = recipients;
        this.tracesComponent = tracesComponent;
    }

    @Override
    protected Observable<List<Recipient>> buildUseCaseObservable() {
        tracesComponent.traceOut();
        return fileRepository.retrieveRecipientsPhoneNumbers(recipients);
    }
}
