/*
 * Connects Java to a native library through JNI: each static native method runs one operation on a
 * native object (construct, destroy, call a member, read or write a field, or read an enum
 * constant), and the proxy classes imported above call these methods with their own native handle.
 * Control mostly flows from those proxies down into native code. For the director-enabled
 * interfaces (system services, job controller, worker listener, random generator and coworker
 * loader listener), it also flows back up through the static upcall methods near the end, which
 * native code finds by name. The only shared state is the loaded library. The static initializer
 * loads it and then runs swig_module_init, and no native method here can be used before both steps
 * have finished.
 */
package renberix.agent.api;

import java.math.BigInteger;

import renberix.agent.api.std.BaseExceptionUniquePtr;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CertificateArray;
import renberix.agent.api.std.CertificateSet;
import renberix.agent.api.std.CoworkerInRuleList;
import renberix.agent.api.std.CoworkerList;
import renberix.agent.api.std.ExceptionList;
import renberix.agent.api.std.FutureCoworkerMap;
import renberix.agent.api.std.OptionalCertificateCheckResult;
import renberix.agent.api.std.OptionalDeviceConfiguration;
import renberix.agent.api.std.OptionalWString;
import renberix.agent.api.std.RuleKeyRecipientInfoVector;
import renberix.agent.api.std.StringSet;
import renberix.agent.api.std.StringVector;
import renberix.agent.api.valnobex.SecureString;
import renberix.agent.api.valnobex.SecureWstring;
import renberix.agent.api.valnobex.core.AuthenticationSettings;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.CertificateCheckResult;
import renberix.agent.api.valnobex.core.CertificateStatusDetails;
import renberix.agent.api.valnobex.core.Company;
import renberix.agent.api.valnobex.core.Coworker;
import renberix.agent.api.valnobex.core.CoworkerInRule;
import renberix.agent.api.valnobex.core.ICoreContext;
import renberix.agent.api.valnobex.core.ICoworkerLoader;
import renberix.agent.api.valnobex.core.ICoworkerLoaderListener;
import renberix.agent.api.valnobex.core.IUser;
import renberix.agent.api.valnobex.core.LockSettings;
import renberix.agent.api.valnobex.core.PublicPolicy;
import renberix.agent.api.valnobex.core.StartupMessage;
import renberix.agent.api.valnobex.core.SupportSettings;
import renberix.agent.api.valnobex.core.crypto.IRandomGenerator;
import renberix.agent.api.valnobex.core.crypto.Key;
import renberix.agent.api.valnobex.core.crypto.KeyUsages;
import renberix.agent.api.valnobex.core.crypto.common.format.LatestModification;
import renberix.agent.api.valnobex.core.crypto.file.format.BaseSecuredFile;
import renberix.agent.api.valnobex.core.crypto.file.format.FileInfo;
import renberix.agent.api.valnobex.core.crypto.file.format.PublicHeader;
import renberix.agent.api.valnobex.core.crypto.file.format.SecretHeader;
import renberix.agent.api.valnobex.core.crypto.file.format.SecuredFileRuleBased;
import renberix.agent.api.valnobex.core.crypto.file.format.X509CertificatesList;
import renberix.agent.api.valnobex.core.crypto.file.format.X509CertificatesListInfo;
import renberix.agent.api.valnobex.core.crypto.rule.format.CoworkerKeyInfo;
import renberix.agent.api.valnobex.core.crypto.rule.format.Metadata;
import renberix.agent.api.valnobex.core.crypto.rule.format.Rule;
import renberix.agent.api.valnobex.core.crypto.rule.format.RuleKeyRecipientInfo;
import renberix.agent.api.valnobex.core.crypto.rule.format.X509Data;
import renberix.agent.api.valnobex.core.model.DeviceConfiguration;
import renberix.agent.api.valnobex.core.model.UserProfile;
import renberix.agent.api.valnobex.core.standalone.DummyConnectionDisplayer;
import renberix.agent.api.valnobex.core.standalone.SDSApplication;
import renberix.agent.api.valnobex.core.usecase.IDownloadPublicPolicyFromEmail;
import renberix.agent.api.valnobex.core.usecase.IGetAuthenticationSettings;
import renberix.agent.api.valnobex.core.usecase.IGetCoworkersInRule;
import renberix.agent.api.valnobex.core.usecase.IGetCurrentCoworker;
import renberix.agent.api.valnobex.core.usecase.IGetCurrentUserProfile;
import renberix.agent.api.valnobex.core.usecase.IGetLockSettings;
import renberix.agent.api.valnobex.core.usecase.IGetPublicPolicy;
import renberix.agent.api.valnobex.core.usecase.IGetStartupMessage;
import renberix.agent.api.valnobex.core.usecase.IGetSupportSettings;
import renberix.agent.api.valnobex.core.usecase.IIsCurrentUserConnected;
import renberix.agent.api.valnobex.core.usecase.IIsExternalCollaborationAllowed;
import renberix.agent.api.valnobex.core.usecase.IIsP12File;
import renberix.agent.api.valnobex.core.usecase.IOpenExplorer;
import renberix.agent.api.valnobex.core.usecase.IPortalWebPages;
import renberix.agent.api.valnobex.core.usecase.IProtectFiles;
import renberix.agent.api.valnobex.core.usecase.IRemoveCoworkerFromDirectory;
import renberix.agent.api.valnobex.core.usecase.ISearchCoworkers;
import renberix.agent.api.valnobex.core.usecase.ISearchCoworkersListener;
import renberix.agent.api.valnobex.core.usecase.IUnprotectFiles;
import renberix.agent.api.valnobex.core.usecase.IUseCaseFactory;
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
import renberix.agent.api.valnobex.exception.BaseException;
import renberix.agent.api.valnobex.utilities.ISystemServices;
import renberix.agent.api.valnobex.utilities.worker.IJobCanceler;
import renberix.agent.api.valnobex.utilities.worker.IJobController;
import renberix.agent.api.valnobex.utilities.worker.IWorkerListener;
import renberix.agent.api.valnobex.utilities.worker.JobCanceler;
import renberix.agent.api.valnobex.utilities.worker.NoJobController;

/**
 * Every member is static, and the shown code never creates an instance. Native objects travel as
 * Java long handles. A long parameter such as jarg1 carries the native address, and the proxy
 * parameter right after it (jarg1_) is the Java wrapper for that same object. Passing the wrapper
 * keeps it reachable until the native call returns, so the garbage collector cannot finalize it,
 * and free the native object, while native code is still using the address.
 */
