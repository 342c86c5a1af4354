/*
 * Wraps a container of BaseExceptionUniquePtr values behind swigCPtr with its own small API rather
 * than java.util.List. Sizes are long, and get, set and add go straight to CoreStandaloneJNI with
 * no bounds checks on the Java side. Ownership follows swigCMemOwn, and delete() or finalize()
 * releases an owned container once.
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;

public class ExceptionList {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ExceptionList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ExceptionList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_ExceptionList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ExceptionList() {
    this(CoreStandaloneJNI.new_std_ExceptionList__SWIG_0(), true);
  }

  /**
   * Creates a container that starts with count entries.
   */
  public ExceptionList(long count) {
    this(CoreStandaloneJNI.new_std_ExceptionList__SWIG_1(count), true);
  }

  public long size() {
    return CoreStandaloneJNI.std_ExceptionList_size(swigCPtr, this);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_ExceptionList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_ExceptionList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_ExceptionList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_ExceptionList_clear(swigCPtr, this);
  }

  /**
   * The returned wrapper is marked non-owning, so it refers to the entry held by this list, and
   * deleting it leaves the entry in place.
   */
  public BaseExceptionUniquePtr get(int index) {
    return new BaseExceptionUniquePtr(CoreStandaloneJNI.std_ExceptionList_get(swigCPtr, this, index), false);
  }

  public void set(int index, BaseExceptionUniquePtr val) {
    CoreStandaloneJNI.std_ExceptionList_set(swigCPtr, this, index, BaseExceptionUniquePtr.getCPtr(val), val);
  }

  public void add(BaseExceptionUniquePtr value) {
    CoreStandaloneJNI.std_ExceptionList_add(swigCPtr, this, BaseExceptionUniquePtr.getCPtr(value), value);
  }

}
