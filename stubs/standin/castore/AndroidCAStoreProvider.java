// Stand-in for the Android device's CA store: KeyStore.getInstance("AndroidCAStore") has no provider
// on a JVM. This JCA provider's "AndroidCAStore" KeyStore holds the JVM's trusted CA certificates
// (javax.net.ssl.trustStore when set, else <java.home>/lib/security/cacerts), read-only, as on a
// device. It is installed for the test JVM by stubs/android-ca-store.security.
package standin.castore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registers a KeyStore type named AndroidCAStore whose CAStore engine, on load, fills a sorted map
 * from the JVM trust store and answers every lookup from that map.
 */
public final class AndroidCAStoreProvider extends Provider {

    private static final long serialVersionUID = 1L;

    public AndroidCAStoreProvider() {
        super("AndroidCAStoreStandIn", 1.0, "The JVM's trusted CA certificates as the AndroidCAStore KeyStore");
        put("KeyStore.AndroidCAStore", CAStore.class.getName());
    }

    /** Read-only store of trusted certificates; aliases are "system:" + the JVM store's alias. */
    public static final class CAStore extends KeyStoreSpi {

        private final Map<String, X509Certificate> certificates = new TreeMap<>();

        @Override
        public void engineLoad(InputStream stream, char[] password) throws IOException {
            String path = System.getProperty("javax.net.ssl.trustStore");
            File file = path != null ? new File(path)
                    : new File(System.getProperty("java.home"), "lib/security/cacerts");
            certificates.clear();
            try (InputStream in = new FileInputStream(file)) {
                // JKS from SUN reads both JKS and PKCS12 trust stores (keystore.type.compat).
                KeyStore trustStore = KeyStore.getInstance("JKS", "SUN");
                trustStore.load(in, null);
                for (Enumeration<String> aliases = trustStore.aliases(); aliases.hasMoreElements(); ) {
                    String alias = aliases.nextElement();
                    Certificate certificate = trustStore.getCertificate(alias);
                    if (trustStore.isCertificateEntry(alias) && certificate instanceof X509Certificate) {
                        // Aliases here are "system:" plus the JVM store's own alias, and no
                        // "user:" entries for user-installed CAs ever appear, unlike Android,
                        // whose aliases are built from certificate hashes.
                        certificates.put("system:" + alias, (X509Certificate) certificate);
                    }
                }
            } catch (Exception e) {
                throw new IOException("Cannot read the trusted certificates of " + file, e);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(certificates.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return certificates.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return certificates.size();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return certificates.get(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return certificates.containsKey(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate certificate) {
            for (Map.Entry<String, X509Certificate> entry : certificates.entrySet()) {
                if (entry.getValue().equals(certificate)) {
                    return entry.getKey();
                }
            }
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Every entry reports the epoch, unlike Android, which gives the certificate file's
            // modification time.
            return certificates.containsKey(alias) ? new Date(0) : null;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("AndroidCAStore is read-only");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("AndroidCAStore is read-only");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate certificate) {
            throw new UnsupportedOperationException("AndroidCAStore is read-only");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException("AndroidCAStore is read-only");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("AndroidCAStore is read-only");
        }
    }
}
