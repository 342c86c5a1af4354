package eu.valnobex.presentation.ui.view.viewinterface.main;

import eu.valnobex.phoenix.domain.model.CertificateSpecificStatus;
import eu.valnobex.phoenix.domain.model.CertificateState;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;

import java.util.Set;

/**
 * Keeps two lists: candidates as CoworkerViewModel and selected recipients as
 * SelectedCoworkerViewModel. Moves in either direction pass the selected form. replaceCandidateSet
 * takes a Set, so entries that are equal collapse to one, and display order follows the caller's
 * Set implementation. displayCertificateStatus takes the raw domain state and status rather than
 * the mapped view values.
 */
public interface EncryptRecipientsSelectionView {

    /**
     * Update candidate coworker list with given coworkers
     *
     * @param coworkers candidate coworkers list to replace
     */
    void replaceCandidateSet(Set<CoworkerViewModel> coworkers);

    /**
     * Move the given coworker from candidate list to the selected list
     *
     * @param viewModelSelectedCoworker selected coworker to display
     */
    void moveCandidateToSelected(SelectedCoworkerViewModel viewModelSelectedCoworker);

    /**
     * Move the given coworker from selected list to the candidate list
     *
     * @param viewModelSelectedCoworker selected coworker to move
     */
    void moveSelectedToCandidate(SelectedCoworkerViewModel viewModelSelectedCoworker);

    /**
     * Display the given selected coworker in the selected list
     *
     * @param viewModelSelectedCoworker selected coworker to display
     */
    void displaySelectedRecipient(SelectedCoworkerViewModel viewModelSelectedCoworker);

    /**
     * Display the given coworker in the candidates list
     *
     * @param viewModelCoworker coworker to display
     */
    void displayCandidateRecipient(CoworkerViewModel viewModelCoworker);

    /**
     * Remove the given coworker from the selected list
     *
     * @param viewModelSelectedCoworker coworker to remove
     */
    void removeSelected(SelectedCoworkerViewModel viewModelSelectedCoworker);

    /**
     * Clear the list of candidate coworkers
     */
    void clearCandidateSet();

    /**
     * Clear the list of selected coworkers
     */
    void clearSelectedCandidateSet();

    /**
     * Display certificate status per recipient
     *
     * @param state          state represents display context
     * @param specificStatus status represents certificate information
     */
    void displayCertificateStatus(CertificateState state, CertificateSpecificStatus specificStatus);

    /**
     * Display error per recipient
     *
     * @param error throwable received from the server
     */
    void displayError(Throwable error);

    /**
     * Display doubtful message by launching alert dialog
     */
    void confirmEncryptionWithDoubtfulCertificates();
}
