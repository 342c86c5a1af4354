/*
 * Drives a screen where the user picks encryption recipients, using two maps keyed by email: every
 * coworker seen so far, and the chosen recipients with the permission each one gets. start waits
 * for login, reloads both maps from the transient repository and repaints the view. stop writes
 * the maps back, and saveState/restoreState carry the same maps, the search flag and the current
 * user across Bundle recreation. Finder callbacks feed addCandidateCoworker, while user actions
 * update the selected map and tell the view where to move each row. The search flag decides
 * whether rows stay in the search list or move between the candidate and selected lists.
 */
package eu.valnobex.presentation.presenter.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import eu.valnobex.phoenix.domain.Utility;
import eu.valnobex.phoenix.domain.component.ICoworkerFinder;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.interactor.coworker.QueryCurrentCoworker;
import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.CoworkerPermission;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.presentation.component.WaitForLoginDispatcher;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.mapper.CoworkerViewModelMapper;
import eu.valnobex.presentation.ui.view.viewinterface.main.EncryptRecipientsSelectionView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

@PerActivity
public class EncryptRecipientsSelectionPresenter implements Presenter, ICoworkerFinder.Listener {

	/**
	 * Bundle keys shared by saveState and restoreState; restoreState requires both map entries to
	 * be present, so the two methods must keep using the same keys.
	 */
	private static final String KEY_IS_SEARCHING = "isSearching";
	private static final String KEY_CURRENT_COWORKER = "currentCoworker";
	private static final String KEY_EMAIL_TO_COWORKER_MAP = "emailToCoworkerMap";
	private static final String KEY_EMAIL_TO_SELECTED_COWORKER_MAP = "emailToSelectedCoworkerMap";

	private final Activity mActivity;
	private final TracesComponent mTracesComponent;
	private final ErrorRendererComponent mErrorRendererComponent;
	private final CoworkerViewModelMapper mCoworkerViewModelMapper;
	private final QueryCurrentCoworker mQueryCurrentCoworker;
	private final ITransientRepository mTransientRepository;

	private final ICoworkerFinder mCoworkerFinder;

	/**
	 * Every coworker known to the screen, keyed by email. View models are resolved back to domain
	 * objects through getEmail, so an email missing here is traced as "Coworker not found".
	 */
	private final HashMap<String, Coworker> mEmailToCoworkerMap;
	/**
	 * Chosen recipients keyed by email, each holding its permission (ACCESS or MODIFY); putting a
	 * new entry under an existing email replaces it, which is how permission changes are applied.
	 */
	private final HashMap<String, SelectedCoworker> mEmailToSelectedCoworkerSet;

	/**
	 * May be null until a view is attached; every call on it is guarded, so presenter methods can
	 * run without a view.
	 */
	private EncryptRecipientsSelectionView mEncryptRecipientsSelectionView;
	private Navigator mNavigator = null;

	private final WaitForLoginDispatcher mWaitForLoginDispatcher;

	/**
	 * True between startSearch and endSearch; while set, start skips the repository reload and
	 * selecting a selected row toggles it off.
	 */
	private boolean mIsSearching = false;

	/**
	 * The logged-in user wrapped as a MODIFY recipient, set once the current-coworker query
	 * succeeds; addCandidateCoworker skips finder results equal to it.
	 */
	private SelectedCoworker mCurrentCoworker;

	/**
	 * Both maps start empty; they are filled by restoreState, start or the finder callbacks.
	 */
	@Inject
	EncryptRecipientsSelectionPresenter(Activity activity,
										TracesComponent tracesComponent,
										ErrorRendererComponent errorRendererComponent,
										CoworkerViewModelMapper coworkerViewModelMapper,
										QueryCurrentCoworker queryCurrentCoworker,
										ITransientRepository transientRepository,
										IUseCaseRepository useCaseRepository,
										LoginComponent loginComponent) {
		this.mActivity = activity;
		this.mTracesComponent = tracesComponent;
		this.mErrorRendererComponent = errorRendererComponent;
		this.mCoworkerViewModelMapper = coworkerViewModelMapper;
		this.mQueryCurrentCoworker = queryCurrentCoworker;
		this.mTransientRepository = transientRepository;
		// The finder reports its results back through this presenter's Listener callbacks.
		this.mCoworkerFinder = useCaseRepository.makeCoworkerFinder(this);
		this.mEmailToCoworkerMap = new HashMap<>();
		this.mEmailToSelectedCoworkerSet = new HashMap<>();
		this.mWaitForLoginDispatcher = new WaitForLoginDispatcher(loginComponent, tracesComponent);
	}

