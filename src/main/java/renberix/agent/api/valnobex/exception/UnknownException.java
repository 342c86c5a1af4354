/*
 * Wraps a native exception of the unknown category. It keeps two native pointers: its own
 * derived-type pointer, and an upcast base pointer handed to BaseException for the shared
 * accessors. ErrorCode is a one-constant enumeration numbered in Java.
 */
package renberix.agent.api.valnobex.exception;

import renberix.agent.api.CoreStandaloneJNI;

public class UnknownException extends BaseException {
  /**
   * Shadows the base class's field; this one holds the derived-type pointer, while BaseException
   * keeps the upcast one.
   */
  private transient long swigCPtr;
  
  public UnknownException(long cPtr, boolean cMemoryOwn) {
    // The upcast converts the derived pointer to the base-class pointer that BaseException's
    // native calls are given.
    super(CoreStandaloneJNI.valnobex_exception_UnknownException_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(UnknownException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag first means super.delete() below skips the base destructor and
        // only zeroes its pointer, so the native object is freed once.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_exception_UnknownException(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public final static class ErrorCode {
    public final static ErrorCode UnknownException = new ErrorCode("UnknownException");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as MODULE.swigToEnum; here only the value 0 resolves, and any other value
     * throws.
     */
    public static ErrorCode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ErrorCode.class + " with value " + swigValue);
    }

    private ErrorCode(String swigName) {
      this.swigName = swigName;
      // UnknownException is numbered 0, because the counter is still at its default when this
      // constant is built.
      this.swigValue = swigNext++;
    }

    private ErrorCode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ErrorCode(String swigName, ErrorCode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static ErrorCode[] swigValues = { UnknownException };
    /**
     * Runs after UnknownException is constructed and resets the counter from 1 back to 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
