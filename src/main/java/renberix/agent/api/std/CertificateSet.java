/*
 * Proxy for a native certificate collection that offers count, emptiness, clear and lookup by long
 * index, but no way to add elements from Java. Each Certificate it returns is owned and is null
 * when the native side yields 0. delete frees the native collection only when this proxy owns it,
 * and finalize calls delete on collection.
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.Certificate;

public class CertificateSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CertificateSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CertificateSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared first, so repeated delete calls free nothing twice.
        CoreStandaloneJNI.delete_std_CertificateSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return CoreStandaloneJNI.std_CertificateSet_size(swigCPtr, this);
  }

  public boolean empty() {
    return CoreStandaloneJNI.std_CertificateSet_empty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_CertificateSet_clear(swigCPtr, this);
  }

  public Certificate get(long i) {
    long cPtr = CoreStandaloneJNI.std_CertificateSet_get(swigCPtr, this, i);
    // The index is a long, matching size(); the result is wrapped as owned, so each returned proxy
    // frees its native certificate when deleted.
    return (cPtr == 0) ? null : new Certificate(cPtr, true);
  }

  public CertificateSet() {
    // Creates a new native collection owned by this proxy.
    this(CoreStandaloneJNI.new_std_CertificateSet(), true);
  }

}
