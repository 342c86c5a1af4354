/*
 * Shows which file is about to be encrypted and passes the user's choice of next step to a host.
 * On start the presenter reads the current file from the shared transient repository and, when one
 * is present, wraps it in a view model for the attached view. The two open methods hand off to
 * whichever Navigator was set, and do nothing while none is. The view must be attached before
 * start whenever a file is waiting, since it is used without a null check. Every public method is
 * wrapped in a traceIn/traceOut pair.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.model.FileToEncryptViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptTypeSelectionView;

import javax.inject.Inject;

@PerActivity
public class EncryptTypeSelectionPresenter implements Presenter {

    private final Activity mActivity;
    private final TracesComponent mTracesComponent;
    private final ITransientRepository mTransientRepository;

    private EncryptTypeSelectionView mEncryptTypeSelectionView;
    /**
     * Stays null until setNavigator is called; the open methods check it, so a click that arrives
     * before the host registers itself does nothing.
     */
    private Navigator mNavigator = null;

    @Inject
    EncryptTypeSelectionPresenter(Activity activity,
                                  TracesComponent tracesComponent,
                                  ITransientRepository transientRepository) {
        mActivity = activity;
        mTracesComponent = tracesComponent;
        mTransientRepository = transientRepository;
    }

    public void setNavigator(Navigator navigator) {
        mTracesComponent.traceIn();
        mNavigator = navigator;
        mTracesComponent.traceOut();
    }

    @Override
    public void start() {
        mTracesComponent.traceIn();
        getCurrentFileToEncrypt();
        mTracesComponent.traceOut();
    }

    public void setEncryptTypeSelectionView(EncryptTypeSelectionView encryptTypeSelectionView) {
        mTracesComponent.traceIn();
        mEncryptTypeSelectionView = encryptTypeSelectionView;
        mTracesComponent.traceOut();
    }

    public void openEncryptRecipientSelectionFragment() {
        mTracesComponent.traceIn();
        if (mNavigator != null) {
            mNavigator.toSelectRecipients();
        }
        mTracesComponent.traceOut();
    }

    public void openEncryptValidationFragment() {
        mTracesComponent.traceIn();
        if (mNavigator != null) {
            mNavigator.toValidateRecipients();
        }
        mTracesComponent.traceOut();
    }

    /**
     * When the repository holds no file, nothing is displayed and the view keeps whatever state it
     * had.
     */
    private void getCurrentFileToEncrypt() {
        mTracesComponent.traceIn();
        FileToEncrypt currentFileToEncrypt = mTransientRepository.getCurrentFileToEncrypt();
        if (currentFileToEncrypt != null) {
            // The view model is given the activity as well as the domain object it will present.
            FileToEncryptViewModel fileToEncryptViewModel = new FileToEncryptViewModel(mActivity);
            fileToEncryptViewModel.setFileToEncrypt(currentFileToEncrypt);

            mEncryptTypeSelectionView.displayFileToEncryptInformation(fileToEncryptViewModel);
        }
        mTracesComponent.traceOut();
    }


    /**
     * Implemented by the host that owns the screen flow; each method moves on to one of the two
     * follow-up steps.
     */
    public interface Navigator {
        void toSelectRecipients();
        void toValidateRecipients();
    }

}
