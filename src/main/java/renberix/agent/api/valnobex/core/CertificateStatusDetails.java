/*
 * Wraps a native set of certificate error flags, keyed by CertificateErrorDetail, behind a raw
 * pointer. test, set and reset forward a detail's integer to native code; set and reset return a
 * new wrapper over the pointer the native call returns, marked as not owning it. Only the object
 * that owns the pointer frees it, once, through delete or finalize.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class CertificateStatusDetails {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CertificateStatusDetails(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CertificateStatusDetails obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free so a repeat or concurrent call cannot free twice; the
   * pointer is then zeroed even for non-owning wrappers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_CertificateStatusDetails(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean test(CertificateErrorDetail errorDetail) {
    return CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_test(swigCPtr, this, errorDetail.swigValue());
  }

  public CertificateStatusDetails reset(CertificateErrorDetail errorDetail) {
    return new CertificateStatusDetails(CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_reset(swigCPtr, this, errorDetail.swigValue()), false);
  }

  public CertificateStatusDetails set(CertificateErrorDetail errorDetail) {
    return new CertificateStatusDetails(CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_set(swigCPtr, this, errorDetail.swigValue()), false);
  }

  public static java.math.BigInteger getUnwarningableErrorFlags() {
    return CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_unwarningableErrorFlags_get();
  }

  public static java.math.BigInteger getCreationWarningErrorFlags() {
    return CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_creationWarningErrorFlags_get();
  }

  /**
   * Overloads rather than overrides Object.equals; a null other is passed as pointer 0.
   */
  public boolean equals(CertificateStatusDetails other) {
    return CoreStandaloneJNI.valnobex_core_CertificateStatusDetails_equals(swigCPtr, this, CertificateStatusDetails.getCPtr(other), other);
  }

}
