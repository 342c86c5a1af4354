/*
 * Wraps a native secret header whose only exposed part is its FileInfo. It is created empty,
 * copied from another header, or reached as a non-owning wrapper from
 * BaseSecuredFile.getSecretHeader.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;

public class SecretHeader {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SecretHeader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SecretHeader obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_SecretHeader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SecretHeader() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_SecretHeader__SWIG_0(), true);
  }

  public SecretHeader(SecretHeader secretHeader) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_SecretHeader__SWIG_1(
        SecretHeader.getCPtr(secretHeader), secretHeader), true);
  }

  /**
   * The wrapper has ownership false, so it frees nothing and relies on the native object its
   * pointer refers to staying alive.
   */
  public FileInfo getFileInfo() {
    return new FileInfo(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_SecretHeader_getFileInfo__SWIG_0(
            swigCPtr, this), false);
  }

}
