/*
 * Keeps only a native object's address and an ownership flag and offers no call besides freeing;
 * delete releases the object only when this wrapper owns it, then sets the address to 0.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that opens the file explorer, by address.
 */
public class IOpenExplorer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IOpenExplorer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IOpenExplorer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IOpenExplorer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
