/*
 * Only manages the lifetime of a native object: the constructor takes its address and ownership,
 * getCPtr exposes the address (0 for null), and delete frees it when owned, then zeroes the
 * address so a later finalize does nothing.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that tells whether a user account is blocked, by address.
 */
public class IIsUserAccountBlocked {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIsUserAccountBlocked(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIsUserAccountBlocked obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IIsUserAccountBlocked(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
