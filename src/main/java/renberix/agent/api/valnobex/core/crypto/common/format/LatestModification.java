/*
 * Holds who last changed an item, as a ByteArray, and when, as an int, in a native object reached
 * through a pointer. The no-argument, field and copy constructors allocate a new native object and
 * own it; the pointer constructor can wrap one owned elsewhere. The getters and setters read and
 * write the two fields through JNI.
 */
package renberix.agent.api.valnobex.core.crypto.common.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;

public class LatestModification {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public LatestModification(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for null, so native code receives a null pointer instead of the call throwing a
   * NullPointerException.
   */
  public static long getCPtr(LatestModification obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // After this block the pointer is 0 whether or not it was owned, so repeated delete calls,
    // including the one finalize makes, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_common_format_LatestModification(
            swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LatestModification() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_common_format_LatestModification__SWIG_0(),
        true);
  }

  public LatestModification(ByteArray modifiedBy, int modifiedOn) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_common_format_LatestModification__SWIG_1(
        ByteArray.getCPtr(modifiedBy), modifiedBy, modifiedOn), true);
  }

  public LatestModification(LatestModification latestModification) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_common_format_LatestModification__SWIG_2(
        LatestModification.getCPtr(latestModification), latestModification), true);
  }

  /**
   * The returned ByteArray is built with ownership false, so deleting it does not free the native
   * memory it points to.
   */
  public ByteArray getModifiedBy() {
    return new ByteArray(
        CoreStandaloneJNI.valnobex_core_crypto_common_format_LatestModification_getModifiedBy(
            swigCPtr, this), false);
  }

  public void setModifiedBy(ByteArray value) {
    CoreStandaloneJNI.valnobex_core_crypto_common_format_LatestModification_setModifiedBy(
        swigCPtr, this, ByteArray.getCPtr(value), value);
  }

  public int getModifiedOn() {
    return CoreStandaloneJNI.valnobex_core_crypto_common_format_LatestModification_getModifiedOn(
        swigCPtr, this);
  }

  public void setModifiedOn(int value) {
    CoreStandaloneJNI.valnobex_core_crypto_common_format_LatestModification_setModifiedOn(
        swigCPtr, this, value);
  }

}
