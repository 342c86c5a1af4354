/*
 * Runs ConnectUserWithPassword over the real data component with a scripted device location,
 * importing Alice's keys before each test so that connecting succeeds. Dynamic proxies wrap the
 * repository, to record the DeviceConfiguration passed to connectUser, and the listener, to record
 * which callbacks fire. connect() starts the use case and pumps the main looper until a result or
 * an error arrives, so the tests can check the country code and location status given to the core.
 */
package eu.valnobex.phoenix.domain.interactor.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.standin.ShadowHostGeocoder;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.data.di.DaggerDataComponent;
import eu.valnobex.phoenix.data.di.DataComponent;
import eu.valnobex.phoenix.data.di.DataModule;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.phoenix.domain.model.DeviceConfiguration;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.observers.TestObserver;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataConnectUserWithPasswordTest {

    private static final String EMAIL = "alice@example.com";
    private static final String PASSWORD = "account-Passw0rd";

    private Application app;
    private LocationManager locationManager;
    private DataComponent graph;
    /** What reached the repository's connectUser on its way to the core. */
    private final List<DeviceConfiguration> reachedCore = new ArrayList<>();
    /** The listener methods the use case called. */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Fine location permission, an enabled GPS provider and a last known fix near Lyon (45.76,
        // 4.83) give the location service a position to use.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.76);
        lyon.setLongitude(4.83);
        lyon.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lyon);
        // Two known addresses: the FR one is 0.01 and 0.02 degrees from the fix, the BE one about
        // five degrees away, and the test expects FR.
        ShadowHostGeocoder.setKnownAddresses(Arrays.asList(address(50.85, 4.35, "BE"), address(45.75, 4.85, "FR")));

        graph = DaggerDataComponent.builder().dataModule(new DataModule("", app)).build();
        // Keys are imported before any connection; without an import, connectUser answers
        // USER_PERSONAL_KEY_REQUIRED rather than SUCCESS_WITH_FIRST_CONNECTION.
        File p12 = TestKeys.p12(app.getCacheDir(), EMAIL, "p12-secret");
        assertEquals(ImportKeysFromFileResult.Status.SUCCESS, graph.useCaseRepository()
                .importKeysFromFile(EMAIL, PASSWORD, p12.getPath(), "p12-secret", false).getStatus());
    }

    @Test
    public void reachesTheCoreWithTheCountryOfTheDevice() throws Exception {
        // The location switch is the only thing that differs between the two tests.
        shadowOf(locationManager).setLocationEnabled(true);

        assertEquals(ConnectUserResult.SUCCESS_WITH_FIRST_CONNECTION, connect());
        assertEquals("FR", reachedCore.get(0).getLocalization());
        assertEquals(DeviceConfiguration.LocationStatus.AVAILABLE, reachedCore.get(0).getLocationStatus());
        // The listener hears exactly one callback for a first connection.
        assertEquals(Collections.singletonList("onSuccessWithFirstConnection"), heard);
    }

    @Test
    public void withLocationTurnedOffTheCoreIsToldItCannotBeRetrieved() throws Exception {
        shadowOf(locationManager).setLocationEnabled(false);

        assertEquals(ConnectUserResult.SUCCESS_WITH_FIRST_CONNECTION, connect());
        // With location off the connection still succeeds, but the core gets an empty country and
        // CANNOT_RETRIEVE_LOCATION.
        assertEquals("", reachedCore.get(0).getLocalization());
        assertEquals(DeviceConfiguration.LocationStatus.CANNOT_RETRIEVE_LOCATION, reachedCore.get(0).getLocationStatus());
    }

    private ConnectUserResult connect() throws InterruptedException {
        IUseCaseRepository repository = (IUseCaseRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUseCaseRepository.class}, (proxy, method, args) -> {
                    // args[2] is the DeviceConfiguration, the third argument of connectUser(email,
                    // password, device).
                    if (method.getName().equals("connectUser")) {
                        reachedCore.add((DeviceConfiguration) args[2]);
                    }
                    try {
                        // Every call, recorded or not, goes on to the component's real repository.
                        return method.invoke(graph.useCaseRepository(), args);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause hands the use case the repository's own exception
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                });
        ConnectUserWithPassword.Listener listener = (ConnectUserWithPassword.Listener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ConnectUserWithPassword.Listener.class},
                (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        // Built by hand so that the recording repository replaces the component's; everything else
        // comes from the graph.
        ConnectUserWithPassword connectUser = new ConnectUserWithPassword(graph.threadExecutor(), graph.postExecutionThread(),
                repository, graph.locationService(), graph.configurationService(), graph.tracesComponent(),
                graph.biometryService(), graph.cryptographyService(), graph.dataStorageService());

        TestObserver<Optional<ConnectUserResult>> result =
                connectUser.connectWithPassword(EMAIL, ConnectUserWithPassword.Behavior.REPORT_ERRORS, listener, PASSWORD).test();
        // The use case runs on the job executor and hands over to the main looper (location, result).
        for (int i = 0; i < 1000 && result.valueCount() == 0 && result.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        result.assertNoErrors();
        // If the loop ran out with neither a value nor an error, values().get(0) throws
        // IndexOutOfBoundsException.
        return result.values().get(0).get();
    }

    /**
     * Only latitude, longitude and country code are filled in.
     */
    private static Address address(double latitude, double longitude, String countryCode) {
        Address address = new Address(Locale.ROOT);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setCountryCode(countryCode);
        return address;
    }
}
