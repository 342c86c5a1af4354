/*
 * Wraps the native SDSApplication for Java callers, converting between Java byte arrays and
 * Strings and the native ByteArray and SecureWstring types. Construction collects the device's
 * trusted CA certificates and passes them, with the account details, to the native application.
 * The remaining methods forward calls to the native application: certificate checks, coworker
 * loaders, file and data encryption, password derivation and tracing.
 */
package eu.valnobex.phoenix.data.component;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.SecureWstring;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.CertificateCheckResult;
import renberix.agent.api.valnobex.core.ICoworkerLoader;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;
import renberix.agent.api.valnobex.core.standalone.SDSApplication;
import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
import renberix.agent.api.valnobex.utilities.ISystemServices;
import renberix.agent.api.valnobex.utilities.trace.TraceMode;
import renberix.agent.api.valnobex.utilities.worker.IJobController;
import renberix.agent.api.valnobex.utilities.worker.IWorkerListener;

public class ValnobexApplication {

    // valnobex sdk cpp application
    private final SDSApplication mApplication;

    /**
     * Filled by the constructor before mApplication is created. The field initializer runs first,
     * so the vector exists when the loop adds to it.
     */
    private final ByteArrayVector mTrustedCertificates = new ByteArrayVector();

    /**
     * Copies the characters into a native secure string through assign.
     */
    public static SecureWstring toSecureWstring(final String string) {
        final SecureWstring secureString = new SecureWstring();
        secureString.assign(string);
        return secureString;
    }

    /**
     * Each element is narrowed to a byte by byteValue, which keeps its low eight bits: 255 and -1
     * both become -1. The result has exactly byteArray.size() bytes.
     */
    public static byte[] convertByteArray(final ByteArray byteArray) {
        final byte[] result = new byte[byteArray.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = byteArray.get(i).byteValue();
        }
        return result;
    }

    /**
     * Reverse of the public converter. Each signed byte is widened to a short, so byte -1 becomes
     * short -1 and converts back to -1.
     */
    private static ByteArray convertByteArray(final byte[] byteArray) {
        final ByteArray result = new ByteArray();
        // Reserving the final size first avoids regrowth. add(i, ...) appends, because i equals
        // the current size at each step.
        result.reserve(byteArray.length);
        for (int i = 0; i < byteArray.length; i++) {
            result.add(i, (short) byteArray[i]);
        }
        return result;
    }

    public Certificate makeCertificate(final ByteArray certificateFileContent) {
        return mApplication.makeCertificate(certificateFileContent, false);
    }

    public CertificateCheckResult checkCertificate(final Certificate certificate) throws ValnobexException {
        return mApplication.checkCertificate(certificate);
    }

    public ValnobexApplication(final String email,
                                  final String account_application_directory,
                                  final String account_key) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // AndroidCAStore exposes the device's trusted CA certificates; load(null, null) needs no
        // stream or password for this store.
        final KeyStore keyStore = java.security.KeyStore.getInstance("AndroidCAStore");
        keyStore.load(null, null);
        final Enumeration aliases = keyStore.aliases();
        while (aliases.hasMoreElements()) {
            Object alia = aliases.nextElement();
            // getEncoded returns the certificate's DER encoding, which is what goes into the
            // native list.
            final X509Certificate certificate = (X509Certificate) keyStore.getCertificate(alia.toString());
            final ByteArray byteArray = convertByteArray(certificate.getEncoded());
            mTrustedCertificates.add(byteArray);
        }

