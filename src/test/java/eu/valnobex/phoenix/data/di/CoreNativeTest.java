/*
 * Exercises the data layer built by DataComponent end to end: key import and connection through
 * IUseCaseRepository, password wrapping through CryptographyService, and file encryption between
 * two ValnobexApplication instances. KeptModule memoizes the module's ValnobexApplication, so a
 * test can reach the same core the component's use cases run on.
 */
package eu.valnobex.phoenix.data.di;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import eu.valnobex.TestKeys;
import eu.valnobex.phoenix.domain.CryptographyService;
import eu.valnobex.phoenix.data.component.ValnobexApplication;
import eu.valnobex.phoenix.data.exception.ExceptionFactory_Factory;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl;
import eu.valnobex.phoenix.data.module.decrypt.ModuleDecryptImpl_Factory;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl;
import eu.valnobex.phoenix.data.module.encrypt.ModuleEncryptImpl_Factory;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.phoenix.domain.model.DeviceConfiguration;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;

/** The native core (its stand-in) through the data layer as DataModule wires it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreNativeTest {

    private static final String ALICE = "alice@example.com";
    private static final DeviceConfiguration DEVICE =
            new DeviceConfiguration(false, false, "FR", DeviceConfiguration.LocationStatus.AVAILABLE);

    /** DataModule as the app has it, keeping the ValnobexApplication it builds for the component. */
    private static final class KeptModule extends DataModule {
        /**
         * Null until the component first asks the module for its ValnobexApplication;
         * fileDecryptsOnlyForItsRecipients reads it as Alice's core.
         */
        ValnobexApplication built;

        KeptModule(Application application) {
            super(null, application);
        }

        @Override
        ValnobexApplication valnobexApplication() {
            // Builds once and then returns the same instance, so module.built and the component
            // never hold different cores.
            if (built == null) {
                built = super.valnobexApplication();
            }
            return built;
        }
    }

    private final Application application = RuntimeEnvironment.getApplication();
    private final File dataDir = new File(application.getApplicationInfo().dataDir);
    private final KeptModule module = new KeptModule(application);
    private final DataComponent data = DaggerDataComponent.builder().dataModule(module).build();
    private final IUseCaseRepository useCases = data.useCaseRepository();

    /**
     * The file is always protected with "p12-secret"; the argument is the password tried at
     * import, so "not-it" gives WRONG_PASSWORD. The account password is "account-secret", and key
     * warnings are not treated as errors.
     */
    private ImportKeysFromFileResult.Status importAlice(String p12Password) throws Exception {
        File p12 = TestKeys.p12(new File(dataDir, "download"), ALICE, "p12-secret");
        return useCases.importKeysFromFile(ALICE, "account-secret", p12.getPath(), p12Password, false).getStatus();
    }

    @Test
    public void importedP12ConnectsItsUser() throws Exception {
        // No local account yet: the wizard is sent to the key import.
        assertEquals(ConnectUserResult.USER_PERSONAL_KEY_REQUIRED, useCases.connectUser(ALICE, "account-secret", DEVICE));
        assertEquals(ImportKeysFromFileResult.Status.SUCCESS, importAlice("p12-secret"));

        // The first connection after the import reports SUCCESS_WITH_FIRST_CONNECTION; a repeat
        // connection with the same password gives plain SUCCESS.
        assertEquals(ConnectUserResult.SUCCESS_WITH_FIRST_CONNECTION, useCases.connectUser(ALICE, "account-secret", DEVICE));
        assertTrue(useCases.isUserConnected());
        assertEquals(ConnectUserResult.SUCCESS, useCases.connectUser(ALICE, "account-secret", DEVICE));
    }

    @Test
    public void wrongPasswordsGiveTheirStatuses() throws Exception {
        // A rejected import does not stop the next one, with the right password, from succeeding.
        assertEquals(ImportKeysFromFileResult.Status.WRONG_PASSWORD, importAlice("not-it"));
        assertEquals(ImportKeysFromFileResult.Status.SUCCESS, importAlice("p12-secret"));

        // The account password was set at import, so a different one fails and leaves no user
        // connected.
        assertEquals(ConnectUserResult.WRONG_PASSWORD, useCases.connectUser(ALICE, "not-it", DEVICE));
        assertFalse(useCases.isUserConnected());
    }

    @Test
    public void wrappedPasswordUnwrapsWithItsKey() throws Exception {
        // The biometry path keeps the account password wrapped with AES-CBC under a derived key.
        CryptographyService cryptography = data.cryptographyService();
        byte[] key = cryptography.generateSecretKey();

        // The same key must go to unwrap; the result comes back as bytes and is compared with the
        // UTF-8 encoding.
        byte[] wrapped = cryptography.wrapValue("account-secret", key);

        assertArrayEquals("account-secret".getBytes(StandardCharsets.UTF_8), cryptography.unwrapValue(wrapped, key));
    }

    @Test
    public void fileDecryptsOnlyForItsRecipients() throws Exception {
        importAlice("p12-secret");
        useCases.connectUser(ALICE, "account-secret", DEVICE);
        // Read after the import and the connection, so it holds the first instance the module
        // built, the one those calls ran on.
        ValnobexApplication alice = module.built;
        // Bob: another device, as DataModule builds it, with his own account.
        ValnobexApplication bob = new ValnobexApplication(null, new File(dataDir, "bob").getPath(), null);
        File bobP12 = TestKeys.p12(new File(dataDir, "download"), "bob@example.com", "bob-p12");
        // The raw factory calls take SecureWstring, so the plain passwords go through
        // toSecureWstring; the import comes before connect, as in importedP12ConnectsItsUser.
        bob.getUseCaseFactory().createImportKeysFromFile().importKeysFromFile("bob@example.com",
                ValnobexApplication.toSecureWstring("bob-secret"), bobP12.getPath(), ValnobexApplication.toSecureWstring("bob-p12"), false);
        bob.getUseCaseFactory().createConnectUser().connect("bob@example.com", ValnobexApplication.toSecureWstring("bob-secret"), null);

        TracesComponent traces = data.tracesComponent();
        // Encryption runs on Bob's core and decryption on Alice's; both share the component's
        // traces.
        ModuleEncryptImpl bobEncrypts = ModuleEncryptImpl_Factory.newModuleEncryptImpl(bob, traces);
        // Built from the module's exception translator, and the failing decrypt below is expected
        // as a BaseException.
        ModuleDecryptImpl aliceDecrypts = ModuleDecryptImpl_Factory.newModuleDecryptImpl(alice,
                ExceptionFactory_Factory.newExceptionFactory(module.provideExceptionTranslator(application, traces), traces), traces);
        byte[] content = "quarterly figures".getBytes(StandardCharsets.UTF_8);
        File plain = new File(dataDir, "report.pdf");
        Files.write(plain.toPath(), content);
        CoworkerList toAlice = new CoworkerList();
        // Alice's current coworker comes from her own core, so Bob's file names her as its one
        // recipient.
        toAlice.add(alice.getUseCaseFactory().createGetCurrentCoworker().run());
        bobEncrypts.encrypt(plain.getPath(), dataDir + "/for-alice.pdf.sdsx", toAlice, new ByteArrayVector());
        // An empty recipient list; the final assertion shows Alice cannot open this file.
        bobEncrypts.encrypt(plain.getPath(), dataDir + "/bob-only.pdf.sdsx", new CoworkerList(), new ByteArrayVector());

        File opened = new File(dataDir, "opened.pdf");
        // decrypt writes the plain bytes to opened and returns the file's metadata; the type comes
        // out as ".pdf", from report.pdf.
        SecuredFileRuleBased metadata = aliceDecrypts.decrypt(dataDir + "/for-alice.pdf.sdsx", opened.getPath());
        assertArrayEquals(content, Files.readAllBytes(opened.toPath()));
        assertEquals(".pdf", metadata.getSecretHeader().getFileInfo().getFileType());
        // Not being a recipient, Alice must get a BaseException rather than a file.
        assertThrows(BaseException.class, () -> aliceDecrypts.decrypt(dataDir + "/bob-only.pdf.sdsx", dataDir + "/stolen.pdf"));
    }
}
