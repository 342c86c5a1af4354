package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.Coworker;

/**
 * Wraps a native use case that gives the connected user as a coworker.
 */
public class IGetCurrentCoworker {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetCurrentCoworker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetCurrentCoworker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetCurrentCoworker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the returned coworker and frees it with delete() or finalization.
   */
  public Coworker run() throws ValnobexException {
    return new Coworker(CoreStandaloneJNI.valnobex_core_usecase_IGetCurrentCoworker_run(swigCPtr, this), true);
  }

}
