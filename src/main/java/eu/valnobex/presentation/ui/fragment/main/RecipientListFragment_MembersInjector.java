/*
 * Assigns RecipientListFragment's four injected fields: presenter, adapter, trace component and
 * dialog component. The constructor, or create, stores the providers. injectMembers takes one
 * value from each provider per call, in that order, and writes it with a static helper. Each
 * helper assigns a package-private field directly, so it can also be called alone with a ready
 * value, as long as this class stays in the fragment's package.
 */
package eu.valnobex.presentation.ui.fragment.main;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.main.RecipientListPresenter;
import eu.valnobex.presentation.ui.adapters.RecipientListAdapter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecipientListFragment_MembersInjector implements MembersInjector<RecipientListFragment> {
    /**
     * There is one provider per injected field, and the constructor and create take them in the
     * same order that injectMembers applies them.
     */
    private final Provider<RecipientListPresenter> mRecipientListPresenterProvider;
    private final Provider<RecipientListAdapter> mRecipientListAdpaterProvider;
    private final Provider<TracesComponent> mTracesComponentProvider;
    private final Provider<DialogComponent> mDialogComponentProvider;

    public RecipientListFragment_MembersInjector(
        Provider<RecipientListPresenter> mRecipientListPresenterProvider,
        Provider<RecipientListAdapter> mRecipientListAdpaterProvider,
        Provider<TracesComponent> mTracesComponentProvider,
        Provider<DialogComponent> mDialogComponentProvider) {
        this.mRecipientListPresenterProvider = mRecipientListPresenterProvider;
        this.mRecipientListAdpaterProvider = mRecipientListAdpaterProvider;
        this.mTracesComponentProvider = mTracesComponentProvider;
        this.mDialogComponentProvider = mDialogComponentProvider;
    }

    public static MembersInjector<RecipientListFragment> create(
          Provider<RecipientListPresenter> mRecipientListPresenterProvider,
          Provider<RecipientListAdapter> mRecipientListAdpaterProvider,
          Provider<TracesComponent> mTracesComponentProvider,
          Provider<DialogComponent> mDialogComponentProvider) { 
        return new RecipientListFragment_MembersInjector(mRecipientListPresenterProvider, mRecipientListAdpaterProvider, mTracesComponentProvider, mDialogComponentProvider);
    }

    @Override
    public void injectMembers(RecipientListFragment instance) {
        // All four fields are set in one call. RecipientListFragment relies on this, since
        // initListView uses the adapter right after injection and onStart uses the presenter.
        injectMRecipientListPresenter(instance, mRecipientListPresenterProvider.get());
        injectMRecipientListAdpater(instance, mRecipientListAdpaterProvider.get());
        injectMTracesComponent(instance, mTracesComponentProvider.get());
        injectMDialogComponent(instance, mDialogComponentProvider.get());
    }

    public static void injectMRecipientListPresenter(RecipientListFragment instance, RecipientListPresenter mRecipientListPresenter) {
        instance.mRecipientListPresenter = mRecipientListPresenter;
    }

    public static void injectMRecipientListAdpater(RecipientListFragment instance, RecipientListAdapter mRecipientListAdpater) {
        instance.mRecipientListAdpater = mRecipientListAdpater;
    }

    /**
     * The trace component is set after the presenter and adapter. All four are in place once
     * injectMembers returns, before the fragment uses any of them.
     */
    public static void injectMTracesComponent(RecipientListFragment instance, TracesComponent mTracesComponent) {
        instance.mTracesComponent = mTracesComponent;
    }

    public static void injectMDialogComponent(RecipientListFragment instance, DialogComponent mDialogComponent) {
        instance.mDialogComponent = mDialogComponent;
    }
}
