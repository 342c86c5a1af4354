/*
 * Presents a native vector of strings as a Java List. Every read and write goes through the handle
 * swigCPtr to a native call, and AbstractList builds iteration, equals and the other list
 * operations on top of get, set, add, remove and size. Structural changes bump modCount so that
 * AbstractList iterators notice them. swigCMemOwn decides whether delete, called directly or from
 * finalize, frees the native vector.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;

public class StringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is cleared before the native free and the handle is zeroed after it, so repeated
   * calls free the vector at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from an empty owned native vector and appends each element in order; a null array
   * throws NullPointerException from the loop.
   */
  public StringVector(String[] initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public StringVector(Iterable<String> initialElements) {
    this();
    for (String element : initialElements) {
      add(element);
    }
  }

  public String get(int index) {
    return doGet(index);
  }

  public String set(int index, String e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the Collection contract requires for a list that accepted the element.
   */
  public boolean add(String e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, String e) {
    modCount++;
    doAdd(index, e);
  }

  public String remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList's subList views call this hook for clear; here one native call removes the
   * half-open range from fromIndex to toIndex.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public StringVector() {
    this(CoreStandaloneJNI.new_std_StringVector__SWIG_0(), true);
  }

  public StringVector(StringVector other) {
    this(CoreStandaloneJNI.new_std_StringVector__SWIG_1(StringVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_StringVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_StringVector_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the native vector directly rather than relying on AbstractList's size comparison.
   */
  public boolean isEmpty() {
    return CoreStandaloneJNI.std_StringVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_StringVector_clear(swigCPtr, this);
  }

  public StringVector(int count, String value) {
    this(CoreStandaloneJNI.new_std_StringVector__SWIG_2(count, value), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_StringVector_doSize(swigCPtr, this);
  }

  private void doAdd(String e) {
    CoreStandaloneJNI.std_StringVector_doAdd__SWIG_0(swigCPtr, this, e);
  }

  private void doAdd(int index, String e) {
    CoreStandaloneJNI.std_StringVector_doAdd__SWIG_1(swigCPtr, this, index, e);
  }

  private String doRemove(int index) {
    return CoreStandaloneJNI.std_StringVector_doRemove(swigCPtr, this, index);
  }

  private String doGet(int index) {
    return CoreStandaloneJNI.std_StringVector_doGet(swigCPtr, this, index);
  }

  private String doSet(int index, String e) {
    return CoreStandaloneJNI.std_StringVector_doSet(swigCPtr, this, index, e);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CoreStandaloneJNI.std_StringVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
