/*
 * Exposes a native connection check as run, which hands the stored address and the wrapper itself
 * to the native call and returns its boolean unchanged. The wrapper frees the native object
 * through delete only when it owns it.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

/**
 * Wraps a native use case that tells whether the current user is connected.
 */
public class IIsCurrentUserConnected {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIsCurrentUserConnected(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIsCurrentUserConnected obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IIsCurrentUserConnected(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Declared to throw ValnobexException from the native side; after delete, the address passed is
   * 0.
   */
  public boolean run() throws ValnobexException {
    return CoreStandaloneJNI.valnobex_core_usecase_IIsCurrentUserConnected_run(swigCPtr, this);
  }

}
