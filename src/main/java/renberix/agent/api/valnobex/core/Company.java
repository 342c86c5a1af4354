/*
 * Holds a company id and name in a native object, with the Java class as a thin handle over its
 * pointer. Both constructors that take no pointer allocate a new native object and take ownership,
 * so delete or finalize frees it; getters and setters read and write the fields through the
 * pointer.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public class Company {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing pointer; cMemoryOwn decides whether delete frees it.
   */
  public Company(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Company obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_Company(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Company() {
    this(CoreStandaloneJNI.new_valnobex_core_Company__SWIG_0(), true);
  }

  public Company(String id, String name) {
    this(CoreStandaloneJNI.new_valnobex_core_Company__SWIG_1(id, name), true);
  }

  public void setId(String value) {
    CoreStandaloneJNI.valnobex_core_Company_id_set(swigCPtr, this, value);
  }

  public String getId() {
    return CoreStandaloneJNI.valnobex_core_Company_id_get(swigCPtr, this);
  }

  public void setName(String value) {
    CoreStandaloneJNI.valnobex_core_Company_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return CoreStandaloneJNI.valnobex_core_Company_name_get(swigCPtr, this);
  }

}
