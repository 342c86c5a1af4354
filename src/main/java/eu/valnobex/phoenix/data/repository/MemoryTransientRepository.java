/*
 * Keeps per-session selection state in memory: a set of selected coworkers, two maps keyed by
 * email, and the current file to encrypt. Store methods replace a collection's contents in place
 * and never swap the reference, so a map or set obtained earlier from a retrieve method shows
 * later stores and clears. Retrieve methods return these live collections, so edits made by
 * callers change this repository's state. clear() empties the three collections but leaves the
 * current file untouched, and none of the methods is synchronized.
 */
package eu.valnobex.phoenix.data.repository;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.Coworker;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MemoryTransientRepository implements ITransientRepository {

    private final TracesComponent mTracesComponent;
    /**
     * A HashSet, so SelectedCoworker equality decides duplicates and adding an equal element again
     * changes nothing.
     */
    private final Set<SelectedCoworker> mSelectedCoworkerSet;
    private final Map<String, Coworker> mEmailToCoworkerMap;
    private final Map<String, SelectedCoworker> mEmailToSelectedCoworkerMap;
    /**
     * Stays null until setCurrentFileToEncrypt is called, and clear() does not reset it.
     */
    private FileToEncrypt mFileToEncrypt = null;


    @Inject
    MemoryTransientRepository(final TracesComponent tracesComponent) {
        mTracesComponent = tracesComponent;
        mSelectedCoworkerSet = new HashSet<>();
        mEmailToCoworkerMap = new HashMap<>();
        mEmailToSelectedCoworkerMap = new HashMap<>();
    }


    @Override
    public void storeEmailToCoworkerMap(final Map<String, Coworker> emailToCoworkerMap) {
        // Clearing before putAll makes this a full replacement, so keys missing from the new map
        // do not survive; a null argument throws NullPointerException after the clear, which
        // leaves the map empty.
        mEmailToCoworkerMap.clear();
        mEmailToCoworkerMap.putAll(emailToCoworkerMap);
    }


    @Override
    public Map<String, Coworker> retrieveEmailToCoworkerMap() {
        // The live map is returned, not a copy.
        return mEmailToCoworkerMap;
    }


    @Override
    public void storeEmailToSelectedCoworkerMap(final Map<String, SelectedCoworker> emailToSelectedCoworkerMap) {
        mEmailToSelectedCoworkerMap.clear();
        mEmailToSelectedCoworkerMap.putAll(emailToSelectedCoworkerMap);
    }


    @Override
    public Map<String, SelectedCoworker> retrieveEmailToSelectedCoworkerMap() {
        return mEmailToSelectedCoworkerMap;
    }


    @Override
    public void storeSelectedCoworkers(final Set<SelectedCoworker> coworkers) {
        mTracesComponent.traceIn();
        mSelectedCoworkerSet.clear();
        mSelectedCoworkerSet.addAll(coworkers);
        mTracesComponent.traceOut();
    }


    @Override
    public Set<SelectedCoworker> retrieveSelectedCoworkers() {
        return mSelectedCoworkerSet;
    }


    @Override
    public void addSelectedCoworker(final SelectedCoworker selectedCoworker) {
        mTracesComponent.traceIn();
        // Only the set changes here; mEmailToSelectedCoworkerMap is filled only by its own store
        // method.
        mSelectedCoworkerSet.add(selectedCoworker);
        mTracesComponent.traceOut();
    }


    @Override
    public void clear() {
        mTracesComponent.traceIn();
        mSelectedCoworkerSet.clear();
        mEmailToCoworkerMap.clear();
        mEmailToSelectedCoworkerMap.clear();
        mTracesComponent.traceOut();
    }


    @Override
    public void setCurrentFileToEncrypt(FileToEncrypt fileToEncrypt) {
        mFileToEncrypt = fileToEncrypt;
    }


    @Override
    public FileToEncrypt getCurrentFileToEncrypt() {
        return mFileToEncrypt;
    }
}
