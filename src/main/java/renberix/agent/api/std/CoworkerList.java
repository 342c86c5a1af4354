/*
 * Exposes a Coworker container reached through swigCPtr as a random-access java.util.List, with
 * the same ownership and delete() rules as the other list wrappers in this package. Elements cross
 * CoreStandaloneJNI as bare handles from Coworker.getCPtr, without the Coworker object. Handles
 * that come back become null when zero, and otherwise become wrappers marked as owning.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.Coworker;

public class CoworkerList extends AbstractList<Coworker> implements RandomAccess {
  /**
   * Set when this wrapper must release the container in delete(). A wrapper built from an existing
   * handle with false leaves the release to whoever owns it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public CoworkerList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CoworkerList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the release call and zeroing the handle afterwards make repeated
   * calls harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_CoworkerList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CoworkerList(Coworker[] initialElements) {
    this();
    for (Coworker element : initialElements) {
      add(element);
    }
  }

  /**
   * Iterates the source once and appends each element, in iteration order, to a fresh owned
   * container.
   */
  public CoworkerList(Iterable<Coworker> initialElements) {
    this();
    for (Coworker element : initialElements) {
      add(element);
    }
  }

  public Coworker get(int index) {
    return doGet(index);
  }

  public Coworker set(int index, Coworker e) {
    return doSet(index, e);
  }

  public boolean add(Coworker e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Coworker e) {
    modCount++;
    doAdd(index, e);
  }

  public Coworker remove(int index) {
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

  public CoworkerList() {
    this(CoreStandaloneJNI.new_std_CoworkerList__SWIG_0(), true);
  }

  public CoworkerList(CoworkerList other) {
    this(CoreStandaloneJNI.new_std_CoworkerList__SWIG_1(CoworkerList.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_CoworkerList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_CoworkerList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_CoworkerList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_CoworkerList_clear(swigCPtr, this);
  }

  /**
   * Builds a container of count entries from value's handle; the Java side does not check count.
   */
  public CoworkerList(int count, Coworker value) {
    this(CoreStandaloneJNI.new_std_CoworkerList__SWIG_2(count, Coworker.getCPtr(value)), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_CoworkerList_doSize(swigCPtr, this);
  }

  private void doAdd(Coworker x) {
    CoreStandaloneJNI.std_CoworkerList_doAdd__SWIG_0(swigCPtr, this, Coworker.getCPtr(x));
  }

  private void doAdd(int index, Coworker x) {
    CoreStandaloneJNI.std_CoworkerList_doAdd__SWIG_1(swigCPtr, this, index, Coworker.getCPtr(x));
  }

  private Coworker doRemove(int index) {
    long cPtr = CoreStandaloneJNI.std_CoworkerList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Coworker(cPtr, true);
  }

  /**
   * A zero handle becomes null. Any other handle is wrapped with ownership set, so that wrapper's
   * delete() releases the object it points to, the same as for doRemove() and doSet().
   */
  private Coworker doGet(int index) {
    long cPtr = CoreStandaloneJNI.std_CoworkerList_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Coworker(cPtr, true);
  }

  private Coworker doSet(int index, Coworker val) {
    long cPtr = CoreStandaloneJNI.std_CoworkerList_doSet(swigCPtr, this, index, Coworker.getCPtr(val));
    return (cPtr == 0) ? null : new Coworker(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CoreStandaloneJNI.std_CoworkerList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
