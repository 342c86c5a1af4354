package renberix.agent.api.valnobex.utilities.worker;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Interface about the state of the job
 * 
 * If you need to continue on cancel signal, or wait for some paused signal
 */
public class IJobController {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public IJobController(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IJobController obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * This method can be called twice, for example explicitly and then by the finalizer. The zero
   * check and the ownership reset make the second call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_utilities_worker_IJobController(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped first, so disconnecting only forgets the pointer and leaves the native
   * object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java and native ownership flags are changed together so that exactly one side frees the
   * object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CoreStandaloneJNI.valnobex_utilities_worker_IJobController_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CoreStandaloneJNI.valnobex_utilities_worker_IJobController_change_ownership(this, swigCPtr, true);
  }

  /**
   * Instruction to stop the job
   * 
   * You should work if the returned value is true, and clean carefully the job if it return false.
   */
  public boolean shouldContinue() {
    return CoreStandaloneJNI.valnobex_utilities_worker_IJobController_shouldContinue__SWIG_0(swigCPtr, this);
  }

  /**
   * This constructor creates an owned native object and connects it back to this instance. Native
   * calls to shouldContinue can then reach an override in a Java subclass.
   */
  public IJobController() {
    this(CoreStandaloneJNI.new_valnobex_utilities_worker_IJobController(), true);
    CoreStandaloneJNI.valnobex_utilities_worker_IJobController_director_connect(this, swigCPtr, true, true);
  }

}
