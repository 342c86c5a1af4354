/*
 * Wraps an optional wide string behind swigCPtr and converts to and from a Java String at the
 * CoreStandaloneJNI boundary. Release follows swigCMemOwn through delete() or finalize().
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;

/** An std::optional<std::wstring> object */
public class OptionalWString {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public OptionalWString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OptionalWString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_OptionalWString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public OptionalWString() {
    this(CoreStandaloneJNI.new_std_OptionalWString__SWIG_0(), true);
  }

  public OptionalWString(OptionalWString rhs) {
    this(CoreStandaloneJNI.new_std_OptionalWString__SWIG_1(OptionalWString.getCPtr(rhs), rhs), true);
  }

  /**
   * Builds an optional holding value's text, owned by the new wrapper.
   */
  public OptionalWString(String value) {
    this(CoreStandaloneJNI.new_std_OptionalWString__SWIG_2(value), true);
  }

  public boolean has_value() {
    return CoreStandaloneJNI.std_OptionalWString_has_value(swigCPtr, this);
  }

  /**
   * Returns a Java String, so unlike the other optionals here there is no handle to release; test
   * has_value() first.
   */
  public String value() {
    return CoreStandaloneJNI.std_OptionalWString_value(swigCPtr, this);
  }

}
