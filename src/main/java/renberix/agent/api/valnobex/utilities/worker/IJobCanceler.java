package renberix.agent.api.valnobex.utilities.worker;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * Interface to cancel a job
 * 
 * When you create a job, you can use this interface to cancel it.
 */
public class IJobCanceler extends IJobController {
  private transient long swigCPtr;

  /**
   * The base class gets the upcast pointer, and this class keeps its own pointer to the same
   * native object.
   */
  public IJobCanceler(long cPtr, boolean cMemoryOwn) {
    super(CoreStandaloneJNI.valnobex_utilities_worker_IJobCanceler_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(IJobCanceler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete. The base delete that follows therefore only
   * zeroes its pointer and never frees the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_utilities_worker_IJobCanceler(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Cancel the job
   * 
   * The job may not end instantly. In case of a long job, it might be a good idea to notify the job position (using the IWorkerListener interface for example) so that you can know when the job is really finished
   */
  public void cancel() {
    CoreStandaloneJNI.valnobex_utilities_worker_IJobCanceler_cancel(swigCPtr, this);
  }

}
