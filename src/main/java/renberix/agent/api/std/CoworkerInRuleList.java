/*
 * Exposes a CoworkerInRule container reached through the handle swigCPtr as a random-access
 * java.util.List. Public list methods forward to private do* helpers or directly to
 * CoreStandaloneJNI, passing the handle together with this object. The swigCMemOwn flag decides
 * whether delete() or finalize() releases the container. Once delete() has run the handle is zero,
 * and the list must not be used again.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.CoworkerInRule;

public class CoworkerInRuleList extends AbstractList<CoworkerInRule> implements RandomAccess {
  /**
   * True when this wrapper must release the container. delete() clears it before the release call,
   * so the container is released at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public CoworkerInRuleList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CoworkerInRuleList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the handle is zeroed even for a non-owning wrapper, so a second
   * call, or finalize() after an explicit call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_CoworkerInRuleList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Starts from an empty owned container and appends each element in order through add(), so an
   * empty array yields an empty list.
   */
  public CoworkerInRuleList(CoworkerInRule[] initialElements) {
    this();
    for (CoworkerInRule element : initialElements) {
      add(element);
    }
  }

  public CoworkerInRuleList(Iterable<CoworkerInRule> initialElements) {
    this();
    for (CoworkerInRule element : initialElements) {
      add(element);
    }
  }

  public CoworkerInRule get(int index) {
    return doGet(index);
  }

  public CoworkerInRule set(int index, CoworkerInRule e) {
    return doSet(index, e);
  }

  public boolean add(CoworkerInRule e) {
    // Bumping modCount on each structural change lets iterators inherited from AbstractList detect
    // changes made during iteration; set() leaves it alone because it does not change the size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CoworkerInRule e) {
    modCount++;
    doAdd(index, e);
  }

  public CoworkerInRule remove(int index) {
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

  public CoworkerInRuleList() {
    this(CoreStandaloneJNI.new_std_CoworkerInRuleList__SWIG_0(), true);
  }

  public CoworkerInRuleList(CoworkerInRuleList other) {
    this(CoreStandaloneJNI.new_std_CoworkerInRuleList__SWIG_1(CoworkerInRuleList.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_CoworkerInRuleList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_CoworkerInRuleList_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_CoworkerInRuleList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_CoworkerInRuleList_clear(swigCPtr, this);
  }

  public CoworkerInRuleList(int count, CoworkerInRule value) {
    this(CoreStandaloneJNI.new_std_CoworkerInRuleList__SWIG_2(count, CoworkerInRule.getCPtr(value), value), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_CoworkerInRuleList_doSize(swigCPtr, this);
  }

  private void doAdd(CoworkerInRule x) {
    CoreStandaloneJNI.std_CoworkerInRuleList_doAdd__SWIG_0(swigCPtr, this, CoworkerInRule.getCPtr(x), x);
  }

  private void doAdd(int index, CoworkerInRule x) {
    CoreStandaloneJNI.std_CoworkerInRuleList_doAdd__SWIG_1(swigCPtr, this, index, CoworkerInRule.getCPtr(x), x);
  }

  /**
   * The removed element comes back as a wrapper that owns its object, so that wrapper's own
   * delete() releases it.
   */
  private CoworkerInRule doRemove(int index) {
    return new CoworkerInRule(CoreStandaloneJNI.std_CoworkerInRuleList_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Unlike doRemove() and doSet(), the result is marked non-owning: it refers to the element
   * inside the container and never releases it, so releasing it stays with the list.
   */
  private CoworkerInRule doGet(int index) {
    return new CoworkerInRule(CoreStandaloneJNI.std_CoworkerInRuleList_doGet(swigCPtr, this, index), false);
  }

  private CoworkerInRule doSet(int index, CoworkerInRule val) {
    return new CoworkerInRule(CoreStandaloneJNI.std_CoworkerInRuleList_doSet(swigCPtr, this, index, CoworkerInRule.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CoreStandaloneJNI.std_CoworkerInRuleList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
