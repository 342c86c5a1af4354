/*
 * Holds a handle to a map of coworker futures and offers only creation, copying and release; Java
 * code cannot look anything up in it.
 */
package renberix.agent.api.std;

import renberix.agent.api.CoreStandaloneJNI;

/** 
  Represent a map of *Future* coworkers promise.
 */
public class FutureCoworkerMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public FutureCoworkerMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FutureCoworkerMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases the map only when this wrapper owns it, then zeroes the handle so later calls,
   * including the one from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_std_FutureCoworkerMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FutureCoworkerMap() {
    this(CoreStandaloneJNI.new_std_FutureCoworkerMap__SWIG_0(), true);
  }

  /**
   * The copy gets a new owned handle, so rhs and the copy are released independently.
   */
  public FutureCoworkerMap(FutureCoworkerMap rhs) {
    this(CoreStandaloneJNI.new_std_FutureCoworkerMap__SWIG_1(FutureCoworkerMap.getCPtr(rhs), rhs), true);
  }

}
