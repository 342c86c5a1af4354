/*
 * Uses the same handle pattern as SecureString, but for the native SecureWstring type. assign
 * passes a Java String in and nothing reads it back. delete frees the native object once, and only
 * if this wrapper owns it.
 */
package renberix.agent.api.valnobex;

import renberix.agent.api.CoreStandaloneJNI;

public class SecureWstring {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public SecureWstring(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SecureWstring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_SecureWstring(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void assign(String pwd) {
    CoreStandaloneJNI.valnobex_SecureWstring_assign(swigCPtr, this, pwd);
  }

  public SecureWstring() {
    this(CoreStandaloneJNI.new_valnobex_SecureWstring(), true);
  }

}
