/*
 * Holds a string in a native SecureString object reached through swigCPtr. assign hands a Java
 * String to that object, and the class has no method that reads it back. delete, called directly
 * or from finalize, frees the native object only when swigCMemOwn is set.
 */
package renberix.agent.api.valnobex;

import renberix.agent.api.CoreStandaloneJNI;

public class SecureString {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SecureString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SecureString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_SecureString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void assign(String pwd) {
    CoreStandaloneJNI.valnobex_SecureString_assign(swigCPtr, this, pwd);
  }

  public SecureString() {
    this(CoreStandaloneJNI.new_valnobex_SecureString(), true);
  }

}
