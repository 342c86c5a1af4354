/*
 * Java handle for a native use case that removes a coworker: run passes the held native address,
 * this object and the Coworker's address to CoreStandaloneJNI, and may throw ValnobexException.
 * The native object is freed by delete, or later by finalize, only while this wrapper owns it.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.core.Coworker;

public class IRemoveCoworkerFromDirectory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IRemoveCoworkerFromDirectory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IRemoveCoworkerFromDirectory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the address zeroed afterwards, so an explicit call and finalize cannot both
   * free it; a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IRemoveCoworkerFromDirectory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void run(Coworker coworker) throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_IRemoveCoworkerFromDirectory_run(swigCPtr, this, Coworker.getCPtr(coworker), coworker);
  }

}
