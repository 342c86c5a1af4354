/*
 * Wraps a native coworker loader: coworkers can be added or completed one at a time, loaded from
 * the directory into a returned map, loaded by a namespace hint, or removed from the map.
 * Lifecycle and ownership follow the same pointer pattern as Coworker.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.FutureCoworkerMap;
import renberix.agent.api.valnobex.utilities.worker.IJobController;

public class ICoworkerLoader {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ICoworkerLoader(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(ICoworkerLoader obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_ICoworkerLoader(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public void addOrCompleteCoworker(Coworker newCoworker) {
    // Only the native pointer of newCoworker is passed, without the Java object alongside it.
    CoreStandaloneJNI.valnobex_core_ICoworkerLoader_addOrCompleteCoworker(this.swigCPtr, this, Coworker.getCPtr(newCoworker));
  }

  public FutureCoworkerMap loadCoworkersFromDirectory() {
    // The map is wrapped as owning, so the caller's FutureCoworkerMap frees it when deleted or
    // finalized.
    return new FutureCoworkerMap(CoreStandaloneJNI.valnobex_core_ICoworkerLoader_loadCoworkersFromDirectory(this.swigCPtr, this), true);
  }

  public void loadCoworkersFromHint(String ns, IJobController ctrl) {
    // The controller's Java object travels with its pointer, which keeps it reachable during the
    // call; the one-argument overload uses a separate native entry point.
    CoreStandaloneJNI.valnobex_core_ICoworkerLoader_loadCoworkersFromHint__SWIG_0(this.swigCPtr, this, ns, IJobController.getCPtr(ctrl), ctrl);
  }

  public void loadCoworkersFromHint(String ns) {
    CoreStandaloneJNI.valnobex_core_ICoworkerLoader_loadCoworkersFromHint__SWIG_1(this.swigCPtr, this, ns);
  }

  public void removeCoworkerFromMap(Coworker coworker) {
    CoreStandaloneJNI.valnobex_core_ICoworkerLoader_removeCoworkerFromMap(this.swigCPtr, this, Coworker.getCPtr(coworker));
  }
}
