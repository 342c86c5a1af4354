package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.AuthenticationSettings;

/**
 * Wraps a native use case that reads the authentication settings of the policy.
 */
public class IGetAuthenticationSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetAuthenticationSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetAuthenticationSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetAuthenticationSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the returned settings and frees them with delete() or finalization.
   */
  public AuthenticationSettings run() throws ValnobexException {
    return new AuthenticationSettings(CoreStandaloneJNI.valnobex_core_usecase_IGetAuthenticationSettings_run(swigCPtr, this), true);
  }

}
