/*
 * Holds the address of a native object and forwards disconnect to it through JNI, where a
 * ValnobexException may be thrown. delete, reached directly or through finalize, frees the native
 * object only if this wrapper owns it and zeroes the address, so a second call does nothing.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;

public class IDisconnectUser {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IDisconnectUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IDisconnectUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public void disconnect() throws ValnobexException {
    CoreStandaloneJNI.valnobex_core_usecase_connection_IDisconnectUser_disconnect(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IDisconnectUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
