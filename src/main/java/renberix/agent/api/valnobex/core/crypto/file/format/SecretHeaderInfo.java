/*
 * Wraps a native info block for the secret header that exposes no fields;
 * PublicHeader.getSecretHeaderInfo returns it as a non-owning wrapper.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;

public class SecretHeaderInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public SecretHeaderInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SecretHeaderInfo obj) {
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
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_SecretHeaderInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native object that this wrapper owns and that delete or finalize frees.
   */
  public SecretHeaderInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_SecretHeaderInfo(), true);
  }

}
