/*
 * Parses a DER- or PEM-encoded X.509 certificate from raw bytes into an X509Certificate object.
 */
package eu.valnobex.phoenix.data.utils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateParserUtils {

    /**
     * @param certificateBytes
     *         the encoded certificate bytes
     */
    public static X509Certificate getX509CertificateFromByteArray(byte[] certificateBytes) throws Exception {
        try (ByteArrayInputStream bais = new ByteArrayInputStream(certificateBytes)) {
            // Malformed input makes the factory throw a CertificateException, which propagates to
            // the caller; try-with-resources closes the stream either way.
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(bais);
        }
    }

}
