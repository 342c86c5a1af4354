/*
 * Java handle for a native use case working on a list of file paths: one call checks the paths
 * against autoprotected folders, and run, which may throw ValnobexException, processes the same
 * kind of list. Both hand over the StringVector's native address along with the vector itself.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.StringVector;

public class IUnprotectFiles {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IUnprotectFiles(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IUnprotectFiles obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the address zeroed after it, so a repeated
   * delete, including one from finalize, skips the native call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IUnprotectFiles(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void ensurePathsAreNotInAnAutoprotectedFolder(StringVector filePaths) {
    CoreStandaloneJNI.valnobex_core_usecase_IUnprotectFiles_ensurePathsAreNotInAnAutoprotectedFolder(swigCPtr, this, StringVector.getCPtr(filePaths), filePaths);
  }

  public void run(StringVector filePaths) throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_IUnprotectFiles_run(swigCPtr, this, StringVector.getCPtr(filePaths), filePaths);
  }

}
