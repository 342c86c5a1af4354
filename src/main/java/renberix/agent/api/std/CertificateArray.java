/*
 * Java List of Certificate backed by a native container, with each List method delegating to a
 * private do* method and structural changes bumping modCount first. Every Certificate that get,
 * set or remove returns is wrapped as owned, and is null when the native side returns 0.
 * Certificates go to the native calls as bare handles, without the Java object reference. delete
 * frees the container only when this proxy owns it.
 */
package renberix.agent.api.std;

import java.util.AbstractList;
import java.util.RandomAccess;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.Certificate;

public class CertificateArray extends AbstractList<Certificate>
    implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CertificateArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CertificateArray obj) {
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
        CoreStandaloneJNI.delete_std_CertificateArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CertificateArray(Certificate [] initialElements) {
    // The empty owned container is made first, then each certificate is appended through add,
    // which increments modCount.
    this();
    for (Certificate element : initialElements) {
      add(element);
    }
  }

  public CertificateArray(Iterable<Certificate> initialElements) {
    this();
    for (Certificate element : initialElements) {
      add(element);
    }
  }

  public Certificate get(int index) {
    return doGet(index);
  }

  public Certificate set(int index, Certificate e) {
    return doSet(index, e);
  }

  public boolean add(Certificate e) {
    // modCount changes before the native add so earlier iterators fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Certificate e) {
    modCount++;
    doAdd(index, e);
  }

  public Certificate remove(int index) {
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

  public CertificateArray() {
    this(CoreStandaloneJNI.new_std_CertificateArray__SWIG_0(), true);
  }

  public CertificateArray(CertificateArray other) {
    this(CoreStandaloneJNI.new_std_CertificateArray__SWIG_1(CertificateArray.getCPtr(other), other), true);
  }

  public long capacity() {
    return CoreStandaloneJNI.std_CertificateArray_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CoreStandaloneJNI.std_CertificateArray_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CoreStandaloneJNI.std_CertificateArray_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_CertificateArray_clear(swigCPtr, this);
  }

  public CertificateArray(int count, Certificate value) {
    // Only value's handle is passed; a null value passes 0.
    this(CoreStandaloneJNI.new_std_CertificateArray__SWIG_2(count, Certificate.getCPtr(value)), true);
  }

  private int doSize() {
    return CoreStandaloneJNI.std_CertificateArray_doSize(swigCPtr, this);
  }

  private void doAdd(Certificate x) {
    // A null x passes handle 0 to the native add.
    CoreStandaloneJNI.std_CertificateArray_doAdd__SWIG_0(swigCPtr, this, Certificate.getCPtr(x));
  }

  private void doAdd(int i, Certificate x) {
    CoreStandaloneJNI.std_CertificateArray_doAdd__SWIG_1(swigCPtr, this, i, Certificate.getCPtr(x));
  }

  private Certificate doRemove(int i) {
    long cPtr = CoreStandaloneJNI.std_CertificateArray_doRemove(swigCPtr, this, i);
    // An owned proxy is returned, so deleting or finalizing it frees the native certificate that
    // remove hands back.
    return (cPtr == 0) ? null : new Certificate(cPtr, true);
  }

  private Certificate doGet(int i) {
    long cPtr = CoreStandaloneJNI.std_CertificateArray_doGet(swigCPtr, this, i);
    // Each returned Certificate is owned, and a zero pointer yields null rather than a proxy.
    return (cPtr == 0) ? null : new Certificate(cPtr, true);
  }

  private Certificate doSet(int i, Certificate x) {
    long cPtr = CoreStandaloneJNI.std_CertificateArray_doSet(swigCPtr, this, i, Certificate.getCPtr(x));
    // The certificate handed back by set is wrapped as owned, or null for 0.
    return (cPtr == 0) ? null : new Certificate(cPtr, true);
  }

  private void doRemoveRange(int i, int j) {
    // Reached through subList(...).clear(); under the List contract fromIndex is inclusive and
    // toIndex exclusive.
    CoreStandaloneJNI.std_CertificateArray_doRemoveRange(swigCPtr, this, i, j);
  }

}