	/**
	 * Maps are flattened with Utility.toBundle, and the current coworker is stored as a
	 * Parcelable, possibly null.
	 */
	public void saveState(Bundle outState) {
		this.mTracesComponent.traceIn();
		outState.putBoolean(KEY_IS_SEARCHING, this.mIsSearching);
		outState.putParcelable(KEY_CURRENT_COWORKER, this.mCurrentCoworker);
		outState.putBundle(KEY_EMAIL_TO_COWORKER_MAP, Utility.toBundle(this.mEmailToCoworkerMap));
		outState.putBundle(KEY_EMAIL_TO_SELECTED_COWORKER_MAP, Utility.toBundle(this.mEmailToSelectedCoworkerSet));
		this.mTracesComponent.traceOut();
	}

	public void restoreState(Bundle inState) {
		this.mTracesComponent.traceIn();
		// Clearing first makes restored content replace, not merge with, earlier content; with a
		// null Bundle the maps stay empty and search mode is off.
		this.mEmailToCoworkerMap.clear();
		this.mEmailToSelectedCoworkerSet.clear();
		if (inState != null) {
			this.mIsSearching = inState.getBoolean(KEY_IS_SEARCHING);
			this.mCurrentCoworker = inState.getParcelable(KEY_CURRENT_COWORKER);
			// requireNonNull throws if either map entry is missing, so inState must come from
			// saveState.
			Utility.fromBundle(Objects.requireNonNull(inState.getBundle(KEY_EMAIL_TO_COWORKER_MAP)), this.mEmailToCoworkerMap);
			Utility.fromBundle(Objects.requireNonNull(inState.getBundle(KEY_EMAIL_TO_SELECTED_COWORKER_MAP)), this.mEmailToSelectedCoworkerSet);
		} else {
			this.mIsSearching = false;
			this.mCurrentCoworker = null;
		}
		this.mTracesComponent.traceOut();
	}

	public void setNavigator(Navigator navigator) {
		this.mTracesComponent.traceIn();
		this.mNavigator = navigator;
		this.mTracesComponent.traceOut();
	}

	public void start() {
		this.mTracesComponent.traceIn();
		// During a search the view shows search results, so the repository reload and full repaint
		// are skipped.
		if (!this.mIsSearching) {
			// The reload runs only after login completes; stop aborts it if it is still pending.
			this.mWaitForLoginDispatcher.waitForLoginAndRun(() -> {
				this.mTracesComponent.traceIn();
				this.mEmailToCoworkerMap.clear();
				this.mEmailToCoworkerMap.putAll(this.mTransientRepository.retrieveEmailToCoworkerMap());
				this.mEmailToSelectedCoworkerSet.clear();
				this.mEmailToSelectedCoworkerSet.putAll(this.mTransientRepository.retrieveEmailToSelectedCoworkerMap());
				this.populateView();
				this.mTracesComponent.traceOut();
			});
		}
		this.mTracesComponent.traceOut();
	}

	public void stop() {
		this.mTracesComponent.traceIn();
		this.mWaitForLoginDispatcher.abort();
		// start reads these maps back, so the selection survives a stop/start cycle of the
		// presenter.
		this.mTransientRepository.storeEmailToCoworkerMap(this.mEmailToCoworkerMap);
		this.mTransientRepository.storeEmailToSelectedCoworkerMap(this.mEmailToSelectedCoworkerSet);
		this.mTracesComponent.traceOut();
	}

	public void setEncryptRecipientsSelectionView(EncryptRecipientsSelectionView encryptRecipientsSelectionView) {
		this.mTracesComponent.traceIn();
		this.mEncryptRecipientsSelectionView = encryptRecipientsSelectionView;
		this.mTracesComponent.traceOut();
	}

	public void openEncryptValidationFragment() {
		this.mTracesComponent.traceIn();
		// A new set is built from the map values, so later changes to the map do not change which
		// recipients were stored.
		final HashSet<SelectedCoworker> selectedCoworkers = new HashSet<>(this.mEmailToSelectedCoworkerSet.values());
		this.mTransientRepository.storeSelectedCoworkers(selectedCoworkers);
		// The selection is stored even without a navigator; only the move to validation depends on
		// one being set.
		if (this.mNavigator != null) {
			this.mNavigator.toValidateRecipients();
		}
		this.mTracesComponent.traceOut();
	}

