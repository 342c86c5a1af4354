/*
 * Wraps a native connection displayer that the no-argument constructor creates and this wrapper
 * owns. start and displayConfirmConnectionAbandon forward the stored pointer to CoreStandaloneJNI.
 * The latter passes the URL list by its native pointer together with the Java object and returns
 * the native boolean unchanged.
 */
package renberix.agent.api.valnobex.core.standalone;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.StringVector;

/**
 * A dummy connection displayer backed by the native core.
 */
public class DummyConnectionDisplayer {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public DummyConnectionDisplayer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DummyConnectionDisplayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned; the pointer is zeroed either way, so later calls pass
   * 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_standalone_DummyConnectionDisplayer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void start() {
    CoreStandaloneJNI.valnobex_core_standalone_DummyConnectionDisplayer_start(swigCPtr, this);
  }

  public boolean displayConfirmConnectionAbandon(StringVector alternativeServerURLs) {
    return CoreStandaloneJNI.valnobex_core_standalone_DummyConnectionDisplayer_displayConfirmConnectionAbandon(swigCPtr, this, StringVector.getCPtr(alternativeServerURLs), alternativeServerURLs);
  }

  public DummyConnectionDisplayer() {
    this(CoreStandaloneJNI.new_valnobex_core_standalone_DummyConnectionDisplayer(), true);
  }

}