public class CoreStandaloneJNI {
  /**
   * Returns the native exception's error code as a Java long. Callers that store it should keep
   * the long, because narrowing a value above 2147483647 to int wraps it to a negative number. For
   * example, 3000000000 becomes -1294967296.
   */
  public final static native long ValnobexException_errorCode(long jarg1, ValnobexException jarg1_);
  public final static native String ValnobexException_message(long jarg1, ValnobexException jarg1_);
  public final static native long ValnobexException_line(long jarg1, ValnobexException jarg1_);
  public final static native String ValnobexException_function(long jarg1, ValnobexException jarg1_);
  /**
   * The function name and line are stored on the native exception itself. Any other proxy wrapping
   * the same handle sees a change made here immediately, because no copy is involved on the Java
   * side.
   */
  public final static native void ValnobexException_setFunction(long jarg1, ValnobexException jarg1_, String jarg2);
  public final static native void ValnobexException_setLine(long jarg1, ValnobexException jarg1_, long jarg2);
  public final static native int ValnobexException_module(long jarg1, ValnobexException jarg1_);
  /**
   * Converts a ValnobexException handle into a handle for its native base class. When a native
   * class has more than one base, the base part can sit at a different address from the derived
   * object. A proxy that passes its handle to a base-typed method must therefore pass it through
   * this conversion first rather than reuse the raw value.
   */
  public final static native long ValnobexException_SWIGUpcast(long jarg1);
  public final static native String ValnobexException_toString(long jarg1, ValnobexException jarg1_);
  /**
   * Frees the native object behind the handle. A handle obtained from a matching new_ call, or
   * handed over with ownership, must reach its delete_ method exactly once. Afterwards neither the
   * handle nor its proxy may be used, and a second call frees the same memory twice. The same rule
   * holds for every delete_ method in this class.
   */
  public final static native void delete_ValnobexException(long jarg1);
  /**
   * Builds a native ValnobexException from an existing BaseException and returns a fresh handle.
   * The caller takes responsibility for the new object and must release it through
   * delete_ValnobexException when done with it.
   */
  public final static native long new_ValnobexException(long jarg1, BaseException jarg1_);
  public final static native void delete_std_BaseExceptionUniquePtr(long jarg1);
  /**
   * Fills the exception held by the smart pointer from a serialized ByteArray. Like the other
   * members that forward to the held exception, it acts on the object behind the pointer, so the
   * pointer must not be empty when it is called.
   */
  public final static native void std_BaseExceptionUniquePtr_fromByteArray(long jarg1, BaseExceptionUniquePtr jarg1_, long jarg2, ByteArray jarg2_);
  public final static native String std_BaseExceptionUniquePtr_message(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native void std_BaseExceptionUniquePtr_setMessage(long jarg1, BaseExceptionUniquePtr jarg1_, String jarg2);
  public final static native long std_BaseExceptionUniquePtr_line(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native void std_BaseExceptionUniquePtr_setLine(long jarg1, BaseExceptionUniquePtr jarg1_, long jarg2);
  public final static native String std_BaseExceptionUniquePtr_function(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native void std_BaseExceptionUniquePtr_setFunction(long jarg1, BaseExceptionUniquePtr jarg1_, String jarg2);
  public final static native int std_BaseExceptionUniquePtr_module(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native long std_BaseExceptionUniquePtr_errorCode(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Asks the held native exception to rethrow itself. Unlike the other forwarding calls, it may
   * end in an exception instead of returning, so callers should treat it as a throwing operation
   * even though no throws clause is declared.
   */
  public final static native void std_BaseExceptionUniquePtr_rethrow(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native String std_BaseExceptionUniquePtr_toString(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native long std_BaseExceptionUniquePtr_exceptionData(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Returns the raw handle of the held exception without giving up ownership. The smart pointer
   * still frees that object, so the returned value must never be passed to a delete_ method, and
   * it becomes invalid once reset or swap replaces the held object.
   */
  public final static native long std_BaseExceptionUniquePtr_get(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Replaces the held exception with the one given, following unique_ptr reset rules: the
   * previously held object is destroyed and the pointer takes ownership of the new one. From then
   * on the BaseException proxy passed in must not free its native object itself.
   */
  public final static native void std_BaseExceptionUniquePtr_reset__SWIG_0(long jarg1, BaseExceptionUniquePtr jarg1_, long jarg2, BaseException jarg2_);
  /**
   * Reset with no argument empties the pointer and destroys any held exception. Forwarding calls
   * such as message or errorCode then have no object to act on.
   */
  public final static native void std_BaseExceptionUniquePtr_reset__SWIG_1(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Returns the same raw handle that operator-> yields, which is how member calls are forwarded
   * through the smart pointer. As with get, ownership stays with the pointer.
   */
  public final static native long std_BaseExceptionUniquePtr___deref__(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Gives up ownership and returns the raw handle, leaving the pointer empty. Whoever receives the
   * handle must eventually free it, because the smart pointer no longer will. Dropping the
   * returned value leaks the exception.
   */
  public final static native long std_BaseExceptionUniquePtr_release(long jarg1, BaseExceptionUniquePtr jarg1_);
  /**
   * Exchanges the held objects of two smart pointers without copying or destroying either
   * exception, so each object keeps exactly one owner.
   */
  public final static native void std_BaseExceptionUniquePtr_swap(long jarg1, BaseExceptionUniquePtr jarg1_, long jarg2, BaseExceptionUniquePtr jarg2_);
  /**
   * Wraps a BaseException in a new smart pointer. The _1 overload takes another
   * BaseExceptionUniquePtr instead. The __SWIG_n suffixes here and throughout tell apart native
   * overloads that share one name.
   */
  public final static native long new_std_BaseExceptionUniquePtr__SWIG_0(long jarg1, BaseException jarg1_);
  public final static native long new_std_BaseExceptionUniquePtr__SWIG_1(long jarg1, BaseExceptionUniquePtr jarg1_);
  public final static native void delete_std_ByteArrayVector(long jarg1);
  /**
   * Reserves native capacity for at least the given number of elements without changing the size,
   * and capacity reports the result. Both use long, while the element access methods below take
   * int positions.
   */
  public final static native void std_ByteArrayVector_reserve(long jarg1, ByteArrayVector jarg1_, long jarg2);
  public final static native long std_ByteArrayVector_capacity(long jarg1, ByteArrayVector jarg1_);
  /**
   * The do-prefixed methods give index-based list access to the native vector. doGet, doSet and
   * doRemove take an int position, and because the elements are ByteArray objects they come back
   * as native handles that a ByteArray proxy must wrap. Positions outside 0 to size-1 are not
   * checked on the Java side of these declarations.
   */
  public final static native long std_ByteArrayVector_doRemove(long jarg1, ByteArrayVector jarg1_, int jarg2);
  public final static native long std_ByteArrayVector_doGet(long jarg1, ByteArrayVector jarg1_, int jarg2);
  public final static native long std_ByteArrayVector_doSet(long jarg1, ByteArrayVector jarg1_, int jarg2, long jarg3, ByteArray jarg3_);
  /**
   * The _0 overload appends at the end. The _1 overload inserts at the given position and shifts
   * later elements up, so inserting at 1 into a three-element vector turns the old element 1 into
   * element 2 and leaves four elements.
   */
  public final static native void std_ByteArrayVector_doAdd__SWIG_0(long jarg1, ByteArrayVector jarg1_, long jarg2, ByteArray jarg2_);
  public final static native void std_ByteArrayVector_doAdd__SWIG_1(long jarg1, ByteArrayVector jarg1_, int jarg2, long jarg3, ByteArray jarg3_);
  public final static native int std_ByteArrayVector_doSize(long jarg1, ByteArrayVector jarg1_);
  public final static native void std_ByteArrayVector_clear(long jarg1, ByteArrayVector jarg1_);
  /**
   * Removes the positions from the first int up to, but not including, the second. For example,
   * removing (1, 3) from five elements drops two and leaves three.
   */
  public final static native void std_ByteArrayVector_doRemoveRange(long jarg1, ByteArrayVector jarg1_, int jarg2, int jarg3);
  public final static native boolean std_ByteArrayVector_isEmpty(long jarg1, ByteArrayVector jarg1_);
  public final static native long new_std_ByteArrayVector__SWIG_0();
  public final static native long new_std_ByteArrayVector__SWIG_1(long jarg1, ByteArrayVector jarg1_);
  /**
   * The overloads build an empty vector (_0), a copy of another vector (_1), or a vector filled
   * with one value (_2). For example, (3, b) yields three copies of the ByteArray b.
   */
  public final static native long new_std_ByteArrayVector__SWIG_2(int jarg1, long jarg2, ByteArray jarg2_);
  public final static native void delete_std_ByteArray(long jarg1);
  public final static native void std_ByteArray_reserve(long jarg1, ByteArray jarg1_, long jarg2);
  public final static native long std_ByteArray_capacity(long jarg1, ByteArray jarg1_);
  /**
   * Elements cross as Java short rather than byte. The native element is an unsigned 8-bit value,
   * and short holds its whole 0 to 255 range without wrapping, so a native 0xFF arrives as 255
   * rather than -1. Callers that write elements should stay within 0 to 255.
   */
  public final static native short std_ByteArray_doRemove(long jarg1, ByteArray jarg1_, int jarg2);
  public final static native short std_ByteArray_doGet(long jarg1, ByteArray jarg1_, int jarg2);
  public final static native short std_ByteArray_doSet(long jarg1, ByteArray jarg1_, int jarg2, short jarg3);
  public final static native void std_ByteArray_doAdd__SWIG_0(long jarg1, ByteArray jarg1_, short jarg2);
  public final static native void std_ByteArray_doAdd__SWIG_1(long jarg1, ByteArray jarg1_, int jarg2, short jarg3);
  public final static native int std_ByteArray_doSize(long jarg1, ByteArray jarg1_);
  public final static native void std_ByteArray_clear(long jarg1, ByteArray jarg1_);
  public final static native void std_ByteArray_doRemoveRange(long jarg1, ByteArray jarg1_, int jarg2, int jarg3);
  public final static native boolean std_ByteArray_isEmpty(long jarg1, ByteArray jarg1_);
  public final static native long new_std_ByteArray__SWIG_0();
  public final static native long new_std_ByteArray__SWIG_1(long jarg1, ByteArray jarg1_);
  /**
   * Creates a ByteArray of the given length with every element set to the short value. For
   * example, (4, 0) yields four zero bytes and (2, 255) yields two 0xFF bytes.
   */
  public final static native long new_std_ByteArray__SWIG_2(int jarg1, short jarg2);
  public final static native void delete_std_CertificateArray(long jarg1);
  public final static native void std_CertificateArray_reserve(long jarg1, CertificateArray jarg1_, long jarg2);
  public final static native long std_CertificateArray_capacity(long jarg1, CertificateArray jarg1_);
  public final static native long std_CertificateArray_doRemove(long jarg1, CertificateArray jarg1_, int jarg2);
  public final static native long std_CertificateArray_doGet(long jarg1, CertificateArray jarg1_, int jarg2);
  /**
   * The set and add methods of this vector take a bare long with no wrapper argument, unlike
   * ByteArrayVector. The caller must keep its own reference to the element's Java wrapper until
   * the call returns, since nothing in the call keeps that wrapper alive.
   */
  public final static native long std_CertificateArray_doSet(long jarg1, CertificateArray jarg1_, int jarg2, long jarg3);
  public final static native void std_CertificateArray_doAdd__SWIG_0(long jarg1, CertificateArray jarg1_, long jarg2);
  public final static native void std_CertificateArray_doAdd__SWIG_1(long jarg1, CertificateArray jarg1_, int jarg2, long jarg3);
  public final static native int std_CertificateArray_doSize(long jarg1, CertificateArray jarg1_);
  public final static native void std_CertificateArray_clear(long jarg1, CertificateArray jarg1_);
  public final static native void std_CertificateArray_doRemoveRange(long jarg1, CertificateArray jarg1_, int jarg2, int jarg3);
  public final static native boolean std_CertificateArray_isEmpty(long jarg1, CertificateArray jarg1_);
  public final static native long new_std_CertificateArray__SWIG_0();
  public final static native long new_std_CertificateArray__SWIG_1(long jarg1, CertificateArray jarg1_);
  public final static native long new_std_CertificateArray__SWIG_2(int jarg1, long jarg2);
  public final static native void std_CertificateSet_clear(long jarg1, CertificateSet jarg1_);
  public final static native boolean std_CertificateSet_empty(long jarg1, CertificateSet jarg1_);
  /**
   * get takes a long position rather than a key. No method here adds elements, so every
   * CertificateSet reaching Java is filled on the native side, and Java can only read, count or
   * clear it.
   */
  public final static native long std_CertificateSet_get(long jarg1, CertificateSet jarg1_, long jarg2);
  public final static native long std_CertificateSet_size(long jarg1, CertificateSet jarg1_);
  public final static native long new_std_CertificateSet();
  public final static native void delete_std_CertificateSet(long jarg1);
  public final static native void delete_std_CoworkerInRuleList(long jarg1);
  public final static native void std_CoworkerInRuleList_reserve(long jarg1, CoworkerInRuleList jarg1_, long jarg2);
  public final static native long std_CoworkerInRuleList_capacity(long jarg1, CoworkerInRuleList jarg1_);
  public final static native long std_CoworkerInRuleList_doRemove(long jarg1, CoworkerInRuleList jarg1_, int jarg2);
  public final static native long std_CoworkerInRuleList_doGet(long jarg1, CoworkerInRuleList jarg1_, int jarg2);
  public final static native long std_CoworkerInRuleList_doSet(long jarg1, CoworkerInRuleList jarg1_, int jarg2, long jarg3, CoworkerInRule jarg3_);
  /**
   * Elements are CoworkerInRule objects passed with their proxy, so the wrapper stays reachable
   * during the call. The _1 overload inserts at an int position instead of appending.
   */
  public final static native void std_CoworkerInRuleList_doAdd__SWIG_0(long jarg1, CoworkerInRuleList jarg1_, long jarg2, CoworkerInRule jarg2_);
  public final static native void std_CoworkerInRuleList_doAdd__SWIG_1(long jarg1, CoworkerInRuleList jarg1_, int jarg2, long jarg3, CoworkerInRule jarg3_);
  public final static native int std_CoworkerInRuleList_doSize(long jarg1, CoworkerInRuleList jarg1_);
  public final static native void std_CoworkerInRuleList_clear(long jarg1, CoworkerInRuleList jarg1_);
  public final static native void std_CoworkerInRuleList_doRemoveRange(long jarg1, CoworkerInRuleList jarg1_, int jarg2, int jarg3);
  public final static native boolean std_CoworkerInRuleList_isEmpty(long jarg1, CoworkerInRuleList jarg1_);
  public final static native long new_std_CoworkerInRuleList__SWIG_0();
  public final static native long new_std_CoworkerInRuleList__SWIG_1(long jarg1, CoworkerInRuleList jarg1_);
  public final static native long new_std_CoworkerInRuleList__SWIG_2(int jarg1, long jarg2, CoworkerInRule jarg2_);
  public final static native void delete_std_CoworkerList(long jarg1);
  public final static native void std_CoworkerList_reserve(long jarg1, CoworkerList jarg1_, long jarg2);
  public final static native long std_CoworkerList_capacity(long jarg1, CoworkerList jarg1_);
  public final static native long std_CoworkerList_doRemove(long jarg1, CoworkerList jarg1_, int jarg2);
  public final static native long std_CoworkerList_doGet(long jarg1, CoworkerList jarg1_, int jarg2);
  /**
   * As with CertificateArray, element values cross as bare longs without a wrapper argument, so
   * the caller must hold the element's proxy itself while the call runs.
   */
  public final static native long std_CoworkerList_doSet(long jarg1, CoworkerList jarg1_, int jarg2, long jarg3);
  public final static native void std_CoworkerList_doAdd__SWIG_0(long jarg1, CoworkerList jarg1_, long jarg2);
  public final static native void std_CoworkerList_doAdd__SWIG_1(long jarg1, CoworkerList jarg1_, int jarg2, long jarg3);
  public final static native int std_CoworkerList_doSize(long jarg1, CoworkerList jarg1_);
  public final static native void std_CoworkerList_clear(long jarg1, CoworkerList jarg1_);
  public final static native void std_CoworkerList_doRemoveRange(long jarg1, CoworkerList jarg1_, int jarg2, int jarg3);
  public final static native boolean std_CoworkerList_isEmpty(long jarg1, CoworkerList jarg1_);
  public final static native long new_std_CoworkerList__SWIG_0();
  public final static native long new_std_CoworkerList__SWIG_1(long jarg1, CoworkerList jarg1_);
  public final static native long new_std_CoworkerList__SWIG_2(int jarg1, long jarg2);
  public final static native void delete_std_ExceptionList(long jarg1);
  public final static native void std_ExceptionList_reserve(long jarg1, ExceptionList jarg1_, long jarg2);
  public final static native long std_ExceptionList_capacity(long jarg1, ExceptionList jarg1_);
  /**
   * Adds an exception held by a BaseExceptionUniquePtr, and set replaces the one at an int
   * position. size returns long while get takes int, so a loop from 0 to size must narrow its
   * bound before indexing.
   */
  public final static native void std_ExceptionList_add(long jarg1, ExceptionList jarg1_, long jarg2, BaseExceptionUniquePtr jarg2_);
  public final static native void std_ExceptionList_set(long jarg1, ExceptionList jarg1_, int jarg2, long jarg3, BaseExceptionUniquePtr jarg3_);
  public final static native long std_ExceptionList_size(long jarg1, ExceptionList jarg1_);
  public final static native long std_ExceptionList_get(long jarg1, ExceptionList jarg1_, int jarg2);
  public final static native void std_ExceptionList_clear(long jarg1, ExceptionList jarg1_);
  public final static native boolean std_ExceptionList_isEmpty(long jarg1, ExceptionList jarg1_);
  public final static native long new_std_ExceptionList__SWIG_0();
  public final static native long new_std_ExceptionList__SWIG_1(long jarg1);
  public final static native void delete_std_FutureCoworkerMap(long jarg1);
  /**
   * Only construction, copying and destruction are declared for this map, so its contents cannot
   * be read or changed through this class.
   */
  public final static native long new_std_FutureCoworkerMap__SWIG_0();
  public final static native long new_std_FutureCoworkerMap__SWIG_1(long jarg1, FutureCoworkerMap jarg1_);
  /**
   * Call value only after has_value has returned true for the same object. An empty std::optional
   * has no value to return, and std::optional::value reports that by throwing. The wide native
   * string is converted into a new Java String on each value call.
   */
  public final static native boolean std_OptionalWString_has_value(long jarg1, OptionalWString jarg1_);
  public final static native String std_OptionalWString_value(long jarg1, OptionalWString jarg1_);
  public final static native void delete_std_OptionalWString(long jarg1);
  public final static native long new_std_OptionalWString__SWIG_0();
  public final static native long new_std_OptionalWString__SWIG_1(long jarg1, OptionalWString jarg1_);
  /**
   * Creates an optional that is empty (_0), copied from another (_1), or holding the given string
   * (_2).
   */
  public final static native long new_std_OptionalWString__SWIG_2(String jarg1);
  public final static native boolean std_OptionalCertificateCheckResult_has_value(long jarg1, OptionalCertificateCheckResult jarg1_);
  /**
   * Returns a handle to the contained result, and like every optional here it must be guarded by
   * has_value. The _2 constructor below wraps an existing result, and _0 creates an empty
   * optional.
   */
  public final static native long std_OptionalCertificateCheckResult_value(long jarg1, OptionalCertificateCheckResult jarg1_);
  public final static native void delete_std_OptionalCertificateCheckResult(long jarg1);
  public final static native long new_std_OptionalCertificateCheckResult__SWIG_0();
  public final static native long new_std_OptionalCertificateCheckResult__SWIG_1(long jarg1, OptionalCertificateCheckResult jarg1_);
  public final static native long new_std_OptionalCertificateCheckResult__SWIG_2(long jarg1, CertificateCheckResult jarg1_);
  public final static native boolean std_OptionalDeviceConfiguration_has_value(long jarg1, OptionalDeviceConfiguration jarg1_);
  /**
   * Same rules as the other optionals. The empty form made by _0 is the one to pass where no
   * device configuration is available, for example to the four-argument IConnectUser connect
   * overload.
   */
  public final static native long std_OptionalDeviceConfiguration_value(long jarg1, OptionalDeviceConfiguration jarg1_);
  public final static native void delete_std_OptionalDeviceConfiguration(long jarg1);
  public final static native long new_std_OptionalDeviceConfiguration__SWIG_0();
  public final static native long new_std_OptionalDeviceConfiguration__SWIG_1(long jarg1, OptionalDeviceConfiguration jarg1_);
  public final static native long new_std_OptionalDeviceConfiguration__SWIG_2(long jarg1, DeviceConfiguration jarg1_);
  public final static native void std_RuleKeyRecipientInfoVector_reserve(long jarg1, RuleKeyRecipientInfoVector jarg1_, long jarg2);
  public final static native long std_RuleKeyRecipientInfoVector_capacity(long jarg1, RuleKeyRecipientInfoVector jarg1_);
  public final static native long std_RuleKeyRecipientInfoVector_doRemove(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2);
  /**
   * Elements are RuleKeyRecipientInfo objects returned as handles. Rule setRuleKeyRecipientInfo
   * accepts a whole vector of this type, and Rule addRuleKeyRecipientInfo accepts a single
   * element.
   */
  public final static native long std_RuleKeyRecipientInfoVector_doGet(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2);
  public final static native long std_RuleKeyRecipientInfoVector_doSet(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2, long jarg3, RuleKeyRecipientInfo jarg3_);
  public final static native void std_RuleKeyRecipientInfoVector_doAdd__SWIG_0(long jarg1, RuleKeyRecipientInfoVector jarg1_, long jarg2, RuleKeyRecipientInfo jarg2_);
  public final static native void std_RuleKeyRecipientInfoVector_doAdd__SWIG_1(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2, long jarg3, RuleKeyRecipientInfo jarg3_);
  public final static native int std_RuleKeyRecipientInfoVector_doSize(long jarg1, RuleKeyRecipientInfoVector jarg1_);
  public final static native void std_RuleKeyRecipientInfoVector_clear(long jarg1, RuleKeyRecipientInfoVector jarg1_);
  public final static native void std_RuleKeyRecipientInfoVector_doRemoveRange(long jarg1, RuleKeyRecipientInfoVector jarg1_, int jarg2, int jarg3);
  public final static native boolean std_RuleKeyRecipientInfoVector_isEmpty(long jarg1, RuleKeyRecipientInfoVector jarg1_);
  public final static native long new_std_RuleKeyRecipientInfoVector__SWIG_0();
  public final static native long new_std_RuleKeyRecipientInfoVector__SWIG_1(long jarg1, RuleKeyRecipientInfoVector jarg1_);
  public final static native long new_std_RuleKeyRecipientInfoVector__SWIG_2(int jarg1, long jarg2, RuleKeyRecipientInfo jarg2_);
  public final static native void delete_std_RuleKeyRecipientInfoVector(long jarg1);
  public final static native void std_StringSet_clear(long jarg1, StringSet jarg1_);
  public final static native boolean std_StringSet_empty(long jarg1, StringSet jarg1_);
  /**
   * Each get converts the native string at a long position into a new Java String. As with
   * CertificateSet, nothing here inserts into the set.
   */
  public final static native String std_StringSet_get(long jarg1, StringSet jarg1_, long jarg2);
  public final static native long std_StringSet_size(long jarg1, StringSet jarg1_);
  public final static native long new_std_StringSet();
  public final static native void delete_std_StringSet(long jarg1);
  public final static native void std_StringVector_reserve(long jarg1, StringVector jarg1_, long jarg2);
  public final static native long std_StringVector_capacity(long jarg1, StringVector jarg1_);
  public final static native String std_StringVector_doRemove(long jarg1, StringVector jarg1_, int jarg2);
  /**
   * Every doGet builds a new Java String from the native element, so reading the same index twice
   * yields equal but separate String objects. doSet and doRemove also return String values.
   */
  public final static native String std_StringVector_doGet(long jarg1, StringVector jarg1_, int jarg2);
  public final static native String std_StringVector_doSet(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native void std_StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg1_, String jarg2);
  public final static native void std_StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg1_, int jarg2, String jarg3);
  public final static native int std_StringVector_doSize(long jarg1, StringVector jarg1_);
  public final static native void std_StringVector_clear(long jarg1, StringVector jarg1_);
  public final static native void std_StringVector_doRemoveRange(long jarg1, StringVector jarg1_, int jarg2, int jarg3);
  public final static native boolean std_StringVector_isEmpty(long jarg1, StringVector jarg1_);
  public final static native long new_std_StringVector__SWIG_0();
  public final static native long new_std_StringVector__SWIG_1(long jarg1, StringVector jarg1_);
  public final static native long new_std_StringVector__SWIG_2(int jarg1, String jarg2);
  public final static native void delete_std_StringVector(long jarg1);
  /**
   * Assigns the characters of a Java String to the native container. No getter is declared, so
   * text stored this way cannot be read back through this class.
   */
  public final static native void valnobex_SecureString_assign(long jarg1, SecureString jarg1_, String jarg2);
  public final static native long new_valnobex_SecureString();
  public final static native void delete_valnobex_SecureString(long jarg1);
  /**
   * Same as SecureString, for the wide-string form. This is the type that IConnectUser connect,
   * ICheckUserPassword check and IImportKeysFromFile importKeysFromFile accept for their secret
   * argument.
   */
  public final static native void valnobex_SecureWstring_assign(long jarg1, SecureWstring jarg1_, String jarg2);
  public final static native long new_valnobex_SecureWstring();
  public final static native void delete_valnobex_SecureWstring(long jarg1);
  /**
   * Each public native field is exposed as a _get and _set pair. A set writes straight into the
   * native struct, so two proxies that wrap the same handle see each other's changes.
   */
  public final static native boolean valnobex_core_AuthenticationSettings_biometryAllowed_get(long jarg1, AuthenticationSettings jarg1_);
  public final static native void valnobex_core_AuthenticationSettings_biometryAllowed_set(long jarg1, AuthenticationSettings jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_AuthenticationSettings_smartCardAllowed_get(long jarg1, AuthenticationSettings jarg1_);
  public final static native void valnobex_core_AuthenticationSettings_smartCardAllowed_set(long jarg1, AuthenticationSettings jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_AuthenticationSettings_keyImportedAllowed_get(long jarg1, AuthenticationSettings jarg1_);
  public final static native void valnobex_core_AuthenticationSettings_keyImportedAllowed_set(long jarg1, AuthenticationSettings jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_AuthenticationSettings_keyGeneratedAllowed_get(long jarg1, AuthenticationSettings jarg1_);
  public final static native void valnobex_core_AuthenticationSettings_keyGeneratedAllowed_set(long jarg1, AuthenticationSettings jarg1_, boolean jarg2);
  public final static native long new_valnobex_core_AuthenticationSettings();
  public final static native void delete_valnobex_core_AuthenticationSettings(long jarg1);
  /**
   * Enum members are read from the native library at run time rather than written as Java
   * literals, so Java code always uses the same numbers as the native build. Each call crosses
   * JNI, so a value read once can be cached in a Java constant.
   */
  public final static native int valnobex_core_CertificateCheckStatus_Unknown_get();
  public final static native int valnobex_core_CertificateCheck_None_get();
  public final static native int valnobex_core_CertificateCheck_Dates_get();
  public final static native int valnobex_core_CertificateCheck_Revocation_get();
  public final static native int valnobex_core_CertificateCheck_All_get();
  public final static native int valnobex_core_CertificateCheck_Email_get();
  public final static native int valnobex_core_CertificateErrorDetail_Ok_get();
  /**
   * Compares two status-details objects on the native side, so two different proxies can be equal
   * when their native contents match. Java == on the proxies compares only wrapper identity.
   */
  public final static native boolean valnobex_core_CertificateStatusDetails_equals(long jarg1, CertificateStatusDetails jarg1_, long jarg2, CertificateStatusDetails jarg2_);
  /**
   * These flag masks arrive as BigInteger because the native type is an unsigned 64-bit integer,
   * which Java long cannot hold above 2^63-1. For example, a mask with only the top bit set reads
   * as 9223372036854775808.
   */
  public final static native BigInteger valnobex_core_CertificateStatusDetails_unwarningableErrorFlags_get();
  public final static native BigInteger valnobex_core_CertificateStatusDetails_creationWarningErrorFlags_get();
  /**
   * set and reset turn a flag on or off by its int value and return a handle rather than a
   * boolean, while test reports whether the flag is currently on. A flag's int is its native enum
   * value.
   */
  public final static native long valnobex_core_CertificateStatusDetails_set(long jarg1, CertificateStatusDetails jarg1_, int jarg2);
  public final static native long valnobex_core_CertificateStatusDetails_reset(long jarg1, CertificateStatusDetails jarg1_, int jarg2);
  public final static native boolean valnobex_core_CertificateStatusDetails_test(long jarg1, CertificateStatusDetails jarg1_, int jarg2);
  public final static native void delete_valnobex_core_CertificateStatusDetails(long jarg1);
  public final static native boolean valnobex_core_CertificateCheckResult_equals(long jarg1, CertificateCheckResult jarg1_, long jarg2, CertificateCheckResult jarg2_);
  /**
   * Builds a check result from a status int and a details object (_0), or from a status alone
   * (_1). _2 below is the default constructor and _3 copies an existing result.
   */
  public final static native long new_valnobex_core_CertificateCheckResult__SWIG_0(int jarg1, long jarg2, CertificateStatusDetails jarg2_);
  public final static native long new_valnobex_core_CertificateCheckResult__SWIG_1(int jarg1);
  /**
   * Both predicates are computed natively from the stored status and details, so they always
   * reflect the latest changes made through the setters of the same native object.
   */
  public final static native boolean valnobex_core_CertificateCheckResult_isCreationWarning(long jarg1, CertificateCheckResult jarg1_);
  public final static native boolean valnobex_core_CertificateCheckResult_isCreationError(long jarg1, CertificateCheckResult jarg1_);
  public final static native int valnobex_core_CertificateCheckResult_getStatus(long jarg1, CertificateCheckResult jarg1_);
  public final static native long valnobex_core_CertificateCheckResult_getDetails(long jarg1, CertificateCheckResult jarg1_);
  /**
   * The external error code and text are plain public fields, independent of the status passed to
   * the constructor. Setting one does not change getStatus or getDetails.
   */
  public final static native int valnobex_core_CertificateCheckResult_externalErrorCode_get(long jarg1, CertificateCheckResult jarg1_);
  public final static native void valnobex_core_CertificateCheckResult_externalErrorCode_set(long jarg1, CertificateCheckResult jarg1_, int jarg2);
  public final static native String valnobex_core_CertificateCheckResult_externalErrorString_get(long jarg1, CertificateCheckResult jarg1_);
  public final static native void valnobex_core_CertificateCheckResult_externalErrorString_set(long jarg1, CertificateCheckResult jarg1_, String jarg2);
  public final static native void delete_valnobex_core_CertificateCheckResult(long jarg1);
  public final static native long new_valnobex_core_CertificateCheckResult__SWIG_2();
  public final static native long new_valnobex_core_CertificateCheckResult__SWIG_3(long jarg1, CertificateCheckResult jarg1_);
  public final static native long valnobex_core_Certificate_makeIASN(long jarg1, Certificate jarg1_);
  /**
   * addKeyUsage adds one usage by its int value, while setKeyUsages below replaces the whole
   * KeyUsages set at once.
   */
  public final static native void valnobex_core_Certificate_addKeyUsage(long jarg1, Certificate jarg1_, int jarg2);
  /**
   * The _0 overload sets the recovery mark to the given boolean. _1 passes no argument and relies
   * on the native default.
   */
  public final static native void valnobex_core_Certificate_setRecovery__SWIG_0(long jarg1, Certificate jarg1_, boolean jarg2);
  public final static native void valnobex_core_Certificate_setRecovery__SWIG_1(long jarg1, Certificate jarg1_);
  public final static native boolean valnobex_core_Certificate_isRecoveryCertificate(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getLocality(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getOrganization(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getOrgUnit(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getKeyUsages(long jarg1, Certificate jarg1_);
  /**
   * Validity bounds arrive as BigInteger, matching an unsigned 64-bit native field. Compare them
   * with BigInteger.compareTo, because == and equals on the proxies do not compare numeric order
   * the same way.
   */
  public final static native BigInteger valnobex_core_Certificate_getNotBefore(long jarg1, Certificate jarg1_);
  public final static native BigInteger valnobex_core_Certificate_getNotAfter(long jarg1, Certificate jarg1_);
  /**
   * Binary identifiers such as the subject key id, serial number and unique id come back as
   * handles to native objects rather than Java arrays. Names and e-mail addresses, by contrast,
   * are converted into Java Strings.
   */
  public final static native long valnobex_core_Certificate_getSubjectKeyId(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getEmail(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getSubjectName(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getSerialNumber(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getIssuer(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getGivenName(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getSurname(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getCommonName(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getUniqueId(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getCountry(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getWrappingAlgo(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getAllEmailAddresses(long jarg1, Certificate jarg1_);
  public final static native String valnobex_core_Certificate_getX509Subject(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getX509SubjectAlternateNames(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getCRLDistributionPoint(long jarg1, Certificate jarg1_);
  public final static native long valnobex_core_Certificate_getRawCertificate(long jarg1, Certificate jarg1_);
  public final static native boolean valnobex_core_Certificate_isValid(long jarg1, Certificate jarg1_);
  /**
   * isBetterThan, less and equals all compare two certificates natively. less gives an ordering
   * and equals an identity test, so code that sorts with one and removes duplicates with the other
   * depends on the two agreeing.
   */
  public final static native boolean valnobex_core_Certificate_isBetterThan(long jarg1, Certificate jarg1_, long jarg2, Certificate jarg2_);
  public final static native boolean valnobex_core_Certificate_less(long jarg1, Certificate jarg1_, long jarg2, Certificate jarg2_);
  public final static native boolean valnobex_core_Certificate_isAuthorityCertificate(long jarg1, Certificate jarg1_);
  public final static native boolean valnobex_core_Certificate_equals(long jarg1, Certificate jarg1_, long jarg2, Certificate jarg2_);
  public final static native long new_valnobex_core_Certificate_X509Deleter();
  public final static native void delete_valnobex_core_Certificate_X509Deleter(long jarg1);
  public final static native void delete_valnobex_core_Certificate(long jarg1);
  /**
   * The overloads build a certificate from a ByteArray plus a boolean (_0), from a boolean only
   * (_1), with no arguments (_2), or as a copy of another certificate (_3).
   */
  public final static native long new_valnobex_core_Certificate__SWIG_0(long jarg1, ByteArray jarg1_, boolean jarg2);
  public final static native long new_valnobex_core_Certificate__SWIG_1(boolean jarg1);
  public final static native long new_valnobex_core_Certificate__SWIG_2();
  public final static native long new_valnobex_core_Certificate__SWIG_3(long jarg1, Certificate jarg1_);
  public final static native void valnobex_core_Certificate_setKeyUsages(long jarg1, Certificate jarg1_, long jarg2, KeyUsages jarg2_);
  /**
   * Coworker source tags are fetched from the native library as Strings, and each call crosses
   * JNI. Using these values rather than Java literals keeps the tags identical to the native ones.
   */
  public final static native String valnobex_core_Coworker_SOURCE_UNKNOWN_get();
  public final static native String valnobex_core_Coworker_SOURCE_ACCOUNT_get();
  public final static native String valnobex_core_Coworker_SOURCE_DIRECTORY_get();
  public final static native String valnobex_core_Coworker_SOURCE_ENCRYPTEDFILE_get();
  public final static native String valnobex_core_Coworker_SOURCE_LDAP_get();
  public final static native String valnobex_core_Coworker_SOURCE_CLOUD_get();
  public final static native String valnobex_core_Coworker_SOURCE_SDMC_get();
  public final static native String valnobex_core_Coworker_SOURCE_SDMC_EXTERNAL_get();
  public final static native long valnobex_core_Coworker_getEnciphermentCheckResult(long jarg1, Coworker jarg1_);
  /**
   * Replaces the stored encipherment check result with a copy taken from the given proxy. The
   * getter returns a handle, which must be wrapped before use.
   */
  public final static native void valnobex_core_Coworker_setEnciphermentCheckResult(long jarg1, Coworker jarg1_, long jarg2, CertificateCheckResult jarg2_);
  public final static native void valnobex_core_Coworker_setExternalCoworkerStatus(long jarg1, Coworker jarg1_, int jarg2);
  public final static native String valnobex_core_Coworker_getDisplayName(long jarg1, Coworker jarg1_);
  /**
   * setOrgUnit takes a ready list of units, while setOrgUnitsFromDN takes a single
   * distinguished-name String and leaves the splitting to native code.
   */
  public final static native void valnobex_core_Coworker_setOrgUnit(long jarg1, Coworker jarg1_, long jarg2, StringVector jarg2_);
  public final static native void valnobex_core_Coworker_setOrgUnitsFromDN(long jarg1, Coworker jarg1_, String jarg2);
  public final static native void valnobex_core_Coworker_setDisplayName(long jarg1, Coworker jarg1_, String jarg2);
  public final static native String valnobex_core_Coworker_getEmail(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_setEmail(long jarg1, Coworker jarg1_, String jarg2);
  public final static native String valnobex_core_Coworker_getSurname(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_setSurname(long jarg1, Coworker jarg1_, String jarg2);
  public final static native String valnobex_core_Coworker_getGivenName(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_setGivenName(long jarg1, Coworker jarg1_, String jarg2);
  public final static native String valnobex_core_Coworker_getLocality(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_setLocality(long jarg1, Coworker jarg1_, String jarg2);
  public final static native long valnobex_core_Coworker_getOrgUnit(long jarg1, Coworker jarg1_);
  public final static native long valnobex_core_Coworker_getEnciphermentCertificate(long jarg1, Coworker jarg1_);
  /**
   * Takes the certificate as a bare handle with no wrapper argument, so the caller must keep the
   * certificate's proxy reachable until the call returns.
   */
  public final static native void valnobex_core_Coworker_fillFieldsUsingCertificate(long jarg1, Coworker jarg1_, long jarg2);
  public final static native boolean valnobex_core_Coworker_hasEnciphermentCertificate(long jarg1, Coworker jarg1_);
  public final static native boolean valnobex_core_Coworker_hasRecoveryEnciphermentCertificate(long jarg1, Coworker jarg1_);
  public final static native long valnobex_core_Coworker_getAllEmailAddresses(long jarg1, Coworker jarg1_);
  public final static native boolean valnobex_core_Coworker_hasSource(long jarg1, Coworker jarg1_, String jarg2);
  /**
   * Removes the given source tag, with a StringVector as the second argument. getSource returns
   * one String, while getAllSources returns a handle to the full collection.
   */
  public final static native void valnobex_core_Coworker_removeSource(long jarg1, Coworker jarg1_, String jarg2, long jarg3, StringVector jarg3_);
  public final static native String valnobex_core_Coworker_getSource(long jarg1, Coworker jarg1_);
  public final static native long valnobex_core_Coworker_getAllSources(long jarg1, Coworker jarg1_);
  /**
   * isSame, hasEmail and hasAtLeastOneCommonEmail are matching checks run natively.
   * hasAtLeastOneCommonEmail returns true as soon as any one address in the vector is shared, for
   * example one match out of three is enough.
   */
  public final static native boolean valnobex_core_Coworker_isSame(long jarg1, Coworker jarg1_, long jarg2, Coworker jarg2_);
  public final static native boolean valnobex_core_Coworker_hasNonAnonymousAddress(long jarg1, Coworker jarg1_);
  public final static native boolean valnobex_core_Coworker_hasOnlyAnonymousAddress(long jarg1, Coworker jarg1_);
  public final static native boolean valnobex_core_Coworker_hasEmail(long jarg1, Coworker jarg1_, String jarg2);
  public final static native boolean valnobex_core_Coworker_hasAtLeastOneCommonEmail(long jarg1, Coworker jarg1_, long jarg2, StringVector jarg2_);
  /**
   * The _0 overload checks for a single subject key identifier, and _1 checks against a vector of
   * them.
   */
  public final static native boolean valnobex_core_Coworker_hasCertificateWithSKI__SWIG_0(long jarg1, Coworker jarg1_, long jarg2, ByteArray jarg2_);
  public final static native boolean valnobex_core_Coworker_hasCertificateWithSKI__SWIG_1(long jarg1, Coworker jarg1_, long jarg2, ByteArrayVector jarg2_);
  /**
   * Returns a boolean and also takes a third, bare handle with no wrapper, so the caller must keep
   * that handle's owner alive until the call returns.
   */
  public final static native boolean valnobex_core_Coworker_findCertificateWithSKI(long jarg1, Coworker jarg1_, long jarg2, ByteArray jarg2_, long jarg3);
  public final static native boolean valnobex_core_Coworker_shouldOwnCertificate(long jarg1, Coworker jarg1_, long jarg2, Certificate jarg2_);
  public final static native long valnobex_core_Coworker_getGroups(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_addGroup(long jarg1, Coworker jarg1_, String jarg2);
  public final static native long valnobex_core_Coworker_getCompany(long jarg1, Coworker jarg1_);
  public final static native void valnobex_core_Coworker_setCompany(long jarg1, Coworker jarg1_, long jarg2, Company jarg2_);
  /**
   * Takes a String and a certificate as a bare handle. As with fillFieldsUsingCertificate, the
   * caller keeps the certificate's proxy alive during the call.
   */
  public final static native void valnobex_core_Coworker_addCertificateAndReplaceDefaultIfBetter(long jarg1, Coworker jarg1_, String jarg2, long jarg3);
  /**
   * The _0 overload takes just the certificate handle. _1 adds a KeyUsages set and a String. Both
   * return a handle.
   */
  public final static native long valnobex_core_Coworker_addCertificate__SWIG_0(long jarg1, Coworker jarg1_, long jarg2);
  public final static native long valnobex_core_Coworker_addCertificate__SWIG_1(long jarg1, Coworker jarg1_, long jarg2, long jarg3, KeyUsages jarg3_, String jarg4);
  /**
   * The three overloads of mergeWith pass two, one or no trailing booleans, and the native
   * defaults fill in those left out. All of them return whether the merge reported a change.
   */
  public final static native boolean valnobex_core_Coworker_mergeWith__SWIG_0(long jarg1, Coworker jarg1_, long jarg2, Coworker jarg2_, boolean jarg3, boolean jarg4);
  public final static native boolean valnobex_core_Coworker_mergeWith__SWIG_1(long jarg1, Coworker jarg1_, long jarg2, Coworker jarg2_, boolean jarg3);
  public final static native boolean valnobex_core_Coworker_mergeWith__SWIG_2(long jarg1, Coworker jarg1_, long jarg2, Coworker jarg2_);
  public final static native void delete_valnobex_core_Coworker(long jarg1);
  public final static native long new_valnobex_core_Coworker__SWIG_0(String jarg1, String jarg2);
  public final static native long new_valnobex_core_Coworker__SWIG_1(String jarg1, long jarg2, CertificateArray jarg2_);
  public final static native long new_valnobex_core_Coworker__SWIG_2(String jarg1, long jarg2);
  /**
   * The widest constructor takes ten arguments in native order: a String, certificates, five
   * Strings, a StringVector, a StringSet and a Company. Nothing checks the order, so two String
   * arguments swapped in this run still compile and are simply stored in the wrong fields.
   */
  public final static native long new_valnobex_core_Coworker__SWIG_3(String jarg1, long jarg2, CertificateArray jarg2_, String jarg3, String jarg4, String jarg5, String jarg6, String jarg7, long jarg8, StringVector jarg8_, long jarg9, StringSet jarg9_, long jarg10, Company jarg10_);
  public final static native long new_valnobex_core_Coworker__SWIG_4(String jarg1, long jarg2, ByteArrayVector jarg2_, boolean jarg3);
  public final static native long new_valnobex_core_Coworker__SWIG_5(long jarg1, Coworker jarg1_);
  public final static native void delete_valnobex_core_CoworkerInRule(long jarg1);
  public final static native long new_valnobex_core_CoworkerInRule__SWIG_0();
  /**
   * The _1 overload takes a coworker as a bare handle together with the owner flag, the same two
   * values exposed below as the coworker and owner fields.
   */
  public final static native long new_valnobex_core_CoworkerInRule__SWIG_1(long jarg1, boolean jarg2);
  public final static native long valnobex_core_CoworkerInRule_coworker_get(long jarg1, CoworkerInRule jarg1_);
  public final static native void valnobex_core_CoworkerInRule_coworker_set(long jarg1, CoworkerInRule jarg1_, long jarg2);
  public final static native boolean valnobex_core_CoworkerInRule_owner_get(long jarg1, CoworkerInRule jarg1_);
  public final static native void valnobex_core_CoworkerInRule_owner_set(long jarg1, CoworkerInRule jarg1_, boolean jarg2);
  /**
   * Company is a plain two-String struct whose id and name fields are read and written directly.
   * _1 below fills both in one call.
   */
  public final static native void valnobex_core_Company_id_set(long jarg1, Company jarg1_, String jarg2);
  public final static native String valnobex_core_Company_id_get(long jarg1, Company jarg1_);
  public final static native void valnobex_core_Company_name_set(long jarg1, Company jarg1_, String jarg2);
  public final static native String valnobex_core_Company_name_get(long jarg1, Company jarg1_);
  public final static native long new_valnobex_core_Company__SWIG_0();
  public final static native long new_valnobex_core_Company__SWIG_1(String jarg1, String jarg2);
  public final static native void delete_valnobex_core_Company(long jarg1);
  /**
   * Returns the current user as a handle. Only isUserConnected and disconnect declare
   * ValnobexException, so callers must catch that checked exception around these two calls.
   */
  public final static native long valnobex_core_ICoreContext_getCurrentUser(long jarg1, ICoreContext jarg1_);
  public final static native boolean valnobex_core_ICoreContext_isUserConnected(long jarg1, ICoreContext jarg1_) throws ValnobexException;
  public final static native void valnobex_core_ICoreContext_ensureCurrentUserIsEnrolled(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_ensureCurrentUserIsInitialized(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_ensureAccountIsOpened(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_disconnect(long jarg1, ICoreContext jarg1_) throws ValnobexException;
  public final static native void valnobex_core_ICoreContext_refreshCurrentUserCertificates(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_notifyUserConnection(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_notifyUserDisconnection(long jarg1, ICoreContext jarg1_);
  public final static native void valnobex_core_ICoreContext_notifyUserQueryDisconnection(long jarg1, ICoreContext jarg1_);
  public final static native void delete_valnobex_core_ICoreContext(long jarg1);
  /**
   * These natives call the native implementation of each listener callback. The upcall methods at
   * the end of this class run the reverse path, when native code notifies a Java subclass.
   */
  public final static native void valnobex_core_ICoworkerLoaderListener_onCoworkerAdded(long jarg1, ICoworkerLoaderListener jarg1_, long jarg2);
  public final static native void valnobex_core_ICoworkerLoaderListener_onCoworkerUpdated(long jarg1, ICoworkerLoaderListener jarg1_, long jarg2);
  public final static native void valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFinished(long jarg1, ICoworkerLoaderListener jarg1_, String jarg2);
  public final static native void valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFailed(long jarg1, ICoworkerLoaderListener jarg1_, long jarg2, ExceptionList jarg2_);
  /**
   * Ties a Java subclass instance to its native director at cptr, so that native virtual calls
   * come back through the upcall methods below. mem_own says whether Java owns the native object.
   * weak_global selects a weak global reference to the Java object, in which case Java code must
   * keep the listener referenced itself or it may be collected while native code still expects it.
   */
  public final static native void valnobex_core_ICoworkerLoaderListener_director_connect(ICoworkerLoaderListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Adjusts the director's hold on the Java object when ownership of the native object moves
   * between the two sides. The boolean chooses between taking and releasing ownership.
   */
  public final static native void valnobex_core_ICoworkerLoaderListener_change_ownership(ICoworkerLoaderListener obj, long cptr, boolean take_or_release);
  public final static native long new_valnobex_core_ICoworkerLoaderListener();
  public final static native void delete_valnobex_core_ICoworkerLoaderListener(long jarg1);
  public final static native long valnobex_core_ICoworkerLoader_loadCoworkersFromDirectory(long jarg1, ICoworkerLoader jarg1_);
  /**
   * The _0 overload takes an IJobController that native code can poll to decide whether to go on.
   * _1 takes only the hint String and leaves the controller to the native default.
   */
  public final static native void valnobex_core_ICoworkerLoader_loadCoworkersFromHint__SWIG_0(long jarg1, ICoworkerLoader jarg1_, String jarg2, long jarg3, IJobController jarg3_);
  public final static native void valnobex_core_ICoworkerLoader_loadCoworkersFromHint__SWIG_1(long jarg1, ICoworkerLoader jarg1_, String jarg2);
  /**
   * Both take the coworker as a bare handle without a wrapper, so the caller keeps the coworker
   * proxy reachable while the call runs.
   */
  public final static native void valnobex_core_ICoworkerLoader_addOrCompleteCoworker(long jarg1, ICoworkerLoader jarg1_, long jarg2);
  public final static native void valnobex_core_ICoworkerLoader_removeCoworkerFromMap(long jarg1, ICoworkerLoader jarg1_, long jarg2);
  public final static native void delete_valnobex_core_ICoworkerLoader(long jarg1);
  /**
   * getMatchedCertificate and tryGetMatchedCertificate both look up a certificate from a vector of
   * byte arrays and return a handle. The two names mark two native behaviours for the case where
   * nothing matches.
   */
  public final static native long valnobex_core_IUser_getMatchedCertificate(long jarg1, IUser jarg1_, long jarg2, ByteArrayVector jarg2_);
  public final static native long valnobex_core_IUser_tryGetMatchedCertificate(long jarg1, IUser jarg1_, long jarg2, ByteArrayVector jarg2_);
  public final static native long new_valnobex_core_IUser__SWIG_0(String jarg1);
  public final static native long new_valnobex_core_IUser__SWIG_1(long jarg1, IUser jarg1_);
  public final static native String valnobex_core_IUser_getUserId(long jarg1, IUser jarg1_);
  public final static native void delete_valnobex_core_IUser(long jarg1);
  public final static native boolean valnobex_core_LockSettings_lockSessionOnDeviceLocked_get(long jarg1, LockSettings jarg1_);
  public final static native void valnobex_core_LockSettings_lockSessionOnDeviceLocked_set(long jarg1, LockSettings jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_LockSettings_lockSessionOnApplicationEntetedBackground_get(long jarg1, LockSettings jarg1_);
  public final static native void valnobex_core_LockSettings_lockSessionOnApplicationEntetedBackground_set(long jarg1, LockSettings jarg1_, boolean jarg2);
  /**
   * The timeout is a long field, wide enough for an unsigned 32-bit native value. The other two
   * settings are plain booleans.
   */
  public final static native long valnobex_core_LockSettings_timeoutBeforeLockingSessionMinutes_get(long jarg1, LockSettings jarg1_);
  public final static native void valnobex_core_LockSettings_timeoutBeforeLockingSessionMinutes_set(long jarg1, LockSettings jarg1_, long jarg2);
  public final static native long new_valnobex_core_LockSettings();
  public final static native void delete_valnobex_core_LockSettings(long jarg1);
  public final static native boolean valnobex_core_PublicPolicy_isDefault(long jarg1, PublicPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_isKeyGenerationEnabled(long jarg1, PublicPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_isKeyImportEnabled(long jarg1, PublicPolicy jarg1_);
  /**
   * Each nested policy getter returns a handle into the PublicPolicy. The matching nested proxy
   * types (UserAccountPolicy, ApplicationPolicy, SupportPolicy, CorporatePolicy) read the values
   * from there.
   */
  public final static native long valnobex_core_PublicPolicy_getUserAccountPolicy(long jarg1, PublicPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_getApplicationPolicy(long jarg1, PublicPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_getSupportPolicy(long jarg1, PublicPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_getCorporatePolicy(long jarg1, PublicPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_getName(long jarg1, PublicPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getAllowExternalCollaboration(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getAllowBiometricsAuthentication(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getAllowSmartCard(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getBlockAccount(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getLockSessionInBackground(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  /**
   * Unlike the boolean getters around it, the background timeout and the number of tests before
   * blocking are int values.
   */
  public final static native int valnobex_core_PublicPolicy_ApplicationPolicy_getSessionValidityTimeoutInBackground(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_ApplicationPolicy_getLockSessionOnDeviceLock(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native int valnobex_core_PublicPolicy_ApplicationPolicy_getNumberOfTestsBeforeBlocking(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_ApplicationPolicy_getAppExecutionPolicy(long jarg1, PublicPolicy.ApplicationPolicy jarg1_);
  /**
   * Returns the prohibited countries as a handle. The _1 constructor below builds the policy from
   * a StringVector, and _0 builds an empty one.
   */
  public final static native long valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy_getProhibitedCountries(long jarg1, PublicPolicy.ApplicationPolicy.AppExecutionPolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy__SWIG_0();
  public final static native long new_valnobex_core_PublicPolicy_ApplicationPolicy_AppExecutionPolicy__SWIG_1(long jarg1, StringVector jarg1_);
  public final static native long new_valnobex_core_PublicPolicy_ApplicationPolicy__SWIG_0();
  /**
   * The full ApplicationPolicy constructor takes positional values: five booleans, an int, an
   * AppExecutionPolicy, a boolean and an int. With five booleans in a row, a swapped pair still
   * compiles, so a call has to follow the native parameter order exactly.
   */
  public final static native long new_valnobex_core_PublicPolicy_ApplicationPolicy__SWIG_1(boolean jarg1, boolean jarg2, boolean jarg3, boolean jarg4, boolean jarg5, int jarg6, long jarg7, PublicPolicy.ApplicationPolicy.AppExecutionPolicy jarg7_, boolean jarg8, int jarg9);
  public final static native void delete_valnobex_core_PublicPolicy_ApplicationPolicy(long jarg1);
  public final static native int valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getStatus(long jarg1, PublicPolicy.RecoveryPolicy.RecoveryAccount jarg1_);
  public final static native long valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getContent(long jarg1, PublicPolicy.RecoveryPolicy.RecoveryAccount jarg1_);
  public final static native long valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount_getSki(long jarg1, PublicPolicy.RecoveryPolicy.RecoveryAccount jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount__SWIG_0();
  /**
   * Builds a recovery account from a ByteArray, an int and a second ByteArray. getStatus returns
   * the int, and getContent and getSki return handles.
   */
  public final static native long new_valnobex_core_PublicPolicy_RecoveryPolicy_RecoveryAccount__SWIG_1(long jarg1, ByteArray jarg1_, int jarg2, long jarg3, ByteArray jarg3_);
  public final static native void delete_valnobex_core_PublicPolicy_RecoveryPolicy(long jarg1);
  /**
   * The two language variants are separate getters, each returning a Java String. _1 below takes
   * them in the same order, first then second String.
   */
  public final static native String valnobex_core_PublicPolicy_SupportPolicy_StartupMessage_getFr_FR(long jarg1, PublicPolicy.SupportPolicy.StartupMessage jarg1_);
  public final static native String valnobex_core_PublicPolicy_SupportPolicy_StartupMessage_getEn_US(long jarg1, PublicPolicy.SupportPolicy.StartupMessage jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage__SWIG_0();
  public final static native long new_valnobex_core_PublicPolicy_SupportPolicy_StartupMessage__SWIG_1(String jarg1, String jarg2);
  public final static native long new_valnobex_core_PublicPolicy_SupportPolicy__SWIG_0();
  /**
   * The full SupportPolicy constructor takes a boolean, a String and a StartupMessage. The getters
   * below return them in that order.
   */
  public final static native long new_valnobex_core_PublicPolicy_SupportPolicy__SWIG_1(boolean jarg1, String jarg2, long jarg3, PublicPolicy.SupportPolicy.StartupMessage jarg3_);
  public final static native boolean valnobex_core_PublicPolicy_SupportPolicy_getCrashReportEnabled(long jarg1, PublicPolicy.SupportPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_SupportPolicy_getSupportEmail(long jarg1, PublicPolicy.SupportPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_SupportPolicy_getStartupMessage(long jarg1, PublicPolicy.SupportPolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_SupportPolicy(long jarg1);
  public final static native long valnobex_core_PublicPolicy_getRecoveryPolicy(long jarg1, PublicPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_isRecoveryAccountDefined(long jarg1, PublicPolicy jarg1_);
  public final static native long valnobex_core_PublicPolicy_getAllowAutoProtectFor(long jarg1, PublicPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_getId(long jarg1, PublicPolicy jarg1_);
  /**
   * Creation, last update and download times come back as plain int values, with their unit set by
   * native code. The creator, updater, id and version come back as Strings.
   */
  public final static native int valnobex_core_PublicPolicy_getCreationDate(long jarg1, PublicPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_getCreatedBy(long jarg1, PublicPolicy jarg1_);
  public final static native int valnobex_core_PublicPolicy_getLastUpdate(long jarg1, PublicPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_getUpdatedBy(long jarg1, PublicPolicy jarg1_);
  public final static native String valnobex_core_PublicPolicy_getVersion(long jarg1, PublicPolicy jarg1_);
  public final static native int valnobex_core_PublicPolicy_getDownloadTime(long jarg1, PublicPolicy jarg1_);
  /**
   * Each password rule has its own getter and setter. A setter writes straight into the native
   * policy object, so a change shows through every proxy that wraps the same handle.
   */
  public final static native boolean valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireAtLeastOneUpperCaseLetter(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireAtLeastOneLowerCaseLetter(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireNumericalDigits(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getRequireSpecialCharacters(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native boolean valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getAllowReusePreviousPassword(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireAtLeastOneUpperCaseLetter(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, boolean jarg2);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireAtLeastOneLowerCaseLetter(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, boolean jarg2);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireNumericalDigits(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, boolean jarg2);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setRequireSpecialCharacters(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, boolean jarg2);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setAllowReusePreviousPassword(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, boolean jarg2);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setExpirationDays(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, int jarg2);
  public final static native int valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getExpirationDays(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setMinimumLength(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, int jarg2);
  public final static native int valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getMinimumLength(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  /**
   * Unlike the other rules, mustRespectRequirements is an int, not a boolean.
   */
  public final static native void valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_setMustRespectRequirements(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_, int jarg2);
  public final static native int valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy_getMustRespectRequirements(long jarg1, PublicPolicy.UserAccountPolicy.UserPasswordPolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy__SWIG_0();
  /**
   * The full UserPasswordPolicy constructor takes an int, four booleans, two ints and a boolean in
   * native order. Positions cannot be checked on the Java side.
   */
  public final static native long new_valnobex_core_PublicPolicy_UserAccountPolicy_UserPasswordPolicy__SWIG_1(int jarg1, boolean jarg2, boolean jarg3, boolean jarg4, boolean jarg5, int jarg6, int jarg7, boolean jarg8);
  public final static native long valnobex_core_PublicPolicy_UserAccountPolicy_getUserPasswordPolicy(long jarg1, PublicPolicy.UserAccountPolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_UserAccountPolicy(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy_CorporatePolicy__SWIG_0();
  public final static native long new_valnobex_core_PublicPolicy_CorporatePolicy__SWIG_1(String jarg1);
  public final static native String valnobex_core_PublicPolicy_CorporatePolicy_getPreferredEmailDomain(long jarg1, PublicPolicy.CorporatePolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy_CorporatePolicy(long jarg1);
  public final static native long new_valnobex_core_PublicPolicy__SWIG_0();
  /**
   * The full PublicPolicy constructor takes fifteen positional values, including a StringVector
   * and five nested policy objects. Each nested object is passed with its proxy, so every wrapper
   * stays reachable during the call.
   */
  public final static native long new_valnobex_core_PublicPolicy__SWIG_1(String jarg1, String jarg2, int jarg3, int jarg4, String jarg5, String jarg6, String jarg7, boolean jarg8, long jarg9, StringVector jarg9_, int jarg10, long jarg11, PublicPolicy.UserAccountPolicy jarg11_, long jarg12, PublicPolicy.ApplicationPolicy jarg12_, long jarg13, PublicPolicy.SupportPolicy jarg13_, long jarg14, PublicPolicy.CorporatePolicy jarg14_, long jarg15, PublicPolicy.RecoveryPolicy jarg15_);
  public final static native long new_valnobex_core_PublicPolicy__SWIG_2(long jarg1, PublicPolicy jarg1_);
  public final static native void delete_valnobex_core_PublicPolicy(long jarg1);
  /**
   * SupportSettings is a flat struct with a String and a boolean field, read and written directly
   * like the other settings types.
   */
  public final static native void valnobex_core_SupportSettings_email_set(long jarg1, SupportSettings jarg1_, String jarg2);
  public final static native String valnobex_core_SupportSettings_email_get(long jarg1, SupportSettings jarg1_);
  public final static native void valnobex_core_SupportSettings_reportCrash_set(long jarg1, SupportSettings jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_SupportSettings_reportCrash_get(long jarg1, SupportSettings jarg1_);
  public final static native long new_valnobex_core_SupportSettings();
  public final static native void delete_valnobex_core_SupportSettings(long jarg1);
  /**
   * StartupMessage has one public String field per language, and these are read and written
   * directly, unlike the getter-only StartupMessage nested in PublicPolicy.SupportPolicy.
   */
  public final static native void valnobex_core_StartupMessage_message_fr_FR_set(long jarg1, StartupMessage jarg1_, String jarg2);
  public final static native String valnobex_core_StartupMessage_message_fr_FR_get(long jarg1, StartupMessage jarg1_);
  public final static native void valnobex_core_StartupMessage_message_en_US_set(long jarg1, StartupMessage jarg1_, String jarg2);
  public final static native String valnobex_core_StartupMessage_message_en_US_get(long jarg1, StartupMessage jarg1_);
  public final static native long new_valnobex_core_StartupMessage();
  public final static native void delete_valnobex_core_StartupMessage(long jarg1);
  /**
   * Algorithm identifiers are functions with no object argument, each returning a String from
   * native code. An AlgorithmIdentifierValue can still be created and deleted below, although
   * these values need no instance.
   */
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_RSA();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_RSA_OAEP();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_SHA1();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_SHA256();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_SHA512();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_AES_KW();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_AES_CBC();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_AES_CTR();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_AES_GCM();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_HMAC_SHA1();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_HMAC_SHA256();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_RS256();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_PBKDF2_HMAC_SHA1();
  public final static native String valnobex_core_crypto_AlgorithmIdentifierValue_PBKDF2_HMAC_SHA256();
  public final static native long new_valnobex_core_crypto_AlgorithmIdentifierValue();
  public final static native void delete_valnobex_core_crypto_AlgorithmIdentifierValue(long jarg1);
  /**
   * Lets a Java subclass supply random data to native code. Once connected, native requests go to
   * the getRandomBuffer upcall near the end of this class.
   */
  public final static native void valnobex_core_crypto_IRandomGenerator_director_connect(IRandomGenerator obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void valnobex_core_crypto_IRandomGenerator_change_ownership(IRandomGenerator obj, long cptr, boolean take_or_release);
  /**
   * Requests a buffer of the given length and returns a handle to the resulting byte array.
   */
  public final static native long valnobex_core_crypto_IRandomGenerator_getRandomBuffer(long jarg1, IRandomGenerator jarg1_, long jarg2);
  public final static native long new_valnobex_core_crypto_IRandomGenerator();
  public final static native void delete_valnobex_core_crypto_IRandomGenerator(long jarg1);
  public final static native int valnobex_core_crypto_KeyUsage_Unknown_get();
  public final static native int valnobex_core_crypto_KeyUsage_Sign_get();
  public final static native int valnobex_core_crypto_KeyUsage_Verify_get();
  public final static native int valnobex_core_crypto_KeyUsage_Cipher_get();
  public final static native int valnobex_core_crypto_KeyUsage_Decipher_get();
  public final static native int valnobex_core_crypto_KeyUsage_DeriveKey_get();
  public final static native int valnobex_core_crypto_KeyUsage_DeriveBits_get();
  public final static native int valnobex_core_crypto_KeyUsage_WrapKey_get();
  public final static native int valnobex_core_crypto_KeyUsage_UnwrapKey_get();
  public final static native int valnobex_core_crypto_KeyUsage_DelegateKey_get();
  /**
   * test reports whether the usage with the given int value is set. set, reset and flip change
   * that usage and return a handle rather than a boolean.
   */
  public final static native boolean valnobex_core_crypto_KeyUsages_test(long jarg1, KeyUsages jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_KeyUsages_set(long jarg1, KeyUsages jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_KeyUsages_reset(long jarg1, KeyUsages jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_KeyUsages_flip(long jarg1, KeyUsages jarg1_, int jarg2);
  public final static native void delete_valnobex_core_crypto_KeyUsages(long jarg1);
  /**
   * Key parameter names are String constants read from native code, so Java lookups use exactly
   * the same text as the native side.
   */
  public final static native String valnobex_core_crypto_Key_PARAMETER_ROUND_get();
  public final static native String valnobex_core_crypto_Key_PARAMETER_IV_get();
  public final static native String valnobex_core_crypto_Key_PARAMETER_SALT_get();
  /**
   * The key type is an int and the usages a KeyUsages object. setKeyUsage, despite its singular
   * name, takes a whole KeyUsages set.
   */
  public final static native int valnobex_core_crypto_Key_getType(long jarg1, Key jarg1_);
  public final static native void valnobex_core_crypto_Key_setType(long jarg1, Key jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_Key_getKeyUsages(long jarg1, Key jarg1_);
  public final static native void valnobex_core_crypto_Key_setKeyUsage(long jarg1, Key jarg1_, long jarg2, KeyUsages jarg2_);
  public final static native boolean valnobex_core_crypto_Key_getExtractable(long jarg1, Key jarg1_);
  public final static native void valnobex_core_crypto_Key_setExtractable(long jarg1, Key jarg1_, boolean jarg2);
  public final static native void delete_valnobex_core_crypto_Key(long jarg1);
  public final static native long valnobex_core_crypto_common_format_LatestModification_getModifiedBy(long jarg1, LatestModification jarg1_);
  /**
   * getModifiedOn returns an int, and the _1 constructor below takes the modifier as a ByteArray
   * plus that int.
   */
  public final static native int valnobex_core_crypto_common_format_LatestModification_getModifiedOn(long jarg1, LatestModification jarg1_);
  public final static native void valnobex_core_crypto_common_format_LatestModification_setModifiedBy(long jarg1, LatestModification jarg1_, long jarg2, ByteArray jarg2_);
  public final static native void valnobex_core_crypto_common_format_LatestModification_setModifiedOn(long jarg1, LatestModification jarg1_, int jarg2);
  public final static native void delete_valnobex_core_crypto_common_format_LatestModification(long jarg1);
  public final static native long new_valnobex_core_crypto_common_format_LatestModification__SWIG_0();
  public final static native long new_valnobex_core_crypto_common_format_LatestModification__SWIG_1(long jarg1, ByteArray jarg1_, int jarg2);
  public final static native long new_valnobex_core_crypto_common_format_LatestModification__SWIG_2(long jarg1, LatestModification jarg1_);
  /**
   * The validity flag is a stored value that can be set from Java, not recomputed on each read.
   */
  public final static native boolean valnobex_core_crypto_file_format_BaseSecuredFile_getIsValid(long jarg1, BaseSecuredFile jarg1_);
  public final static native void valnobex_core_crypto_file_format_BaseSecuredFile_setIsValid(long jarg1, BaseSecuredFile jarg1_, boolean jarg2);
  /**
   * getPublicHeader and getSecretHeader return handles into the secured file. The matching setters
   * take a header together with its proxy.
   */
  public final static native long valnobex_core_crypto_file_format_BaseSecuredFile_getPublicHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_);
  public final static native long valnobex_core_crypto_file_format_BaseSecuredFile_getVersion(long jarg1, BaseSecuredFile jarg1_);
  public final static native void valnobex_core_crypto_file_format_BaseSecuredFile_setPublicHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_, long jarg2, PublicHeader jarg2_);
  public final static native long valnobex_core_crypto_file_format_BaseSecuredFile_getSecretHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_);
  public final static native void valnobex_core_crypto_file_format_BaseSecuredFile_setSecretHeader__SWIG_0(long jarg1, BaseSecuredFile jarg1_, long jarg2, SecretHeader jarg2_);
  public final static native void valnobex_core_crypto_file_format_BaseSecuredFile_setVersion(long jarg1, BaseSecuredFile jarg1_, long jarg2);
  public final static native void delete_valnobex_core_crypto_file_format_BaseSecuredFile(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_BaseSecuredFile__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_BaseSecuredFile__SWIG_1(long jarg1, BaseSecuredFile jarg1_);
  public final static native void delete_valnobex_core_crypto_file_format_EncryptedContentInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_EncryptedContentInfo();
  public final static native String valnobex_core_crypto_file_format_FileInfo_getFileType(long jarg1, FileInfo jarg1_);
  public final static native void valnobex_core_crypto_file_format_FileInfo_setFileType(long jarg1, FileInfo jarg1_, String jarg2);
  public final static native void delete_valnobex_core_crypto_file_format_FileInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_FileInfo__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_FileInfo__SWIG_1(long jarg1, FileInfo jarg1_);
  /**
   * INVALID_VERSION is read from the native library. Comparing getVersion with it is the only
   * validity test on a header version declared here.
   */
  public final static native int valnobex_core_crypto_file_format_PublicHeader_INVALID_VERSION_get();
  public final static native int valnobex_core_crypto_file_format_PublicHeader_getVersion(long jarg1, PublicHeader jarg1_);
  public final static native void valnobex_core_crypto_file_format_PublicHeader_setVersion(long jarg1, PublicHeader jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_file_format_PublicHeader_getLatestModification__SWIG_0(long jarg1, PublicHeader jarg1_);
  public final static native void valnobex_core_crypto_file_format_PublicHeader_setLatestModification__SWIG_0(long jarg1, PublicHeader jarg1_, long jarg2, LatestModification jarg2_);
  public final static native long valnobex_core_crypto_file_format_PublicHeader_getSecretHeaderInfo__SWIG_0(long jarg1, PublicHeader jarg1_);
  public final static native long valnobex_core_crypto_file_format_PublicHeader_getX509CertificatesListInfo__SWIG_0(long jarg1, PublicHeader jarg1_);
  public final static native void valnobex_core_crypto_file_format_PublicHeader_setX509CertificatesListInfo(long jarg1, PublicHeader jarg1_, long jarg2, X509CertificatesListInfo jarg2_);
  public final static native long valnobex_core_crypto_file_format_PublicHeader_getEncryptedContentInfo__SWIG_0(long jarg1, PublicHeader jarg1_);
  public final static native void delete_valnobex_core_crypto_file_format_PublicHeader(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_PublicHeader__SWIG_0();
  /**
   * Builds a PublicHeader with the given int version. _0 relies on the native default, and _2
   * copies another header.
   */
  public final static native long new_valnobex_core_crypto_file_format_PublicHeader__SWIG_1(int jarg1);
  public final static native long new_valnobex_core_crypto_file_format_PublicHeader__SWIG_2(long jarg1, PublicHeader jarg1_);
  public final static native long valnobex_core_crypto_file_format_SecretHeader_getFileInfo__SWIG_0(long jarg1, SecretHeader jarg1_);
  public final static native void delete_valnobex_core_crypto_file_format_SecretHeader(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_SecretHeader__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_SecretHeader__SWIG_1(long jarg1, SecretHeader jarg1_);
  public final static native void delete_valnobex_core_crypto_file_format_SecretHeaderInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_SecretHeaderInfo();
  /**
   * Converts a SecuredFileRuleBased handle into one for its BaseSecuredFile base, so the
   * BaseSecuredFile methods above can be called on it with the right address.
   */
  public final static native long valnobex_core_crypto_file_format_SecuredFileRuleBased_SWIGUpcast(long jarg1);
  /**
   * The data position is a BigInteger, matching an unsigned 64-bit native offset, so offsets past
   * 2^63-1 keep their value instead of turning negative.
   */
  public final static native BigInteger valnobex_core_crypto_file_format_SecuredFileRuleBased_getDataPosition(long jarg1, SecuredFileRuleBased jarg1_);
  public final static native void valnobex_core_crypto_file_format_SecuredFileRuleBased_setDataPosition(long jarg1, SecuredFileRuleBased jarg1_, BigInteger jarg2);
  public final static native long valnobex_core_crypto_file_format_SecuredFileRuleBased_getRule__SWIG_0(long jarg1, SecuredFileRuleBased jarg1_);
  public final static native void delete_valnobex_core_crypto_file_format_SecuredFileRuleBased(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_SecuredFileRuleBased__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_SecuredFileRuleBased__SWIG_1(long jarg1, SecuredFileRuleBased jarg1_);
  /**
   * The list length crosses as BigInteger, and the _1 constructor accepts one directly.
   */
  public final static native BigInteger valnobex_core_crypto_file_format_X509CertificatesListInfo_getLength(long jarg1, X509CertificatesListInfo jarg1_);
  public final static native void valnobex_core_crypto_file_format_X509CertificatesListInfo_setLength(long jarg1, X509CertificatesListInfo jarg1_, BigInteger jarg2);
  public final static native void delete_valnobex_core_crypto_file_format_X509CertificatesListInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_1(BigInteger jarg1);
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesListInfo__SWIG_2(long jarg1, X509CertificatesListInfo jarg1_);
  /**
   * The certificates are kept as a ByteArrayVector, one byte array per certificate, rather than as
   * parsed Certificate objects.
   */
  public final static native long valnobex_core_crypto_file_format_X509CertificatesList_getX509Certificates(long jarg1, X509CertificatesList jarg1_);
  public final static native void valnobex_core_crypto_file_format_X509CertificatesList_setX509Certificates(long jarg1, X509CertificatesList jarg1_, long jarg2, ByteArrayVector jarg2_);
  public final static native void delete_valnobex_core_crypto_file_format_X509CertificatesList(long jarg1);
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_0();
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_1(long jarg1, ByteArrayVector jarg1_);
  public final static native long new_valnobex_core_crypto_file_format_X509CertificatesList__SWIG_2(long jarg1, X509CertificatesList jarg1_);
  /**
   * The getter is named getSubjectKeyIdentifier while the setter is setSubjectKeyID. Both act on
   * the same ByteArray value.
   */
  public final static native long valnobex_core_crypto_rule_format_CoworkerKeyInfo_getSubjectKeyIdentifier(long jarg1, CoworkerKeyInfo jarg1_);
  public final static native void valnobex_core_crypto_rule_format_CoworkerKeyInfo_setSubjectKeyID(long jarg1, CoworkerKeyInfo jarg1_, long jarg2, ByteArray jarg2_);
  public final static native long valnobex_core_crypto_rule_format_CoworkerKeyInfo_getX509Data(long jarg1, CoworkerKeyInfo jarg1_);
  public final static native void valnobex_core_crypto_rule_format_CoworkerKeyInfo_setX509Data(long jarg1, CoworkerKeyInfo jarg1_, long jarg2, X509Data jarg2_);
  public final static native void delete_valnobex_core_crypto_rule_format_CoworkerKeyInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_rule_format_CoworkerKeyInfo__SWIG_0();
  public final static native long new_valnobex_core_crypto_rule_format_CoworkerKeyInfo__SWIG_1(long jarg1, CoworkerKeyInfo jarg1_);
  public final static native long valnobex_core_crypto_rule_format_Metadata_getOwners(long jarg1, Metadata jarg1_);
  /**
   * addOwners takes a single ByteArray despite its plural name. For recovery accounts,
   * addRecoveryAccounts takes a vector and addRecoveryAccount a single ByteArray.
   */
  public final static native void valnobex_core_crypto_rule_format_Metadata_addOwners(long jarg1, Metadata jarg1_, long jarg2, ByteArray jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Metadata_getRecoveryAccounts(long jarg1, Metadata jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Metadata_addRecoveryAccounts(long jarg1, Metadata jarg1_, long jarg2, ByteArrayVector jarg2_);
  public final static native void valnobex_core_crypto_rule_format_Metadata_addRecoveryAccount(long jarg1, Metadata jarg1_, long jarg2, ByteArray jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Metadata_getLatestModification(long jarg1, Metadata jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Metadata_setLatestModification(long jarg1, Metadata jarg1_, long jarg2, LatestModification jarg2_);
  public final static native void delete_valnobex_core_crypto_rule_format_Metadata(long jarg1);
  public final static native long new_valnobex_core_crypto_rule_format_Metadata__SWIG_0();
  /**
   * The full Metadata constructor takes the owners vector, the recovery-accounts vector and a
   * LatestModification, in that order.
   */
  public final static native long new_valnobex_core_crypto_rule_format_Metadata__SWIG_1(long jarg1, ByteArrayVector jarg1_, long jarg2, ByteArrayVector jarg2_, long jarg3, LatestModification jarg3_);
  public final static native long new_valnobex_core_crypto_rule_format_Metadata__SWIG_2(long jarg1, Metadata jarg1_);
  public final static native long valnobex_core_crypto_rule_format_RuleKeyRecipientInfo_getKeyInfo__SWIG_0(long jarg1, RuleKeyRecipientInfo jarg1_);
  public final static native void valnobex_core_crypto_rule_format_RuleKeyRecipientInfo_setKeyInfo(long jarg1, RuleKeyRecipientInfo jarg1_, long jarg2, CoworkerKeyInfo jarg2_);
  public final static native void delete_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo(long jarg1);
  public final static native long new_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo__SWIG_0();
  public final static native long new_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo__SWIG_1(long jarg1, RuleKeyRecipientInfo jarg1_);
  /**
   * The subject is a single String, while alternate names accumulate one at a time through
   * addX509SubjectAlternateName. extractCNFromX509Subject derives a String from the stored
   * subject.
   */
  public final static native String valnobex_core_crypto_rule_format_X509Data_getX509Subject(long jarg1, X509Data jarg1_);
  public final static native void valnobex_core_crypto_rule_format_X509Data_setX509Subject(long jarg1, X509Data jarg1_, String jarg2);
  public final static native long valnobex_core_crypto_rule_format_X509Data_getX509SubjectAlternateNames(long jarg1, X509Data jarg1_);
  public final static native void valnobex_core_crypto_rule_format_X509Data_addX509SubjectAlternateName(long jarg1, X509Data jarg1_, String jarg2);
  public final static native String valnobex_core_crypto_rule_format_X509Data_extractCNFromX509Subject(long jarg1, X509Data jarg1_);
  public final static native void delete_valnobex_core_crypto_rule_format_X509Data(long jarg1);
  public final static native long new_valnobex_core_crypto_rule_format_X509Data__SWIG_0();
  public final static native long new_valnobex_core_crypto_rule_format_X509Data__SWIG_1(long jarg1, X509Data jarg1_);
  /**
   * No constructor for Rule is declared here, so Rule objects reach Java through other calls such
   * as SecuredFileRuleBased getRule. getMatchedKeyRecipientInfo is overloaded to match either a
   * Certificate (_0) or a ByteArray (_1).
   */
  public final static native int valnobex_core_crypto_rule_format_Rule_getVersion(long jarg1, Rule jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Rule_setVersion(long jarg1, Rule jarg1_, int jarg2);
  public final static native long valnobex_core_crypto_rule_format_Rule_getMetadata(long jarg1, Rule jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Rule_setMetadata(long jarg1, Rule jarg1_, long jarg2, Metadata jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Rule_getRuleKeyRecipientInfo(long jarg1, Rule jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Rule_setRuleKeyRecipientInfo(long jarg1, Rule jarg1_, long jarg2, RuleKeyRecipientInfoVector jarg2_);
  public final static native void valnobex_core_crypto_rule_format_Rule_addRuleKeyRecipientInfo(long jarg1, Rule jarg1_, long jarg2, RuleKeyRecipientInfo jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Rule_getMatchedKeyRecipientInfo__SWIG_0(long jarg1, Rule jarg1_, long jarg2, Certificate jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Rule_getMatchedKeyRecipientInfo__SWIG_1(long jarg1, Rule jarg1_, long jarg2, ByteArray jarg2_);
  public final static native long valnobex_core_crypto_rule_format_Rule_getSubjectKeyIdentifiants(long jarg1, Rule jarg1_);
  public final static native long valnobex_core_crypto_rule_format_Rule_getX509CertificatesList__SWIG_0(long jarg1, Rule jarg1_);
  public final static native void valnobex_core_crypto_rule_format_Rule_setX509CertificatesList(long jarg1, Rule jarg1_, long jarg2, X509CertificatesList jarg2_);
  public final static native void valnobex_core_crypto_rule_format_Rule_addRecoveryAccounts(long jarg1, Rule jarg1_, long jarg2, ByteArrayVector jarg2_);
  /**
   * checkMembers is declared without ValnobexException, unlike many SDSApplication calls, so
   * nothing forces Java callers to catch an exception around it.
   */
  public final static native void valnobex_core_crypto_rule_format_Rule_checkMembers(long jarg1, Rule jarg1_);
  public final static native void delete_valnobex_core_crypto_rule_format_Rule(long jarg1);
  public final static native void valnobex_core_model_UserProfile_displayName_set(long jarg1, UserProfile jarg1_, String jarg2);
  public final static native String valnobex_core_model_UserProfile_displayName_get(long jarg1, UserProfile jarg1_);
  public final static native void valnobex_core_model_UserProfile_email_set(long jarg1, UserProfile jarg1_, String jarg2);
  public final static native String valnobex_core_model_UserProfile_email_get(long jarg1, UserProfile jarg1_);
  public final static native long new_valnobex_core_model_UserProfile();
  public final static native void delete_valnobex_core_model_UserProfile(long jarg1);
  /**
   * The constructor takes an int, a String and an int, while the getters read the two int statuses
   * and the current location String.
   */
  public final static native int valnobex_core_model_DeviceConfiguration_getBiometryAuthenticationStatus(long jarg1, DeviceConfiguration jarg1_);
  public final static native int valnobex_core_model_DeviceConfiguration_getLocationStatus(long jarg1, DeviceConfiguration jarg1_);
  public final static native String valnobex_core_model_DeviceConfiguration_getCurrentLocation(long jarg1, DeviceConfiguration jarg1_);
  public final static native long new_valnobex_core_model_DeviceConfiguration__SWIG_0(int jarg1, String jarg2, int jarg3);
  public final static native void delete_valnobex_core_model_DeviceConfiguration(long jarg1);
  public final static native long new_valnobex_core_model_DeviceConfiguration__SWIG_1(long jarg1, DeviceConfiguration jarg1_);
  /**
   * displayConfirmConnectionAbandon receives a StringVector and returns a boolean, and start takes
   * no arguments.
   */
  public final static native boolean valnobex_core_standalone_DummyConnectionDisplayer_displayConfirmConnectionAbandon(long jarg1, DummyConnectionDisplayer jarg1_, long jarg2, StringVector jarg2_);
  public final static native void valnobex_core_standalone_DummyConnectionDisplayer_start(long jarg1, DummyConnectionDisplayer jarg1_);
  public final static native long new_valnobex_core_standalone_DummyConnectionDisplayer();
  public final static native void delete_valnobex_core_standalone_DummyConnectionDisplayer(long jarg1);
  /**
   * An SDSApplication handle gives access to the core context, the use-case factory and the trace
   * file. Most other wrappers in this class are reached through the objects these getters return.
   */
  public final static native String valnobex_core_standalone_SDSApplication_getTraceFile(long jarg1, SDSApplication jarg1_);
  public final static native long valnobex_core_standalone_SDSApplication_getContext(long jarg1, SDSApplication jarg1_);
  public final static native long valnobex_core_standalone_SDSApplication_getUseCaseFactory(long jarg1, SDSApplication jarg1_);
  /**
   * Hands native code an ISystemServices implementation. Because that interface is
   * director-enabled, a Java subclass passed here receives openUrl and openFile through the
   * upcalls below.
   */
  public final static native void valnobex_core_standalone_SDSApplication_recordRawSystemServices(long jarg1, SDSApplication jarg1_, long jarg2, ISystemServices jarg2_);
  /**
   * Creates a coworker loader bound to the given listener. The listener proxy is passed with its
   * handle, so it stays reachable during the call, but after that the caller must keep it
   * referenced for as long as the loader may report to it.
   */
  public final static native long valnobex_core_standalone_SDSApplication_makeCoworkerLoader(long jarg1, SDSApplication jarg1_, long jarg2, ICoworkerLoaderListener jarg2_);
  /**
   * The five encryptFile overloads drop trailing arguments one at a time. _0 takes two Strings,
   * the coworkers, the byte arrays, two more Strings, a job controller and a worker listener,
   * while _4 stops after the byte arrays and leaves the last four to native defaults. All five
   * declare ValnobexException.
   */
  public final static native long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_, String jarg6, String jarg7, long jarg8, IJobController jarg8_, long jarg9, IWorkerListener jarg9_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_1(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_, String jarg6, String jarg7, long jarg8, IJobController jarg8_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_2(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_, String jarg6, String jarg7) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_3(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_, String jarg6) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_encryptFile__SWIG_4(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, CoworkerList jarg4_, long jarg5, ByteArrayVector jarg5_) throws ValnobexException;
  /**
   * decryptToFile follows the same pattern: _0 takes two Strings plus a job controller and a
   * listener, _1 drops the listener, and _2 drops both.
   */
  public final static native long valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, IJobController jarg4_, long jarg5, IWorkerListener jarg5_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_1(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3, long jarg4, IJobController jarg4_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_decryptToFile__SWIG_2(long jarg1, SDSApplication jarg1_, String jarg2, String jarg3) throws ValnobexException;
  /**
   * Returns a handle to a ByteArray of the requested length, and declares ValnobexException. A
   * Java int caps the length at 2147483647.
   */
  public final static native long valnobex_core_standalone_SDSApplication_randomDataOfLength(long jarg1, SDSApplication jarg1_, int jarg2) throws ValnobexException;
  /**
   * The AES-CBC pair each take three ByteArrays and return a handle to the resulting array. Every
   * argument is passed with its proxy, so all three inputs stay alive during the call.
   */
  public final static native long valnobex_core_standalone_SDSApplication_encryptDataAESCBC(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_, long jarg4, ByteArray jarg4_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_decryptDataAESCBC(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_, long jarg4, ByteArray jarg4_) throws ValnobexException;
  /**
   * verifyDataSHA256 takes three ByteArrays and returns a boolean, while signDataSHA256 takes two
   * and returns a handle.
   */
  public final static native boolean valnobex_core_standalone_SDSApplication_verifyDataSHA256(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_, long jarg4, ByteArray jarg4_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_signDataSHA256(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, long jarg3, ByteArray jarg3_) throws ValnobexException;
  /**
   * Takes a String, a ByteArray and an int, and returns a handle to the derived bytes. It declares
   * ValnobexException.
   */
  public final static native long valnobex_core_standalone_SDSApplication_derivePasswordPBKDF2_HMACSHA256(long jarg1, SDSApplication jarg1_, String jarg2, long jarg3, ByteArray jarg3_, int jarg4) throws ValnobexException;
  public final static native void valnobex_core_standalone_SDSApplication_removeTraceFiles(long jarg1, SDSApplication jarg1_);
  /**
   * checkCertificate declares ValnobexException and returns a handle. makeCertificate, below it,
   * builds a certificate from a ByteArray and a boolean and does not declare the exception.
   */
  public final static native long valnobex_core_standalone_SDSApplication_checkCertificate(long jarg1, SDSApplication jarg1_, long jarg2, Certificate jarg2_) throws ValnobexException;
  public final static native long valnobex_core_standalone_SDSApplication_makeCertificate(long jarg1, SDSApplication jarg1_, long jarg2, ByteArray jarg2_, boolean jarg3);
  /**
   * traceIN and traceOUT each have a five-argument form (_0) and a four-argument form (_1) that
   * leaves out the last String.
   */
  public final static native void valnobex_core_standalone_SDSApplication_traceIN__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void valnobex_core_standalone_SDSApplication_traceIN__SWIG_1(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void valnobex_core_standalone_SDSApplication_traceOUT__SWIG_0(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void valnobex_core_standalone_SDSApplication_traceOUT__SWIG_1(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void valnobex_core_standalone_SDSApplication_traceDebug(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void valnobex_core_standalone_SDSApplication_traceInfo(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native void valnobex_core_standalone_SDSApplication_traceError(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, String jarg5);
  /**
   * A trace session is opened with an int and closed with stopTraceSession. Trace calls made
   * between the two belong to that session.
   */
  public final static native void valnobex_core_standalone_SDSApplication_startTraceSession(long jarg1, SDSApplication jarg1_, int jarg2);
  public final static native void valnobex_core_standalone_SDSApplication_stopTraceSession(long jarg1, SDSApplication jarg1_);
  public final static native void valnobex_core_standalone_SDSApplication_trace(long jarg1, SDSApplication jarg1_, String jarg2, int jarg3, String jarg4, int jarg5, String jarg6);
  /**
   * _0 creates the application from three Strings, and _1 adds a ByteArrayVector as a fourth
   * argument.
   */
  public final static native long new_valnobex_core_standalone_SDSApplication__SWIG_0(String jarg1, String jarg2, String jarg3);
  public final static native long new_valnobex_core_standalone_SDSApplication__SWIG_1(String jarg1, String jarg2, String jarg3, long jarg4, ByteArrayVector jarg4_);
  public final static native void delete_valnobex_core_standalone_SDSApplication(long jarg1);
  /**
   * Each use case exposes a run call returning a handle or a primitive, plus its own delete_. All
   * the run calls in this group declare ValnobexException.
   */
  public final static native long valnobex_core_usecase_IDownloadPublicPolicyFromEmail_run(long jarg1, IDownloadPublicPolicyFromEmail jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IDownloadPublicPolicyFromEmail(long jarg1);
  public final static native long valnobex_core_usecase_IGetAuthenticationSettings_run(long jarg1, IGetAuthenticationSettings jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetAuthenticationSettings(long jarg1);
  public final static native long valnobex_core_usecase_IGetCoworkersInRule_run__SWIG_0(long jarg1, IGetCoworkersInRule jarg1_, String jarg2, long jarg3, IJobController jarg3_) throws ValnobexException;
  public final static native long valnobex_core_usecase_IGetCoworkersInRule_run__SWIG_1(long jarg1, IGetCoworkersInRule jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetCoworkersInRule(long jarg1);
  public final static native long valnobex_core_usecase_IGetCurrentCoworker_run(long jarg1, IGetCurrentCoworker jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetCurrentCoworker(long jarg1);
  public final static native long valnobex_core_usecase_IGetCurrentUserProfile_run(long jarg1, IGetCurrentUserProfile jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetCurrentUserProfile(long jarg1);
  public final static native long valnobex_core_usecase_IGetLockSettings_run(long jarg1, IGetLockSettings jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetLockSettings(long jarg1);
  /**
   * Takes a boolean that chooses between two native behaviours of the lookup, and returns a handle
   * to a PublicPolicy.
   */
  public final static native long valnobex_core_usecase_IGetPublicPolicy_run(long jarg1, IGetPublicPolicy jarg1_, boolean jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetPublicPolicy(long jarg1);
  public final static native long valnobex_core_usecase_IGetStartupMessage_run(long jarg1, IGetStartupMessage jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetStartupMessage(long jarg1);
  /**
   * _0 passes a String, and _1 omits it in favour of the native default.
   */
  public final static native long valnobex_core_usecase_IGetSupportSettings_run__SWIG_0(long jarg1, IGetSupportSettings jarg1_, String jarg2) throws ValnobexException;
  public final static native long valnobex_core_usecase_IGetSupportSettings_run__SWIG_1(long jarg1, IGetSupportSettings jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IGetSupportSettings(long jarg1);
  public final static native boolean valnobex_core_usecase_IIsCurrentUserConnected_run(long jarg1, IIsCurrentUserConnected jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IIsCurrentUserConnected(long jarg1);
  public final static native boolean valnobex_core_usecase_IIsExternalCollaborationAllowed_run(long jarg1, IIsExternalCollaborationAllowed jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IIsExternalCollaborationAllowed(long jarg1);
  public final static native boolean valnobex_core_usecase_IIsP12File_run(long jarg1, IIsP12File jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IIsP12File(long jarg1);
  /**
   * Opens the explorer for a list of paths (_0) or for a single path (_1).
   */
  public final static native void valnobex_core_usecase_IOpenExplorer_run__SWIG_0(long jarg1, IOpenExplorer jarg1_, long jarg2, StringVector jarg2_) throws ValnobexException;
  public final static native void valnobex_core_usecase_IOpenExplorer_run__SWIG_1(long jarg1, IOpenExplorer jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IOpenExplorer(long jarg1);
  public final static native void valnobex_core_usecase_IPortalWebPages_openExpiredUserPasswordPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException;
  public final static native void valnobex_core_usecase_IPortalWebPages_openChangeUserPasswordPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException;
  public final static native void valnobex_core_usecase_IPortalWebPages_openCreateUserAccountPage(long jarg1, IPortalWebPages jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IPortalWebPages(long jarg1);
  /**
   * Protection takes the paths together with the coworkers of the rule. Unprotection, further
   * below, takes paths only.
   */
  public final static native void valnobex_core_usecase_IProtectFiles_run(long jarg1, IProtectFiles jarg1_, long jarg2, StringVector jarg2_, long jarg3, CoworkerInRuleList jarg3_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IProtectFiles(long jarg1);
  public final static native void valnobex_core_usecase_IRemoveCoworkerFromDirectory_run(long jarg1, IRemoveCoworkerFromDirectory jarg1_, long jarg2, Coworker jarg2_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_IRemoveCoworkerFromDirectory(long jarg1);
  /**
   * Unlike ICoworkerLoaderListener, no director_connect, change_ownership or upcall is declared
   * for this listener. Native calls to it are therefore not routed back to Java subclasses through
   * this class.
   */
  public final static native void valnobex_core_usecase_ISearchCoworkersListener_onSearchCoworkersNewResult(long jarg1, ISearchCoworkersListener jarg1_, long jarg2);
  public final static native void valnobex_core_usecase_ISearchCoworkersListener_onSearchCoworkersFinished(long jarg1, ISearchCoworkersListener jarg1_, String jarg2);
  public final static native void delete_valnobex_core_usecase_ISearchCoworkersListener(long jarg1);
  public final static native void valnobex_core_usecase_ISearchCoworkers_searchCoworkersFromHint(long jarg1, ISearchCoworkers jarg1_, String jarg2);
  /**
   * searchCoworkersFromEmails returns a handle, while the hint search and the all-local search
   * return nothing. cancelSearches, setListener and removeListener act on that same
   * ISearchCoworkers object.
   */
  public final static native long valnobex_core_usecase_ISearchCoworkers_searchCoworkersFromEmails(long jarg1, ISearchCoworkers jarg1_, long jarg2, StringVector jarg2_, long jarg3, StringVector jarg3_);
  public final static native void valnobex_core_usecase_ISearchCoworkers_searchAllLocalCoworkersAsync(long jarg1, ISearchCoworkers jarg1_);
  public final static native void valnobex_core_usecase_ISearchCoworkers_cancelSearches(long jarg1, ISearchCoworkers jarg1_);
  public final static native void valnobex_core_usecase_ISearchCoworkers_setListener(long jarg1, ISearchCoworkers jarg1_, long jarg2, ISearchCoworkersListener jarg2_);
  public final static native void valnobex_core_usecase_ISearchCoworkers_removeListener(long jarg1, ISearchCoworkers jarg1_);
  public final static native void delete_valnobex_core_usecase_ISearchCoworkers(long jarg1);
  public final static native void valnobex_core_usecase_IUnprotectFiles_run(long jarg1, IUnprotectFiles jarg1_, long jarg2, StringVector jarg2_) throws ValnobexException;
  /**
   * ensurePathsAreNotInAnAutoprotectedFolder takes the same StringVector as run but declares no
   * exception.
   */
  public final static native void valnobex_core_usecase_IUnprotectFiles_ensurePathsAreNotInAnAutoprotectedFolder(long jarg1, IUnprotectFiles jarg1_, long jarg2, StringVector jarg2_);
  public final static native void delete_valnobex_core_usecase_IUnprotectFiles(long jarg1);
  /**
   * Each create method returns a handle to a new use-case object, which the matching use-case
   * proxy wraps and which is later freed through that use case's delete_ method.
   */
  public final static native long valnobex_core_usecase_IUseCaseFactory_createConnectUser(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetLocalAccountLogin(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createDeleteLocalUserAccount(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createHasLocalAccount(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createCheckUserPassword(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createDisconnectUser(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createDownloadPublicPolicyFromEmail(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetPublicPolicy(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetAuthenticationSettings(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetLockSettings(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createPortalWebPages(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createIsCurrentUserConnected(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createIsExternalCollaborationAllowed(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetCurrentCoworker(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createSearchCoworkers(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createRemoveCoworkerFromDirectory(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetStartupMessage(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetSupportSettings(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createGetCurrentUserProfile(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createImportKeysFromFile(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createIsP12File(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createValidatePassword(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createIsUserAccountBlocked(long jarg1, IUseCaseFactory jarg1_);
  public final static native long valnobex_core_usecase_IUseCaseFactory_createIsMigrationNeeded(long jarg1, IUseCaseFactory jarg1_);
  public final static native void delete_valnobex_core_usecase_IUseCaseFactory(long jarg1);
  /**
   * ConnectionResult pairs a status int with a boolean telling whether to show the remaining
   * attempts. Compare the status with the ConnectionStatus constants read below.
   */
  public final static native boolean valnobex_core_usecase_connection_IConnectUser_ConnectionResult_showRemainingAttemptsNumber_get(long jarg1, IConnectUser.ConnectionResult jarg1_);
  public final static native void valnobex_core_usecase_connection_IConnectUser_ConnectionResult_showRemainingAttemptsNumber_set(long jarg1, IConnectUser.ConnectionResult jarg1_, boolean jarg2);
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionResult_status_get(long jarg1, IConnectUser.ConnectionResult jarg1_);
  public final static native void valnobex_core_usecase_connection_IConnectUser_ConnectionResult_status_set(long jarg1, IConnectUser.ConnectionResult jarg1_, int jarg2);
  public final static native void delete_valnobex_core_usecase_connection_IConnectUser_ConnectionResult(long jarg1);
  public final static native long new_valnobex_core_usecase_connection_IConnectUser_ConnectionResult();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_Success_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_SuccessWithFirstConnection_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_TenantDoesNotExist_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_DeviceDeletedFromSDMC_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDeletedFromSDMC_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountDoesNotExist_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserOnlyPredeclared_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNotValidated_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountBlocked_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_WrongPassword_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_InvalidEmailFormat_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPasswordExpired_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserAccountNeedsMigration_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_AccountHasToBeRecreatedDueToIntegrity_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_CredentialsRequired_get();
  public final static native int valnobex_core_usecase_connection_IConnectUser_ConnectionStatus_UserPersonalKeyRequired_get();
  /**
   * _0 passes an OptionalDeviceConfiguration, and _1 omits it. Both take the secret as a
   * SecureWstring and declare ValnobexException.
   */
  public final static native long valnobex_core_usecase_connection_IConnectUser_connect__SWIG_0(long jarg1, IConnectUser jarg1_, String jarg2, long jarg3, SecureWstring jarg3_, long jarg4, OptionalDeviceConfiguration jarg4_) throws ValnobexException;
  public final static native long valnobex_core_usecase_connection_IConnectUser_connect__SWIG_1(long jarg1, IConnectUser jarg1_, String jarg2, long jarg3, SecureWstring jarg3_) throws ValnobexException;
  /**
   * The Android variant takes the secret as a plain second String plus a DeviceConfiguration, and
   * declares no checked exception.
   */
  public final static native long valnobex_core_usecase_connection_IConnectUser_connectAndroid(long jarg1, IConnectUser jarg1_, String jarg2, String jarg3, long jarg4, DeviceConfiguration jarg4_);
  public final static native void delete_valnobex_core_usecase_connection_IConnectUser(long jarg1);
  public final static native long valnobex_core_usecase_connection_IGetLocalAccountLogin_run(long jarg1, IGetLocalAccountLogin jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_IGetLocalAccountLogin(long jarg1);
  public final static native void valnobex_core_usecase_connection_IDeleteLocalUserAccount_run(long jarg1, IDeleteLocalUserAccount jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_IDeleteLocalUserAccount(long jarg1);
  public final static native boolean valnobex_core_usecase_connection_IHasLocalAccount_run(long jarg1, IHasLocalAccount jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_IHasLocalAccount(long jarg1);
  public final static native int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_Success_get();
  public final static native int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_WrongPassword_get();
  public final static native int valnobex_core_usecase_connection_ICheckUserPassword_CheckUserPasswordResult_UserPasswordExpired_get();
  /**
   * check returns an int to compare with the CheckUserPasswordResult constants above. checkAndroid
   * takes a String instead of a SecureWstring and declares no checked exception.
   */
  public final static native int valnobex_core_usecase_connection_ICheckUserPassword_check(long jarg1, ICheckUserPassword jarg1_, long jarg2, SecureWstring jarg2_) throws ValnobexException;
  public final static native int valnobex_core_usecase_connection_ICheckUserPassword_checkAndroid(long jarg1, ICheckUserPassword jarg1_, String jarg2);
  public final static native void delete_valnobex_core_usecase_connection_ICheckUserPassword(long jarg1);
  public final static native void valnobex_core_usecase_connection_IDisconnectUser_disconnect(long jarg1, IDisconnectUser jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_IDisconnectUser(long jarg1);
  public final static native int valnobex_core_usecase_connection_IImportKeysFromFile_Status_Unknown_get();
  public final static native long new_valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult();
  /**
   * certificateCheckResult is an OptionalCertificateCheckResult, so check has_value before reading
   * it. status is an int, and Status_Unknown is the only status value declared here.
   */
  public final static native long valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_certificateCheckResult_get(long jarg1, IImportKeysFromFile.ImportResult jarg1_);
  public final static native void valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_certificateCheckResult_set(long jarg1, IImportKeysFromFile.ImportResult jarg1_, long jarg2, OptionalCertificateCheckResult jarg2_);
  public final static native int valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_status_get(long jarg1, IImportKeysFromFile.ImportResult jarg1_);
  public final static native void valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult_status_set(long jarg1, IImportKeysFromFile.ImportResult jarg1_, int jarg2);
  public final static native void delete_valnobex_core_usecase_connection_IImportKeysFromFile_ImportResult(long jarg1);
  /**
   * _0 takes a String, a SecureWstring, another String, another SecureWstring and a boolean. _1
   * keeps only the first pair and the boolean.
   */
  public final static native long valnobex_core_usecase_connection_IImportKeysFromFile_importKeysFromFile__SWIG_0(long jarg1, IImportKeysFromFile jarg1_, String jarg2, long jarg3, SecureWstring jarg3_, String jarg4, long jarg5, SecureWstring jarg5_, boolean jarg6) throws ValnobexException;
  public final static native long valnobex_core_usecase_connection_IImportKeysFromFile_importKeysFromFile__SWIG_1(long jarg1, IImportKeysFromFile jarg1_, String jarg2, long jarg3, SecureWstring jarg3_, boolean jarg4) throws ValnobexException;
  public final static native long valnobex_core_usecase_connection_IImportKeysFromFile_importKeysFromFileAndroid(long jarg1, IImportKeysFromFile jarg1_, String jarg2, String jarg3, String jarg4, String jarg5, boolean jarg6);
  public final static native void delete_valnobex_core_usecase_connection_IImportKeysFromFile(long jarg1);
  public final static native boolean valnobex_core_usecase_connection_IIsUserAccountBlocked_run(long jarg1, IIsUserAccountBlocked jarg1_, String jarg2) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_IIsUserAccountBlocked(long jarg1);
  /**
   * check returns an int, whose meaning depends on the native enum values.
   */
  public final static native int valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded_check(long jarg1, IIsMigrationNeeded jarg1_) throws ValnobexException;
  public final static native void delete_valnobex_core_usecase_connection_migration_pkim_IIsMigrationNeeded(long jarg1);
  /**
   * Requirements is a struct of one int minimum length and five booleans, each read and written
   * directly.
   */
  public final static native int valnobex_core_usecase_password_IValidatePassword_Requirements_minimumLength_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_minimumLength_set(long jarg1, IValidatePassword.Requirements jarg1_, int jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Requirements_upperCaseCharacter_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_upperCaseCharacter_set(long jarg1, IValidatePassword.Requirements jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Requirements_lowerCaseCharacter_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_lowerCaseCharacter_set(long jarg1, IValidatePassword.Requirements jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Requirements_numericalDigit_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_numericalDigit_set(long jarg1, IValidatePassword.Requirements jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Requirements_specialCharacter_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_specialCharacter_set(long jarg1, IValidatePassword.Requirements jarg1_, boolean jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Requirements_differentPasswords_get(long jarg1, IValidatePassword.Requirements jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Requirements_differentPasswords_set(long jarg1, IValidatePassword.Requirements jarg1_, boolean jarg2);
  public final static native void delete_valnobex_core_usecase_password_IValidatePassword_Requirements(long jarg1);
  public final static native long new_valnobex_core_usecase_password_IValidatePassword_Requirements();
  /**
   * Entropy levels and criterion states are native enum values read at run time. The Criteria
   * fields and the Result entropyLevel field are ints to be compared with these.
   */
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_Low_get();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_Medium_get();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_High_get();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_minimumLength_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_minimumLength_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_upperCaseCharacter_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_upperCaseCharacter_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_lowerCaseCharacter_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_lowerCaseCharacter_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_numericalDigit_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_numericalDigit_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_specialCharacter_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_specialCharacter_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_differentPasswords_get(long jarg1, IValidatePassword.Result.Criteria jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_Criteria_differentPasswords_set(long jarg1, IValidatePassword.Result.Criteria jarg1_, int jarg2);
  public final static native void delete_valnobex_core_usecase_password_IValidatePassword_Result_Criteria(long jarg1);
  public final static native long new_valnobex_core_usecase_password_IValidatePassword_Result_Criteria();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Unsatisfied_get();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Satisfied_get();
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Disabled_get();
  /**
   * Result combines a validity boolean, an entropy level, a Criteria object, a minimum required
   * length, an obviousness flag and a raw entropy int. criteria_set copies a Criteria in through
   * its proxy.
   */
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Result_valid_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_valid_set(long jarg1, IValidatePassword.Result jarg1_, boolean jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_entropyLevel_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_entropyLevel_set(long jarg1, IValidatePassword.Result jarg1_, int jarg2);
  public final static native long valnobex_core_usecase_password_IValidatePassword_Result_criteria_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_criteria_set(long jarg1, IValidatePassword.Result jarg1_, long jarg2, IValidatePassword.Result.Criteria jarg2_);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_minimumRequiredLength_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_minimumRequiredLength_set(long jarg1, IValidatePassword.Result jarg1_, int jarg2);
  public final static native boolean valnobex_core_usecase_password_IValidatePassword_Result_passwordIsObvious_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_passwordIsObvious_set(long jarg1, IValidatePassword.Result jarg1_, boolean jarg2);
  public final static native int valnobex_core_usecase_password_IValidatePassword_Result_entropy_get(long jarg1, IValidatePassword.Result jarg1_);
  public final static native void valnobex_core_usecase_password_IValidatePassword_Result_entropy_set(long jarg1, IValidatePassword.Result jarg1_, int jarg2);
  public final static native void delete_valnobex_core_usecase_password_IValidatePassword_Result(long jarg1);
  public final static native long new_valnobex_core_usecase_password_IValidatePassword_Result();
  /**
   * _0 takes Requirements and two Strings, and _1 adds a third String.
   */
  public final static native long valnobex_core_usecase_password_IValidatePassword_validatePasswordAndroid__SWIG_0(long jarg1, IValidatePassword jarg1_, long jarg2, IValidatePassword.Requirements jarg2_, String jarg3, String jarg4);
  public final static native long valnobex_core_usecase_password_IValidatePassword_validatePasswordAndroid__SWIG_1(long jarg1, IValidatePassword jarg1_, long jarg2, IValidatePassword.Requirements jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native void delete_valnobex_core_usecase_password_IValidatePassword(long jarg1);
  /**
   * Module identifiers are ints read from native code. Comparing the value returned by
   * BaseException module with these constants tells which module raised an exception.
   */
  public final static native int valnobex_exception_MODULE_Unknown_get();
  public final static native int valnobex_exception_MODULE_CoreSDSException_get();
  public final static native int valnobex_exception_MODULE_CoreOpenSSLException_get();
  public final static native int valnobex_exception_MODULE_JSONException_get();
  public final static native int valnobex_exception_MODULE_CoreException_get();
  public final static native int valnobex_exception_MODULE_UIException_get();
  public final static native int valnobex_exception_MODULE_FileException_get();
  public final static native int valnobex_exception_MODULE_ParameterException_get();
  public final static native int valnobex_exception_MODULE_AccountException_get();
  public final static native int valnobex_exception_MODULE_CloudException_get();
  public final static native int valnobex_exception_MODULE_TraceException_get();
  public final static native int valnobex_exception_MODULE_RestException_get();
  public final static native int valnobex_exception_MODULE_WebClientException_get();
  public final static native int valnobex_exception_MODULE_DatabaseException_get();
  public final static native int valnobex_exception_MODULE_WorkerException_get();
  public final static native int valnobex_exception_MODULE_MarshalException_get();
  public final static native int valnobex_exception_MODULE_IPCException_get();
  public final static native int valnobex_exception_MODULE_ToutatisServiceException_get();
  public final static native int valnobex_exception_MODULE_FormatException_get();
  public final static native int valnobex_exception_MODULE_AutoProtectException_get();
  public final static native int valnobex_exception_MODULE_CoreCryptoException_get();
  public final static native int valnobex_exception_MODULE_SecurityException_get();
  public final static native int valnobex_exception_MODULE_ExternalException_get();
  public final static native int valnobex_exception_MODULE_CoreModelException_get();
  public final static native int valnobex_exception_MODULE_UserRecoveryException_get();
  public final static native int valnobex_exception_MODULE_InternalException_get();
  public final static native int valnobex_exception_MODULE_SDMCException_get();
  public final static native long valnobex_exception_BaseException_errorCode(long jarg1, BaseException jarg1_);
  /**
   * rethrow may end with an exception instead of returning, even though no throws clause is
   * declared. The remaining members read or write the message, line and function, and
   * fromByteArray loads the exception's contents from a ByteArray.
   */
  public final static native void valnobex_exception_BaseException_rethrow(long jarg1, BaseException jarg1_);
  public final static native void delete_valnobex_exception_BaseException(long jarg1);
  public final static native String valnobex_exception_BaseException_message(long jarg1, BaseException jarg1_);
  public final static native void valnobex_exception_BaseException_setMessage(long jarg1, BaseException jarg1_, String jarg2);
  public final static native long valnobex_exception_BaseException_line(long jarg1, BaseException jarg1_);
  public final static native void valnobex_exception_BaseException_setLine(long jarg1, BaseException jarg1_, long jarg2);
  public final static native String valnobex_exception_BaseException_function(long jarg1, BaseException jarg1_);
  public final static native void valnobex_exception_BaseException_setFunction(long jarg1, BaseException jarg1_, String jarg2);
  public final static native int valnobex_exception_BaseException_module(long jarg1, BaseException jarg1_);
  public final static native String valnobex_exception_BaseException_toString(long jarg1, BaseException jarg1_);
  public final static native long valnobex_exception_BaseException_exceptionData(long jarg1, BaseException jarg1_);
  public final static native void valnobex_exception_BaseException_fromByteArray(long jarg1, BaseException jarg1_, long jarg2, ByteArray jarg2_);
  public final static native void delete_valnobex_exception_UnknownException(long jarg1);
  /**
   * Converts an UnknownException handle to one for its native base, needed before using it where a
   * base-class handle is expected.
   */
  public final static native long valnobex_exception_UnknownException_SWIGUpcast(long jarg1);
  /**
   * Lets a Java subclass receive openUrl and openFile from native code. After director_connect,
   * those calls arrive through the upcall methods below.
   */
  public final static native void valnobex_utilities_ISystemServices_director_connect(ISystemServices obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void valnobex_utilities_ISystemServices_change_ownership(ISystemServices obj, long cptr, boolean take_or_release);
  public final static native void valnobex_utilities_ISystemServices_openUrl(long jarg1, ISystemServices jarg1_, String jarg2);
  public final static native void valnobex_utilities_ISystemServices_openFile(long jarg1, ISystemServices jarg1_, String jarg2);
  public final static native long new_valnobex_utilities_ISystemServices();
  public final static native void delete_valnobex_utilities_ISystemServices(long jarg1);
  public final static native long new_valnobex_utilities_SecureByteArray();
  public final static native void delete_valnobex_utilities_SecureByteArray(long jarg1);
  /**
   * moduleName is overloaded on a handle (_0) and on an int (_1), and both return a handle.
   */
  public final static native long moduleName__SWIG_0(long jarg1);
  public final static native long moduleName__SWIG_1(int jarg1);
  public final static native int valnobex_utilities_trace_FileAndConsole_get();
  public final static native int valnobex_utilities_trace_File_get();
  public final static native int valnobex_utilities_trace_Console_get();
  public final static native void delete_valnobex_utilities_worker_IJobCanceler(long jarg1);
  /**
   * Converts an IJobCanceler handle to one for its native base, so code expecting that base can
   * receive it at the right address.
   */
  public final static native long valnobex_utilities_worker_IJobCanceler_SWIGUpcast(long jarg1);
  public final static native void valnobex_utilities_worker_IJobCanceler_cancel(long jarg1, IJobCanceler jarg1_);
  public final static native void valnobex_utilities_worker_IJobController_director_connect(IJobController obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void valnobex_utilities_worker_IJobController_change_ownership(IJobController obj, long cptr, boolean take_or_release);
  /**
   * shouldContinue is the one method of the job controller. A Java subclass connected through
   * director_connect answers it through the matching upcall below.
   */
  public final static native boolean valnobex_utilities_worker_IJobController_shouldContinue__SWIG_0(long jarg1, IJobController jarg1_);
  public final static native long new_valnobex_utilities_worker_IJobController();
  public final static native void delete_valnobex_utilities_worker_IJobController(long jarg1);
  public final static native void valnobex_utilities_worker_IWorkerListener_director_connect(IWorkerListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void valnobex_utilities_worker_IWorkerListener_change_ownership(IWorkerListener obj, long cptr, boolean take_or_release);
  /**
   * Each listener callback has two natives. The plain one dispatches virtually and can land back
   * in a Java override. The SwigExplicitIWorkerListener form calls the native base implementation
   * directly, so a Java subclass calling the base method reaches it without dispatching back to
   * its own override and recursing.
   */
  public final static native void valnobex_utilities_worker_IWorkerListener_onStartedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onStarted(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCanceledSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCanceled(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onSucceededSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onSucceeded(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onFinishedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onFinished(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onFailedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onFailed(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onDataToProcessCalculatedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, long jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onDataToProcessCalculated(long jarg1, IWorkerListener jarg1_, long jarg2);
  /**
   * onDataProcessed is the only worker callback that returns a value, a float that the native
   * caller receives.
   */
  public final static native float valnobex_utilities_worker_IWorkerListener_onDataProcessedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, long jarg2);
  public final static native float valnobex_utilities_worker_IWorkerListener_onDataProcessed(long jarg1, IWorkerListener jarg1_, long jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onPausedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onPaused(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onResumedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onResumed(long jarg1, IWorkerListener jarg1_);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCancelableChangedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, boolean jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCancelableChanged(long jarg1, IWorkerListener jarg1_, boolean jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCurrentOperationChangedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCurrentOperationChanged(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onWarningOccuredSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onWarningOccured(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCurrentItemChangedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, String jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onCurrentItemChanged(long jarg1, IWorkerListener jarg1_, String jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onTotalItemCalculatedSwigExplicitIWorkerListener(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native void valnobex_utilities_worker_IWorkerListener_onTotalItemCalculated(long jarg1, IWorkerListener jarg1_, int jarg2);
  public final static native long new_valnobex_utilities_worker_IWorkerListener();
  public final static native void delete_valnobex_utilities_worker_IWorkerListener(long jarg1);
  public final static native long valnobex_utilities_worker_NoJobController_SWIGUpcast(long jarg1);
  /**
   * NoJobController and JobCanceler are native controllers. JobCanceler adds cancel, which changes
   * what its shouldContinue returns.
   */
  public final static native boolean valnobex_utilities_worker_NoJobController_shouldContinue(long jarg1, NoJobController jarg1_);
  public final static native long new_valnobex_utilities_worker_NoJobController();
  public final static native void delete_valnobex_utilities_worker_NoJobController(long jarg1);
  public final static native long valnobex_utilities_worker_JobCanceler_SWIGUpcast(long jarg1);
  public final static native void valnobex_utilities_worker_JobCanceler_cancel(long jarg1, JobCanceler jarg1_);
  public final static native boolean valnobex_utilities_worker_JobCanceler_shouldContinue(long jarg1, JobCanceler jarg1_);
  public final static native long new_valnobex_utilities_worker_JobCanceler();
  public final static native void delete_valnobex_utilities_worker_JobCanceler(long jarg1);
  /**
   * Takes a CoworkerInRuleList and returns a handle to a new native collection built from it.
   */
  public final static native long extractCoworkers(long jarg1, CoworkerInRuleList jarg1_);

  // Upcalls invoked by name from the native directors.
  public static void valnobex_utilities_SwigDirector_valnobex_utilities_ISystemServices_openUrl(ISystemServices jself, String url) {
    // Native code locates each upcall by its exact name and signature and invokes it on the
    // director's Java object. Renaming an upcall or changing its parameters therefore breaks the
    // link at run time, not at compile time.
    jself.openUrl(url);
  }
  public static void valnobex_utilities_SwigDirector_valnobex_utilities_ISystemServices_openFile(ISystemServices jself, String path) {
    // Passes the path through unchanged, so any check on it is left to the ISystemServices
    // implementation.
    jself.openFile(path);
  }
  public static boolean valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IJobController_shouldContinue__SWIG_0(IJobController jself) {
    // Returns the Java implementation's answer unchanged to the native caller, which polls it to
    // decide whether to continue.
    return jself.shouldContinue();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onStarted(IWorkerListener jself) {
    // Each worker-listener upcall forwards to the Java method of the same name with the same
    // arguments. Any exception thrown in that method propagates out of the upcall into the native
    // call that triggered it.
    jself.onStarted();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onCanceled(IWorkerListener jself) {
    jself.onCanceled();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onSucceeded(IWorkerListener jself) {
    jself.onSucceeded();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onFinished(IWorkerListener jself) {
    jself.onFinished();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onFailed(IWorkerListener jself) {
    jself.onFailed();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onDataToProcessCalculated(IWorkerListener jself, long dataSize) {
    // dataSize is a long, wide enough for an unsigned 32-bit native count.
    jself.onDataToProcessCalculated(dataSize);
  }
  public static float valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onDataProcessed(IWorkerListener jself, long dataSize) {
    // The float returned by the Java listener is passed back as the result of the native callback.
    return jself.onDataProcessed(dataSize);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onPaused(IWorkerListener jself, int reason) {
    // reason, operation and warning are passed on as the native int values, without conversion to
    // Java enums.
    jself.onPaused(reason);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onResumed(IWorkerListener jself) {
    jself.onResumed();
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onCancelableChanged(IWorkerListener jself, boolean cancelable) {
    jself.onCancelableChanged(cancelable);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onCurrentOperationChanged(IWorkerListener jself, int operation) {
    jself.onCurrentOperationChanged(operation);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onWarningOccured(IWorkerListener jself, int warning) {
    jself.onWarningOccured(warning);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onCurrentItemChanged(IWorkerListener jself, String item) {
    // The native item text reaches Java as a String that the JNI layer has already converted.
    jself.onCurrentItemChanged(item);
  }
  public static void valnobex_utilities_worker_SwigDirector_valnobex_utilities_worker_IWorkerListener_onTotalItemCalculated(IWorkerListener jself, int total) {
    jself.onTotalItemCalculated(total);
  }
  public static long valnobex_core_crypto_SwigDirector_valnobex_core_crypto_IRandomGenerator_getRandomBuffer(IRandomGenerator jself, long length) {
    // Native code receives only the address of the ByteArray the Java implementation returned.
    // That Java ByteArray object stays the owner of the memory.
    return ByteArray.getCPtr(jself.getRandomBuffer(length));
  }
  public static void valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerAdded(ICoworkerLoaderListener jself, long coworker) {
    // Creates a new Coworker proxy with ownership set to true, so the proxy is responsible for
    // freeing the native object it wraps. onCoworkerUpdated below follows the same rule.
    jself.onCoworkerAdded(new Coworker(coworker, true));
  }
  public static void valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerUpdated(ICoworkerLoaderListener jself, long coworker) {
    jself.onCoworkerUpdated(new Coworker(coworker, true));
  }
  public static void valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFinished(ICoworkerLoaderListener jself, String hint) {
    jself.onCoworkerLoadingFinished(hint);
  }
  public static void valnobex_core_SwigDirector_valnobex_core_ICoworkerLoaderListener_onCoworkerLoadingFailed(ICoworkerLoaderListener jself, long exceptions) {
    // The ExceptionList proxy is created with ownership false, so it never frees the native list,
    // and nothing here keeps that list alive past the callback. A listener that needs the
    // exceptions later should copy what it needs before returning.
    jself.onCoworkerLoadingFailed(new ExceptionList(exceptions, false));
  }

  static {
    try {
        // Loads the native library as soon as this class is initialized. Every native method above
        // fails with UnsatisfiedLinkError until the library is loaded.
        System.loadLibrary("CoreStandaloneAndroid");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // Ends the whole process with status 1 instead of rethrowing. Any first use of this class
      // with the library absent therefore stops the application rather than giving the caller an
      // error to handle.
      System.exit(1);
    }
    // Must run after the load, since swig_module_init is itself native and lives in the loaded
    // library.
    swig_module_init();
  }

  /**
   * Runs native setup once per class load. It is needed before the directors can locate the static
   * upcall methods above by name.
   */
  private static final native void swig_module_init();
}
