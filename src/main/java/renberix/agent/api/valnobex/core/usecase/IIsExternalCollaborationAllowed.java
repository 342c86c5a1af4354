/*
 * Keeps a native address and an ownership flag; delete frees the native object only when owned and
 * clears both, so repeated calls are harmless.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that tells whether external collaboration is allowed, by address.
 */
public class IIsExternalCollaborationAllowed {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIsExternalCollaborationAllowed(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIsExternalCollaborationAllowed obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization frees nothing if delete already ran, since delete zeroes the address first.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IIsExternalCollaborationAllowed(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
