/*
 * Wraps a native set of key usage flags. Through JNI calls on the held pointer, callers can test,
 * set, clear or flip the one flag that a KeyUsage value names.
 */
package renberix.agent.api.valnobex.core.crypto;

import renberix.agent.api.CoreStandaloneJNI;

public class KeyUsages {
  /**
   * When true, delete frees the native object; the wrappers that reset, flip and set return always
   * carry false.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public KeyUsages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyUsages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, and the pointer is zeroed below, so a
        // second call, such as the one from finalize, cannot free the same object again.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_KeyUsages(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean test(KeyUsage bit) {
    return CoreStandaloneJNI.valnobex_core_crypto_KeyUsages_test(swigCPtr, this,
        bit.swigValue());
  }

  /**
   * Wraps the pointer the native call returns without taking ownership, so deleting the result
   * frees nothing.
   */
  public KeyUsages reset(KeyUsage bit) {
    return new KeyUsages(CoreStandaloneJNI.valnobex_core_crypto_KeyUsages_reset(swigCPtr, this,
        bit.swigValue()), false);
  }

  public KeyUsages flip(KeyUsage bit) {
    return new KeyUsages(CoreStandaloneJNI.valnobex_core_crypto_KeyUsages_flip(swigCPtr, this,
        bit.swigValue()), false);
  }

  public KeyUsages set(KeyUsage bit) {
    return new KeyUsages(CoreStandaloneJNI.valnobex_core_crypto_KeyUsages_set(
        swigCPtr, this, bit.swigValue()), false);
  }

}
