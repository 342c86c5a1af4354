/*
 * Java List of Short backed by a native vector: each List method delegates to a private do* method
 * that calls the native side with this proxy's pointer. Structural mutators bump AbstractList's
 * modCount before the native call, so iterators taken earlier fail fast afterwards. Constructors
 * that take Java data first create an owned empty native vector, then append elements one by one.
 * The ownership flag decides whether delete frees native storage.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;

public class ByteArray extends AbstractList<Short>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ByteArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ByteArray obj) {
    // Returns 0 for a null proxy, so native calls see a null handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so repeated delete calls or a later
        // finalize free nothing twice.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_ByteArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteArray(short [] initialElements) {
    // Elements are appended through add, so each one also increments modCount.
    this();
    for (short element : initialElements) {
      add(element);
    }
  }

  public ByteArray(Iterable<Short> initialElements) {
    this();
    for (Short element : initialElements) {
      // A null element throws NullPointerException when add unboxes it for doAdd, after modCount
      // has already been incremented.
      add(element);
    }
  }

  public Short get(int index) {
    return doGet(index);
  }

  public Short set(int index, Short e) {
    return doSet(index, e);
  }

  public boolean add(Short e) {
    // modCount changes before the native call so an iterator notices the structural change even if
    // the call then fails.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  public Short remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    // Size is read from the native side on every call; nothing is cached in Java.
    return doSize();
  }

  public ByteArray() {
    this(CoreStandaloneJNI.new_std_ByteArray__SWIG_0(), true);
  }

  public ByteArray(ByteArray other) {
    this(CoreStandaloneJNI.new_std_ByteArray__SWIG_1(ByteArray.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_ByteArray_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_ByteArray_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_ByteArray_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_ByteArray_clear(swigCPtr, this);
  }

  public ByteArray(int count, short value) {
    // Builds an owned native vector from count and value, for example count 3 and value 7 give
    // three elements of 7.
    this(CoreStandaloneJNI.new_std_ByteArray__SWIG_2(count, value), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_ByteArray_doSize(swigCPtr, this);
  }

  private void doAdd(short x) {
    CoreStandaloneJNI.std_ByteArray_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int i, short x) {
    CoreStandaloneJNI.std_ByteArray_doAdd__SWIG_1(swigCPtr, this, i, x);
  }

  private short doRemove(int i) {
    return CoreStandaloneJNI.std_ByteArray_doRemove(swigCPtr, this, i);
  }

  private short doGet(int i) {
    return CoreStandaloneJNI.std_ByteArray_doGet(swigCPtr, this, i);
  }

  private short doSet(int i, short x) {
    return CoreStandaloneJNI.std_ByteArray_doSet(swigCPtr, this, i, x);
  }

  private void doRemoveRange(int i, int j) {
    CoreStandaloneJNI.std_ByteArray_doRemoveRange(swigCPtr, this, i, j);
  }

}
