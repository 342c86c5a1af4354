/*
 * Wraps a native user-connection object. The connect overloads and connectAndroid pass a username,
 * a password and, except in one connect overload, a device configuration to native code. They wrap
 * the returned address in a ConnectionResult that owns it. ConnectionResult reads and writes a
 * status, converted between ConnectionStatus constants and integers through swigValue and
 * swigToEnum, plus a flag about showing remaining attempts. IConnectUser and ConnectionResult each
 * hold a native address and an ownership flag, and their delete frees the native side at most
 * once, whether called directly or from finalize.
 */
package renberix.agent.api.valnobex.core.usecase.connection;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.valnobex.SecureWstring;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;

public class IConnectUser {
  /**
   * Native address; it becomes 0 after delete, and getCPtr returns 0 for a null wrapper.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public IConnectUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IConnectUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Passes both the address and the Java object for each argument; a null password or
   * deviceConfiguration becomes address 0 through getCPtr. The result is built with ownership
   * true, so the caller must delete it or leave it to finalize.
   */
  public ConnectionResult connect(String username, SecureWstring password, OptionalDeviceConfiguration deviceConfiguration) throws ValnobexException {
    return new ConnectionResult(CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_connect__SWIG_0(swigCPtr, this, username, SecureWstring.getCPtr(password), password, OptionalDeviceConfiguration.getCPtr(deviceConfiguration), deviceConfiguration), true);
  }

  /**
   * Same call without a device configuration, reaching a separate native entry point instead of
   * passing an optional.
   */
  public ConnectionResult connect(String username, SecureWstring password) throws ValnobexException {
    return new ConnectionResult(CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_connect__SWIG_1(swigCPtr, this, username, SecureWstring.getCPtr(password), password), true);
  }

  /**
   * Takes the password as a plain String rather than a SecureWstring, and declares no
   * ValnobexException.
   */
  public ConnectionResult connectAndroid(String username, String password, DeviceConfiguration deviceConfiguration) {
    // Unlike connect, takes a DeviceConfiguration directly rather than the optional wrapper; the
    // returned ConnectionResult again owns the native result.
    return new ConnectionResult(CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_connectAndroid(swigCPtr, this, username, password, DeviceConfiguration.getCPtr(deviceConfiguration), deviceConfiguration), true);
  }

  /**
   * Clears ownership before the native delete and zeroes the address afterwards, so the
   * synchronized body frees the object at most once even if finalize runs later.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IConnectUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each constant's integer is read from native code when the class initializes, so the Java
   * numbering follows the native values.
   */
  public final static class ConnectionStatus {
    public final static ConnectionStatus Success = new ConnectionStatus("Success", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_Success_get());
    public final static ConnectionStatus SuccessWithFirstConnection = new ConnectionStatus("SuccessWithFirstConnection", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_SuccessWithFirstConnection_get());
    public final static ConnectionStatus WrongPassword = new ConnectionStatus("WrongPassword", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_WrongPassword_get());
    public final static ConnectionStatus UserAccountDoesNotExist = new ConnectionStatus("UserAccountDoesNotExist", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDoesNotExist_get());
    public final static ConnectionStatus UserAccountBlocked = new ConnectionStatus("UserAccountBlocked", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountBlocked_get());
    public final static ConnectionStatus UserAccountNotValidated = new ConnectionStatus("UserAccountNotValidated", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNotValidated_get());
    public final static ConnectionStatus UserPasswordExpired = new ConnectionStatus("UserPasswordExpired", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPasswordExpired_get());
    public final static ConnectionStatus CredentialsRequired = new ConnectionStatus("CredentialsRequired", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_CredentialsRequired_get());
    public final static ConnectionStatus UserPersonalKeyRequired = new ConnectionStatus("UserPersonalKeyRequired", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPersonalKeyRequired_get());
    public final static ConnectionStatus UserAccountDeletedFromSDMC = new ConnectionStatus("UserAccountDeletedFromSDMC", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDeletedFromSDMC_get());
    public final static ConnectionStatus InvalidEmailFormat = new ConnectionStatus("InvalidEmailFormat", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_InvalidEmailFormat_get());
    public final static ConnectionStatus TenantDoesNotExist = new ConnectionStatus("TenantDoesNotExist", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_TenantDoesNotExist_get());
    public final static ConnectionStatus UserAccountNeedsMigration = new ConnectionStatus("UserAccountNeedsMigration", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNeedsMigration_get());
    public final static ConnectionStatus AccountHasToBeRecreatedDueToIntegrity = new ConnectionStatus("AccountHasToBeRecreatedDueToIntegrity", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_AccountHasToBeRecreatedDueToIntegrity_get());
    public final static ConnectionStatus DeviceDeletedFromSDMC = new ConnectionStatus("DeviceDeletedFromSDMC", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_DeviceDeletedFromSDMC_get());
    public final static ConnectionStatus UserOnlyPredeclared = new ConnectionStatus("UserOnlyPredeclared", CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserOnlyPredeclared_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Looks up by index first, which succeeds when a value equals its position: value 2 returns
     * swigValues[2] when that entry holds 2. Otherwise it scans all 16 entries and throws
     * IllegalArgumentException when none match.
     */
    public static ConnectionStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ConnectionStatus.class + " with value " + swigValue);
    }

