/*
 * Java proxy over a native unique pointer that holds a BaseException. Accessors such as message,
 * line, errorCode and module act on the held exception, while get, __deref__ and release return
 * the pointee as a BaseException proxy that does not own it, or null when the native side returns
 * 0. delete frees the native unique-pointer object only when this proxy owns it; finalize calls
 * delete when the proxy is collected. exceptionData and fromByteArray move the exception's data
 * out to or in from a ByteArray.
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.exception.BaseException;
import renberix.agent.api.valnobex.exception.MODULE;

public class BaseExceptionUniquePtr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public BaseExceptionUniquePtr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseExceptionUniquePtr obj) {
    // Returns 0 for a null proxy, so native calls that receive it see a null handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The ownership flag is cleared before the native delete, so repeated delete calls or a
        // later finalize free nothing twice.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_BaseExceptionUniquePtr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BaseExceptionUniquePtr(BaseException body) {
    // Wraps a new native unique pointer built from body's handle; this proxy owns it.
    this(CoreStandaloneJNI.new_std_BaseExceptionUniquePtr__SWIG_0(BaseException.getCPtr(body), body), true);
  }

  public BaseExceptionUniquePtr(BaseExceptionUniquePtr other) {
    // Creates a new owned native object from other's handle; the Java reference is passed
    // alongside the handle.
    this(CoreStandaloneJNI.new_std_BaseExceptionUniquePtr__SWIG_1(BaseExceptionUniquePtr.getCPtr(other), other), true);
  }

  public BaseException __deref__() {
    long cPtr = CoreStandaloneJNI.std_BaseExceptionUniquePtr___deref__(swigCPtr, this);
    // The returned BaseException is created with ownership false, so deleting it never frees the
    // held exception.
    return (cPtr == 0) ? null : new BaseException(cPtr, false);
  }

  public BaseException release() {
    long cPtr = CoreStandaloneJNI.std_BaseExceptionUniquePtr_release(swigCPtr, this);
    // Wrapped without ownership like get, and null when the native call returns 0.
    return (cPtr == 0) ? null : new BaseException(cPtr, false);
  }

  public void reset(BaseException body) {
    // Passes body's handle to the native reset; a null body passes 0.
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_reset__SWIG_0(swigCPtr, this, BaseException.getCPtr(body), body);
  }

  public void reset() {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_reset__SWIG_1(swigCPtr, this);
  }

  public void swap(BaseExceptionUniquePtr other) {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_swap(swigCPtr, this, BaseExceptionUniquePtr.getCPtr(other), other);
  }

  public BaseException get() {
    long cPtr = CoreStandaloneJNI.std_BaseExceptionUniquePtr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new BaseException(cPtr, false);
  }

  public String function() {
    return CoreStandaloneJNI.std_BaseExceptionUniquePtr_function(swigCPtr, this);
  }

  public long line() {
    return CoreStandaloneJNI.std_BaseExceptionUniquePtr_line(swigCPtr, this);
  }

  public String message() {
    return CoreStandaloneJNI.std_BaseExceptionUniquePtr_message(swigCPtr, this);
  }

  public void setFunction(String fName) {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_setFunction(swigCPtr, this, fName);
  }

  public void setLine(long l) {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_setLine(swigCPtr, this, l);
  }

  public void setMessage(String msg) {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_setMessage(swigCPtr, this, msg);
  }

  public long errorCode() {
    return CoreStandaloneJNI.std_BaseExceptionUniquePtr_errorCode(swigCPtr, this);
  }

  public MODULE module() {
    return MODULE.swigToEnum(CoreStandaloneJNI.std_BaseExceptionUniquePtr_module(swigCPtr, this));
  }

  public String toString() {
    return CoreStandaloneJNI.std_BaseExceptionUniquePtr_toString(swigCPtr, this);
  }

  public void rethrow() {
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_rethrow(swigCPtr, this);
  }

  public void fromByteArray(ByteArray byteArray) {
    // A null byteArray passes handle 0 to the native call.
    CoreStandaloneJNI.std_BaseExceptionUniquePtr_fromByteArray(swigCPtr, this, ByteArray.getCPtr(byteArray), byteArray);
  }

  public ByteArray exceptionData() {
    // The returned ByteArray is owned, so the caller's proxy frees that native array when deleted
    // or finalized.
    return new ByteArray(CoreStandaloneJNI.std_BaseExceptionUniquePtr_exceptionData(swigCPtr, this), true);
  }

}
