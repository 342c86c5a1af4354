/*
 * Builds RSA key material on disk for tests: p12 puts a fresh key pair and its certificate in a
 * password-protected PKCS12 store, and coworkerCertificate writes only a certificate for a fresh
 * key. Both get the certificate from certificate(), which fills the subject from the email and
 * signs with the same key, and both create the target folder first.
 */
package eu.valnobex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

/** Self-made RSA keys for tests: a PKCS#12 file for a user, a DER certificate for a coworker. */
public final class TestKeys {

    private TestKeys() {
    }

    /** Writes {@code dir/<email>.p12}: an RSA key and its self-signed encipherment certificate. */
    public static File p12(File dir, String email, String password) throws Exception {
        KeyPair keyPair = rsa();
        X509Certificate cert = certificate(email, keyPair);
        KeyStore store = KeyStore.getInstance("PKCS12");
        // Loading with null initializes an empty store; setKeyEntry on a KeyStore that was never
        // loaded throws.
        store.load(null, null);
        // One entry under the alias "key"; the same password guards this entry and, in write, the
        // file.
        store.setKeyEntry("key", keyPair.getPrivate(), password.toCharArray(), new Certificate[]{cert});
        return write(dir, email + ".p12", store, password);
    }

    /** Writes {@code dir/<email>.cer}: the DER certificate of a coworker whose key the test drops. */
    public static File coworkerCertificate(File dir, String email) throws Exception {
        File file = new File(dir, email + ".cer");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // getEncoded gives the DER bytes; the private key of this pair is never saved.
            out.write(certificate(email, rsa()).getEncoded());
        }
        return file;
    }

    private static KeyPair rsa() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static X509Certificate certificate(String email, KeyPair keyPair) throws Exception {
        String given = email.substring(0, email.indexOf('@'));
        X500NameBuilder name = new X500NameBuilder(BCStyle.INSTANCE)
                .addRDN(BCStyle.CN, given + " Tester").addRDN(BCStyle.GIVENNAME, given)
                .addRDN(BCStyle.SURNAME, "Tester").addRDN(BCStyle.EmailAddress, email);
        long now = System.currentTimeMillis();
        // Subject and issuer are the same name and the pair's own private key signs, so the
        // certificate is self-signed, with a critical key usage. The serial is the current time in
        // ms; validity runs from one day (86,400,000 ms) back to 365 days ahead, 31,536,000,000
        // ms, computed as a long.
        X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name.build(), BigInteger.valueOf(now),
                new Date(now - 86_400_000L), new Date(now + 365 * 86_400_000L), name.build(), keyPair.getPublic())
                .addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.digitalSignature | KeyUsage.keyEncipherment))
                .addExtension(Extension.subjectKeyIdentifier, false,
                        new JcaX509ExtensionUtils().createSubjectKeyIdentifier(keyPair.getPublic()))
                .addExtension(Extension.subjectAlternativeName, false,
                        new GeneralNames(new GeneralName(GeneralName.rfc822Name, email)));
        return new JcaX509CertificateConverter().getCertificate(
                builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
    }

    private static File write(File dir, String name, KeyStore store, String password) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, password.toCharArray());
        }
        return file;
    }
}