    private ConnectionStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Takes the value from native code and sets swigNext one past it, so a following name-only
     * constant would be numbered next in sequence.
     */
    private ConnectionStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ConnectionStatus(String swigName, ConnectionStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Must stay below the constants because static fields initialize in text order; moved up, it
     * would hold nulls. Its order also decides when the fast index path in swigToEnum hits.
     */
    private static ConnectionStatus[] swigValues = { Success, SuccessWithFirstConnection, WrongPassword, UserAccountDoesNotExist, UserAccountBlocked, UserAccountNotValidated, UserPasswordExpired, CredentialsRequired, UserPersonalKeyRequired, UserAccountDeletedFromSDMC, InvalidEmailFormat, TenantDoesNotExist, UserAccountNeedsMigration, AccountHasToBeRecreatedDueToIntegrity, DeviceDeletedFromSDMC, UserOnlyPredeclared};
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Setters write straight into the native object and getters read from it, so nothing is cached
   * on the Java side; the native result is freed only when swigCMemOwn is true.
   */
  public static class ConnectionResult {
    private transient long swigCPtr;
    /**
     * Protected, and this class has no swigSetCMemOwn, so only subclasses or code in this package
     * can change ownership.
     */
    protected transient boolean swigCMemOwn;

    public ConnectionResult(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(ConnectionResult obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Same free-once order as the outer delete; after it, the accessors pass address 0 to native
     * code.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_usecase_connection_IConnectUser_ConnectionResult(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * value must not be null, since swigValue() is called on it before the native call.
     */
    public void setStatus(ConnectionStatus value) {
      CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionResult_status_set(swigCPtr, this, value.swigValue());
    }

    /**
     * An integer with no matching constant makes swigToEnum throw IllegalArgumentException.
     */
    public ConnectionStatus getStatus() {
      return ConnectionStatus.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionResult_status_get(swigCPtr, this));
    }

    public void setShowRemainingAttemptsNumber(boolean value) {
      CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionResult_showRemainingAttemptsNumber_set(swigCPtr, this, value);
    }

    public boolean getShowRemainingAttemptsNumber() {
      return CoreStandaloneJNI.valnobex_core_usecase_connection_IConnectUser_ConnectionResult_showRemainingAttemptsNumber_get(swigCPtr, this);
    }

    /**
     * Allocates a fresh native result and takes ownership of it.
     */
    public ConnectionResult() {
      this(CoreStandaloneJNI.new_valnobex_core_usecase_connection_IConnectUser_ConnectionResult(), true);
    }

  }

}
