/*
 * Records the length of a certificate list as a BigInteger in a native object; PublicHeader reads
 * it through non-owning wrappers and replaces it by passing a pointer.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import java.math.BigInteger;

import renberix.agent.api.CoreStandaloneJNI;

public class X509CertificatesListInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public X509CertificatesListInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(X509CertificatesListInfo obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_X509CertificatesListInfo(
            swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public X509CertificatesListInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_0(),
        true);
  }

  /**
   * The length is handed to native code as given; no range check happens on the Java side.
   */
  public X509CertificatesListInfo(BigInteger length) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_1(
        length), true);
  }

  /**
   * Copies another info block through native code into a new object that this wrapper owns.
   */
  public X509CertificatesListInfo(X509CertificatesListInfo x509CertificatesListInfo) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_2(
        X509CertificatesListInfo.getCPtr(x509CertificatesListInfo), x509CertificatesListInfo),
        true);
  }

  /**
   * Returns a BigInteger rather than a long, so callers compare results with equals or compareTo,
   * not with ==.
   */
  public BigInteger getLength() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_X509CertificatesListInfo_getLength(
        swigCPtr, this);
  }

  public void setLength(BigInteger value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_X509CertificatesListInfo_setLength(
        swigCPtr, this, value);
  }

}
