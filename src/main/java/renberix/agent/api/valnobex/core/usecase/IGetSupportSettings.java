package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.SupportSettings;

/**
 * Wraps a native use case that reads the support settings of the policy.
 */
public class IGetSupportSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetSupportSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetSupportSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetSupportSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Calls the native overload that takes no argument; the caller owns the returned settings.
   */
  public SupportSettings run() throws ValnobexException {
    return new SupportSettings(CoreStandaloneJNI.valnobex_core_usecase_IGetSupportSettings_run__SWIG_1(swigCPtr, this), true);
  }

}
