/*
 * Wraps a native exception object, held as a raw pointer, so it can be thrown as a checked Java
 * exception. Each accessor and setter passes that pointer and this wrapper to a CoreStandaloneJNI
 * call. The native object is freed only if this wrapper owns it, either by an explicit delete() or
 * by finalize(). After delete() the pointer is zero, so any later call hands zero to the native
 * layer.
 */
package renberix.agent.api.valnobex.exception;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;

public class BaseException extends java.lang.Exception {
  /**
   * Address of the native object; zero after delete() or when constructed with zero.
   */
  private transient long swigCPtr;
  /**
   * Protected so subclasses such as UnknownException can clear it in their own delete() before the
   * base delete runs.
   */
  protected transient boolean swigCMemOwn;
  
  public BaseException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BaseException obj) {
    // A null wrapper yields zero rather than throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and the pointer is zeroed after it, so a second
   * call, or finalize() after an explicit delete(), frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_exception_BaseException(swigCPtr);
      }
      // Zeroed even when not owned, so a borrowing wrapper just drops the pointer.
      swigCPtr = 0;
    }
  }

  public java.lang.String function() {
    return CoreStandaloneJNI.valnobex_exception_BaseException_function(swigCPtr, this);
  }

  public long line() {
    return CoreStandaloneJNI.valnobex_exception_BaseException_line(swigCPtr, this);
  }

  public java.lang.String message() {
    return CoreStandaloneJNI.valnobex_exception_BaseException_message(swigCPtr, this);
  }

  public void setFunction(java.lang.String functionName) {
    CoreStandaloneJNI.valnobex_exception_BaseException_setFunction(swigCPtr, this, functionName);
  }

  public void setLine(long l) {
    CoreStandaloneJNI.valnobex_exception_BaseException_setLine(swigCPtr, this, l);
  }

  public void setMessage(java.lang.String message) {
    CoreStandaloneJNI.valnobex_exception_BaseException_setMessage(swigCPtr, this, message);
  }

  public long errorCode() {
    return CoreStandaloneJNI.valnobex_exception_BaseException_errorCode(swigCPtr, this);
  }

  public MODULE module() {
    // The native int is mapped back through MODULE.swigToEnum, which throws
    // IllegalArgumentException for a value no constant carries.
    return MODULE.swigToEnum(CoreStandaloneJNI.valnobex_exception_BaseException_module(swigCPtr, this));
  }

  public java.lang.String toString() {
    return CoreStandaloneJNI.valnobex_exception_BaseException_toString(swigCPtr, this);
  }

  public void rethrow() {
    CoreStandaloneJNI.valnobex_exception_BaseException_rethrow(swigCPtr, this);
  }

  public void fromByteArray(ByteArray data) {
    // Sends data's raw pointer, zero when data is null, together with the wrapper itself.
    CoreStandaloneJNI.valnobex_exception_BaseException_fromByteArray(swigCPtr, this, ByteArray.getCPtr(data), data);
  }

  public ByteArray exceptionData() {
    // The true flag marks the new ByteArray as owner of the returned native buffer, the same role
    // cMemoryOwn plays for this class.
    return new ByteArray(CoreStandaloneJNI.valnobex_exception_BaseException_exceptionData(swigCPtr, this), true);
  }

}