	public void queryValidityStatus(CoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn();
		// The certificate status shown comes from the domain coworker held in the map, not from
		// the view model.
		final Coworker coworker = this.mEmailToCoworkerMap.get(coworkerViewModel.getEmail());
		if (coworker != null) {
			if (this.mEncryptRecipientsSelectionView != null) {
				this.mEncryptRecipientsSelectionView.displayCertificateStatus(coworker.getCertificateState(), coworker.getCertificateSpecificStatus());
			}
		} else {
			this.mTracesComponent.traceError("Coworker not found");
		}
		this.mTracesComponent.traceOut();
	}

	public void startEncryption() {
		this.mTracesComponent.traceIn();
		// A single recipient whose certificate state is not OK triggers confirmation. For example,
		// with states OK, OK and a third non-OK one, the loop stops at the third and the view asks
		// to confirm. With no recipients, the loop finds nothing and the flow goes straight to
		// validation.
		boolean displayConfirmation = false;
		for (SelectedCoworker coworker : this.mEmailToSelectedCoworkerSet.values()) {
			if (coworker.getCertificateState() != CertificateState.OK) {
				displayConfirmation = true;
				break;
			}
		}
		if (displayConfirmation) {
			if (this.mEncryptRecipientsSelectionView != null) {
				this.mEncryptRecipientsSelectionView.confirmEncryptionWithDoubtfulCertificates();
			}
		} else {
			this.openEncryptValidationFragment();
		}
		this.mTracesComponent.traceOut();
	}

	public void withdrawSelection(SelectedCoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn();
		final SelectedCoworker selectedCoworker = this.mEmailToSelectedCoworkerSet.get(coworkerViewModel.getEmail());
		if (selectedCoworker != null) {
			this.mEmailToSelectedCoworkerSet.remove(coworkerViewModel.getEmail());
			if (this.mEncryptRecipientsSelectionView != null) {
				// Three outcomes: in search mode the row is redrawn as an unselected candidate in
				// the search list; outside search a locally sourced coworker moves back to the
				// candidate list; any other is just removed, since outside search the candidate
				// list holds only local coworkers.
				if (this.mIsSearching || selectedCoworker.isSourceLocal()) {
					final SelectedCoworkerViewModel candidateCoworkerViewModelToDisplay = this.mCoworkerViewModelMapper.transform(selectedCoworker, false);
					if (this.mIsSearching) {
						this.mEncryptRecipientsSelectionView.displayCandidateRecipient(candidateCoworkerViewModelToDisplay);
					} else {
						this.mEncryptRecipientsSelectionView.moveSelectedToCandidate(candidateCoworkerViewModelToDisplay);
					}
				} else {
					this.mEncryptRecipientsSelectionView.removeSelected(coworkerViewModel);
				}
			}
		} else {
			this.mTracesComponent.traceError("Coworker not found");
		}
		this.mTracesComponent.traceOut();
	}

	public void selectRecipient(CoworkerViewModel coworkerViewModel) {
		this.mTracesComponent.traceIn();
		final Coworker coworker = this.mEmailToCoworkerMap.get(coworkerViewModel.getEmail());
		if (coworker != null) {
			// A fresh selection always starts with ACCESS; changeModifyPermission raises it to
			// MODIFY.
			final SelectedCoworker selectedCoworker = new SelectedCoworker(coworker, CoworkerPermission.ACCESS);
			final SelectedCoworkerViewModel selectedCoworkerViewModel = this.mCoworkerViewModelMapper.transform(selectedCoworker);
			// In search mode, tapping a row that is already selected withdraws it. Outside search,
			// selecting again overwrites the entry with ACCESS, resetting any MODIFY permission it
			// had.
			if (this.mIsSearching && this.mEmailToSelectedCoworkerSet.containsKey(selectedCoworker.getEmail())) {
				this.withdrawSelection(selectedCoworkerViewModel);
			} else {
				this.mEmailToSelectedCoworkerSet.put(selectedCoworker.getEmail(), selectedCoworker);
				if (this.mEncryptRecipientsSelectionView != null) {
					if (this.mIsSearching) {
						this.mEncryptRecipientsSelectionView.displayCandidateRecipient(selectedCoworkerViewModel);
					} else {
						this.mEncryptRecipientsSelectionView.moveCandidateToSelected(selectedCoworkerViewModel);
					}
				}
			}
		} else {
			this.mTracesComponent.traceError("Coworker not found");
		}
		this.mTracesComponent.traceOut();
	}

