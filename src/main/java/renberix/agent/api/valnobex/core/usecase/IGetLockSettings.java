package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.LockSettings;

/**
 * Wraps a native use case that reads the lock settings of the policy.
 */
public class IGetLockSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetLockSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetLockSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetLockSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the returned settings and frees them with delete() or finalization.
   */
  public LockSettings run() throws ValnobexException {
    return new LockSettings(CoreStandaloneJNI.valnobex_core_usecase_IGetLockSettings_run(swigCPtr, this), true);
  }

}
