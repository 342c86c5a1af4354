/*
 * Wraps a native string set through a handle: swigCPtr addresses the native object and swigCMemOwn
 * records whether this wrapper must free it. Queries and clear go straight to native calls, and
 * delete, called directly or from finalize, frees an owned set once.
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;

public class StringSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public StringSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before freeing and then zeroes the handle, so a second call, or
   * finalize after an explicit call, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_StringSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long size() {
    return CoreStandaloneJNI.std_StringSet_size(swigCPtr, this);
  }

  public boolean empty() {
    return CoreStandaloneJNI.std_StringSet_empty(swigCPtr, this);
  }

  public void clear() {
    CoreStandaloneJNI.std_StringSet_clear(swigCPtr, this);
  }

  public String get(long i) {
    return CoreStandaloneJNI.std_StringSet_get(swigCPtr, this, i);
  }

  public StringSet() {
    this(CoreStandaloneJNI.new_std_StringSet(), true);
  }

}
