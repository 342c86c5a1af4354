/*
 * Java side of a native system-services interface with director support. The no-argument
 * constructor creates a native object and connects it back to this Java object, so native calls
 * can reach a subclass's overrides of openUrl and openFile. swigReleaseOwnership and
 * swigTakeOwnership change who frees the native object, updating the flag here and on the native
 * side together.
 */
package renberix.agent.api.valnobex.utilities;

import renberix.agent.api.CoreStandaloneJNI;

public class ISystemServices {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public ISystemServices(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ISystemServices obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_utilities_ISystemServices(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before delete(), so disconnecting only zeroes the pointer and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CoreStandaloneJNI.valnobex_utilities_ISystemServices_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CoreStandaloneJNI.valnobex_utilities_ISystemServices_change_ownership(this, swigCPtr, true);
  }

  public void openUrl(java.lang.String Url) {
    CoreStandaloneJNI.valnobex_utilities_ISystemServices_openUrl(swigCPtr, this, Url);
  }

  public void openFile(java.lang.String Path) {
    CoreStandaloneJNI.valnobex_utilities_ISystemServices_openFile(swigCPtr, this, Path);
  }

  public ISystemServices() {
    this(CoreStandaloneJNI.new_valnobex_utilities_ISystemServices(), true);
    // Must follow the this(...) call, because it needs the swigCPtr that call stored.
    CoreStandaloneJNI.valnobex_utilities_ISystemServices_director_connect(this, swigCPtr, true, true);
  }

}