	public void changeModifyPermission(SelectedCoworkerViewModel coworkerViewModel,
									   boolean newModifyValue) {
		this.mTracesComponent.traceIn();
		// The stored SelectedCoworker is read as a Coworker and wrapped in a new SelectedCoworker
		// with the new permission, which replaces the old entry under the same email.
		final Coworker coworker = this.mEmailToSelectedCoworkerSet.get(coworkerViewModel.getEmail());
		if (coworker != null) {
			// true maps to MODIFY and false to ACCESS.
			final CoworkerPermission permission = newModifyValue ? CoworkerPermission.MODIFY : CoworkerPermission.ACCESS;
			final SelectedCoworker selectedCoworker = new SelectedCoworker(coworker, permission);
			this.mEmailToSelectedCoworkerSet.put(selectedCoworker.getEmail(), selectedCoworker);
			final SelectedCoworkerViewModel selectedCoworkerViewModel = new SelectedCoworkerViewModel(this.mCoworkerViewModelMapper.transform(selectedCoworker), newModifyValue);
			if (this.mEncryptRecipientsSelectionView != null) {
				this.mEncryptRecipientsSelectionView.displaySelectedRecipient(selectedCoworkerViewModel);
			}
		} else {
			this.mTracesComponent.traceError("Coworker not found");
		}
		this.mTracesComponent.traceOut();
	}

