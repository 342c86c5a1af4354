package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.model.UserProfile;

/**
 * Wraps a native use case that reads the profile of the connected user.
 */
public class IGetCurrentUserProfile {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetCurrentUserProfile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetCurrentUserProfile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetCurrentUserProfile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the returned profile and frees it with delete() or finalization.
   */
  public UserProfile run() throws ValnobexException {
    return new UserProfile(CoreStandaloneJNI.valnobex_core_usecase_IGetCurrentUserProfile_run(swigCPtr, this), true);
  }

}
