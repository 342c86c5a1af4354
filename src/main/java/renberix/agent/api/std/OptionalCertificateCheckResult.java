/*
 * Wraps an optional CertificateCheckResult behind swigCPtr. It can be created empty, copied or
 * built from a value, then queried with has_value() and read with value(). Release follows
 * swigCMemOwn through delete() or finalize().
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.CertificateCheckResult;

/** An std::optional<CertificateCheckResult> object */
public class OptionalCertificateCheckResult {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public OptionalCertificateCheckResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OptionalCertificateCheckResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_OptionalCertificateCheckResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OptionalCertificateCheckResult() {
    this(CoreStandaloneJNI.new_std_OptionalCertificateCheckResult__SWIG_0(), true);
  }

  public OptionalCertificateCheckResult(OptionalCertificateCheckResult rhs) {
    this(CoreStandaloneJNI.new_std_OptionalCertificateCheckResult__SWIG_1(OptionalCertificateCheckResult.getCPtr(rhs), rhs), true);
  }

  /**
   * Wraps value's handle with ownership set on the new optional, which is released separately from
   * value.
   */
  public OptionalCertificateCheckResult(CertificateCheckResult value) {
    this(CoreStandaloneJNI.new_std_OptionalCertificateCheckResult__SWIG_2(CertificateCheckResult.getCPtr(value), value), true);
  }

  /**
   * Callers should test this before value(), since the Java side does no check of its own.
   */
  public boolean has_value() {
    return CoreStandaloneJNI.std_OptionalCertificateCheckResult_has_value(swigCPtr, this);
  }

  /**
   * Each call returns a fresh wrapper marked as owning, so every result is released on its own.
   */
  public CertificateCheckResult value() {
    return new CertificateCheckResult(CoreStandaloneJNI.std_OptionalCertificateCheckResult_value(swigCPtr, this), true);
  }

}
