/*
 * Lets the user pick encryption recipients from a searchable list of coworkers, keeping candidates
 * and chosen recipients in two separate RecyclerView adapters. User actions go to the injected
 * presenter: tapping a candidate, withdrawing a selection, toggling a permission, typing a query
 * or pressing next. The presenter calls back through the view methods to move items between the
 * lists and to show certificate status, errors or a confirmation dialog. Every call that touches
 * the adapters or views is queued on a main-looper Handler, so callbacks from any thread update
 * the UI on the main thread in posting order. Navigation to the validation screen goes through the
 * hosting EncryptActivity when there is one.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.presenter.main.EncryptRecipientsSelectionPresenter;
import eu.valnobex.presentation.ui.activity.EncryptActivity;
import eu.valnobex.presentation.ui.adapters.EncryptRecipientListAdapter;
import eu.valnobex.presentation.ui.adapters.EncryptSelectedRecipientListAdapter;
import eu.valnobex.presentation.ui.fragment.BackNavigableFragment;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptRecipientsSelectionView;
import eu.valnobex.presentation.utils.Utility;

import java.util.Set;

import javax.inject.Inject;

public class EncryptRecipientsSelectionFragment extends BackNavigableFragment
		implements EncryptRecipientsSelectionView,
		SearchView.OnQueryTextListener,
		SearchView.OnCloseListener,
		EncryptSelectedRecipientListAdapter.Listener,
		EncryptRecipientListAdapter.Listener,
		View.OnClickListener,
		EncryptRecipientsSelectionPresenter.Navigator {

	/**
	 * Shown by displaySelectedRecipient and hidden by removeSelected once the selected adapter is
	 * empty; buttonNext follows the same rule.
	 */
	@BindView(R.id.ph_fragment_encrypt_recipient_selection_layout_selected)
	LinearLayout linearLayoutSelected;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_next)
	Button buttonNext;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_toolbar)
	Toolbar toolbar;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_nestedscrollview)
	NestedScrollView nestedScrollView;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_searchview)
	SearchView mSearchView;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_recyclerview_all)
	RecyclerView recyclerViewAll;

	@BindView(R.id.ph_fragment_encrypt_recipient_selection_recyclerview_selected)
	RecyclerView recyclerViewSelected;

	/**
	 * Hidden when the search field is clicked open and shown again when the search view closes.
	 */
	@BindView(R.id.ph_fragment_encrypt_recipient_selection_layout_top)
	LinearLayout linearLayoutTop;

	@Inject
	TracesComponent mTracesComponent;

	@Inject
	ErrorRendererComponent mErrorRendererComponent;

	@Inject
	EncryptRecipientsSelectionPresenter encryptRecipientsSelectionPresenter;

	// Other attributes.

	private EncryptRecipientListAdapter mCandidateCoworkerSetAdapter;
	/**
	 * This adapter and the candidate adapter declared just above are built in onAttach with this
	 * fragment as their listener. They are then attached to recyclerViewSelected and
	 * recyclerViewAll in initViewContent, so they must exist before onCreateView runs.
	 */
	private EncryptSelectedRecipientListAdapter mSelectedCoworkerSetAdapter;

	// Encrypt Activity (navigation).

	private EncryptActivity mEncryptActivity = null;

	// Handler

	private Handler mHandler;

	// Constructor

	public EncryptRecipientsSelectionFragment() {

	}

	// Implementation of interface EncryptRecipientsSelectionPresenter.Navigator

	@Override
	public void toValidateRecipients() {
		// mEncryptActivity stays null when the host is not an EncryptActivity, and then the
		// navigation request is dropped.
		if (this.mEncryptActivity != null) {
			this.mEncryptActivity.requestDisplayEncryptValidationFragment();
		}
	}

	// Life cycle

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Injection comes first because the adapters below take mTracesComponent, which is null
		// until it is injected.
		Utility.retrieveActivityComponent(this).inject(EncryptRecipientsSelectionFragment.this);
		if (context instanceof EncryptActivity) {
			this.mEncryptActivity = (EncryptActivity) context;
		}

		this.mCandidateCoworkerSetAdapter = new EncryptRecipientListAdapter(context, this.mTracesComponent, this);
		this.mSelectedCoworkerSetAdapter = new EncryptSelectedRecipientListAdapter(context, this.mTracesComponent, this);

		// Bound to the main looper, so post() always runs UI work on the main thread, whatever
		// thread the presenter calls from.
		mHandler = new Handler(Looper.getMainLooper());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.mTracesComponent.traceIn();
		View view = inflater.inflate(R.layout.fragment_encrypt_recipient_selection, container, false);
		ButterKnife.bind(this, view);
		// The navigator and view are registered after binding, so presenter callbacks find the
		// bound views; onStart then starts the presenter.
		this.encryptRecipientsSelectionPresenter.setNavigator(this);
		this.encryptRecipientsSelectionPresenter.setEncryptRecipientsSelectionView(this);

		this.initViewContent();

		this.mTracesComponent.traceOut();
		return view;
	}

	// State

	@Override
	public void onSaveInstanceState(@NonNull Bundle state) {
		this.mTracesComponent.traceIn();
		super.onSaveInstanceState(state);
		// Selection state lives in the presenter, so saving and restoring are handed to it.
		this.encryptRecipientsSelectionPresenter.saveState(state);
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle state) {
		this.mTracesComponent.traceIn();
		super.onViewStateRestored(state);
		this.encryptRecipientsSelectionPresenter.restoreState(state);

		// The query is whatever text the search view holds after super.onViewStateRestored. A
		// non-empty query is searched again so the candidate list matches it; an empty one leaves
		// the list as the presenter restored it.
		String query = this.mSearchView.getQuery().toString();
		if (!query.isEmpty()) {
			this.encryptRecipientsSelectionPresenter.searchCoworkers(query);
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onStart() {
		this.mTracesComponent.traceIn();
		super.onStart();
		this.encryptRecipientsSelectionPresenter.start();
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onStop() {
		this.mTracesComponent.traceIn();
		super.onStop();
		// Paired with start in onStart: the presenter is stopped each time the fragment stops.
		this.encryptRecipientsSelectionPresenter.stop();
		this.mTracesComponent.traceOut();
	}

	// EncryptRecipientsSelectionView

	@Override
	public void displaySelectedRecipient(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn();
		// Runs later on the main thread. The visibility checks make repeated additions harmless;
		// only the first one after an empty state reveals the panel and the next button.
		this.post(() -> {
			this.mSelectedCoworkerSetAdapter.addOrUpdate(selectedCoworkerViewModel);
			if (this.linearLayoutSelected.getVisibility() == View.GONE) {
				this.linearLayoutSelected.setVisibility(View.VISIBLE);
			}
			if (this.buttonNext.getVisibility() == View.GONE) {
				this.buttonNext.setVisibility(View.VISIBLE);
			}
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void displayCandidateRecipient(@NonNull CoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn("Coworker: %s", coworkerViewModel);
		this.post(() -> {
			this.mCandidateCoworkerSetAdapter.addOrUpdate(coworkerViewModel);
		});
		this.mTracesComponent.traceOut();
	}

	// EncryptSelectedRecipientListAdapter.Listener

	@Override
	public void onWithdrawSelected(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn("Coworker: %s", selectedCoworkerViewModel);
		this.encryptRecipientsSelectionPresenter.withdrawSelection(selectedCoworkerViewModel);
		this.mTracesComponent.traceOut();
	}

	@Override
	public void moveSelectedToCandidate(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn("Coworker: %s", selectedCoworkerViewModel);
		// removeSelected and the candidate add are posted separately but in this order. The item
		// therefore leaves the selected list before it reappears among the candidates.
		this.removeSelected(selectedCoworkerViewModel);
		this.post(() -> {
			this.mCandidateCoworkerSetAdapter.addOrUpdate(selectedCoworkerViewModel);
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void removeSelected(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn("Coworker: %s", selectedCoworkerViewModel);
		this.post(() -> {
			this.mSelectedCoworkerSetAdapter.remove(selectedCoworkerViewModel);
			// When the last selected item goes and the count drops to 0, the panel and the next
			// button are hidden together.
			if (this.mSelectedCoworkerSetAdapter.getItemCount() == 0) {
				this.linearLayoutSelected.setVisibility(View.GONE);
				this.buttonNext.setVisibility(View.GONE);
			}
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onChangeSelectedPermission(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel, boolean modifyPermission) {
		this.mTracesComponent.traceIn();
		this.encryptRecipientsSelectionPresenter.changeModifyPermission(selectedCoworkerViewModel, modifyPermission);
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onQuerySelectedValidityStatus(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn();
		{
			this.encryptRecipientsSelectionPresenter.queryValidityStatus(selectedCoworkerViewModel);
		}
		this.mTracesComponent.traceOut();
	}

	// Encrypt Recipients Selection Adapter Listener.

	@Override
	public void onQueryCandidateValidityStatus(@NonNull CoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn();
		{
			this.encryptRecipientsSelectionPresenter.queryValidityStatus(coworkerViewModel);
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void displayCertificateStatus(@NonNull CertificateState certificateState, @NonNull CertificateSpecificStatus certificateSpecificStatus) {
		this.mTracesComponent.traceIn();
		{
			this.post(() -> {
				// Checked inside the posted task because the fragment may be detached by the time
				// it runs; without an activity the status is not shown.
				Activity activity = getActivity();
				if (activity != null) {
					// The parent view is looked up in the activity, not in this fragment's own
					// layout, and the presenter shows the status in it.
					View parentView = activity.findViewById(R.id.ph_fragment_encrypt_recipient_coordinator_layout);
					this.encryptRecipientsSelectionPresenter.displayInformationStatus(parentView, certificateState, certificateSpecificStatus);
				}
			});
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onSelectCandidate(@NonNull CoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn();
		{
			this.encryptRecipientsSelectionPresenter.selectRecipient(coworkerViewModel);
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void moveCandidateToSelected(@NonNull SelectedCoworkerViewModel selectedCoworkerViewModel) {
		this.mTracesComponent.traceIn();
		{
			this.post(() -> {
				// This task already runs on the main thread, but displaySelectedRecipient posts
				// again. The selected list is therefore updated one queue turn after the candidate
				// is removed.
				this.mCandidateCoworkerSetAdapter.remove(selectedCoworkerViewModel);
				this.displaySelectedRecipient(selectedCoworkerViewModel);
			});
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void confirmEncryptionWithDoubtfulCertificates() {
		this.mTracesComponent.traceIn();
		{
			this.post(() -> {
				// Built inside the posted task, so requireContext is evaluated when the task runs
				// and throws if the fragment is no longer attached by then.
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireContext());
				alertDialog.setTitle(this.getString(R.string.encrypt_title_popup_validation_recipients));
				alertDialog.setMessage(this.getString(R.string.encrypt_text_popup_validation_recipients));

				// Only yes goes on to the validation screen through the presenter; no just closes
				// the dialog and keeps the current selection.
				alertDialog.setPositiveButton(this.getString(R.string.dialog_default_yes), (dialog, which) -> {
					this.encryptRecipientsSelectionPresenter.openEncryptValidationFragment();
					dialog.dismiss();
				});

				alertDialog.setNegativeButton(this.getString(R.string.dialog_default_no), (dialog, which) -> {
					dialog.dismiss();
				});

				alertDialog.show();
			});
		}
		this.mTracesComponent.traceOut();
	}


	@OnClick(R.id.ph_fragment_encrypt_recipient_selection_next)
	void launchEncryptValidationFragment() {
		this.mTracesComponent.traceIn();
		// Next only hands off to the presenter. This fragment navigates only when the presenter
		// later calls toValidateRecipients.
		this.encryptRecipientsSelectionPresenter.startEncryption();
		this.mTracesComponent.traceOut();
	}

	@Override
	public void displayError(Throwable throwable) {
		this.mTracesComponent.traceIn();
		this.post(() -> {
			// getActivity and getView are read when the task runs, may be null at that point, and
			// are passed on as they are.
			this.mErrorRendererComponent.displayErrorInFragmentView(throwable, this.getActivity(), this.getView());
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void replaceCandidateSet(@NonNull Set<CoworkerViewModel> coworkerViewModelSet) {
		this.mTracesComponent.traceIn();
		this.post(() -> {
			this.mCandidateCoworkerSetAdapter.replaceAll(coworkerViewModelSet);
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onClick(View view) {
		this.mTracesComponent.traceIn();
		// This listener is registered for search clicks in initViewContent; the id check ignores
		// clicks from any other view.
		if (this.mSearchView.getId() == view.getId()) {
			this.encryptRecipientsSelectionPresenter.startSearch();
			this.linearLayoutTop.setVisibility(View.GONE);
		}
		this.mTracesComponent.traceOut();
	}

	@Override
	public void clearCandidateSet() {
		this.mTracesComponent.traceIn();
		this.post(() -> {
			this.mCandidateCoworkerSetAdapter.clear();
		});
		this.mTracesComponent.traceOut();
	}

	@Override
	public void clearSelectedCandidateSet() {
		this.mTracesComponent.traceIn();
		this.post(() -> {
			this.mSelectedCoworkerSetAdapter.clear();
		});
		this.mTracesComponent.traceOut();
	}

	// BackNavigableFragment

	@Override
	public void navigateBack() {
		this.mTracesComponent.traceIn();
		// The selection is discarded only when back navigation is allowed, but super.navigateBack
		// runs either way.
		if (this.isBackNavigable()) {
			this.encryptRecipientsSelectionPresenter.discardSelection();
		}
		super.navigateBack();
		this.mTracesComponent.traceOut();
	}

	// Search widget

	@Override
	public boolean onQueryTextSubmit(String query) {
		this.mTracesComponent.traceIn();
		this.mTracesComponent.traceOut();
		// Returning true marks the submit as handled, so the search view does nothing more;
		// filtering already happens on each text change.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		this.mTracesComponent.traceIn("Query: '%s'", query);
		// Every change starts a new search, including clearing the field to an empty string.
		this.encryptRecipientsSelectionPresenter.searchCoworkers(query);
		this.mTracesComponent.traceOut();
		return true;
	}

	@Override
	public boolean onClose() {
		this.mTracesComponent.traceIn();
		this.linearLayoutTop.setVisibility(View.VISIBLE);
		this.encryptRecipientsSelectionPresenter.endSearch();
		this.mTracesComponent.traceOut();
		// Returning false lets the search view carry on with its default close handling.
		return false;
	}

	// Private

	private void post(@NonNull Runnable runnable) {
		this.mTracesComponent.traceIn();
		// Handler.post returns false when the task cannot be queued, for example while the looper
		// is quitting. The task then never runs, and only the trace records the failure.
		final boolean result = this.mHandler.post(() -> {
			this.mTracesComponent.traceIn();
			runnable.run();
			this.mTracesComponent.traceOut();
		});
		this.mTracesComponent.traceOut("Result: %b", result);
	}

	private void initViewContent() {
		// The toolbar back arrow takes the same path as system back, so the presenter's selection
		// is discarded under the same condition.
		this.toolbar.setNavigationOnClickListener(view -> {
			this.navigateBack();
		});

		// All coworkers/recipients.
		{
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
			this.recyclerViewAll.setLayoutManager(linearLayoutManager);
			// Nested scrolling is turned off on both lists so the outer NestedScrollView does the
			// scrolling.
			this.recyclerViewAll.setNestedScrollingEnabled(false);
			this.recyclerViewAll.setAdapter(this.mCandidateCoworkerSetAdapter);
		}
		// Selected coworkers/recipients.
		{
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity(), RecyclerView.VERTICAL, false);
			this.recyclerViewSelected.setLayoutManager(linearLayoutManager);
			this.recyclerViewSelected.setNestedScrollingEnabled(false);
			this.recyclerViewSelected.setAdapter(this.mSelectedCoworkerSetAdapter);
		}
		// Search View (Coworkers/Recipients)
		{
			// Reaches into the search view's inner text field by its appcompat id to make the
			// typed text white.
			TextView textView = mSearchView.findViewById(R.id.search_src_text);
			textView.setTextColor(Color.WHITE);

			this.mSearchView.setOnQueryTextListener(this);
			this.mSearchView.setOnCloseListener(this);
			// A search click opens a search through onClick and closing ends it through onClose.
			// Query changes go to onQueryTextChange.
			this.mSearchView.setOnSearchClickListener(this);
		}
	}

}
