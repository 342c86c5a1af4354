/*
 * Creates EncryptPresenter instances for Dagger from four providers held in final fields. get
 * resolves all four on every call and passes them to the package-private presenter constructor,
 * which is why this class shares the presenter's package. create only wraps the providers, and
 * newEncryptPresenter builds a presenter straight from dependencies the caller already holds.
 */
package eu.valnobex.presentation.presenter.main;

import dagger.internal.Factory;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.EncryptFile.DeleteFile;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import javax.inject.Provider;

public final class EncryptPresenter_Factory implements Factory<EncryptPresenter> {
  /**
   * Named navigatorListenerProvider, but it supplies the BaseNavigatorListener that the presenter
   * uses to render delete errors.
   */
  private final Provider<BaseNavigatorListener> navigatorListenerProvider;

  private final Provider<TracesComponent> tracesComponentProvider;

  private final Provider<DeleteFile> deleteFileProvider;

  private final Provider<ITransientRepository> transientRepositoryProvider;

  public EncryptPresenter_Factory(Provider<BaseNavigatorListener> navigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider, Provider<DeleteFile> deleteFileProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    this.navigatorListenerProvider = navigatorListenerProvider;
    this.tracesComponentProvider = tracesComponentProvider;
    this.deleteFileProvider = deleteFileProvider;
    this.transientRepositoryProvider = transientRepositoryProvider;
  }

  @Override
  public EncryptPresenter get() {
    // Argument order mirrors the presenter constructor, with the navigator listener first and the
    // traces component second. The four types are distinct, so a swap is caught at compile time.
    return new EncryptPresenter(navigatorListenerProvider.get(), tracesComponentProvider.get(),
        deleteFileProvider.get(), transientRepositoryProvider.get());
  }

  public static EncryptPresenter_Factory create(
      Provider<BaseNavigatorListener> navigatorListenerProvider,
      Provider<TracesComponent> tracesComponentProvider,
      Provider<DeleteFile> deleteFileProvider,
      Provider<ITransientRepository> transientRepositoryProvider) {
    // Resolves nothing here; the providers are called only when get runs on the returned factory.
    return new EncryptPresenter_Factory(navigatorListenerProvider, tracesComponentProvider,
        deleteFileProvider, transientRepositoryProvider);
  }

  public static EncryptPresenter newEncryptPresenter(BaseNavigatorListener baseNavigatorListener,
      TracesComponent tracesComponent, DeleteFile deleteFile,
      ITransientRepository transientRepository) {
    // No providers are involved, so the presenter receives exactly the objects passed in, in the
    // same order as its constructor.
    return new EncryptPresenter(baseNavigatorListener, tracesComponent, deleteFile,
        transientRepository);
  }
}
