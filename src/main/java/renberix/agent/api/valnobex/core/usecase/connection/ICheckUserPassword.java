/*
 * Wraps a native password-check object held by its address, passes a password to it and maps the
 * returned integer to a CheckUserPasswordResult constant. The address and an ownership flag are
 * set at construction. delete, called directly or from finalize, frees the native object only when
 * this wrapper owns it and then zeroes the address. check takes a SecureWstring and may throw
 * ValnobexException, while checkAndroid takes a plain String. Both go through swigToEnum, so an
 * integer with no matching constant surfaces as IllegalArgumentException.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.valnobex.SecureWstring;

public class ICheckUserPassword {
  /**
   * Address of the native object; it is 0 after delete, and getCPtr also yields 0 for a null
   * wrapper.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public ICheckUserPassword(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ICheckUserPassword obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passing false gives up ownership, so delete then only clears the address and does not free the
   * native object.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public CheckUserPasswordResult check(SecureWstring password) throws ValnobexException {
    CheckUserPasswordResult return_value = CheckUserPasswordResult.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_connection_ICheckUserPassword_check(swigCPtr, this, SecureWstring.getCPtr(password), password));
    return return_value;
  }

  public CheckUserPasswordResult checkAndroid(String password) {
    CheckUserPasswordResult return_value = CheckUserPasswordResult.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_connection_ICheckUserPassword_checkAndroid(swigCPtr, this, password));
    return return_value;
  }

  /**
   * Synchronized and ordered so the object is freed at most once. The flag is cleared before the
   * native delete, and the zeroed address turns later calls, including the one from finalize, into
   * no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_ICheckUserPassword(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public final static class CheckUserPasswordResult {
    public final static CheckUserPasswordResult Success = new CheckUserPasswordResult("Success", CoreStandaloneJNI.valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_Success_get());
    public final static CheckUserPasswordResult WrongPassword = new CheckUserPasswordResult("WrongPassword", CoreStandaloneJNI.valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_WrongPassword_get());
    public final static CheckUserPasswordResult UserPasswordExpired = new CheckUserPasswordResult("UserPasswordExpired", CoreStandaloneJNI.valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_UserPasswordExpired_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the value as an index first, then scans every entry. With constants 5, 6, 7, the value
     * 6 fails the bound check (6 >= 3) and is found by the loop at i = 1.
     */
    public static CheckUserPasswordResult swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + CheckUserPasswordResult.class + " with value " + swigValue);
    }

    private CheckUserPasswordResult(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private CheckUserPasswordResult(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private CheckUserPasswordResult(String swigName, CheckUserPasswordResult swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Declared after the constants because static initialization runs in text order; placed
     * earlier, it would be filled with nulls.
     */
    private static CheckUserPasswordResult[] swigValues = { Success, WrongPassword, UserPasswordExpired};
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
