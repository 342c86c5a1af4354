/*
 * Opens one of three portal web pages for a given email address through the use-case repository,
 * returning a Completable. Each public open method tags the request with a WebPage value and
 * passes it to CompletableUseCase.makeCompletable, which leads back to doMakeCompletable. The
 * returned Completable defers the repository call until subscription and maps the chosen page to
 * the matching repository method. Success is signalled by completion; any Exception is signalled
 * as an error.
 */
package eu.valnobex.phoenix.domain.interactor;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

@PerApplication
@SuppressWarnings({"WeakerAccess", "ResultOfMethodCallIgnored"})
public class PortalWebPages extends CompletableUseCase<PortalWebPages.RequestValues> {

    private final IUseCaseRepository mUseCaseRepository;
    private final TracesComponent mTracesComponent;

    // Selects which repository method doMakeCompletable calls. A new constant also needs its own
    // branch there, or that page completes without anything being opened.
    enum WebPage {
        CREATE_ACCOUNT,
        EXPIRED_USER_PASSWORD,
        CHANGE_USER_PASSWORD
    }

    @Inject
    PortalWebPages(
            final ThreadExecutor threadExecutor,
            final PostExecutionThread postExecutionThread,
            final IUseCaseRepository useCaseRepository,
            final TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        mUseCaseRepository = useCaseRepository;
        mTracesComponent = tracesComponent;
    }

    /**
     * Execute this useCase
     *
     */
    public Completable openCreateAccountPage(final String email) {
        // The trace brackets only building the request and the Completable; the page itself opens
        // later, on subscription.
        mTracesComponent.traceIn();
        final Completable completable = super.makeCompletable(new RequestValues(email, WebPage.CREATE_ACCOUNT));
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Execute this useCase
     *
     */
    public Completable openExpiredPasswordPage(final String email) {
        // Same flow as openCreateAccountPage, but the request is tagged for the expired-password
        // page.
        mTracesComponent.traceIn();
        final Completable completable = super.makeCompletable(new RequestValues(email, WebPage.EXPIRED_USER_PASSWORD));
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Execute this useCase
     *
     */
    public Completable openChangeUserPasswordPage(final String email) {
        // Same flow again, tagged for the change-password page.
        mTracesComponent.traceIn();
        final Completable completable = super.makeCompletable(new RequestValues(email, WebPage.CHANGE_USER_PASSWORD));
        mTracesComponent.traceOut();
        return completable;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    protected Completable doMakeCompletable(final RequestValues values) {
        mTracesComponent.traceIn();
        // Defer means each subscription opens the page again; building the Completable alone opens
        // nothing.
        final Completable creteAccountCompletable = Completable.defer( () -> {
            mTracesComponent.traceIn();
            try {
                // Exactly one branch runs for each non-null page. A null mWebPage matches none,
                // and the Completable still completes normally.
                if (values.mWebPage == WebPage.CREATE_ACCOUNT)
                    mUseCaseRepository.openCreateAccountPortalPage(values.mEmail);
                else if (values.mWebPage == WebPage.EXPIRED_USER_PASSWORD)
                    mUseCaseRepository.openExpiredUserPasswordPortalPage(values.mEmail);
                else if (values.mWebPage == WebPage.CHANGE_USER_PASSWORD)
                    mUseCaseRepository.openChangeUserPasswordPortalPage(values.mEmail);

                final Completable result = Completable.complete();

                mTracesComponent.traceOut();
                return result;
            }
            catch (final Exception e) {
                final Completable result = Completable.error(e);
                mTracesComponent.traceOut();
                return result;
            }
        });
        mTracesComponent.traceOut();
        return creteAccountCompletable;
    }




    /**
     * Request values class
     */
    static class RequestValues implements CompletableUseCase.RequestValues {

        private final String mEmail;
        private final WebPage mWebPage;

        RequestValues(final String email, final WebPage webPage) {
            mEmail = email;
            mWebPage = webPage;
        }
    }
}
