/*
 * Wraps a native canceler and sends its shouldContinue and cancel calls to native code through
 * this class's own address.
 */
package renberix.agent.api.valnobex.utilities.worker;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * \ingroup category-io
 * Implementation for the IJobCanceler interface
 * 
 * This implementation manages job cancel state
 * 
 * \sa IJobCanceler
 */
public class JobCanceler extends IJobCanceler {
  private transient long swigCPtr;

  public JobCanceler(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own type, while this class keeps the
    // original.
    super(CoreStandaloneJNI.valnobex_utilities_worker_JobCanceler_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(JobCanceler obj) {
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
        CoreStandaloneJNI.delete_valnobex_utilities_worker_JobCanceler(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The flag is already false after the native delete here, so the base delete only clears its
    // address and does not free the object again.
    super.delete();
  }

  public boolean shouldContinue() {
    return CoreStandaloneJNI.valnobex_utilities_worker_JobCanceler_shouldContinue(swigCPtr, this);
  }

  public void cancel() {
    CoreStandaloneJNI.valnobex_utilities_worker_JobCanceler_cancel(swigCPtr, this);
  }

  public JobCanceler() {
    this(CoreStandaloneJNI.new_valnobex_utilities_worker_JobCanceler(), true);
  }

}
