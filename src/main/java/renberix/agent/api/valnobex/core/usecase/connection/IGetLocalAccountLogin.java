/*
 * Forwards run to a native object and wraps the returned address in an OptionalWString created
 * with ownership true. Each call therefore yields a new wrapper that the caller must delete or
 * leave to finalize. delete frees this object's native side once, and only when owned.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.OptionalWString;

public class IGetLocalAccountLogin {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IGetLocalAccountLogin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetLocalAccountLogin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public OptionalWString run() throws ValnobexException {
    return new OptionalWString(CoreStandaloneJNI.valnobex_core_usecase_connection_IGetLocalAccountLogin_run(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IGetLocalAccountLogin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
