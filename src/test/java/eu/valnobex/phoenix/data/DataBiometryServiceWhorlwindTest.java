/*
 * Drives the data component's biometry service against Robolectric's fingerprint shadow, checking
 * that a stored secret comes back only after an accepted finger and that a rejected finger is
 * reported as an error first.
 */
package eu.valnobex.phoenix.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.fingerprint.FingerprintManager;

import eu.valnobex.phoenix.data.di.DaggerDataComponent;
import eu.valnobex.phoenix.data.di.DataModule;
import eu.valnobex.phoenix.domain.BiometryService;
import eu.valnobex.phoenix.domain.BiometryService.ReadResult.Status;

import io.reactivex.observers.TestObserver;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

@RunWith(RobolectricTestRunner.class)
public class DataBiometryServiceWhorlwindTest {

    @Test
    public void secretReadsBackOnlyAfterAFingerIsAccepted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprint = Shadow.extract(app.getSystemService(FingerprintManager.class));
        fingerprint.setIsHardwareDetected(true);
        fingerprint.setDefaultFingerprints(1);
        BiometryService biometry = DaggerDataComponent.builder()
                .dataModule(new DataModule("", app)).build().biometryService();

        biometry.writeSecretKey("s3cret-key".getBytes(StandardCharsets.UTF_8));
        // test() subscribes at once and records every emission, so the later fingerprint events
        // add values 1 and 2 to the same list.
        TestObserver<BiometryService.ReadResult> read = biometry.readSecretKey().test();
        assertEquals(Status.NEEDS_AUTH, read.values().get(0).getStatus());

        // A rejected finger yields ERROR without ending the stream: the accepted finger after it
        // still produces a value.
        fingerprint.authenticationFails();
        assertEquals(Status.ERROR, read.values().get(1).getStatus());

        fingerprint.authenticationSucceeds();
        assertEquals(Status.READY, read.values().get(2).getStatus());
        // The READY value carries the secret as the text that was written, decoded from its UTF-8
        // bytes.
        assertEquals("s3cret-key", read.values().get(2).getSecretKey());
    }
}
