/*
 * Wraps a native content-info object that exposes no fields of its own. It is either created empty
 * and owned, or wrapped around a pointer such as the non-owning one that
 * PublicHeader.getEncryptedContentInfo returns.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;

public class EncryptedContentInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public EncryptedContentInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EncryptedContentInfo obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_EncryptedContentInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a native object and owns it, so delete or finalize frees it.
   */
  public EncryptedContentInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_EncryptedContentInfo(), true);
  }

}
