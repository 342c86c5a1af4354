/*
 * Holds a native object's address together with a flag telling whether this Java object owns that
 * memory. delete, called directly or from finalize, frees the native object at most once and only
 * when owned, then zeroes the address so later calls do nothing.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that downloads the public policy of an email, by address.
 */
public class IDownloadPublicPolicyFromEmail {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IDownloadPublicPolicyFromEmail(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDownloadPublicPolicyFromEmail obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IDownloadPublicPolicyFromEmail(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
