/*
 * Wraps a native object whose run method is invoked through JNI and may throw ValnobexException.
 * The wrapper keeps the native address and an ownership flag. delete, also called by finalize,
 * frees the native object once and only when owned, then zeroes the address.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

public class IDeleteLocalUserAccount {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IDeleteLocalUserAccount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDeleteLocalUserAccount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public void run() throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_connection_IDeleteLocalUserAccount_run(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IDeleteLocalUserAccount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
