/*
 * Factory handle whose create methods each ask native code for a new use-case object and wrap the
 * returned address in the matching Java handle. Each wrapper is built with ownership true, so the
 * caller's handle frees its native object on delete or finalize, independently of this factory. A
 * native result of 0 comes back as null, so callers must check before use. The factory's own
 * native object is released the same way, only while it owns it.
 */
package renberix.agent.api.valnobex.core.usecase;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.usecase.connection.ICheckUserPassword;
import renberix.agent.api.valnobex.core.usecase.connection.IConnectUser;
import renberix.agent.api.valnobex.core.usecase.connection.IDeleteLocalUserAccount;
import renberix.agent.api.valnobex.core.usecase.connection.IDisconnectUser;
import renberix.agent.api.valnobex.core.usecase.connection.IGetLocalAccountLogin;
import renberix.agent.api.valnobex.core.usecase.connection.IHasLocalAccount;
import renberix.agent.api.valnobex.core.usecase.connection.IImportKeysFromFile;
import renberix.agent.api.valnobex.core.usecase.connection.IIsUserAccountBlocked;
import renberix.agent.api.valnobex.core.usecase.connection.migration.pkim.IIsMigrationNeeded;
import renberix.agent.api.valnobex.core.usecase.password.IValidatePassword;

public class IUseCaseFactory {
  /**
   * Native address of the factory; it is 0 after delete, and that 0 is still what every create
   * call passes on.
   */
  private transient long swigCPtr;
  /**
   * Whether delete should free the native factory; swigSetCMemOwn lets a caller turn this off so
   * delete only forgets the address.
   */
  private transient boolean swigCMemOwn;

  public IUseCaseFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so it accepts null: a null factory yields address 0 rather than a NullPointerException.
   */
  public static long getCPtr(IUseCaseFactory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Example: a factory built as new IUseCaseFactory(p, true) calls the native delete with p once
   * and then holds 0; built with false, it only resets to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_usecase_IUseCaseFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Every create method follows this shape: fetch a fresh native address, map 0 to null, and
   * otherwise wrap it with ownership so the returned handle is responsible for freeing it.
   */
  public IDownloadPublicPolicyFromEmail createDownloadPublicPolicyFromEmail() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createDownloadPublicPolicyFromEmail(swigCPtr, this);
    return (cPtr == 0) ? null : new IDownloadPublicPolicyFromEmail(cPtr, true);
  }

  public IGetAuthenticationSettings createGetAuthenticationSettings() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetAuthenticationSettings(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetAuthenticationSettings(cPtr, true);
  }

  public IGetLockSettings createGetLockSettings() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetLockSettings(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetLockSettings(cPtr, true);
  }

  public IGetPublicPolicy createGetPublicPolicy() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetPublicPolicy(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetPublicPolicy(cPtr, true);
  }

  public IGetStartupMessage createGetStartupMessage() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetStartupMessage(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetStartupMessage(cPtr, true);
  }

  public IGetSupportSettings createGetSupportSettings() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetSupportSettings(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetSupportSettings(cPtr, true);
  }

  public IIsExternalCollaborationAllowed createIsExternalCollaborationAllowed() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createIsExternalCollaborationAllowed(swigCPtr, this);
    return (cPtr == 0) ? null : new IIsExternalCollaborationAllowed(cPtr, true);
  }

  /**
   * The connection, migration and password use cases come from subpackages imported above; the
   * remaining result types live in this package.
   */
  public ICheckUserPassword createCheckUserPassword() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createCheckUserPassword(swigCPtr, this);
    return (cPtr == 0) ? null : new ICheckUserPassword(cPtr, true);
  }

  /**
   * Each call builds a separate wrapper, so calling it twice yields two handles, each owning what
   * its own call returned.
   */
  public IConnectUser createConnectUser() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createConnectUser(swigCPtr, this);
    return (cPtr == 0) ? null : new IConnectUser(cPtr, true);
  }

  public IGetLocalAccountLogin createGetLocalAccountLogin() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetLocalAccountLogin(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetLocalAccountLogin(cPtr, true);
  }

  public IHasLocalAccount createHasLocalAccount() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createHasLocalAccount(swigCPtr, this);
    return (cPtr == 0) ? null : new IHasLocalAccount(cPtr, true);
  }

  public IDeleteLocalUserAccount createDeleteLocalUserAccount() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createDeleteLocalUserAccount(swigCPtr, this);
    return (cPtr == 0) ? null : new IDeleteLocalUserAccount(cPtr, true);
  }

  public IImportKeysFromFile createImportKeysFromFile() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createImportKeysFromFile(swigCPtr, this);
    return (cPtr == 0) ? null : new IImportKeysFromFile(cPtr, true);
  }

  public IIsUserAccountBlocked createIsUserAccountBlocked() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createIsUserAccountBlocked(swigCPtr, this);
    return (cPtr == 0) ? null : new IIsUserAccountBlocked(cPtr, true);
  }

  public IDisconnectUser createDisconnectUser() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createDisconnectUser(swigCPtr, this);
    return (cPtr == 0) ? null : new IDisconnectUser(cPtr, true);
  }

  public IIsMigrationNeeded createIsMigrationNeeded() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createIsMigrationNeeded(swigCPtr, this);
    return (cPtr == 0) ? null : new IIsMigrationNeeded(cPtr, true);
  }

  public IGetCurrentUserProfile createGetCurrentUserProfile() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetCurrentUserProfile(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetCurrentUserProfile(cPtr, true);
  }

  public IIsCurrentUserConnected createIsCurrentUserConnected() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createIsCurrentUserConnected(swigCPtr, this);
    return (cPtr == 0) ? null : new IIsCurrentUserConnected(cPtr, true);
  }

  public IGetCurrentCoworker createGetCurrentCoworker() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createGetCurrentCoworker(swigCPtr, this);
    return (cPtr == 0) ? null : new IGetCurrentCoworker(cPtr, true);
  }

  /**
   * The returned handle owns its native object, so delete or finalize on that handle, not on this
   * factory, releases it.
   */
  public IRemoveCoworkerFromDirectory createRemoveCoworkerFromDirectory() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createRemoveCoworkerFromDirectory(swigCPtr, this);
    return (cPtr == 0) ? null : new IRemoveCoworkerFromDirectory(cPtr, true);
  }

  /**
   * ISearchCoworkers keeps no Java reference to the listener it is given, so a listener that owns
   * its native object must be kept reachable by the caller, or its finalize may free it.
   */
  public ISearchCoworkers createSearchCoworkers() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createSearchCoworkers(swigCPtr, this);
    return (cPtr == 0) ? null : new ISearchCoworkers(cPtr, true);
  }

  public IValidatePassword createValidatePassword() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createValidatePassword(swigCPtr, this);
    return (cPtr == 0) ? null : new IValidatePassword(cPtr, true);
  }

  public IIsP12File createIsP12File() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createIsP12File(swigCPtr, this);
    return (cPtr == 0) ? null : new IIsP12File(cPtr, true);
  }

  /**
   * Last of the create methods; adding a use case needs a matching native entry point in
   * CoreStandaloneJNI and the same null-or-owned wrapping.
   */
  public IPortalWebPages createPortalWebPages() {
    long cPtr = CoreStandaloneJNI.valnobex_core_usecase_IUseCaseFactory_createPortalWebPages(swigCPtr, this);
    return (cPtr == 0) ? null : new IPortalWebPages(cPtr, true);
  }

}
