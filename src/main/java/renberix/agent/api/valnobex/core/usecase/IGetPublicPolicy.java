/*
 * Pairs a native address with an ownership flag; other code reads the address through getCPtr, and
 * delete releases it, which finalize also calls.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that reads the public policy, by address.
 */
public class IGetPublicPolicy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetPublicPolicy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetPublicPolicy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A non-owning wrapper only forgets the address and leaves the native object alive.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetPublicPolicy(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
