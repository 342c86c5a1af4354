/*
 * Forwards run to a native object and returns its boolean directly, so no result wrapper needs
 * freeing, and a ValnobexException may propagate. delete, also run by finalize, frees the native
 * object once when owned and then zeroes the address.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

public class IHasLocalAccount {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IHasLocalAccount(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IHasLocalAccount obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public boolean run() throws ValnobexException {
    return CoreStandaloneJNI.valnobex_core_usecase_connection_IHasLocalAccount_run(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IHasLocalAccount(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
