/*
 * Pairs a native address with an ownership flag, released through delete either explicitly or at
 * finalization.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Wraps a native use case that reads the startup message, by address.
 */
public class IGetStartupMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IGetStartupMessage(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IGetStartupMessage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit delete and finalize cannot both free the same object; the flag is
   * cleared before the native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IGetStartupMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
