/*
 * Enumerates the module categories a native exception can belong to, as a class of constants
 * rather than a Java enum. Each named constant takes its integer from a native getter during class
 * initialization, in declaration order, so the numbers are whatever the native library reports.
 * Only MAX is numbered in Java. swigToEnum turns a native integer back into a constant, and
 * toString gives the constant's name.
 */
package renberix.agent.api.valnobex.exception;

import renberix.agent.api.CoreStandaloneJNI;

public final class MODULE {
  /**
   * Each native getter runs while the class initializes, so the first use of MODULE calls into the
   * native library.
   */
  public final static MODULE Unknown = new MODULE("Unknown", CoreStandaloneJNI.valnobex_exception_MODULE_Unknown_get());
  public final static MODULE FileException = new MODULE("FileException", CoreStandaloneJNI.valnobex_exception_MODULE_FileException_get());
  public final static MODULE InternalException = new MODULE("InternalException", CoreStandaloneJNI.valnobex_exception_MODULE_InternalException_get());
  public final static MODULE ExternalException = new MODULE("ExternalException", CoreStandaloneJNI.valnobex_exception_MODULE_ExternalException_get());
  public final static MODULE ParameterException = new MODULE("ParameterException", CoreStandaloneJNI.valnobex_exception_MODULE_ParameterException_get());
  public final static MODULE CoreException = new MODULE("CoreException", CoreStandaloneJNI.valnobex_exception_MODULE_CoreException_get());
  public final static MODULE CoreSDSException = new MODULE("CoreSDSException", CoreStandaloneJNI.valnobex_exception_MODULE_CoreSDSException_get());
  public final static MODULE AccountException = new MODULE("AccountException", CoreStandaloneJNI.valnobex_exception_MODULE_AccountException_get());
  public final static MODULE DatabaseException = new MODULE("DatabaseException", CoreStandaloneJNI.valnobex_exception_MODULE_DatabaseException_get());
  public final static MODULE SecurityException = new MODULE("SecurityException", CoreStandaloneJNI.valnobex_exception_MODULE_SecurityException_get());
  public final static MODULE FormatException = new MODULE("FormatException", CoreStandaloneJNI.valnobex_exception_MODULE_FormatException_get());
  public final static MODULE JSONException = new MODULE("JSONException", CoreStandaloneJNI.valnobex_exception_MODULE_JSONException_get());
  public final static MODULE CoreCryptoException = new MODULE("CoreCryptoException", CoreStandaloneJNI.valnobex_exception_MODULE_CoreCryptoException_get());
  public final static MODULE CloudException = new MODULE("CloudException", CoreStandaloneJNI.valnobex_exception_MODULE_CloudException_get());
  public final static MODULE RestException = new MODULE("RestException", CoreStandaloneJNI.valnobex_exception_MODULE_RestException_get());
  public final static MODULE UIException = new MODULE("UIException", CoreStandaloneJNI.valnobex_exception_MODULE_UIException_get());
  public final static MODULE IPCException = new MODULE("IPCException", CoreStandaloneJNI.valnobex_exception_MODULE_IPCException_get());
  public final static MODULE MarshalException = new MODULE("MarshalException", CoreStandaloneJNI.valnobex_exception_MODULE_MarshalException_get());
  public final static MODULE WorkerException = new MODULE("WorkerException", CoreStandaloneJNI.valnobex_exception_MODULE_WorkerException_get());
  public final static MODULE SDMCException = new MODULE("SDMCException", CoreStandaloneJNI.valnobex_exception_MODULE_SDMCException_get());
  public final static MODULE CoreOpenSSLException = new MODULE("CoreOpenSSLException", CoreStandaloneJNI.valnobex_exception_MODULE_CoreOpenSSLException_get());
  public final static MODULE ToutatisServiceException = new MODULE("ToutatisServiceException", CoreStandaloneJNI.valnobex_exception_MODULE_ToutatisServiceException_get());
  public final static MODULE TraceException = new MODULE("TraceException", CoreStandaloneJNI.valnobex_exception_MODULE_TraceException_get());
  public final static MODULE CoreModelException = new MODULE("CoreModelException", CoreStandaloneJNI.valnobex_exception_MODULE_CoreModelException_get());
  public final static MODULE AutoProtectException = new MODULE("AutoProtectException", CoreStandaloneJNI.valnobex_exception_MODULE_AutoProtectException_get());
  public final static MODULE UserRecoveryException = new MODULE("UserRecoveryException", CoreStandaloneJNI.valnobex_exception_MODULE_UserRecoveryException_get());
  public final static MODULE WebClientException = new MODULE("WebClientException", CoreStandaloneJNI.valnobex_exception_MODULE_WebClientException_get());
  /**
   * MAX has no native getter; the one-argument constructor gives it the running counter, which
   * WebClientException's constructor left at its own value plus one.
   */
  public final static MODULE MAX = new MODULE("MAX");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MODULE swigToEnum(int swigValue) {
    // Fast path for dense numbering: if the native values happen to be 0, 1, 2 and so on,
    // swigToEnum(5) finds FileException's successor at index 5 directly, because index and value
    // agree.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Fallback linear scan for sparse or shifted numbering; if Unknown were numbered 100, the
    // index check fails and the scan finds it at index 0.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any value no constant carries, including negatives, ends here.
    throw new IllegalArgumentException("No enum " + MODULE.class + " with value " + swigValue);
  }

  /**
   * Used only by MAX in this class; it numbers from the counter and then advances it.
   */
  private MODULE(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Moves the counter to one past this value, so a following one-argument constant continues the
   * sequence.
   */
  private MODULE(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a second name the same number as an existing constant and continues the counter from
   * there.
   */
  private MODULE(String swigName, MODULE swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants, so every element is already constructed when the array is built;
   * its order fixes the index used by swigToEnum's fast path.
   */
  private static MODULE[] swigValues = { Unknown, FileException, InternalException, ExternalException, ParameterException, CoreException, CoreSDSException, AccountException, DatabaseException, SecurityException, FormatException, JSONException, CoreCryptoException, CloudException, RestException, UIException, IPCException, MarshalException, WorkerException, SDMCException, CoreOpenSSLException, ToutatisServiceException, TraceException, CoreModelException, AutoProtectException, UserRecoveryException, WebClientException, MAX };
  /**
   * Static initializers run in textual order, so this reset to 0 happens after all constants, MAX
   * included, have been numbered.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
