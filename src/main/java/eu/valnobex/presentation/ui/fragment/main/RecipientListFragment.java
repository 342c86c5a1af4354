/*
 * Shows a file's recipients in a vertical list. newInstance puts the file path and an
 * administrator flag into the arguments. onCreateView reads them, binds the list, injects
 * dependencies, registers the fragment with the presenter as a FileDetailsChildView, passes on the
 * flag and attaches the injected adapter. onStart starts the presenter for the path and tells it
 * whether the adapter is still empty. Results come back through setRecipientList, and
 * showProgressDialog opens a progress dialog. The fragment also handles a cancelled dialog by
 * dismissing it.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.RecipientListPresenter;
import eu.valnobex.presentation.ui.adapters.RecipientListAdapter;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.main.FileDetailsChildView;
import eu.valnobex.presentation.utils.Utility;

import java.util.List;

import javax.inject.Inject;

public class RecipientListFragment extends BaseFragment implements FileDetailsChildView, Dialog.OnCancelListener {

    /**
     * Both keys carry the class-name prefix, so they stay distinct from keys other classes put
     * into the same bundle.
     */
    private static final String FILE_PATH_KEY = RecipientListFragment.class.getName() + ".FILE_PATH_KEY";
    private static final String IS_ADMINISTRATOR_KEY = RecipientListFragment.class.getName() + ".IS_ADMINISTRATOR_KEY";

    @Inject
    TracesComponent mTracesComponent;
    @Inject
    DialogComponent mDialogComponent;
    @Inject
    RecipientListPresenter mRecipientListPresenter;
    @Inject
    RecipientListAdapter mRecipientListAdpater;

    @BindView(R.id.ph_fragment_recipient_list_recipient_list)
    SuperRecyclerView mRecipientSuperRecyclerView;

    /**
     * Stays false when the fragment has no arguments.
     */
    private boolean mIsAdministrator;
    /**
     * Stays null when there are no arguments, and is passed to the presenter unchanged in onStart.
     */
    private String filePath;

    //region Creation
    public static RecipientListFragment newInstance(boolean isAdministrator, String filePath) {
        RecipientListFragment recipientListFragment = new RecipientListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FILE_PATH_KEY, filePath);
        bundle.putBoolean(IS_ADMINISTRATOR_KEY, isAdministrator);

        recipientListFragment.setArguments(bundle);
        return recipientListFragment;
    }
    //endregion

    //region Lifecycle
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipient_list, container, false);

        Bundle bundle = getArguments();
        if (null != bundle) {
            mIsAdministrator = bundle.getBoolean(IS_ADMINISTRATOR_KEY);
            filePath = bundle.getString(FILE_PATH_KEY);
        }

        // Binding and injection both have to finish before initListView, which needs the bound
        // recycler view and the injected adapter.
        ButterKnife.bind(this, view);

        Utility.retrieveActivityComponent(this).inject(this);

        // The presenter gets its view and the administrator flag before onStart starts it.
        mRecipientListPresenter.setFileDetailsChildView(this);

        mRecipientListPresenter.setAdministrator(mIsAdministrator);

        initListView();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // An empty adapter marks the first request. For example, an onStart that follows onStop
        // while the list still holds 3 rows passes false.
        final boolean isFirstRequest = mRecipientListAdpater.getItemCount() == 0;

        mRecipientListPresenter.start(filePath, isFirstRequest);
    }

    @Override
    public void onStop() {
        super.onStop();

        mRecipientListPresenter.stop();
    }
    //endregion

    //region Methods / FileDetailsChildView
    @Override
    public void renderFileEncryptedViewModel() {
    }

    /**
     * Like renderFileEncryptedViewModel above, this is left empty, so these FileDetailsChildView
     * calls have no effect in this list.
     */
    @Override
    public void dismiss() {
    }

    @Override
    public void setRecipientList(List<Recipient> recipients) {
        // The presenter hands over the whole list in one call, and the adapter receives it as a
        // single batch.
        mRecipientListAdpater.addAllAndClear(recipients);
    }

    @Override
    public ProgressDialog showProgressDialog() {

        mTracesComponent.traceIn();

        // The dialog is shown before it is returned, so the caller gets one that is already on
        // screen.
        ProgressDialog progressDialog = mDialogComponent.makeProgressDialog(this);
        progressDialog.show();

        mTracesComponent.traceOut();
        return progressDialog;
    }
    //endregion

    //region Methods / OnCancelListener
    @Override
    public void onCancel(Dialog dialog) {
        mTracesComponent.traceIn();

        // Cancelling only closes the dialog; the fragment changes no other state here.
        dialog.dismiss();

        mTracesComponent.traceOut();
    }
    //endregion

    //region private methods
    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecipientSuperRecyclerView.setLayoutManager(layoutManager);
        // Rows pushed through setRecipientList appear in this view because it uses that same
        // injected adapter.
        mRecipientSuperRecyclerView.setAdapter(mRecipientListAdpater);
    }
    //endregion
}
