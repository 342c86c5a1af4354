/*
 * Holds a native object's address and whether this wrapper must free it; run hands that address to
 * the native check, and delete frees the object at most once, then zeroes the address.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

/**
 * Wraps a native use case that tells whether a file is a PKCS#12 file.
 */
public class IIsP12File {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IIsP12File(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IIsP12File obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native delete, so a later delete or finalize never frees the object
        // again.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IIsP12File(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean run(String filePath) throws ValnobexException {
    return CoreStandaloneJNI.valnobex_core_usecase_IIsP12File_run(swigCPtr, this, filePath);
  }

}
