/*
 * Shows a biometric sign-in dialog and hands its logic to BiometricsDialogPresenter, which reports
 * back through the BiometricsDialogView methods that switch the header texts and images.
 * onCreateView injects the dependencies, binds the views and only then registers this fragment as
 * the presenter's view, so the presenter exists before it is used. The presenter is started in
 * onResume and stopped in onPause. loadP12Session connects with a given password and calls start()
 * again if that fails. A long press on the header toggles tracing, and the presenter answers
 * through showTracingEnabled or showTracingDisabled.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.authentication.p12.BiometricsDialogPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.ConnectionDialogFragment;
import eu.valnobex.presentation.ui.view.HeaderView;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.BiometricsDialogView;
import eu.valnobex.presentation.utils.Utility;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Biometrics fragment to connect user by reading the registered finger print.
 */

public class BiometricsDialogFragment extends ConnectionDialogFragment implements BiometricsDialogView {
    /**
     * Root layout of the dialog, returned by getErrorView as the view used for error display.
     */
    @BindView(R.id.ph_fragment_dialog_biometrics_coordinator_layout)
    CoordinatorLayout coordinatorLayoutMain;

    /**
     * Bound by ButterKnife; onCreateView also declares a local headerView for the same id, so both
     * names refer to the same view.
     */
    @BindView(R.id.ph_fragment_dialog_biometrics_header)
    HeaderView headerView;

    @BindView(R.id.fragment_dialog_biometrics_imageview_main)
    ImageView imageViewMain;

    @BindView(R.id.fragment_dialog_biometrics_imageview_fail)
    ImageView imageViewFail;

    @BindView(R.id.ph_fragment_dialog_biometrics_email)
    TextView mEmailTextView;

    /**
     * Null until onCreateView runs the injection, so no presenter call may happen before that.
     */
    @Inject
    BiometricsDialogPresenter biometricsDialogPresenter;

    @Inject
    DialogComponent mDialogComponent;

    @Inject
    TracesComponent mTracesComponent;

    /**
     * Takes no arguments; all state comes from the injected presenter.
     */
    public static BiometricsDialogFragment newInstance() {
        return new BiometricsDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The window can be null, and requestFeature has to run before content is added, which is
        // why it runs here before onCreateView.
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Back presses and taps outside the dialog do not dismiss it.
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_biometrics, container, false);
        // Injection must come before setAuthenticationView below, otherwise
        // biometricsDialogPresenter would still be null.
        Utility.retrieveActivityComponent(this).inject(this);
        ButterKnife.bind(this, view);
        biometricsDialogPresenter.setAuthenticationView(this);

        //
        // Add an OnLongClickListener to our view to toggle our tracing system.
        //
        HeaderView headerView = view.findViewById(R.id.ph_fragment_dialog_biometrics_header);
        // Returning true consumes the long press, so no ordinary click is delivered for it.
        headerView.setOnLongClickListener(viewClick -> {
            biometricsDialogPresenter.toggleTracing();
            return true;
        });

        return view;
    }

    /*
     * Set and display our Tracing State view.
     */
    @Override
    public void showTracingEnabled() {
        Toast.makeText(getActivity(), R.string.traces_hide_option_enable, Toast.LENGTH_SHORT).show();
    }

    /*
     * Set and display our Tracing State view.
     */
    @Override
    public void showTracingDisabled() {
        Toast.makeText(getActivity(), R.string.traces_hide_option_disable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTracesComponent.traceIn();
        // Runs after super.onResume so the presenter works against a resumed fragment; it is
        // paired with stop() in onPause.
        biometricsDialogPresenter.start();
        mTracesComponent.traceOut();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTracesComponent.traceIn();
        // Stops the presenter whenever the dialog leaves the foreground; onResume starts it again.
        biometricsDialogPresenter.stop();
        mTracesComponent.traceOut();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mTracesComponent.traceIn();
        super.onDismiss(dialog);
        mTracesComponent.traceOut();
    }

    @Override
    public void showErrorView() {
        // Unlike showDisableView, this keeps the current main image and only adds the fail image
        // and the fail texts.
        imageViewFail.setVisibility(View.VISIBLE);
        headerView.setHeaderTitle(R.string.authentication_biometrics_fail_title);
        headerView.setHeaderSubtitle(R.string.authentication_biometrics_fail_subtitle);
    }

    @Override
    public void showDisableView() {
        imageViewFail.setVisibility(View.VISIBLE);
        headerView.setHeaderTitle(R.string.authentication_biometrics_fail_title);
        headerView.setHeaderSubtitle(R.string.authentication_biometrics_disable_subtitle);
        // The disabled state replaces the main image; showDefaultView is what restores it.
        imageViewMain.setImageResource(R.drawable.ic_biometrics_schema_disable);
    }

    @Override
    public void showDefaultView() {
        // GONE also removes the fail image from the layout, so it takes no space in the default
        // state.
        imageViewFail.setVisibility(View.GONE);
        headerView.setHeaderTitle(R.string.authentication_biometrics_title);
        headerView.setHeaderSubtitle(R.string.authentication_biometrics_subtitle);
        imageViewMain.setImageResource(R.drawable.ic_biometrics_schema);
    }

    @Override
    public void loadP12Session(String p12Password) {
        mTracesComponent.traceIn();
        // connectUser returns a Completable; the Disposable saved in onSubscribe is released in
        // both terminal callbacks.
        biometricsDialogPresenter
                .connectUser(p12Password)
                .subscribe(new CompletableObserver() {

                    private Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mTracesComponent.traceIn();
                        mDisposable = disposable;
                        mTracesComponent.traceOut();
                    }

                    @Override
                    public void onComplete() {
                        mTracesComponent.traceIn();
                        mDisposable.dispose();
                        mTracesComponent.traceOut();
                    }

                    @Override
                    public void onError(Throwable error) {
                        mTracesComponent.traceIn();
                        // On failure the presenter is started again, the same call onResume makes,
                        // before the subscription is disposed.
                        biometricsDialogPresenter.start();
                        mDisposable.dispose();
                        mTracesComponent.traceOut();
                    }
                });
        mTracesComponent.traceOut();
    }

    @Override
    public ProgressDialog showProgressDialog() {
        mTracesComponent.traceIn();
        // The caller receives the shown dialog and is responsible for dismissing it.
        ProgressDialog dialog = mDialogComponent.makeProgressDialog();
        dialog.show();
        mTracesComponent.traceOut();
        return dialog;
    }

    @OnClick(R.id.fragment_dialog_biometrics_button_password)
    void switchToPassword() {
        mTracesComponent.traceIn();
        biometricsDialogPresenter.switchToPassword();
        mTracesComponent.traceOut();
    }

    @Override
    protected View getErrorView() {
        return coordinatorLayoutMain;
    }

    @Override
    public void setEmail(String email) {
        // The text is set as given, with no formatting or null handling here.
        mEmailTextView.setText(email);
    }
}
