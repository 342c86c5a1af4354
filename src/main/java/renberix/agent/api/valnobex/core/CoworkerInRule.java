/*
 * Wraps a native record that pairs a coworker pointer with an owner flag, exposing each as a
 * setter and getter forwarded to CoreStandaloneJNI, under the same pointer and ownership scheme as
 * Coworker.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class CoworkerInRule {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CoworkerInRule(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(CoworkerInRule obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_CoworkerInRule(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  public CoworkerInRule() {
    this(CoreStandaloneJNI.new_valnobex_core_CoworkerInRule__SWIG_0(), true);
  }

  public CoworkerInRule(Coworker coworker, boolean own) {
    // The flag own goes to native code with the coworker pointer, while this Java wrapper always
    // owns the CoworkerInRule itself.
    this(CoreStandaloneJNI.new_valnobex_core_CoworkerInRule__SWIG_1(Coworker.getCPtr(coworker), own), true);
  }

  public void setCoworker(Coworker coworker) {
    // Only the native pointer is passed; this wrapper keeps no reference to the Java Coworker, so
    // that object's lifetime is still governed by its own wrapper.
    CoreStandaloneJNI.valnobex_core_CoworkerInRule_coworker_set(this.swigCPtr, this, Coworker.getCPtr(coworker));
  }

  public Coworker getCoworker() {
    long cPtr = CoreStandaloneJNI.valnobex_core_CoworkerInRule_coworker_get(this.swigCPtr, this);
    // A 0 pointer gives null; otherwise the result is wrapped as non-owning.
    return cPtr == 0L ? null : new Coworker(cPtr, false);
  }

  public void setOwner(boolean value) {
    CoreStandaloneJNI.valnobex_core_CoworkerInRule_owner_set(this.swigCPtr, this, value);
  }

  public boolean getOwner() {
    return CoreStandaloneJNI.valnobex_core_CoworkerInRule_owner_get(this.swigCPtr, this);
  }
}
