/*
 * Sets FileActivity's injected fields from four providers: injectMembers fills the three
 * base-class fields through BaseActivityWithLoginHandling_MembersInjector, then the navigator and
 * trace fields FileActivity declares itself. Each provider's get() runs at injection time, so
 * whether the base and subclass trace fields end up holding the same object depends on that
 * provider's scoping.
 */
package eu.valnobex.presentation.ui.activity;

import dagger.MembersInjector;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.navigator.FileNavigator;

import javax.inject.Provider;

/**
 * Dagger MembersInjector for FileActivity. It sets the base-class fields and then its own.
 */
public final class FileActivity_MembersInjector implements MembersInjector<FileActivity> {
    /**
     * Stored in the constructor's order; create() passes them through unchanged.
     */
    private final Provider<DialogComponent> mDialogComponentProvider;
    private final Provider<TracesComponent> mTracesComponentProvider;
    private final Provider<LoginComponent> mLoginComponentProvider;
    private final Provider<FileNavigator> mFileNavigatorProvider;

    public FileActivity_MembersInjector(Provider<DialogComponent> mDialogComponentProvider,
                                        Provider<TracesComponent> mTracesComponentProvider,
                                        Provider<LoginComponent> mLoginComponentProvider,
                                        Provider<FileNavigator> mFileNavigatorProvider) {

        this.mDialogComponentProvider = mDialogComponentProvider;
        this.mTracesComponentProvider = mTracesComponentProvider;
        this.mLoginComponentProvider = mLoginComponentProvider;
        this.mFileNavigatorProvider = mFileNavigatorProvider;
    }

    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static MembersInjector<FileActivity> create(
            Provider<DialogComponent> mDialogComponentProvider,
            Provider<TracesComponent> mTracesComponentProvider,
            Provider<LoginComponent> mLoginComponentProvider,
            Provider<FileNavigator> mFileNavigatorProvider) {
        return new FileActivity_MembersInjector(
                mDialogComponentProvider, mTracesComponentProvider, mLoginComponentProvider, mFileNavigatorProvider
        );
    }

    @Override
    public void injectMembers(FileActivity instance) {
        // Each call asks its provider for an instance at the moment of injection.
        BaseActivityWithLoginHandling_MembersInjector.injectMDialogComponent(instance, mDialogComponentProvider.get());
        BaseActivityWithLoginHandling_MembersInjector.injectMTracesComponent(instance, mTracesComponentProvider.get());
        BaseActivityWithLoginHandling_MembersInjector.injectMLoginComponent(instance, mLoginComponentProvider.get());
        // The navigator is set after the base fields and before the subclass trace field.
        injectMFileNavigator(instance, mFileNavigatorProvider.get());
        // FileActivity declares its own mTracesComponent, which hides the base field, so the
        // provider is asked again for the subclass field.
        injectMTracesComponent(instance, mTracesComponentProvider.get());
    }

    /**
     * Writes the package-private field directly, which works only because this class is in
     * FileActivity's package.
     */
    public static void injectMFileNavigator(FileActivity instance, FileNavigator mFileNavigator) {
        instance.mFileNavigator = mFileNavigator;
    }

    /**
     * Assigns the subclass field only; code reading mTracesComponent through a base-class
     * reference still sees the base field.
     */
    public static void injectMTracesComponent(FileActivity instance, TracesComponent mTracesComponent) {
        instance.mTracesComponent = mTracesComponent;
    }
}
