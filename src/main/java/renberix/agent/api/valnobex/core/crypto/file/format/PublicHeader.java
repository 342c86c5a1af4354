/*
 * Represents a secured file's public header in native memory: a version, the latest modification,
 * and info blocks for the encrypted content, the secret header and the X.509 certificate list. The
 * getters wrap returned native pointers without taking ownership, and the setters hand an object's
 * pointer down for native code to store. A header is built empty, with a version, or as a copy of
 * another header.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.crypto.common.format.LatestModification;

public class PublicHeader {
  /**
   * Decides whether delete frees the native header; the wrappers that
   * BaseSecuredFile.getPublicHeader builds carry false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public PublicHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PublicHeader obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_PublicHeader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Read once from native code when the class is initialised, so it matches the native constant
   * and never changes afterwards.
   */
  public final static int INVALID_VERSION = CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_INVALID_VERSION_get();

  public PublicHeader() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_PublicHeader__SWIG_0(), true);
  }

  /**
   * The version is passed to native code unchecked; INVALID_VERSION is available to compare
   * against what getVersion returns.
   */
  public PublicHeader(int version) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_PublicHeader__SWIG_1(version),
        true);
  }

  public PublicHeader(PublicHeader publicHeader) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_PublicHeader__SWIG_2(
        PublicHeader.getCPtr(publicHeader), publicHeader), true);
  }

  public EncryptedContentInfo getEncryptedContentInfo() {
    return new EncryptedContentInfo(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_getEncryptedContentInfo__SWIG_0(
            swigCPtr, this), false);
  }

  public SecretHeaderInfo getSecretHeaderInfo() {
    return new SecretHeaderInfo(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_getSecretHeaderInfo__SWIG_0(
            swigCPtr, this), false);
  }

  /**
   * Unlike the content info and secret header info, this block also has a setter.
   */
  public X509CertificatesListInfo getX509CertificatesListInfo() {
    return new X509CertificatesListInfo(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_getX509CertificatesListInfo__SWIG_0(
            swigCPtr, this), false);
  }

  public void setX509CertificatesListInfo(X509CertificatesListInfo value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_setX509CertificatesListInfo(
        swigCPtr, this, X509CertificatesListInfo.getCPtr(value), value);
  }

  public int getVersion() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_getVersion(swigCPtr,
        this);
  }

  public void setVersion(int value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_setVersion(swigCPtr, this,
        value);
  }

  public LatestModification getLatestModification() {
    return new LatestModification(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_getLatestModification__SWIG_0(
            swigCPtr, this), false);
  }

  /**
   * Passing null sends pointer 0 to native code, because getCPtr maps null to 0.
   */
  public void setLatestModification(LatestModification value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_PublicHeader_setLatestModification__SWIG_0(
        swigCPtr, this, LatestModification.getCPtr(value), value);
  }

}
