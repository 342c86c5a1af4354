/*
 * Declares the Dagger component that builds the data layer's object graph from DataModule and
 * hands out its domain-facing services. Callers get each service through a no-argument accessor.
 * Dagger resolves that interface type to the implementation the module binds, and builds that
 * implementation's dependencies first. The component's @Singleton scope matches the @Singleton
 * provider methods, so each of those bindings is built once per component instance.
 */
package eu.valnobex.phoenix.data.di;

import android.content.Context;

import dagger.Component;

import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.ConfigurationService;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.domain.DataStorageService;
import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.SessionSecurityService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.repository.ContentRepository;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.ITransientRepository;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;

import javax.inject.Singleton;

@Singleton
@Component(modules = { DataModule.class })
public interface DataComponent {

    // Returns the Application that was passed to DataModule's constructor.
    Context context();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    UserRepository userRepository();

    ITransientRepository transientRepository();

    CryptographyService cryptographyService();

    DataStorageService dataStorageService();

    LocationService locationService();

    BiometryService biometryService();

    IUseCaseRepository useCaseRepository();

    // Getting this also builds ValnobexApplication, because the module creates TracesComponentImpl
    // from it.
    TracesComponent tracesComponent();

    SessionSecurityService sessionSecurityService();

    FileRepository fileRepository();

    ContentRepository contentRepository();

    ConfigurationService configurationService();
}
