/*
 * Java List of ByteArray backed by a native vector, using the same pattern as ByteArray: each List
 * method delegates to a private do* method, and structural changes bump modCount first. The
 * returned elements differ in ownership. get returns a proxy that does not own the element, while
 * remove and set return owned ByteArray proxies that free their native arrays when deleted or
 * finalized. delete frees the vector only when this proxy owns it.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;

public class ByteArrayVector extends AbstractList<ByteArray>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public ByteArrayVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ByteArrayVector obj) {
    // Returns 0 for a null proxy, so native calls see a null handle.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The ownership flag is cleared before the native call, so repeated delete calls or a
        // later finalize free nothing twice.
        CoreStandaloneJNI.delete_std_ByteArrayVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ByteArrayVector(ByteArray [] initialElements) {
    // Elements are appended through add, so modCount moves once per element.
    this();
    for (ByteArray element : initialElements) {
      add(element);
    }
  }

  public ByteArrayVector(Iterable<ByteArray> initialElements) {
    this();
    for (ByteArray element : initialElements) {
      add(element);
    }
  }

  public ByteArray get(int index) {
    return doGet(index);
  }

  public ByteArray set(int index, ByteArray e) {
    return doSet(index, e);
  }

  public boolean add(ByteArray e) {
    // modCount changes before the native add so earlier iterators fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ByteArray e) {
    modCount++;
    doAdd(index, e);
  }

  public ByteArray remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public ByteArrayVector() {
    this(CoreStandaloneJNI.new_std_ByteArrayVector__SWIG_0(), true);
  }

  public ByteArrayVector(ByteArrayVector other) {
    this(CoreStandaloneJNI.new_std_ByteArrayVector__SWIG_1(ByteArrayVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_ByteArrayVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_ByteArrayVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_ByteArrayVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_ByteArrayVector_clear(swigCPtr, this);
  }

  public ByteArrayVector(int count, ByteArray value) {
    // Passes value's handle and the Java reference to the native constructor; the result is owned
    // by this proxy.
    this(CoreStandaloneJNI.new_std_ByteArrayVector__SWIG_2(count, ByteArray.getCPtr(value), value), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_ByteArrayVector_doSize(swigCPtr, this);
  }

  private void doAdd(ByteArray x) {
    // A null x passes handle 0 to the native add.
    CoreStandaloneJNI.std_ByteArrayVector_doAdd__SWIG_0(swigCPtr, this, ByteArray.getCPtr(x), x);
  }

  private void doAdd(int i, ByteArray x) {
    CoreStandaloneJNI.std_ByteArrayVector_doAdd__SWIG_1(swigCPtr, this, i, ByteArray.getCPtr(x), x);
  }

  private ByteArray doRemove(int i) {
    // Wrapped as owned: the caller's ByteArray frees the removed array's native memory.
    return new ByteArray(CoreStandaloneJNI.std_ByteArrayVector_doRemove(swigCPtr, this, i), true);
  }

  private ByteArray doGet(int i) {
    // Wrapped with ownership false: the proxy views the element held by the vector and deleting it
    // frees nothing.
    return new ByteArray(CoreStandaloneJNI.std_ByteArrayVector_doGet(swigCPtr, this, i), false);
  }

  private ByteArray doSet(int i, ByteArray x) {
    // The value returned by set is wrapped as owned, so the caller is responsible for that native
    // array.
    return new ByteArray(CoreStandaloneJNI.std_ByteArrayVector_doSet(swigCPtr, this, i, ByteArray.getCPtr(x), x), true);
  }

  private void doRemoveRange(int i, int j) {
    // AbstractList calls removeRange for subList(...).clear(); with fromIndex 1 and toIndex 3 the
    // List contract removes indices 1 and 2.
    CoreStandaloneJNI.std_ByteArrayVector_doRemoveRange(swigCPtr, this, i, j);
  }

}
