/*
 * Wraps a native application object built from a host, a document root and a working directory,
 * optionally with CA certificates. Every method forwards the stored pointer, plus each argument's
 * native pointer and Java object, to CoreStandaloneJNI. Results come back as new wrappers marked
 * as owning their native object, except getContext, which passes false. Calls made after delete
 * hand the native side pointer 0, so delete should come last.
 */
package renberix.agent.api.valnobex.core.standalone;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.CertificateCheckResult;
import renberix.agent.api.valnobex.core.ICoreContext;
import renberix.agent.api.valnobex.core.ICoworkerLoader;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;
import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
import renberix.agent.api.valnobex.utilities.ISystemServices;
import renberix.agent.api.valnobex.utilities.trace.TraceMode;
import renberix.agent.api.valnobex.utilities.worker.IJobController;
import renberix.agent.api.valnobex.utilities.worker.IWorkerListener;

/**
 * The standalone SDS application
 */
public class SDSApplication {
  /**
   * True when this wrapper must free the native application; cleared by delete before the native
   * free.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native application address, zeroed by delete and read by every other method.
   */
  private transient long swigCPtr;

  public SDSApplication(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SDSApplication obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit delete cannot interleave; a zero pointer makes
   * it a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_standalone_SDSApplication(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SDSApplication(String host, String documentRoot, String workingDirectory) {
    // Creates a native application that this wrapper owns.
    this(CoreStandaloneJNI.new_valnobex_core_standalone_SDSApplication__SWIG_0(host, documentRoot, workingDirectory), true);
  }

  public SDSApplication(String host, String documentRoot, String workingDirectory, ByteArrayVector caCertificates) {
    // Same as the three-string form, with the CA certificates passed by native pointer alongside
    // the Java list.
    this(CoreStandaloneJNI.new_valnobex_core_standalone_SDSApplication__SWIG_1(host, documentRoot, workingDirectory, ByteArrayVector.getCPtr(caCertificates), caCertificates), true);
  }

  public IUseCaseFactory getUseCaseFactory() {
    // Wraps the returned pointer as owned without checking for 0, unlike makeCoworkerLoader and
    // makeCertificate.
    return new IUseCaseFactory(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_getUseCaseFactory(swigCPtr, this), true);
  }

  public ICoworkerLoader makeCoworkerLoader(ICoworkerLoaderListener listener) {
    long cPtr = CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_makeCoworkerLoader(swigCPtr, this, ICoworkerLoaderListener.getCPtr(listener), listener);
    // A 0 pointer from the native side becomes null, so callers must check the result.
    return (cPtr == 0) ? null : new ICoworkerLoader(cPtr, true);
  }

  public void recordRawSystemServices(ISystemServices systemServices) {
    // Hands the services object over by its native pointer and returns nothing.
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_recordRawSystemServices(swigCPtr, this, ISystemServices.getCPtr(systemServices), systemServices);
  }

  public SecuredFileRuleBased decryptToFile(String securedAgentFilePath, String rawPath, IJobController controller, IWorkerListener listener) throws ValnobexException {
    // ValnobexException can only come from the native call, since nothing on the Java side
    // throws it. The shorter overloads omit the trailing listener, and then the controller.
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_0(swigCPtr, this, securedAgentFilePath, rawPath, IJobController.getCPtr(controller), controller, IWorkerListener.getCPtr(listener), listener), true);
  }

  public SecuredFileRuleBased decryptToFile(String securedAgentFilePath, String rawPath, IJobController controller) throws ValnobexException {
    // Same call without the listener; it goes to its own native entry rather than passing a null
    // listener.
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_1(swigCPtr, this, securedAgentFilePath, rawPath, IJobController.getCPtr(controller), controller), true);
  }

