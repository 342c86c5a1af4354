/*
 * Java side of a native job listener: each instance holds the address of a native listener object
 * and a flag saying whether Java must free it. Progress and state callbacks are forwarded to
 * native code, and the runtime class decides which native entry point is used. The no-argument
 * constructor creates and owns a native object and links it back to this instance, so subclasses
 * can override the callbacks. delete, which finalize also reaches, releases the native object at
 * most once.
 */
package renberix.agent.api.valnobex.utilities.worker;

import renberix.agent.api.CoreStandaloneJNI;

/**
 * \ingroup category-io
 * Class used to listen a worker task execution
 * 
 * Here we define a list of callback method you can use to listen to a worker job.
 * You can re-implement this class on your side to get informations about the worker results.
 * \sa IWorkerJob
 * \sa JobFactory
 */
public class IWorkerListener {
  /**
   * Native object address, set to zero once the object is deleted or disconnected; calls made
   * after that pass zero.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, delete only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native object; pass true only if this wrapper should free it.
   */
  public IWorkerListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address zero so that native code receives no object.
   */
  public static long getCPtr(IWorkerListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the flag is cleared before the native delete, so a second call,
   * or finalize after an explicit delete, never frees twice, and the address is zeroed even for
   * objects Java never owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_utilities_worker_IWorkerListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Dropping ownership first makes the following delete only clear the address, leaving the native
   * object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side so the two agree on who frees the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Called when job started
   */
  public void onStarted() {
    // An exact IWorkerListener calls the plain native method; a subclass, which reaches this body
    // only when it does not override the method or calls super, calls the
    // SwigExplicitIWorkerListener variant instead. Every callback below uses the same test.
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onStarted(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onStartedSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when job has been canceled
   */
  public void onCanceled() {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCanceled(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCanceledSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when job completed successfully
   */
  public void onSucceeded() {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onSucceeded(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onSucceededSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when job finished (successfully, canceled or failed)
   */
  public void onFinished() {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onFinished(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onFinishedSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when job failed
   */
  public void onFailed() {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onFailed(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onFailedSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when job calculated its data to process data
   */
  public void onDataToProcessCalculated(long totalDataToProcess) {
    // The total is passed through as a long without any checks.
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onDataToProcessCalculated(swigCPtr, this, totalDataToProcess); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onDataToProcessCalculatedSwigExplicitIWorkerListener(swigCPtr, this, totalDataToProcess);
  }

  /**
   * Called when job processed new data
   */
  public float onDataProcessed(long amount) {
    // The float result comes straight from whichever native entry the class test selects.
    return (getClass() == IWorkerListener.class) ? CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onDataProcessed(swigCPtr, this, amount) : CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onDataProcessedSwigExplicitIWorkerListener(swigCPtr, this, amount);
  }

  /**
   * Called when the job has been paused
   */
  public void onPaused(int code) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onPaused(swigCPtr, this, code); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onPausedSwigExplicitIWorkerListener(swigCPtr, this, code);
  }

  /**
   * Called when the job has been resumed
   */
  public void onResumed() {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onResumed(swigCPtr, this); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onResumedSwigExplicitIWorkerListener(swigCPtr, this);
  }

  /**
   * Called when the job cancelable state changed
   */
  public void onCancelableChanged(boolean cancelable) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCancelableChanged(swigCPtr, this, cancelable); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCancelableChangedSwigExplicitIWorkerListener(swigCPtr, this, cancelable);
  }

  public void onCurrentOperationChanged(int operation) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCurrentOperationChanged(swigCPtr, this, operation); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCurrentOperationChangedSwigExplicitIWorkerListener(swigCPtr, this, operation);
  }

  public void onWarningOccured(int warning) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onWarningOccured(swigCPtr, this, warning); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onWarningOccuredSwigExplicitIWorkerListener(swigCPtr, this, warning);
  }

  public void onCurrentItemChanged(String item) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCurrentItemChanged(swigCPtr, this, item); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onCurrentItemChangedSwigExplicitIWorkerListener(swigCPtr, this, item);
  }

  public void onTotalItemCalculated(int count) {
    if (getClass() == IWorkerListener.class) CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onTotalItemCalculated(swigCPtr, this, count); else CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_onTotalItemCalculatedSwigExplicitIWorkerListener(swigCPtr, this, count);
  }

  /**
   * Creates a native listener owned by this wrapper, then connects it to this object; the connect
   * call needs swigCPtr, so it must follow the this(...) call.
   */
  public IWorkerListener() {
    this(CoreStandaloneJNI.new_valnobex_utilities_worker_IWorkerListener(), true);
    CoreStandaloneJNI.valnobex_utilities_worker_IWorkerListener_director_connect(this, swigCPtr, true, true);
  }

}
