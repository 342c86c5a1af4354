/*
 * Java handle for a native search listener whose two methods forward either a found Coworker's
 * native address or a hint string to native code, together with this object.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.Coworker;

public class ISearchCoworkersListener {
  private transient long swigCPtr;
  /**
   * Protected rather than private, and with no setter here, so only subclasses or classes in this
   * package can change ownership directly.
   */
  protected transient boolean swigCMemOwn;

  public ISearchCoworkersListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISearchCoworkersListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_ISearchCoworkersListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Only the coworker's address is passed, so a null coworker arrives as 0.
   */
  public void onSearchCoworkersNewResult(Coworker coworker) {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkersListener_onSearchCoworkersNewResult(swigCPtr, this, Coworker.getCPtr(coworker));
  }

  public void onSearchCoworkersFinished(String hint) {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkersListener_onSearchCoworkersFinished(swigCPtr, this, hint);
  }

}
