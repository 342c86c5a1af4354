// Stand-in for the native core libCoreStandaloneAndroid (not available): X.509 certificates (parse,
// names, subject key id, check against the trusted CA list) and the PKCS#12 file test.
package renberix.standin;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.interfaces.RSAPublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

import renberix.agent.api.valnobex.core.CertificateCheckStatus;
import renberix.agent.api.valnobex.core.CertificateErrorDetail;

final class CoreCerts {

    private static final Map<String, String> OIDS = new HashMap<>();

    static {
        OIDS.put("1.2.840.113549.1.9.1", "EMAILADDRESS");
        OIDS.put("2.5.4.42", "GIVENNAME");
        OIDS.put("2.5.4.4", "SURNAME");
    }

    /** DER of the pkcs7-data content type OID, which opens the authSafe of a PKCS#12 PFX. */
    private static final byte[] OID_PKCS7_DATA = {0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x01};
    private static final byte[] OID_PKCS7_SIGNED = {0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86, (byte) 0xF7, 0x0D, 0x01, 0x07, 0x02};

    private CoreCerts() {
    }

    /** DER or PEM; null when the bytes are no X.509 certificate. */
    static X509Certificate parse(byte[] encoded) {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded));
        } catch (Exception e) {
            return null;
        }
    }

    /** Extension 2.5.29.14 when present, else the SHA-1 of the encoded public key. */
    static byte[] subjectKeyId(X509Certificate certificate) {
        byte[] extension = certificate.getExtensionValue("2.5.29.14");
        if (extension != null) {
            // OCTET STRING { OCTET STRING keyIdentifier }
            byte[] inner = octets(extension, 0);
            if (inner != null) {
                byte[] id = octets(inner, 0);
                if (id != null) {
                    return id;
                }
            }
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(certificate.getPublicKey().getEncoded());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The content of the DER OCTET STRING at offset, or null. */
    private static byte[] octets(byte[] der, int offset) {
        if (der.length < offset + 2 || der[offset] != 0x04) {
            return null;
        }
        int length = der[offset + 1] & 0xFF;
        int start = offset + 2;
        if (length > 0x80) {
            int count = length & 0x7F;
            length = 0;
            for (int i = 0; i < count; i++) {
                length = (length << 8) | (der[start + i] & 0xFF);
            }
            start += count;
        }
        return start + length <= der.length ? Arrays.copyOfRange(der, start, start + length) : null;
    }

    /** The subject alternative rfc822 name, else the emailAddress attribute of the subject; "" if none. */
    static String email(X509Certificate certificate) {
        try {
            Collection<List<?>> names = certificate.getSubjectAlternativeNames();
            if (names != null) {
                for (List<?> name : names) {
                    if (Integer.valueOf(1).equals(name.get(0))) {
                        return (String) name.get(1);
                    }
                }
            }
        } catch (Exception ignored) {
            // fall back to the subject
        }
        return attribute(certificate, "EMAILADDRESS");
    }

    static String givenName(X509Certificate certificate) {
        return attribute(certificate, "GIVENNAME");
    }

    static String surname(X509Certificate certificate) {
        return attribute(certificate, "SURNAME");
    }

    /** CN, else given name and surname, else the email. */
    static String displayName(X509Certificate certificate) {
        String commonName = attribute(certificate, "CN");
        if (!commonName.isEmpty()) {
            return commonName;
        }
        String names = (givenName(certificate) + " " + surname(certificate)).trim();
        return names.isEmpty() ? email(certificate) : names;
    }

    /** The first value of an attribute of the subject, read from its RFC 2253 form; "" if absent. */
    static String attribute(X509Certificate certificate, String keyword) {
        String name = certificate.getSubjectX500Principal().getName(X500Principal.RFC2253, OIDS);
        int i = 0;
        while (i < name.length()) {
            int equals = name.indexOf('=', i);
            if (equals < 0) {
                break;
            }
            String key = name.substring(i, equals).trim();
            StringBuilder value = new StringBuilder();
            int j = equals + 1;
            for (; j < name.length(); j++) {
                char c = name.charAt(j);
                if (c == '\\' && j + 1 < name.length()) {
                    value.append(name.charAt(++j));
                } else if (c == ',' || c == '+') {
                    break;
                } else {
                    value.append(c);
                }
            }
            if (key.equalsIgnoreCase(keyword)) {
                return value.toString();
            }
            i = j + 1;
        }
        return "";
    }

    static boolean allowsEncipherment(X509Certificate certificate) {
        boolean[] usage = certificate.getKeyUsage();
        // keyEncipherment (2) or dataEncipherment (3); no extension means no restriction.
        return usage == null || (usage.length > 3 && (usage[2] || usage[3]));
    }

    /**
     * Dates, self-signature, a chain to one of the trusted CAs, key usage, key size and email. Errors:
     * out of date, not yet valid, no encipherment usage, no email; warnings: self-signed, untrusted, weak key.
     */
    static Obj.CheckResult check(X509Certificate certificate, List<X509Certificate> trusted) {
        BitSet details = new BitSet();
        try {
            certificate.checkValidity();
        } catch (CertificateExpiredException e) {
            details.set(CertificateErrorDetail.Outofdate.swigValue());
        } catch (CertificateNotYetValidException e) {
            details.set(CertificateErrorDetail.NotValidYet.swigValue());
        }
        boolean isTrusted = trusted.contains(certificate);
        if (!isTrusted) {
            if (certificate.getSubjectX500Principal().equals(certificate.getIssuerX500Principal())
                    && verifies(certificate, certificate)) {
                details.set(CertificateErrorDetail.SelfCertified.swigValue());
            } else if (!hasTrustedIssuer(certificate, trusted)) {
                details.set(CertificateErrorDetail.AncestryUntrust.swigValue());
            }
        }
        if (!allowsEncipherment(certificate)) {
            details.set(CertificateErrorDetail.AppKeyusage.swigValue());
        }
        if (certificate.getPublicKey() instanceof RSAPublicKey
                && ((RSAPublicKey) certificate.getPublicKey()).getModulus().bitLength() < 2048) {
            details.set(CertificateErrorDetail.PublicKeyWeak.swigValue());
        }
        if (email(certificate).isEmpty()) {
            details.set(CertificateErrorDetail.NoEmailAddress.swigValue());
        }
        int status;
        if (details.isEmpty()) {
            status = CertificateCheckStatus.Ok.swigValue();
        } else if (details.get(CertificateErrorDetail.Outofdate.swigValue())
                || details.get(CertificateErrorDetail.NotValidYet.swigValue())
                || details.get(CertificateErrorDetail.AppKeyusage.swigValue())
                || details.get(CertificateErrorDetail.NoEmailAddress.swigValue())) {
            status = CertificateCheckStatus.Error.swigValue();
        } else {
            status = CertificateCheckStatus.Warning.swigValue();
        }
        return new Obj.CheckResult(status, details);
    }

    private static boolean hasTrustedIssuer(X509Certificate certificate, List<X509Certificate> trusted) {
        for (X509Certificate ca : trusted) {
            if (ca.getSubjectX500Principal().equals(certificate.getIssuerX500Principal()) && verifies(certificate, ca)) {
                return true;
            }
        }
        return false;
    }

    private static boolean verifies(X509Certificate certificate, X509Certificate issuer) {
        try {
            certificate.verify(issuer.getPublicKey());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** A DER PFX: SEQUENCE { INTEGER 3, SEQUENCE { pkcs7-data or pkcs7-signedData ... } ... }. */
    static boolean isP12(String path) {
        if (path == null || !new File(path).isFile()) {
            return false;
        }
        byte[] head = new byte[32];
        int read;
        try (InputStream in = new FileInputStream(path)) {
            read = 0;
            for (int n; read < head.length && (n = in.read(head, read, head.length - read)) > 0; ) {
                read += n;
            }
        } catch (Exception e) {
            return false;
        }
        if (read < 20 || head[0] != 0x30) {
            return false;
        }
        int i = 1 + headerLengthSize(head[1]);
        if (head[i] != 0x02 || head[i + 1] != 0x01 || head[i + 2] != 0x03 || head[i + 3] != 0x30) {
            return false;
        }
        i += 4;
        i += headerLengthSize(head[i]);
        byte[] oid = Arrays.copyOfRange(head, i, Math.min(read, i + OID_PKCS7_DATA.length));
        return Arrays.equals(oid, OID_PKCS7_DATA) || Arrays.equals(oid, OID_PKCS7_SIGNED);
    }

    private static int headerLengthSize(byte first) {
        return (first & 0x80) == 0 ? 1 : 1 + (first & 0x7F);
    }
}
