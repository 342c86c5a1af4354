// Stand-in for the native core library libCoreStandaloneAndroid, which is not available: a Robolectric
// shadow of renberix.agent.api.CoreStandaloneJNI (registered in src/test/resources/robolectric.properties)
// with one method per native the app reaches. Each one does the core's work in Java over the objects of
// Handles/Obj, with CoreApp (account, session, policy, directory, traces), CoreCerts and CoreFiles.
// Natives without a method here fail loudly (callNativeMethodsByDefault).
package renberix.standin;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.ValnobexException;
import renberix.agent.api.std.BaseExceptionUniquePtr;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.std.ExceptionList;
import renberix.agent.api.std.OptionalCertificateCheckResult;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.std.OptionalWString;
import renberix.agent.api.std.RuleKeyRecipientInfoVector;
import renberix.agent.api.valnobex.SecureWstring;
import renberix.agent.api.valnobex.core.AuthenticationSettings;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.CertificateCheckResult;
import renberix.agent.api.valnobex.core.CertificateStatusDetails;
import renberix.agent.api.valnobex.core.Coworker;
import renberix.agent.api.valnobex.core.ICoworkerLoader;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;
import renberix.agent.api.valnobex.core.LockSettings;
import renberix.agent.api.valnobex.core.SupportSettings;
import renberix.agent.api.valnobex.core.crypto.common.format.LatestModification;
import renberix.agent.api.valnobex.core.crypto.file.format.BaseSecuredFile;
import renberix.agent.api.valnobex.core.crypto.file.format.FileInfo;
import renberix.agent.api.valnobex.core.crypto.file.format.PublicHeader;
import renberix.agent.api.valnobex.core.crypto.file.format.SecretHeader;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;
import renberix.agent.api.valnobex.core.crypto.file.format.X509CertificatesList;
import renberix.agent.api.valnobex.core.crypto.rule.format.CoworkerKeyInfo;
import renberix.agent.api.valnobex.core.crypto.rule.format.Metadata;
import renberix.agent.api.valnobex.core.crypto.rule.format.Rule;
import renberix.agent.api.valnobex.core.crypto.rule.format.RuleKeyRecipientInfo;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;
import renberix.agent.api.valnobex.core.model.UserProfile;
import renberix.agent.api.valnobex.core.standalone.SDSApplication;
import renberix.agent.api.valnobex.core.usecase.IGetAuthenticationSettings;
import renberix.agent.api.valnobex.core.usecase.IGetCurrentCoworker;
import renberix.agent.api.valnobex.core.usecase.IGetCurrentUserProfile;
import renberix.agent.api.valnobex.core.usecase.IGetLockSettings;
import renberix.agent.api.valnobex.core.usecase.IGetSupportSettings;
import renberix.agent.api.valnobex.core.usecase.IIsCurrentUserConnected;
import renberix.agent.api.valnobex.core.usecase.IIsP12File;
import renberix.agent.api.valnobex.core.usecase.IPortalWebPages;
import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
import renberix.agent.api.valnobex.core.usecase.connection.ICheckUserPassword;
import renberix.agent.api.valnobex.core.usecase.connection.IConnectUser;
import renberix.agent.api.valnobex.core.usecase.connection.IDisconnectUser;
import renberix.agent.api.valnobex.core.usecase.connection.IGetLocalAccountLogin;
import renberix.agent.api.valnobex.core.usecase.connection.IImportKeysFromFile;
import renberix.agent.api.valnobex.core.usecase.connection.migration.pkim.IIsMigrationNeeded;
import renberix.agent.api.valnobex.exception.BaseException;
import renberix.agent.api.valnobex.utilities.ISystemServices;
import renberix.agent.api.valnobex.utilities.worker.IJobController;
import renberix.agent.api.valnobex.utilities.worker.IWorkerListener;

@Implements(value = CoreStandaloneJNI.class, callNativeMethodsByDefault = true)
public class ShadowCoreStandaloneJNI {

  /** The original static block loads the missing library and exits when it cannot. */
  @Implementation
  protected static void __staticInitializer__() {
  }

  private static <T> T get(long handle, Class<T> type) {
    return Handles.get(handle, type);
  }

  @SuppressWarnings("unchecked")
  private static <T> Obj.Items<T> items(long handle) {
    return (Obj.Items<T>) Handles.get(handle, Obj.Items.class);
  }

  @Implementation
  public static long ValnobexException_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  public static long ValnobexException_errorCode(long jarg1, ValnobexException jarg1_) {
    return get(jarg1, Obj.Error.class).code;
  }

  @Implementation
  public static int ValnobexException_module(long jarg1, ValnobexException jarg1_) {
    return get(jarg1, Obj.Error.class).module;
  }

  @Implementation
  public static String ValnobexException_toString(long jarg1, ValnobexException jarg1_) {
    return get(jarg1, Obj.Error.class).toString();
  }

