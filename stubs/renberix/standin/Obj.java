// Stand-in for the native core libCoreStandaloneAndroid (not available): the plain Java objects
// that stand behind its handles (containers, results, settings, secured-file metadata).
package renberix.standin;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.List;

/**
 * Java objects that handles name in place of native core objects: a growable unsigned-byte vector,
 * a synchronized generic list, error records, director targets, and value holders for results,
 * settings, certificates, use cases and secured-file metadata. Most holders are fixed at
 * construction; the settings classes, Director, Text, Bytes and SecuredFile.secretHeader can
 * change afterwards. Certificate derives its subject key identifier once, in its constructor,
 * through CoreCerts. Secured-file metadata nests: a SecuredFile holds a PublicHeader, a Rule whose
 * Metadata, recipients and certificate list are Items of Bytes or recipient records, and a
 * SecretHeader.
 */
final class Obj {

    private Obj() {
    }

    /** std::vector<uint8_t>. */
    static final class Bytes {
        private byte[] data;
        private int size;

        Bytes() {
            data = new byte[16];
        }

        Bytes(byte[] bytes) {
            data = bytes.clone();
            size = bytes.length;
        }

        synchronized void insert(int index, byte value) {
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException("index " + index + ", size " + size);
            }
            if (size == data.length) {
                data = Arrays.copyOf(data, Math.max(16, size * 2));
            }
            System.arraycopy(data, index, data, index + 1, size - index);
            data[index] = value;
            size++;
        }

        synchronized int get(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index " + index + ", size " + size);
            }
            return data[index] & 0xFF;
        }

        synchronized int size() {
            return size;
        }

        synchronized byte[] toArray() {
            return Arrays.copyOf(data, size);
        }
    }

    /** A std::vector of objects (ByteArrayVector, CoworkerList, RuleKeyRecipientInfoVector, ExceptionList). */
    static final class Items<T> {
        final List<T> list = new ArrayList<>();

        synchronized void add(T item) {
            list.add(item);
        }

        synchronized T get(int index) {
            return list.get(index);
        }

        synchronized int size() {
            return list.size();
        }
    }

    /** valnobex::BaseException / ValnobexException. */
    static final class Error {
        final int module;
        final long code;
        final String message;
        final String function;

        Error(int module, long code, String message, String function) {
            this.module = module;
            this.code = code;
            this.message = message;
            this.function = function;
        }

        @Override
        public String toString() {
            return CoreErrors.moduleName(module) + " (" + module + "), error " + code + " in " + function + ": " + message;
        }
    }

    /** The native side of a director class (ISystemServices, ICoworkerLoaderListener): the Java object. */
    static final class Director {
        volatile Object target;
    }

    static final class Text {
        volatile String value;

        Text(String value) {
            this.value = value;
        }
    }

    static final class Coworker {
        final String email;
        final String displayName;
        final String source;
        final X509Certificate certificate;

        Coworker(String email, String displayName, String source, X509Certificate certificate) {
            this.email = email;
            this.displayName = displayName;
            this.source = source;
            this.certificate = certificate;
        }
    }

    static final class Certificate {
        final X509Certificate x509;
        final Bytes subjectKeyId;

        Certificate(X509Certificate x509) {
            this.x509 = x509;
            this.subjectKeyId = new Bytes(CoreCerts.subjectKeyId(x509));
        }
    }

    static final class CheckResult {
        final int status;
        final BitSet details;

        CheckResult(int status, BitSet details) {
            this.status = status;
            this.details = details;
        }
    }

    static final class Optional<T> {
        final T value;

        Optional(T value) {
            this.value = value;
        }
    }

    static final class ImportResult {
        final int status;
        final Optional<CheckResult> check;

        ImportResult(int status, CheckResult check) {
            this.status = status;
            this.check = new Optional<>(check);
        }
    }

    static final class ConnectionResult {
        final int status;

        ConnectionResult(int status) {
            this.status = status;
        }
    }

    static final class DeviceConfiguration {
        final int biometryStatus;
        final String country;
        final int locationStatus;

        DeviceConfiguration(int biometryStatus, String country, int locationStatus) {
            this.biometryStatus = biometryStatus;
            this.country = country;
            this.locationStatus = locationStatus;
        }
    }

    static final class LockSettings {
        boolean onDeviceLocked;
        boolean onBackground;
        long timeoutMinutes;
    }

    static final class AuthenticationSettings {
        boolean keyGeneratedAllowed;
        boolean keyImportedAllowed;
        boolean biometryAllowed;
    }

    static final class SupportSettings {
        String email;
        boolean reportCrash;
    }

    static final class UserProfile {
        final String displayName;
        final String email;

        UserProfile(String displayName, String email) {
            this.displayName = displayName;
            this.email = email;
        }
    }

    /** Every use case and the use-case factory: bound to their application. */
    static final class UseCase {
        final CoreApp app;

        UseCase(CoreApp app) {
            this.app = app;
        }
    }

    static final class CoworkerLoader {
        final CoreApp app;
        final Director listener;

        CoworkerLoader(CoreApp app, Director listener) {
            this.app = app;
            this.listener = listener;
        }
    }

    // Secured file metadata, as SecuredFileRuleBased and its parts expose it.

    static final class LatestModification {
        final Bytes modifiedBy;
        final int modifiedOn;

        LatestModification(Bytes modifiedBy, int modifiedOn) {
            this.modifiedBy = modifiedBy;
            this.modifiedOn = modifiedOn;
        }
    }

    static final class PublicHeader {
        final int version;
        final LatestModification latestModification;

        PublicHeader(int version, LatestModification latestModification) {
            this.version = version;
            this.latestModification = latestModification;
        }
    }

    static final class FileInfo {
        final String fileType;

        FileInfo(String fileType) {
            this.fileType = fileType;
        }
    }

    static final class SecretHeader {
        final FileInfo fileInfo;

        SecretHeader(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }
    }

    static final class Metadata {
        final Items<Bytes> owners = new Items<>();
        final Items<Bytes> recoveryAccounts = new Items<>();
    }

    static final class CoworkerKeyInfo {
        final Bytes subjectKeyIdentifier;

        CoworkerKeyInfo(Bytes subjectKeyIdentifier) {
            this.subjectKeyIdentifier = subjectKeyIdentifier;
        }
    }

    static final class RuleKeyRecipientInfo {
        final CoworkerKeyInfo keyInfo;
        final byte[] wrappedKey;

        RuleKeyRecipientInfo(CoworkerKeyInfo keyInfo, byte[] wrappedKey) {
            this.keyInfo = keyInfo;
            this.wrappedKey = wrappedKey;
        }
    }

    static final class X509CertificatesList {
        final Items<Bytes> certificates = new Items<>();
    }

    static final class Rule {
        final Metadata metadata = new Metadata();
        final Items<RuleKeyRecipientInfo> recipients = new Items<>();
        final X509CertificatesList certificates = new X509CertificatesList();
    }

    static final class SecuredFile {
        final PublicHeader publicHeader;
        final Rule rule;
        SecretHeader secretHeader;

        SecuredFile(PublicHeader publicHeader, Rule rule, SecretHeader secretHeader) {
            this.publicHeader = publicHeader;
            this.rule = rule;
            this.secretHeader = secretHeader;
        }
    }
}
