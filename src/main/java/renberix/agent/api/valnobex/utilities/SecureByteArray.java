/*
 * Wraps a native secure byte array. The no-argument constructor creates a new native object that
 * this wrapper owns and frees on delete() or finalization, while the pointer constructor can
 * either adopt or borrow an existing object.
 */
package renberix.agent.api.valnobex.utilities;

import renberix.agent.api.CoreStandaloneJNI;

public class SecureByteArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public SecureByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(SecureByteArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  /**
   * A second call finds a zero pointer and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_utilities_SecureByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SecureByteArray() {
    this(CoreStandaloneJNI.new_valnobex_utilities_SecureByteArray(), true);
  }

}