  public SecuredFileRuleBased decryptToFile(String securedAgentFilePath, String rawPath) throws ValnobexException {
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_2(swigCPtr, this, securedAgentFilePath, rawPath), true);
  }

  public SecuredFileRuleBased encryptFile(String rawPath, String securedAgentFilePath, CoworkerList coworkers, ByteArrayVector certificates, String applicationName, String securedObjectName, IJobController controller, IWorkerListener listener) throws ValnobexException {
    // Fullest form. Each shorter overload below drops one more trailing argument (listener, then
    // controller, then securedObjectName, then applicationName) and calls its own native entry.
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptFile__SWIG_0(swigCPtr, this, rawPath, securedAgentFilePath, CoworkerList.getCPtr(coworkers), coworkers, ByteArrayVector.getCPtr(certificates), certificates, applicationName, securedObjectName, IJobController.getCPtr(controller), controller, IWorkerListener.getCPtr(listener), listener), true);
  }

  public SecuredFileRuleBased encryptFile(String rawPath, String securedAgentFilePath, CoworkerList coworkers, ByteArrayVector certificates, String applicationName, String securedObjectName, IJobController controller) throws ValnobexException {
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptFile__SWIG_1(swigCPtr, this, rawPath, securedAgentFilePath, CoworkerList.getCPtr(coworkers), coworkers, ByteArrayVector.getCPtr(certificates), certificates, applicationName, securedObjectName, IJobController.getCPtr(controller), controller), true);
  }

  public SecuredFileRuleBased encryptFile(String rawPath, String securedAgentFilePath, CoworkerList coworkers, ByteArrayVector certificates, String applicationName, String securedObjectName) throws ValnobexException {
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptFile__SWIG_2(swigCPtr, this, rawPath, securedAgentFilePath, CoworkerList.getCPtr(coworkers), coworkers, ByteArrayVector.getCPtr(certificates), certificates, applicationName, securedObjectName), true);
  }

  public SecuredFileRuleBased encryptFile(String rawPath, String securedAgentFilePath, CoworkerList coworkers, ByteArrayVector certificates, String applicationName) throws ValnobexException {
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptFile__SWIG_3(swigCPtr, this, rawPath, securedAgentFilePath, CoworkerList.getCPtr(coworkers), coworkers, ByteArrayVector.getCPtr(certificates), certificates, applicationName), true);
  }

  public SecuredFileRuleBased encryptFile(String rawPath, String securedAgentFilePath, CoworkerList coworkers, ByteArrayVector certificates) throws ValnobexException {
    return new SecuredFileRuleBased(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptFile__SWIG_4(swigCPtr, this, rawPath, securedAgentFilePath, CoworkerList.getCPtr(coworkers), coworkers, ByteArrayVector.getCPtr(certificates), certificates), true);
  }

  public ByteArray randomDataOfLength(int length) throws ValnobexException {
    // length reaches the native side as is, with no Java-side check for zero or negative values.
    return new ByteArray(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_randomDataOfLength(swigCPtr, this, length), true);
  }

  public ByteArray derivePasswordPBKDF2_HMACSHA256(String password, ByteArray salt, int rounds) throws ValnobexException {
    // The password goes as a string, the salt by native pointer and rounds as a raw int; the
    // derived bytes come back as an owned ByteArray.
    return new ByteArray(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_derivePasswordPBKDF2_HMACSHA256(swigCPtr, this, password, ByteArray.getCPtr(salt), salt, rounds), true);
  }

  public ByteArray encryptDataAESCBC(ByteArray key, ByteArray iv, ByteArray data) throws ValnobexException {
    // Key, IV and data are passed by pointer in that order; decryptDataAESCBC takes the same
    // order.
    return new ByteArray(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_encryptDataAESCBC(swigCPtr, this, ByteArray.getCPtr(key), key, ByteArray.getCPtr(iv), iv, ByteArray.getCPtr(data), data), true);
  }

  public ByteArray decryptDataAESCBC(ByteArray key, ByteArray iv, ByteArray data) throws ValnobexException {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_decryptDataAESCBC(swigCPtr, this, ByteArray.getCPtr(key), key, ByteArray.getCPtr(iv), iv, ByteArray.getCPtr(data), data), true);
  }

  public ByteArray signDataSHA256(ByteArray data, ByteArray key) throws ValnobexException {
    // Data comes before key here, while verifyDataSHA256 takes data, signature, then key.
    return new ByteArray(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_signDataSHA256(swigCPtr, this, ByteArray.getCPtr(data), data, ByteArray.getCPtr(key), key), true);
  }

  public boolean verifyDataSHA256(ByteArray data, ByteArray signature, ByteArray key) throws ValnobexException {
    // Returns the native boolean directly rather than a wrapper.
    return CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_verifyDataSHA256(swigCPtr, this, ByteArray.getCPtr(data), data, ByteArray.getCPtr(signature), signature, ByteArray.getCPtr(key), key);
  }

  public ICoreContext getContext() {
    // Passes false as the ownership flag, the only result in this class not marked as owned.
    return new ICoreContext(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_getContext(swigCPtr, this), false);
  }

  public Certificate makeCertificate(ByteArray data, boolean strongCheck) {
    long cPtr = CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_makeCertificate(swigCPtr, this, ByteArray.getCPtr(data), data, strongCheck);
    // strongCheck is forwarded unchanged; a 0 pointer becomes null instead of a Certificate.
    return (cPtr == 0) ? null : new Certificate(cPtr, true);
  }

  public CertificateCheckResult checkCertificate(Certificate certificate) throws ValnobexException {
    // The certificate goes by native pointer; the result wrapper is marked as owned.
    return new CertificateCheckResult(CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_checkCertificate(swigCPtr, this, Certificate.getCPtr(certificate), certificate), true);
  }

  public void startTraceSession(TraceMode traceMode) {
    // A null traceMode throws NullPointerException at swigValue() before the native call.
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_startTraceSession(swigCPtr, this, traceMode.swigValue());
  }

  public void traceIN(String function, int line, String message, String file) {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceIN__SWIG_0(swigCPtr, this, function, line, message, file);
  }

  public void traceIN(String function, int line, String message) {
    // Same as the four-argument traceIN but without a file name, using a separate native entry.
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceIN__SWIG_1(swigCPtr, this, function, line, message);
  }

  public void traceOUT(String function, int line, String message, String file) {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceOUT__SWIG_0(swigCPtr, this, function, line, message, file);
  }

  public void traceOUT(String function, int line, String message) {
    // Same as the four-argument traceOUT but without a file name.
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceOUT__SWIG_1(swigCPtr, this, function, line, message);
  }

  public void traceInfo(String function, int line, String message, String file) {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceInfo(swigCPtr, this, function, line, message, file);
  }

  public void traceDebug(String function, int line, String message, String file) {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceDebug(swigCPtr, this, function, line, message, file);
  }

  public void traceError(String function, int line, String message, String file) {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_traceError(swigCPtr, this, function, line, message, file);
  }

  public void trace(String function, int line, String message, int level, String file) {
    // level goes through as a raw int with no Java-side range check.
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_trace(swigCPtr, this, function, line, message, level, file);
  }

  public void stopTraceSession() {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_stopTraceSession(swigCPtr, this);
  }

  public String getTraceFile() {
    // Returns the native string unchanged.
    return CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_getTraceFile(swigCPtr, this);
  }

  public void removeTraceFiles() {
    CoreStandaloneJNI.valnobex_core_standalone_SDSApplication_removeTraceFiles(swigCPtr, this);
  }

}
