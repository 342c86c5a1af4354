/*
 * Java proxy for a native exception object that extends BaseException and forwards every accessor
 * to the native side with its own pointer. The constructor hands the base class an upcast pointer
 * while keeping the original for its own calls. delete frees the native object only when this
 * proxy owns it, clears the pointer, then lets the base release its part. finalize calls delete
 * when the proxy is collected.
 */
package renberix.agent.api;

import renberix.agent.api.valnobex.exception.BaseException;
import renberix.agent.api.valnobex.exception.MODULE;

public class ValnobexException extends BaseException {
  private transient long swigCPtr;

  public ValnobexException(long cPtr, boolean cMemoryOwn) {
    // The base proxy gets the pointer converted to its BaseException part, which in C++ need not
    // be the same address as cPtr.
    super(CoreStandaloneJNI.ValnobexException_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ValnobexException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, and the pointer is zeroed after it, so a
        // second delete or a later finalize frees nothing twice.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_ValnobexException(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ValnobexException(BaseException ptr) {
    // Builds a new native exception from the given BaseException, owned by this proxy; a null
    // argument passes handle 0.
    this(CoreStandaloneJNI.new_ValnobexException(BaseException.getCPtr(ptr), ptr), true);
  }

  public String function() {
    return CoreStandaloneJNI.ValnobexException_function(swigCPtr, this);
  }

  public long line() {
    return CoreStandaloneJNI.ValnobexException_line(swigCPtr, this);
  }

  public String message() {
    return CoreStandaloneJNI.ValnobexException_message(swigCPtr, this);
  }

  public void setFunction(String fName) {
    CoreStandaloneJNI.ValnobexException_setFunction(swigCPtr, this, fName);
  }

  public void setLine(long l) {
    CoreStandaloneJNI.ValnobexException_setLine(swigCPtr, this, l);
  }

  public long errorCode() {
    return CoreStandaloneJNI.ValnobexException_errorCode(swigCPtr, this);
  }

  public MODULE module() {
    // The native module value arrives as an integer and is mapped back to a MODULE constant.
    return MODULE.swigToEnum(CoreStandaloneJNI.ValnobexException_module(swigCPtr, this));
  }

  public String toString() {
    return CoreStandaloneJNI.ValnobexException_toString(swigCPtr, this);
  }

}
