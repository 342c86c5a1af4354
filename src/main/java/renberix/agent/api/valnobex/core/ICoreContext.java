/*
 * Java handle for the native core context, forwarding session steps (user initialization,
 * enrollment, account opening, certificate refresh, connection notifications and disconnect) to
 * CoreStandaloneJNI. Memory handling matches the other wrappers: an owned pointer is freed once by
 * delete or the finalizer.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

/**
 * Java handle for a native ICoreContext. Only isUserConnected and disconnect declare
 * ValnobexException; the other calls declare no checked exception.
 */
public class ICoreContext {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ICoreContext(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(ICoreContext obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    this.delete();
  }

  /**
   * Synchronized and idempotent: the owned flag is cleared before the native delete, and the
   * pointer is zeroed even when not owned.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_ICoreContext(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  /**
   * Native failures surface as ValnobexException, so a thrown exception is not the same as a
   * false result.
   */
  public boolean isUserConnected() throws ValnobexException {
    return CoreStandaloneJNI.valnobex_core_ICoreContext_isUserConnected(this.swigCPtr, this);
  }

  public void ensureCurrentUserIsInitialized() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_ensureCurrentUserIsInitialized(this.swigCPtr, this);
  }

  public void ensureCurrentUserIsEnrolled() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_ensureCurrentUserIsEnrolled(this.swigCPtr, this);
  }

  public void ensureAccountIsOpened() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_ensureAccountIsOpened(this.swigCPtr, this);
  }

  public IUser getCurrentUser() {
    // Each call builds a new non-owning IUser, so deleting it never frees the user; there is no 0
    // check, so a 0 pointer still yields a wrapper holding 0.
    return new IUser(CoreStandaloneJNI.valnobex_core_ICoreContext_getCurrentUser(this.swigCPtr, this), false);
  }

  public void refreshCurrentUserCertificates() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_refreshCurrentUserCertificates(this.swigCPtr, this);
  }

  public void disconnect() throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_ICoreContext_disconnect(this.swigCPtr, this);
  }

  public void notifyUserConnection() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_notifyUserConnection(this.swigCPtr, this);
  }

  public void notifyUserQueryDisconnection() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_notifyUserQueryDisconnection(this.swigCPtr, this);
  }

  public void notifyUserDisconnection() {
    CoreStandaloneJNI.valnobex_core_ICoreContext_notifyUserDisconnection(this.swigCPtr, this);
  }
}
