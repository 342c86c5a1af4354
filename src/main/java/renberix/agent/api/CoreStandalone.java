/*
 * Static helpers that call native functions through CoreStandaloneJNI and wrap the native handles
 * they return in Java proxy objects; the two moduleName overloads accept either a raw error code
 * or a MODULE value, whose native integer is sent instead of the enum.
 */
package renberix.agent.api;

import renberix.agent.api.std.CoworkerInRuleList;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.valnobex.exception.MODULE;

public class CoreStandalone {
  public static SWIGTYPE_p_wchar_t moduleName(long errCode) {
    long cPtr = CoreStandaloneJNI.moduleName__SWIG_0(errCode);
    // A zero native pointer becomes null instead of a wrapper around address 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  public static SWIGTYPE_p_wchar_t moduleName(MODULE m) {
    long cPtr = CoreStandaloneJNI.moduleName__SWIG_1(m.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  public static CoworkerList extractCoworkers(CoworkerInRuleList coworkerInRuleList) {
    // The result is wrapped with ownership true, so the returned list frees its native storage
    // when deleted or finalized.
    return new CoworkerList(CoreStandaloneJNI.extractCoworkers(CoworkerInRuleList.getCPtr(coworkerInRuleList), coworkerInRuleList), true);
  }

}
