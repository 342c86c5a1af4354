/*
 * Keeps the address of a native object and whether this wrapper must free it; the constructor
 * records both, getCPtr hands the address to native calls, and delete releases it when owned.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that lists the coworkers of a rule, by address.
 */
public class IGetCoworkersInRule {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetCoworkersInRule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetCoworkersInRule obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetCoworkersInRule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
