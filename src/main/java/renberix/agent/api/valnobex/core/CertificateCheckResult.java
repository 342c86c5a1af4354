/*
 * Wraps a native certificate check result. The result holds a CertificateCheckStatus and a
 * CertificateStatusDetails object, answers creation warning and error tests, and stores an
 * external error string and code that can be written and read. Constructors pass the status as its
 * swigValue and the details by handle, and getStatus maps the native number back through
 * CertificateCheckStatus.swigToEnum. Ownership follows swigCMemOwn, and delete, called directly or
 * from finalize, frees the native result once.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Le resultat et les details d'une verification de certificat
 */
public class CertificateCheckResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CertificateCheckResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CertificateCheckResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_CertificateCheckResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null status throws NullPointerException at swigValue before any native call; a null details
   * is sent as handle 0.
   */
  public CertificateCheckResult(CertificateCheckStatus status, CertificateStatusDetails details) {
    this(CoreStandaloneJNI.new_valnobex_core_CertificateCheckResult__SWIG_0(status.swigValue(), CertificateStatusDetails.getCPtr(details), details), true);
  }

  public CertificateCheckResult(CertificateCheckStatus status) {
    this(CoreStandaloneJNI.new_valnobex_core_CertificateCheckResult__SWIG_1(status.swigValue()), true);
  }

  public CertificateCheckResult() {
    this(CoreStandaloneJNI.new_valnobex_core_CertificateCheckResult__SWIG_2(), true);
  }

  public CertificateCheckResult(CertificateCheckResult other) {
    this(CoreStandaloneJNI.new_valnobex_core_CertificateCheckResult__SWIG_3(CertificateCheckResult.getCPtr(other), other), true);
  }

  /**
   * Overloads rather than overrides Object.equals, so collections comparing through equals(Object)
   * use identity.
   */
  public boolean equals(CertificateCheckResult other) {
    return CoreStandaloneJNI.valnobex_core_CertificateCheckResult_equals(swigCPtr, this, CertificateCheckResult.getCPtr(other), other);
  }

  public CertificateCheckStatus getStatus() {
    return CertificateCheckStatus.swigToEnum(CoreStandaloneJNI.valnobex_core_CertificateCheckResult_getStatus(swigCPtr, this));
  }

  /**
   * Returns an owned wrapper, which is freed by its own delete or finalize.
   */
  public CertificateStatusDetails getDetails() {
    return new CertificateStatusDetails(CoreStandaloneJNI.valnobex_core_CertificateCheckResult_getDetails(swigCPtr, this), true);
  }

  public boolean isCreationWarning() {
    return CoreStandaloneJNI.valnobex_core_CertificateCheckResult_isCreationWarning(swigCPtr, this);
  }

  public boolean isCreationError() {
    return CoreStandaloneJNI.valnobex_core_CertificateCheckResult_isCreationError(swigCPtr, this);
  }

  /**
   * Plain native field accessors: the string and the code are stored as given, with no checks on
   * the Java side.
   */
  public void setExternalErrorString(String value) {
    CoreStandaloneJNI.valnobex_core_CertificateCheckResult_externalErrorString_set(swigCPtr, this, value);
  }

  public String getExternalErrorString() {
    return CoreStandaloneJNI.valnobex_core_CertificateCheckResult_externalErrorString_get(swigCPtr, this);
  }

  public void setExternalErrorCode(int value) {
    CoreStandaloneJNI.valnobex_core_CertificateCheckResult_externalErrorCode_set(swigCPtr, this, value);
  }

  public int getExternalErrorCode() {
    return CoreStandaloneJNI.valnobex_core_CertificateCheckResult_externalErrorCode_get(swigCPtr, this);
  }

}
