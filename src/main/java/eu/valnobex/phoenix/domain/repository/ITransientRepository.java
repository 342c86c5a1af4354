package eu.valnobex.phoenix.domain.repository;

import androidx.annotation.Nullable;

import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;

import java.util.Map;
import java.util.Set;

/**
 * Transient memory repository.
 *
 */
public interface ITransientRepository {
    /**
     * Stores current file to encrypt.
     *
     * @param fileInformation Current file information.
     */
    void setCurrentFileToEncrypt(@Nullable FileToEncrypt fileInformation);

    /**
     * Gets current file information to encrypt.
     *
     * @return Current file to encrypt.
     */
    FileToEncrypt getCurrentFileToEncrypt();

    /**
     * Stores a map of Emails to {@link Coworker}.
     *
     * @param emailToCoworkerMap map of Email as a key and the corresponding {@link Coworker} as a value
     */
    void storeEmailToCoworkerMap(Map<String, Coworker> emailToCoworkerMap);

    /**
     * Retrieve a map of Emails to {@link Coworker}.
     *
     * @return map of Email as a key and the corresponding {@link Coworker} as a value
     */
    Map<String, Coworker> retrieveEmailToCoworkerMap();

    /**
     * Stores a map of Emails to {@link SelectedCoworker}
     *
     * @param emailToCoworkerMap map of Email as a key and the corresponding {@link SelectedCoworker} as a value
     */
    void storeEmailToSelectedCoworkerMap(Map<String, SelectedCoworker> emailToCoworkerMap);

    /**
     * Retrieve a map of Emails corresponding to selected coworkers.
     *
     * @return map of Email as a key and the corresponding {@link SelectedCoworker} as a value
     */
    Map<String, SelectedCoworker> retrieveEmailToSelectedCoworkerMap();

    /**
     * Stores selected coworkers in memory.
     *
     * @param selectedCoworkers Selected coworkers.
     */
    void storeSelectedCoworkers(Set<SelectedCoworker> selectedCoworkers);

    /**
     * Retrieve selected coworkers from memory.
     *
     * @return Selected coworkers.
     */
    Set<SelectedCoworker> retrieveSelectedCoworkers();

    /**
     * Clears this repository.
     */
    void clear();

    /**
     * Adds one coworker to the in-memory selection, unlike storeSelectedCoworkers, which takes a
     * whole set. Being transient, the selection only lives as long as this repository's state.
     */
    void addSelectedCoworker(SelectedCoworker selectedCoworker);
}
