/*
 * Wraps a native job controller built by the no-argument constructor; shouldContinue queries that
 * native object through this class's own address rather than the base class's address.
 */
package renberix.agent.api.valnobex.utilities.worker;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Implementation about the state of the job, to choose if the job should continue or not
 */
public class NoJobController extends IJobController {
  private transient long swigCPtr;

  public NoJobController(long cPtr, boolean cMemoryOwn) {
    super(CoreStandaloneJNI.valnobex_utilities_worker_NoJobController_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoJobController obj) {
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
        CoreStandaloneJNI.delete_valnobex_utilities_worker_NoJobController(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class's native delete has cleared the shared flag, so the base class only
    // forgets its address.
    super.delete();
  }

  public NoJobController() {
    this(CoreStandaloneJNI.new_valnobex_utilities_worker_NoJobController(), true);
  }

  public boolean shouldContinue() {
    return CoreStandaloneJNI.valnobex_utilities_worker_NoJobController_shouldContinue(swigCPtr, this);
  }

}
