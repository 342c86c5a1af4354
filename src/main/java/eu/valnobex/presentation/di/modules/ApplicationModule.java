/*
 * Holds one Otto Bus given at construction and offers it to the graph under the application scope.
 */
package eu.valnobex.presentation.di.modules;

import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import eu.valnobex.phoenix.domain.di.PerApplication;

@Module
public class ApplicationModule {

    private final Bus bus;

    public ApplicationModule(Bus bus) {
        this.bus = bus;
    }

    @Provides
    @PerApplication
    Bus provideApplicationBus() {
        return bus;
    }

}