	public void displayInformationStatus(View view, CertificateState certificateState, CertificateSpecificStatus certificateSpecificStatus) {
		this.mTracesComponent.traceIn();
		this.mErrorRendererComponent.displayCertificateValidityMessage(certificateState, certificateSpecificStatus, view, this.mActivity);
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onCoworkerAdded(Coworker coworker) {
		this.mTracesComponent.traceIn();
		this.addCandidateCoworker(coworker);
		this.mTracesComponent.traceOut();
	}

	/**
	 * Updates follow the same path as additions: the map entry for that email is replaced, and an
	 * unselected coworker is displayed again as a candidate.
	 */
	@Override
	public void onCoworkerUpdated(Coworker coworker) {
		this.mTracesComponent.traceIn();
		this.addCandidateCoworker(coworker);
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onCoworkerSearchFinished() {
		this.mTracesComponent.traceIn();
		this.mTracesComponent.traceOut();
	}

	@Override
	public void onCoworkerSearchFailed(List<BaseException> exceptions) {
		this.mTracesComponent.traceIn();
		// The display is posted to the UI thread because this callback may arrive on another
		// thread; only the first exception is shown, and an empty list shows nothing.
		this.mActivity.runOnUiThread(() -> {
			if (!exceptions.isEmpty()) {
				if (this.mEncryptRecipientsSelectionView != null) {
					this.mEncryptRecipientsSelectionView.displayError(exceptions.get(0));
				}
			}
		});
		this.mTracesComponent.traceOut();
	}

	public void startSearch() {
		this.mTracesComponent.traceIn();
		// Search mode only clears the candidate list here; results arrive later through
		// searchCoworkers and the finder callbacks.
		this.mIsSearching = true;
		if (this.mEncryptRecipientsSelectionView != null) {
			this.mEncryptRecipientsSelectionView.clearCandidateSet();
		}
		this.mTracesComponent.traceOut();
	}

	public void endSearch() {
		this.mTracesComponent.traceIn();
		this.mIsSearching = false;
		// Leaving search rebuilds both lists from the maps, so search results that are neither
		// local nor selected drop out of the candidate list.
		this.updateViewWithCandidateAndSelectedSets();
		this.mTracesComponent.traceOut();
	}

	public void searchCoworkers(String query) {
		this.mTracesComponent.traceIn("Query: '%s'", query);
		// Searches run only in search mode; an empty query clears the candidates and starts no
		// search.
		if (this.mIsSearching) {
			if (this.mEncryptRecipientsSelectionView != null) {
				this.mEncryptRecipientsSelectionView.clearCandidateSet();
			}
			if (!query.isEmpty()) {
				if (this.mEncryptRecipientsSelectionView != null) {
					this.mEncryptRecipientsSelectionView.clearCandidateSet();
				}
				this.mCoworkerFinder.searchAllCoworkers(query);
			}
		}
		this.mTracesComponent.traceOut();
	}

	public void discardSelection() {
		this.mTracesComponent.traceIn();
		// Drops the in-memory maps and also clears the transient repository, which start reloads
		// from.
		this.mEmailToSelectedCoworkerSet.clear();
		this.mEmailToCoworkerMap.clear();
		this.mTransientRepository.clear();
		this.mTracesComponent.traceOut();
	}

	private void addCandidateCoworker(Coworker coworker) {
		this.mTracesComponent.traceIn("Coworker: %s", coworker);
		// Skips the logged-in user by equals; while mCurrentCoworker is still null, no coworker is
		// skipped.
		if (this.mCurrentCoworker == null || !this.mCurrentCoworker.equals(coworker)) {
			final SelectedCoworker selectedCoworker = this.mEmailToSelectedCoworkerSet.get(coworker.getEmail());
			// An already selected coworker gets no candidate row, but its map entry is still
			// refreshed below.
			if (selectedCoworker == null) {
				if (this.mEncryptRecipientsSelectionView != null) {
					final CoworkerViewModel coworkerViewModel = this.mCoworkerViewModelMapper.transform(coworker);
					this.mEncryptRecipientsSelectionView.displayCandidateRecipient(coworkerViewModel);
				}
			}
			this.mEmailToCoworkerMap.put(coworker.getEmail(), coworker);
		}
		this.mTracesComponent.traceOut();
	}

	private void updateViewWithCandidateAndSelectedSets() {
		this.mTracesComponent.traceIn();
		// Candidates are gathered and swapped in with one replaceCandidateSet call, while selected
		// rows are sent one at a time through displaySelectedRecipient.
		final Set<CoworkerViewModel> candidateRecipientsSetToDisplay = new HashSet<>();
		for (Coworker coworker : this.mEmailToCoworkerMap.values()) {
			final SelectedCoworker selectedCoworker = this.mEmailToSelectedCoworkerSet.get(coworker.getEmail());
			if (selectedCoworker == null) {
				// Outside search only local coworkers are candidates; for example, an unselected
				// coworker found only by a remote search is left out.
				if (coworker.isSourceLocal()) {
					final CoworkerViewModel coworkerViewModel = this.mCoworkerViewModelMapper.transform(coworker);
					candidateRecipientsSetToDisplay.add(coworkerViewModel);
				}
			} else {
				final SelectedCoworkerViewModel selectedCoworkerViewModel = this.mCoworkerViewModelMapper.transform(selectedCoworker);
				if (this.mEncryptRecipientsSelectionView != null) {
					this.mEncryptRecipientsSelectionView.displaySelectedRecipient(selectedCoworkerViewModel);
				}
			}
		}
		if (this.mEncryptRecipientsSelectionView != null) {
			this.mEncryptRecipientsSelectionView.replaceCandidateSet(candidateRecipientsSetToDisplay);
		}
		this.mTracesComponent.traceOut();
	}

	private void populateView() {
		this.mTracesComponent.traceIn();
		// Both view lists are emptied first, so after the rebuild they show only what the maps
		// hold.
		if (this.mEncryptRecipientsSelectionView != null) {
			this.mEncryptRecipientsSelectionView.clearCandidateSet();
			this.mEncryptRecipientsSelectionView.clearSelectedCandidateSet();
		}
		this.updateViewWithCandidateAndSelectedSets();
		// The maps are drawn first, then the current user is fetched. On success it is stored
		// before the local query starts, so addCandidateCoworker can exclude it from the results
		// that come back through onCoworkerAdded.
		this.mQueryCurrentCoworker.makeSingle().subscribe(new SingleObserver<Coworker>() {
			@Override
			public void onSubscribe(Disposable disposable) {
			}

			@Override
			public void onSuccess(Coworker coworker) {
				EncryptRecipientsSelectionPresenter.this.mCurrentCoworker = new SelectedCoworker(coworker, CoworkerPermission.MODIFY);
				EncryptRecipientsSelectionPresenter.this.mCoworkerFinder.queryLocalCoworkers();
			}

			@Override
			public void onError(Throwable throwable) {
				if (EncryptRecipientsSelectionPresenter.this.mEncryptRecipientsSelectionView != null) {
					EncryptRecipientsSelectionPresenter.this.mEncryptRecipientsSelectionView.displayError(throwable);
				}
			}
		});
		this.mTracesComponent.traceOut();
	}

	/**
	 * Implemented by the host to leave this screen once the selected recipients have been stored.
	 */
	public interface Navigator {
		void toValidateRecipients();
	}
}
