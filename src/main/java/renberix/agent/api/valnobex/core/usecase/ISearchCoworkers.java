/*
 * Java handle for a native coworker search use case, where each method passes the held native
 * address and this object to a CoreStandaloneJNI entry point. A listener can be attached or
 * removed, searches started from a hint or for all local coworkers, and pending searches
 * cancelled. searchCoworkersFromEmails instead returns its matches directly as a CoworkerList. The
 * native object is freed by delete or finalize only while this wrapper owns it.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.std.StringVector;

public class ISearchCoworkers {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ISearchCoworkers(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ISearchCoworkers obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_ISearchCoworkers(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null listener is sent as address 0, because getCPtr maps null to 0.
   */
  public void setListener(ISearchCoworkersListener listener) {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_setListener(swigCPtr, this, ISearchCoworkersListener.getCPtr(listener), listener);
  }

  public void removeListener() {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_removeListener(swigCPtr, this);
  }

  public void cancelSearches() {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_cancelSearches(swigCPtr, this);
  }

  public void searchCoworkersFromHint(String hint) {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_searchCoworkersFromHint(swigCPtr, this, hint);
  }

  public void searchAllLocalCoworkersAsync() {
    CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_searchAllLocalCoworkersAsync(swigCPtr, this);
  }

  /**
   * The returned address is wrapped with ownership true, so the CoworkerList frees that native
   * list itself; a 0 result is still wrapped, not turned into null.
   */
  public CoworkerList searchCoworkersFromEmails(StringVector searchedEmails, StringVector toExcludeEmails) {
    return new CoworkerList(CoreStandaloneJNI.valnobex_core_usecase_ISearchCoworkers_searchCoworkersFromEmails(swigCPtr, this, StringVector.getCPtr(searchedEmails), searchedEmails, StringVector.getCPtr(toExcludeEmails), toExcludeEmails), true);
  }

}
