/*
 * Opaque holder for a native wide-character pointer; it stores only the address, has no delete,
 * and never frees it.
 */
package renberix.agent.api;

public class SWIGTYPE_p_wchar_t {
  private transient long swigCPtr;

  /**
   * The boolean is ignored.
   */
  public SWIGTYPE_p_wchar_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public SWIGTYPE_p_wchar_t() {
    swigCPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_wchar_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
