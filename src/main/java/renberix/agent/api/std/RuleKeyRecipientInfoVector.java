/*
 * Presents a vector of RuleKeyRecipientInfo behind swigCPtr as a random-access java.util.List.
 * Each public list method forwards to a private do* helper or a direct CoreStandaloneJNI call that
 * carries the handle and this object. get() returns element views that the vector keeps owning,
 * while remove() and set() return owned wrappers. Release is governed by swigCMemOwn through
 * delete() or finalize().
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.crypto.rule.format.RuleKeyRecipientInfo;

/**
 * RandomAccess tells generic algorithms that indexing through get(int) is the preferred way to
 * walk this list.
 */
public class RuleKeyRecipientInfoVector extends AbstractList<RuleKeyRecipientInfo> implements RandomAccess {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts an existing handle. With cMemoryOwn false, delete() only zeroes the handle and leaves
   * the release to someone else.
   */
  public RuleKeyRecipientInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to handle 0, so callers can pass a missing vector without a null check.
   */
  public static long getCPtr(RuleKeyRecipientInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_RuleKeyRecipientInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RuleKeyRecipientInfoVector(RuleKeyRecipientInfo[] initialElements) {
    this();
    for (RuleKeyRecipientInfo element : initialElements) {
      add(element);
    }
  }

  public RuleKeyRecipientInfoVector(Iterable<RuleKeyRecipientInfo> initialElements) {
    this();
    for (RuleKeyRecipientInfo element : initialElements) {
      add(element);
    }
  }

  public RuleKeyRecipientInfo get(int index) {
    return doGet(index);
  }

  public RuleKeyRecipientInfo set(int index, RuleKeyRecipientInfo e) {
    return doSet(index, e);
  }

  public boolean add(RuleKeyRecipientInfo e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, RuleKeyRecipientInfo e) {
    modCount++;
    doAdd(index, e);
  }

  public RuleKeyRecipientInfo remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(...).clear() reaches this method. By the AbstractList contract fromIndex is inclusive
   * and toIndex exclusive, so on a size-5 vector removeRange(1, 4) drops indices 1 to 3 and leaves
   * 2 elements.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public RuleKeyRecipientInfoVector() {
    this(CoreStandaloneJNI.new_std_RuleKeyRecipientInfoVector__SWIG_0(), true);
  }

  public RuleKeyRecipientInfoVector(RuleKeyRecipientInfoVector other) {
    this(CoreStandaloneJNI.new_std_RuleKeyRecipientInfoVector__SWIG_1(RuleKeyRecipientInfoVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_clear(swigCPtr, this);
  }

  /**
   * Fills a new owned vector with count entries built from value.
   */
  public RuleKeyRecipientInfoVector(int count, RuleKeyRecipientInfo value) {
    this(CoreStandaloneJNI.new_std_RuleKeyRecipientInfoVector__SWIG_2(count, RuleKeyRecipientInfo.getCPtr(value), value), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doSize(swigCPtr, this);
  }

  private void doAdd(RuleKeyRecipientInfo x) {
    CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doAdd__SWIG_0(swigCPtr, this, RuleKeyRecipientInfo.getCPtr(x), x);
  }

  private void doAdd(int index, RuleKeyRecipientInfo x) {
    CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doAdd__SWIG_1(swigCPtr, this, index, RuleKeyRecipientInfo.getCPtr(x), x);
  }

  private RuleKeyRecipientInfo doRemove(int index) {
    return new RuleKeyRecipientInfo(CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Marked non-owning: the wrapper points at the element stored in the vector, so deleting it
   * never releases that element.
   */
  private RuleKeyRecipientInfo doGet(int index) {
    return new RuleKeyRecipientInfo(CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doGet(swigCPtr, this, index), false);
  }

  /**
   * By the List.set contract, the result is the element previously at index, returned as an owned
   * wrapper that its own delete() releases.
   */
  private RuleKeyRecipientInfo doSet(int index, RuleKeyRecipientInfo val) {
    return new RuleKeyRecipientInfo(CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doSet(swigCPtr, this, index, RuleKeyRecipientInfo.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CoreStandaloneJNI.std_RuleKeyRecipientInfoVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