  @Implementation
  public static void delete_ValnobexException(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_BaseExceptionUniquePtr(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_ByteArray(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_ByteArrayVector(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_CoworkerList(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_ExceptionList(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_FutureCoworkerMap(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_OptionalCertificateCheckResult(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_OptionalDeviceConfiguration(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_OptionalWString(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_std_RuleKeyRecipientInfoVector(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_SecureWstring(long jarg1) {
    Obj.Text text = Handles.get(jarg1, Obj.Text.class);
    if (text != null) {
      text.value = null;
    }
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_AuthenticationSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_Certificate(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_CertificateCheckResult(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_CertificateStatusDetails(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_Coworker(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_ICoworkerLoader(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_ICoworkerLoaderListener(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_LockSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_SupportSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_common_format_LatestModification(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_BaseSecuredFile(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_FileInfo(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_PublicHeader(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_SecretHeader(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_SecuredFileRuleBased(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_file_format_X509CertificatesList(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_rule_format_CoworkerKeyInfo(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_rule_format_Metadata(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_rule_format_Rule(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_model_DeviceConfiguration(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_model_UserProfile(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_standalone_SDSApplication(long jarg1) {
    CoreApp app = Handles.get(jarg1, CoreApp.class);
    if (app != null) {
      app.stopTraceSession();
    }
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IGetAuthenticationSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IGetCurrentCoworker(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IGetCurrentUserProfile(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IGetLockSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IGetSupportSettings(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IIsCurrentUserConnected(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IIsP12File(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IPortalWebPages(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_IUseCaseFactory(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_ICheckUserPassword(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IConnectUser(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IConnectUser_ConnectionResult(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IDisconnectUser(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IGetLocalAccountLogin(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IImportKeysFromFile(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_exception_BaseException(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static void delete_valnobex_utilities_ISystemServices(long jarg1) {
    Handles.delete(jarg1);
  }

  @Implementation
  public static long new_ValnobexException(long jarg1, BaseException jarg1_) {
    Obj.Error e = get(jarg1, Obj.Error.class);
    return Handles.own(new Obj.Error(e.module, e.code, e.message, e.function));
  }

  @Implementation
  public static long new_std_ByteArrayVector__SWIG_0() {
    return Handles.own(new Obj.Items<Obj.Bytes>());
  }

  @Implementation
  public static long new_std_ByteArray__SWIG_0() {
    return Handles.own(new Obj.Bytes());
  }

  @Implementation
  public static long new_std_CoworkerList__SWIG_0() {
    return Handles.own(new Obj.Items<Obj.Coworker>());
  }

  @Implementation
  public static long new_std_OptionalDeviceConfiguration__SWIG_2(long jarg1, DeviceConfiguration jarg1_) {
    Obj.DeviceConfiguration c = get(jarg1, Obj.DeviceConfiguration.class);
    return Handles.own(new Obj.Optional<>(new Obj.DeviceConfiguration(c.biometryStatus, c.country, c.locationStatus)));
  }

  @Implementation
  public static long new_valnobex_SecureWstring() {
    return Handles.own(new Obj.Text(""));
  }

  @Implementation
  public static long new_valnobex_core_ICoworkerLoaderListener() {
    return Handles.own(new Obj.Director());
  }

  @Implementation
  public static long new_valnobex_core_model_DeviceConfiguration__SWIG_0(int jarg1, String jarg2, int jarg3) {
    return Handles.own(new Obj.DeviceConfiguration(jarg1, jarg2, jarg3));
  }

  @Implementation
  public static long new_valnobex_core_standalone_SDSApplication__SWIG_1(String jarg1, String jarg2, String jarg3, long jarg4, ByteArrayVector jarg4_) {
    java.util.List<java.security.cert.X509Certificate> trusted = new java.util.ArrayList<>();
    if (jarg4 != 0) {
      for (Obj.Bytes der : ShadowCoreStandaloneJNI.<Obj.Bytes>items(jarg4).list) {
        java.security.cert.X509Certificate ca = CoreCerts.parse(der.toArray());
        if (ca != null) {
          trusted.add(ca);
        }
      }
    }
    return Handles.own(new CoreApp(jarg1, jarg2, jarg3, trusted));
  }

  @Implementation
  public static long new_valnobex_utilities_ISystemServices() {
    return Handles.own(new Obj.Director());
  }

  @Implementation
  public static long std_BaseExceptionUniquePtr_get(long jarg1, BaseExceptionUniquePtr jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Error.class));
  }

  @Implementation
  public static void std_ByteArrayVector_doAdd__SWIG_0(long jarg1, ByteArrayVector jarg1_, long jarg2, ByteArray jarg2_) {
    items(jarg1).add(new Obj.Bytes(get(jarg2, Obj.Bytes.class).toArray()));
  }

  @Implementation
  public static long std_ByteArrayVector_doGet(long jarg1, ByteArrayVector jarg1_, int jarg2) {
    return Handles.borrow(items(jarg1).get(jarg2));
  }

  @Implementation
  public static int std_ByteArrayVector_doSize(long jarg1, ByteArrayVector jarg1_) {
    return items(jarg1).size();
  }

  /**
   * reserve does nothing in this stub, unlike std::vector::reserve, which allocates room for that
   * many elements ahead of time; size and contents are the same either way, so only capacity
   * differs.
   */
  @Implementation
  public static void std_ByteArrayVector_reserve(long jarg1, ByteArrayVector jarg1_, long jarg2) {
    
  }

  @Implementation
  public static void std_ByteArray_doAdd__SWIG_1(long jarg1, ByteArray jarg1_, int jarg2, short jarg3) {
    get(jarg1, Obj.Bytes.class).insert(jarg2, (byte) jarg3);
  }

  @Implementation
  public static short std_ByteArray_doGet(long jarg1, ByteArray jarg1_, int jarg2) {
    return (short) get(jarg1, Obj.Bytes.class).get(jarg2);
  }

  @Implementation
  public static int std_ByteArray_doSize(long jarg1, ByteArray jarg1_) {
    return get(jarg1, Obj.Bytes.class).size();
  }

  /**
   * As with the vector of byte arrays, reserve is a no-op here, while std::vector::reserve
   * preallocates capacity; the bytes and the size reported by doSize are unaffected.
   */
  @Implementation
  public static void std_ByteArray_reserve(long jarg1, ByteArray jarg1_, long jarg2) {
    
  }

  @Implementation
  public static void std_CoworkerList_doAdd__SWIG_0(long jarg1, CoworkerList jarg1_, long jarg2) {
    items(jarg1).add(get(jarg2, Obj.Coworker.class));
  }

  @Implementation
  public static long std_ExceptionList_get(long jarg1, ExceptionList jarg1_, int jarg2) {
    return Handles.borrow(items(jarg1).get(jarg2));
  }

  @Implementation
  public static long std_ExceptionList_size(long jarg1, ExceptionList jarg1_) {
    return items(jarg1).size();
  }

  @Implementation
  public static boolean std_OptionalCertificateCheckResult_has_value(long jarg1, OptionalCertificateCheckResult jarg1_) {
    return get(jarg1, Obj.Optional.class).value != null;
  }

  @Implementation
  public static long std_OptionalCertificateCheckResult_value(long jarg1, OptionalCertificateCheckResult jarg1_) {
    Obj.CheckResult r = (Obj.CheckResult) get(jarg1, Obj.Optional.class).value;
    if (r == null) {
      throw new IllegalStateException("bad optional access");
    }
    return Handles.own(new Obj.CheckResult(r.status, (java.util.BitSet) r.details.clone()));
  }

  @Implementation
  public static boolean std_OptionalWString_has_value(long jarg1, OptionalWString jarg1_) {
    return get(jarg1, Obj.Optional.class).value != null;
  }

  @Implementation
  public static String std_OptionalWString_value(long jarg1, OptionalWString jarg1_) {
    Object value = get(jarg1, Obj.Optional.class).value;
    if (value == null) {
      throw new IllegalStateException("bad optional access");
    }
    return (String) value;
  }

  @Implementation
  public static long std_RuleKeyRecipientInfoVector_doGet(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2) {
    return Handles.borrow(items(jarg1).get(jarg2));
  }

  @Implementation
  public static int std_RuleKeyRecipientInfoVector_doSize(long jarg1, RuleKeyRecipientInfoVector jarg1_) {
    return items(jarg1).size();
  }

  /**
   * Empty in this stub; SWIG's native version looks up and caches the Java upcall methods that
   * director classes use, whereas here a director holds the Java object itself in
   * Obj.Director.target.
   */
  @Implementation
  protected static void swig_module_init() {
    
  }

  @Implementation
  public static void valnobex_SecureWstring_assign(long jarg1, SecureWstring jarg1_, String jarg2) {
    get(jarg1, Obj.Text.class).value = jarg2;
  }

  @Implementation
  public static boolean valnobex_core_AuthenticationSettings_biometryAllowed_get(long jarg1, AuthenticationSettings jarg1_) {
    return get(jarg1, Obj.AuthenticationSettings.class).biometryAllowed;
  }

  @Implementation
  public static boolean valnobex_core_AuthenticationSettings_keyGeneratedAllowed_get(long jarg1, AuthenticationSettings jarg1_) {
    return get(jarg1, Obj.AuthenticationSettings.class).keyGeneratedAllowed;
  }

  @Implementation
  public static boolean valnobex_core_AuthenticationSettings_keyImportedAllowed_get(long jarg1, AuthenticationSettings jarg1_) {
    return get(jarg1, Obj.AuthenticationSettings.class).keyImportedAllowed;
  }

  @Implementation
  public static long valnobex_core_CertificateCheckResult_getDetails(long jarg1, CertificateCheckResult jarg1_) {
    return Handles.own(get(jarg1, Obj.CheckResult.class).details.clone());
  }

  @Implementation
  public static int valnobex_core_CertificateCheckResult_getStatus(long jarg1, CertificateCheckResult jarg1_) {
    return get(jarg1, Obj.CheckResult.class).status;
  }

  @Implementation
  public static int valnobex_core_CertificateCheckStatus_Unknown_get() {
    return 0;
  }

  @Implementation
  public static int valnobex_core_CertificateErrorDetail_Ok_get() {
    return 0;
  }

  @Implementation
  public static boolean valnobex_core_CertificateStatusDetails_test(long jarg1, CertificateStatusDetails jarg1_, int jarg2) {
    java.util.BitSet details = get(jarg1, java.util.BitSet.class);
    return jarg2 == renberix.agent.api.valnobex.core.CertificateErrorDetail.Ok.swigValue() ? details.isEmpty() : details.get(jarg2);
  }

  @Implementation
  public static String valnobex_core_Certificate_getEmail(long jarg1, Certificate jarg1_) {
    return CoreCerts.email(get(jarg1, Obj.Certificate.class).x509);
  }

  @Implementation
  public static String valnobex_core_Certificate_getGivenName(long jarg1, Certificate jarg1_) {
    return CoreCerts.givenName(get(jarg1, Obj.Certificate.class).x509);
  }

  @Implementation
  public static long valnobex_core_Certificate_getRawCertificate(long jarg1, Certificate jarg1_) {
    try {
      return Handles.own(new Obj.Bytes(get(jarg1, Obj.Certificate.class).x509.getEncoded()));
    } catch (java.security.cert.CertificateEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  @Implementation
  public static long valnobex_core_Certificate_getSubjectKeyId(long jarg1, Certificate jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Certificate.class).subjectKeyId);
  }

  @Implementation
  public static String valnobex_core_Certificate_getSurname(long jarg1, Certificate jarg1_) {
    return CoreCerts.surname(get(jarg1, Obj.Certificate.class).x509);
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_ACCOUNT_get() {
    return "Account";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_CLOUD_get() {
    return "Cloud";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_DIRECTORY_get() {
    return "Directory";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_ENCRYPTEDFILE_get() {
    return "EncryptedFile";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_LDAP_get() {
    return "LDAP";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_SDMC_get() {
    return "SDMC";
  }

  @Implementation
  public static String valnobex_core_Coworker_SOURCE_UNKNOWN_get() {
    return "Unknown";
  }

  @Implementation
  public static String valnobex_core_Coworker_getDisplayName(long jarg1, Coworker jarg1_) {
    return get(jarg1, Obj.Coworker.class).displayName;
  }

  @Implementation
  public static String valnobex_core_Coworker_getEmail(long jarg1, Coworker jarg1_) {
    return get(jarg1, Obj.Coworker.class).email;
  }

  @Implementation
  public static long valnobex_core_Coworker_getEnciphermentCertificate(long jarg1, Coworker jarg1_) {
    java.security.cert.X509Certificate x509 = get(jarg1, Obj.Coworker.class).certificate;
    return x509 == null ? 0 : Handles.own(new Obj.Certificate(x509));
  }

  @Implementation
  public static String valnobex_core_Coworker_getSource(long jarg1, Coworker jarg1_) {
    return get(jarg1, Obj.Coworker.class).source;
  }

  @Implementation
  public static boolean valnobex_core_Coworker_hasEnciphermentCertificate(long jarg1, Coworker jarg1_) {
    return get(jarg1, Obj.Coworker.class).certificate != null;
  }

  /**
   * mem_own and weak_global are ignored here and the Java listener is kept by a plain strong
   * field, while SWIG's director connect holds it through a JNI weak global reference when
   * weak_global is true.
   */
  @Implementation
  public static void valnobex_core_ICoworkerLoaderListener_director_connect(ICoworkerLoaderListener obj, long cptr, boolean mem_own, boolean weak_global) {
    get(cptr, Obj.Director.class).target = obj;
  }

  @Implementation
  public static long valnobex_core_ICoworkerLoader_loadCoworkersFromDirectory(long jarg1, ICoworkerLoader jarg1_) {
    Obj.CoworkerLoader loader = get(jarg1, Obj.CoworkerLoader.class);
    java.util.Map<String, Obj.Coworker> map = new java.util.LinkedHashMap<>();
    for (Obj.Coworker coworker : loader.app.loadCoworkers(loader.listener, "")) {
      map.put(coworker.email, coworker);
    }
    return Handles.own(map);
  }

  @Implementation
  public static void valnobex_core_ICoworkerLoader_loadCoworkersFromHint__SWIG_1(long jarg1, ICoworkerLoader jarg1_, String jarg2) {
    Obj.CoworkerLoader loader = get(jarg1, Obj.CoworkerLoader.class);
    loader.app.loadCoworkers(loader.listener, jarg2);
  }

  @Implementation
  public static boolean valnobex_core_LockSettings_lockSessionOnApplicationEntetedBackground_get(long jarg1, LockSettings jarg1_) {
    return get(jarg1, Obj.LockSettings.class).onBackground;
  }

  @Implementation
  public static boolean valnobex_core_LockSettings_lockSessionOnDeviceLocked_get(long jarg1, LockSettings jarg1_) {
    return get(jarg1, Obj.LockSettings.class).onDeviceLocked;
  }

  @Implementation
  public static long valnobex_core_LockSettings_timeoutBeforeLockingSessionMinutes_get(long jarg1, LockSettings jarg1_) {
    return get(jarg1, Obj.LockSettings.class).timeoutMinutes;
  }

  @Implementation
  public static String valnobex_core_SupportSettings_email_get(long jarg1, SupportSettings jarg1_) {
    return get(jarg1, Obj.SupportSettings.class).email;
  }

  @Implementation
  public static boolean valnobex_core_SupportSettings_reportCrash_get(long jarg1, SupportSettings jarg1_) {
    return get(jarg1, Obj.SupportSettings.class).reportCrash;
  }

  @Implementation
  public static long valnobex_core_crypto_common_format_LatestModification_getModifiedBy(long jarg1, LatestModification jarg1_) {
    return Handles.borrow(get(jarg1, Obj.LatestModification.class).modifiedBy);
  }

  @Implementation
  public static int valnobex_core_crypto_common_format_LatestModification_getModifiedOn(long jarg1, LatestModification jarg1_) {
    return get(jarg1, Obj.LatestModification.class).modifiedOn;
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_BaseSecuredFile_getPublicHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_) {
    return Handles.borrow(get(jarg1, Obj.SecuredFile.class).publicHeader);
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_BaseSecuredFile_getSecretHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_) {
    return Handles.borrow(get(jarg1, Obj.SecuredFile.class).secretHeader);
  }

  @Implementation
  public static String valnobex_core_crypto_file_format_FileInfo_getFileType(long jarg1, FileInfo jarg1_) {
    return get(jarg1, Obj.FileInfo.class).fileType;
  }

  @Implementation
  public static int valnobex_core_crypto_file_format_PublicHeader_INVALID_VERSION_get() {
    return 0;
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_PublicHeader_getLatestModification__SWIG_0(long jarg1, PublicHeader jarg1_) {
    return Handles.borrow(get(jarg1, Obj.PublicHeader.class).latestModification);
  }

  @Implementation
  public static int valnobex_core_crypto_file_format_PublicHeader_getVersion(long jarg1, PublicHeader jarg1_) {
    return get(jarg1, Obj.PublicHeader.class).version;
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_SecretHeader_getFileInfo__SWIG_0(long jarg1, SecretHeader jarg1_) {
    return Handles.borrow(get(jarg1, Obj.SecretHeader.class).fileInfo);
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_SecuredFileRuleBased_SWIGUpcast(long jarg1) {
    return jarg1;
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_SecuredFileRuleBased_getRule__SWIG_0(long jarg1, SecuredFileRuleBased jarg1_) {
    return Handles.borrow(get(jarg1, Obj.SecuredFile.class).rule);
  }

  @Implementation
  public static long valnobex_core_crypto_file_format_X509CertificatesList_getX509Certificates(long jarg1, X509CertificatesList jarg1_) {
    return Handles.borrow(get(jarg1, Obj.X509CertificatesList.class).certificates);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_CoworkerKeyInfo_getSubjectKeyIdentifier(long jarg1, CoworkerKeyInfo jarg1_) {
    return Handles.borrow(get(jarg1, Obj.CoworkerKeyInfo.class).subjectKeyIdentifier);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_Metadata_getOwners(long jarg1, Metadata jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Metadata.class).owners);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_Metadata_getRecoveryAccounts(long jarg1, Metadata jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Metadata.class).recoveryAccounts);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_RuleKeyRecipientInfo_getKeyInfo__SWIG_0(long jarg1, RuleKeyRecipientInfo jarg1_) {
    return Handles.borrow(get(jarg1, Obj.RuleKeyRecipientInfo.class).keyInfo);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_Rule_getMetadata(long jarg1, Rule jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Rule.class).metadata);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_Rule_getRuleKeyRecipientInfo(long jarg1, Rule jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Rule.class).recipients);
  }

  @Implementation
  public static long valnobex_core_crypto_rule_format_Rule_getX509CertificatesList__SWIG_0(long jarg1, Rule jarg1_) {
    return Handles.borrow(get(jarg1, Obj.Rule.class).certificates);
  }

  @Implementation
  public static String valnobex_core_model_UserProfile_displayName_get(long jarg1, UserProfile jarg1_) {
    return get(jarg1, Obj.UserProfile.class).displayName;
  }

  @Implementation
  public static String valnobex_core_model_UserProfile_email_get(long jarg1, UserProfile jarg1_) {
    return get(jarg1, Obj.UserProfile.class).email;
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_checkCertificate(long jarg1, SDSApplication jarg1_, long jarg2, Certificate jarg2_) throws ValnobexException {
    Obj.Certificate certificate = get(jarg2, Obj.Certificate.class);
    if (certificate == null) {
      throw CoreErrors.error(CoreErrors.PARAMETER, CoreErrors.PARAMETER_INVALID, "No certificate");
    }
    return Handles.own(CoreCerts.check(certificate.x509, get(jarg1, CoreApp.class).trusted));
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_decryptDataAESCBC(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_, long jarg4, ByteArray jarg4_) throws ValnobexException {
    try {
      return Handles.own(new Obj.Bytes(CoreFiles.aes(javax.crypto.Cipher.DECRYPT_MODE, get(jarg2, Obj.Bytes.class).toArray(), get(jarg3, Obj.Bytes.class).toArray()).doFinal(get(jarg4, Obj.Bytes.class).toArray())));
    } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
      throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
    }
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, IJobController jarg4_, long jarg5, IWorkerListener jarg5_) throws ValnobexException {
    return Handles.own(CoreFiles.decrypt(get(jarg1, CoreApp.class), jarg2, jarg3));
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_derivePasswordPBKDF2_HMACSHA256(long jarg1, SDSApplication jarg1_, String jarg2, long jarg3, ByteArray jarg3_, int jarg4) throws ValnobexException {
    try {
      javax.crypto.spec.PBEKeySpec spec = new javax.crypto.spec.PBEKeySpec((jarg2 == null ? "" : jarg2).toCharArray(), get(jarg3, Obj.Bytes.class).toArray(), jarg4, 256);
      return Handles.own(new Obj.Bytes(javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded()));
    } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
      throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
    }
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_encryptDataAESCBC(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_, long jarg4, ByteArray jarg4_) throws ValnobexException {
    try {
      return Handles.own(new Obj.Bytes(CoreFiles.aes(javax.crypto.Cipher.ENCRYPT_MODE, get(jarg2, Obj.Bytes.class).toArray(), get(jarg3, Obj.Bytes.class).toArray()).doFinal(get(jarg4, Obj.Bytes.class).toArray())));
    } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
      throw CoreErrors.error(CoreErrors.CRYPTO, CoreErrors.CRYPTO_FAILED, e.toString());
    }
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_4(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_) throws ValnobexException {
    java.util.List<Obj.Coworker> recipients = jarg4 == 0 ? java.util.Collections.<Obj.Coworker>emptyList() : ShadowCoreStandaloneJNI.<Obj.Coworker>items(jarg4).list;
    java.util.List<Obj.Bytes> writers = jarg5 == 0 ? java.util.Collections.<Obj.Bytes>emptyList() : ShadowCoreStandaloneJNI.<Obj.Bytes>items(jarg5).list;
    return Handles.own(CoreFiles.encrypt(get(jarg1, CoreApp.class), jarg2, jarg3, recipients, writers));
  }

  @Implementation
  public static String valnobex_core_standalone_SDSApplication_getTraceFile(long jarg1, SDSApplication jarg1_) {
    return get(jarg1, CoreApp.class).traceFile();
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_getUseCaseFactory(long jarg1, SDSApplication jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, CoreApp.class)));
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_makeCertificate(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, boolean jarg3) {
    java.security.cert.X509Certificate x509 = CoreCerts.parse(get(jarg2, Obj.Bytes.class).toArray());
    return x509 == null ? 0 : Handles.own(new Obj.Certificate(x509));
  }

  @Implementation
  public static long valnobex_core_standalone_SDSApplication_makeCoworkerLoader(long jarg1, SDSApplication jarg1_, long jarg2, ICoworkerLoaderListener jarg2_) {
    return Handles.own(new Obj.CoworkerLoader(get(jarg1, CoreApp.class), get(jarg2, Obj.Director.class)));
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_recordRawSystemServices(long jarg1, SDSApplication jarg1_, long jarg2, ISystemServices jarg2_) {
    get(jarg1, CoreApp.class).systemServices = get(jarg2, Obj.Director.class);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_removeTraceFiles(long jarg1, SDSApplication jarg1_) {
    get(jarg1, CoreApp.class).removeTraceFiles();
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_startTraceSession(long jarg1, SDSApplication jarg1_, int jarg2) {
    get(jarg1, CoreApp.class).startTraceSession(jarg2);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_stopTraceSession(long jarg1, SDSApplication jarg1_) {
    get(jarg1, CoreApp.class).stopTraceSession();
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_trace(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6) {
    get(jarg1, CoreApp.class).trace("LEVEL" + jarg5, jarg2, jarg3, jarg4, jarg6);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_traceDebug(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5) {
    get(jarg1, CoreApp.class).trace("DEBUG", jarg2, jarg3, jarg4, jarg5);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_traceError(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5) {
    get(jarg1, CoreApp.class).trace("ERROR", jarg2, jarg3, jarg4, jarg5);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_traceIN__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5) {
    get(jarg1, CoreApp.class).trace("IN", jarg2, jarg3, jarg4, jarg5);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_traceInfo(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5) {
    get(jarg1, CoreApp.class).trace("INFO", jarg2, jarg3, jarg4, jarg5);
  }

  @Implementation
  public static void valnobex_core_standalone_SDSApplication_traceOUT__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5) {
    get(jarg1, CoreApp.class).trace("OUT", jarg2, jarg3, jarg4, jarg5);
  }

  @Implementation
  public static long valnobex_core_usecase_IGetAuthenticationSettings_run(long jarg1, IGetAuthenticationSettings jarg1_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.authenticationSettings());
  }

  @Implementation
  public static long valnobex_core_usecase_IGetCurrentCoworker_run(long jarg1, IGetCurrentCoworker jarg1_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.currentCoworker());
  }

  @Implementation
  public static long valnobex_core_usecase_IGetCurrentUserProfile_run(long jarg1, IGetCurrentUserProfile jarg1_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.currentUserProfile());
  }

  @Implementation
  public static long valnobex_core_usecase_IGetLockSettings_run(long jarg1, IGetLockSettings jarg1_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.lockSettings());
  }

  @Implementation
  public static long valnobex_core_usecase_IGetSupportSettings_run__SWIG_1(long jarg1, IGetSupportSettings jarg1_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.supportSettings());
  }

  @Implementation
  public static boolean valnobex_core_usecase_IIsCurrentUserConnected_run(long jarg1, IIsCurrentUserConnected jarg1_) throws ValnobexException {
    return get(jarg1, Obj.UseCase.class).app.isConnected();
  }

  @Implementation
  public static boolean valnobex_core_usecase_IIsP12File_run(long jarg1, IIsP12File jarg1_, String jarg2) throws ValnobexException {
    return CoreCerts.isP12(jarg2);
  }

  @Implementation
  public static void valnobex_core_usecase_IPortalWebPages_openChangeUserPasswordPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException {
    get(jarg1, Obj.UseCase.class).app.openPortalPage("/account/password/change", jarg2);
  }

  @Implementation
  public static void valnobex_core_usecase_IPortalWebPages_openCreateUserAccountPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException {
    get(jarg1, Obj.UseCase.class).app.openPortalPage("/account/create", jarg2);
  }

  @Implementation
  public static void valnobex_core_usecase_IPortalWebPages_openExpiredUserPasswordPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException {
    get(jarg1, Obj.UseCase.class).app.openPortalPage("/account/password/expired", jarg2);
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createCheckUserPassword(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createConnectUser(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createDisconnectUser(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetAuthenticationSettings(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetCurrentCoworker(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetCurrentUserProfile(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetLocalAccountLogin(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetLockSettings(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createGetSupportSettings(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createImportKeysFromFile(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createIsCurrentUserConnected(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createIsMigrationNeeded(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createIsP12File(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static long valnobex_core_usecase_IUseCaseFactory_createPortalWebPages(long jarg1, IUseCaseFactory jarg1_) {
    return Handles.own(new Obj.UseCase(get(jarg1, Obj.UseCase.class).app));
  }

  @Implementation
  public static int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_Success_get() {
    return 0;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_UserPasswordExpired_get() {
    return 2;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_WrongPassword_get() {
    return 1;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_ICheckUserPassword_check(long jarg1, ICheckUserPassword jarg1_, long jarg2, SecureWstring jarg2_) throws ValnobexException {
    return get(jarg1, Obj.UseCase.class).app.checkPassword(get(jarg2, Obj.Text.class).value);
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionResult_status_get(long jarg1, IConnectUser.ConnectionResult jarg1_) {
    return get(jarg1, Obj.ConnectionResult.class).status;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_AccountHasToBeRecreatedDueToIntegrity_get() {
    return 13;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_CredentialsRequired_get() {
    return 7;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_DeviceDeletedFromSDMC_get() {
    return 14;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_InvalidEmailFormat_get() {
    return 10;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_SuccessWithFirstConnection_get() {
    return 1;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_Success_get() {
    return 0;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_TenantDoesNotExist_get() {
    return 11;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountBlocked_get() {
    return 4;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDeletedFromSDMC_get() {
    return 9;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDoesNotExist_get() {
    return 3;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNeedsMigration_get() {
    return 12;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNotValidated_get() {
    return 5;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserOnlyPredeclared_get() {
    return 15;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPasswordExpired_get() {
    return 6;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPersonalKeyRequired_get() {
    return 8;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_WrongPassword_get() {
    return 2;
  }

  @Implementation
  public static long valnobex_core_usecase_connection_IConnectUser_connect__SWIG_0(long jarg1, IConnectUser jarg1_, String jarg2, long jarg3, SecureWstring jarg3_, long jarg4, OptionalDeviceConfiguration jarg4_) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.connect(jarg2, get(jarg3, Obj.Text.class).value));
  }

  @Implementation
  public static void valnobex_core_usecase_connection_IDisconnectUser_disconnect(long jarg1, IDisconnectUser jarg1_) throws ValnobexException {
    get(jarg1, Obj.UseCase.class).app.disconnect();
  }

  @Implementation
  public static long valnobex_core_usecase_connection_IGetLocalAccountLogin_run(long jarg1, IGetLocalAccountLogin jarg1_) throws ValnobexException {
    return Handles.own(new Obj.Optional<>(get(jarg1, Obj.UseCase.class).app.localAccountLogin()));
  }

  @Implementation
  public static long valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_certificateCheckResult_get(long jarg1, IImportKeysFromFile.ImportResult jarg1_) {
    return Handles.borrow(get(jarg1, Obj.ImportResult.class).check);
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_status_get(long jarg1, IImportKeysFromFile.ImportResult jarg1_) {
    return get(jarg1, Obj.ImportResult.class).status;
  }

  @Implementation
  public static int valnobex_core_usecase_connection_IImportKeysFromFile_Status_Unknown_get() {
    return 0;
  }

  @Implementation
  public static long valnobex_core_usecase_connection_IImportKeysFromFile_importKeysFromFile__SWIG_0(long jarg1, IImportKeysFromFile jarg1_, String jarg2, long jarg3, SecureWstring jarg3_, String jarg4, long jarg5, SecureWstring jarg5_, boolean jarg6) throws ValnobexException {
    return Handles.own(get(jarg1, Obj.UseCase.class).app.importKeys(jarg2, get(jarg3, Obj.Text.class).value, jarg4, get(jarg5, Obj.Text.class).value, jarg6));
  }

  @Implementation
  public static int valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded_check(long jarg1, IIsMigrationNeeded jarg1_) throws ValnobexException {
    return IIsMigrationNeeded.Result.No.swigValue();
  }

  @Implementation
  public static int valnobex_exception_MODULE_AccountException_get() {
    return CoreErrors.module("AccountException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_AutoProtectException_get() {
    return CoreErrors.module("AutoProtectException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CloudException_get() {
    return CoreErrors.module("CloudException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CoreCryptoException_get() {
    return CoreErrors.module("CoreCryptoException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CoreException_get() {
    return CoreErrors.module("CoreException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CoreModelException_get() {
    return CoreErrors.module("CoreModelException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CoreOpenSSLException_get() {
    return CoreErrors.module("CoreOpenSSLException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_CoreSDSException_get() {
    return CoreErrors.module("CoreSDSException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_DatabaseException_get() {
    return CoreErrors.module("DatabaseException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_ExternalException_get() {
    return CoreErrors.module("ExternalException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_FileException_get() {
    return CoreErrors.module("FileException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_FormatException_get() {
    return CoreErrors.module("FormatException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_IPCException_get() {
    return CoreErrors.module("IPCException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_InternalException_get() {
    return CoreErrors.module("InternalException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_JSONException_get() {
    return CoreErrors.module("JSONException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_MarshalException_get() {
    return CoreErrors.module("MarshalException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_ParameterException_get() {
    return CoreErrors.module("ParameterException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_RestException_get() {
    return CoreErrors.module("RestException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_SDMCException_get() {
    return CoreErrors.module("SDMCException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_SecurityException_get() {
    return CoreErrors.module("SecurityException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_ToutatisServiceException_get() {
    return CoreErrors.module("ToutatisServiceException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_TraceException_get() {
    return CoreErrors.module("TraceException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_UIException_get() {
    return CoreErrors.module("UIException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_Unknown_get() {
    return CoreErrors.module("Unknown");
  }

  @Implementation
  public static int valnobex_exception_MODULE_UserRecoveryException_get() {
    return CoreErrors.module("UserRecoveryException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_WebClientException_get() {
    return CoreErrors.module("WebClientException");
  }

  @Implementation
  public static int valnobex_exception_MODULE_WorkerException_get() {
    return CoreErrors.module("WorkerException");
  }

  /**
   * As for the coworker loader listener, mem_own and weak_global are ignored and the services
   * object is held strongly, unlike SWIG's director connect, which uses a weak global reference
   * when weak_global is true.
   */
  @Implementation
  public static void valnobex_utilities_ISystemServices_director_connect(ISystemServices obj, long cptr, boolean mem_own, boolean weak_global) {
    get(cptr, Obj.Director.class).target = obj;
  }

  @Implementation
  public static int valnobex_utilities_trace_Console_get() {
    return 1;
  }

  @Implementation
  public static int valnobex_utilities_trace_FileAndConsole_get() {
    return 2;
  }

  @Implementation
  public static int valnobex_utilities_trace_File_get() {
    return 0;
  }
}