        // Created last, once the trusted list is complete, because the native application receives
        // the list at construction.
        mApplication = new SDSApplication(email, account_application_directory, account_key, mTrustedCertificates);
    }

    /**
     * Hands the platform services object to the native application.
     */
    public void initSDSApplication(final ISystemServices iSystemServices) {
        mApplication.recordRawSystemServices(iSystemServices);
    }

    public IUseCaseFactory getUseCaseFactory() {
        return mApplication.getUseCaseFactory();
    }

    /**
     * The loader reports to the given listener; NativeCoworkerFinder passes itself here.
     */
    public ICoworkerLoader makeCoworkerLoader(final ICoworkerLoaderListener iCoworkerLoaderListener) {
        return mApplication.makeCoworkerLoader(iCoworkerLoaderListener);
    }

    public SecuredFileRuleBased decryptToFile(final String input_secured_file_path,
                                              final String output_plain_file_path,
                                              final IJobController iJobController,
                                              final IWorkerListener iWorkerListener) throws ValnobexException {
        return mApplication.decryptToFile(input_secured_file_path, output_plain_file_path, iJobController, iWorkerListener);
    }

    public SecuredFileRuleBased encryptFile(final String input_plain_file_path,
                                            final String output_secured_file_path,
                                            final CoworkerList recipients,
                                            final ByteArrayVector keyGamalPublicKeysToAdd) throws ValnobexException {
        return mApplication.encryptFile(input_plain_file_path, output_secured_file_path, recipients, keyGamalPublicKeysToAdd);
    }

    /**
     * The salt is converted to a native array and the derived key is converted back, so callers
     * only handle Java byte arrays. The iteration count is passed unchanged.
     */
    public byte[] derivePasswordPBKDF2_HMACSHA256(final String password,
                                                  final byte[] password_salt,
                                                  final int password_iteration) throws ValnobexException {
        final ByteArray passwordSalt = convertByteArray(password_salt);
        return convertByteArray(mApplication.derivePasswordPBKDF2_HMACSHA256(password, passwordSalt, password_iteration));
    }

    /**
     * All three inputs are copied into native arrays before the call, and the result is copied
     * back. A ValnobexException from the native call propagates to the caller.
     */
    public byte[] decryptDataAESCBC(final byte[] key,
                                    final byte[] init_vector,
                                    final byte[] byte_array) throws ValnobexException {
        final ByteArray key2 = convertByteArray(key);
        final ByteArray init_vector2 = convertByteArray(init_vector);
        final ByteArray byte_array2 = convertByteArray(byte_array);

        return convertByteArray(mApplication.decryptDataAESCBC(key2, init_vector2, byte_array2));
    }

    /**
     * Same conversions as decryptDataAESCBC, in the encrypting direction.
     */
    public byte[] encryptDataAESCBC(final byte[] key,
                                    final byte[] init_vector,
                                    final byte[] byte_array) throws ValnobexException {
        final ByteArray key2 = convertByteArray(key);
        final ByteArray init_vector2 = convertByteArray(init_vector);
        final ByteArray byte_array2 = convertByteArray(byte_array);

        return convertByteArray(mApplication.encryptDataAESCBC(key2, init_vector2, byte_array2));
    }

    /**
     * TracesComponentImpl passes FileAndConsole or File here, depending on its console setting.
     */
    public void startTraceSession(final TraceMode mode) {
        mApplication.startTraceSession(mode);
    }

    public void stopTraceSession() {
        mApplication.stopTraceSession();
    }

    /**
     * The arguments are file name, line number, method name and message, in the order
     * TracesComponentImpl passes them.
     */
    public void traceIN(String s, int i, String s1, String s2) {
        mApplication.traceIN(s, i, s1, s2);
    }

    public void traceOUT(String s, int i, String s1, String s2) {
        mApplication.traceOUT(s, i, s1, s2);
    }

    public void traceInfo(String s, int i, String s1, String s2) {
        mApplication.traceInfo(s, i, s1, s2);
    }

    public void traceDebug(String s, int i, String s1, String s2) {
        mApplication.traceDebug(s, i, s1, s2);
    }

    public void traceError(String s, int i, String s1, String s2) {
        mApplication.traceError(s, i, s1, s2);
    }

    public void trace(String s, int i, String s1, int i1, String s2) {
        mApplication.trace(s, i, s1, i1, s2);
    }

    public String getTraceFile() {
        return mApplication.getTraceFile();
    }

    public void removeTraceFiles() {
        mApplication.removeTraceFiles();
    }
}
