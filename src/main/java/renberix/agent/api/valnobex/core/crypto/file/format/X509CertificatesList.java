/*
 * Holds a list of X.509 certificates as a ByteArrayVector in a native object, built empty, from a
 * vector, or as a copy of another list. The getter hands back a non-owning vector wrapper, and the
 * setter passes a vector's pointer for native code to store.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArrayVector;

public class X509CertificatesList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public X509CertificatesList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(X509CertificatesList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_X509CertificatesList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public X509CertificatesList() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_0(),
        true);
  }

  /**
   * Both the vector's pointer and the wrapper itself are passed, so the vector stays reachable
   * during the call; this wrapper owns the new native object.
   */
  public X509CertificatesList(ByteArrayVector x509Certificates) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_1(
        ByteArrayVector.getCPtr(x509Certificates), x509Certificates), true);
  }

  public X509CertificatesList(X509CertificatesList x509CertificatesList) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_2(
        X509CertificatesList.getCPtr(x509CertificatesList), x509CertificatesList), true);
  }

  /**
   * The vector wrapper is built with ownership false, so deleting the result never frees the
   * native vector.
   */
  public ByteArrayVector getX509Certificates() {
    return new ByteArrayVector(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_X509CertificatesList_getX509Certificates(
            swigCPtr, this), false);
  }

  public void setX509Certificates(ByteArrayVector value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_X509CertificatesList_setX509Certificates(
        swigCPtr, this, ByteArrayVector.getCPtr(value), value);
  }

}
