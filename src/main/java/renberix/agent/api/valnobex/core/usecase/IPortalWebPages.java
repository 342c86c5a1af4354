/*
 * Passes an email, with this wrapper's native address, to one of three native page openers; any
 * ValnobexException they raise reaches the caller. delete, or finalize through it, frees the
 * native object only when it is owned, and only once.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

/**
 * Wraps a native use case that opens the pages of the portal for a user.
 */
public class IPortalWebPages {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IPortalWebPages(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IPortalWebPages obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IPortalWebPages(swigCPtr);
      }
      // Zeroed whether or not the object was owned, so calls made after delete pass address 0 to
      // the native side.
      swigCPtr = 0;
    }
  }

  public void openExpiredUserPasswordPage(String email) throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_IPortalWebPages_openExpiredUserPasswordPage(swigCPtr, this, email);
  }

  public void openChangeUserPasswordPage(String email) throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_IPortalWebPages_openChangeUserPasswordPage(swigCPtr, this, email);
  }

  public void openCreateUserAccountPage(String email) throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_IPortalWebPages_openCreateUserAccountPage(swigCPtr, this, email);
  }

}
