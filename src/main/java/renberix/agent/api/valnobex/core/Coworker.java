/*
 * Wraps a native coworker record behind a long pointer, and nearly every instance method is a
 * one-line forward to a CoreStandaloneJNI static that receives that pointer, usually together with
 * this. The constructors create the native object and own it. delete frees it once, and only when
 * owned. Returned wrappers differ in ownership: certificates from addCertificate and
 * getEnciphermentCertificate own their native objects, while company, org units, email, group and
 * source sets and the check result are non-owning views. Status turns the native status set into
 * Java constants numbered 0 to 3, which setExternalCoworkerStatus sends as plain ints.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.CertificateArray;
import renberix.agent.api.std.StringSet;
import renberix.agent.api.std.StringVector;
import renberix.agent.api.valnobex.core.crypto.KeyUsages;

public class Coworker {
  /**
   * Native address of the wrapped object; 0 stands for a null wrapper or one whose delete has
   * already run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, its lifetime is left to whoever else
   * holds the pointer.
   */
  private transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer without creating anything; cMemoryOwn decides whether this
   * wrapper will later free it.
   */
  public Coworker(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  /**
   * Maps null to 0, so methods taking another Coworker pass a null native pointer instead of
   * throwing NullPointerException here.
   */
  public static long getCPtr(Coworker obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  /**
   * Lets a caller hand ownership to native code (false), so delete no longer frees the object, or
   * take it back (true).
   */
  public void swigSetCMemOwn(boolean own) {
    this.swigCMemOwn = own;
  }

  /**
   * Fallback release at garbage collection; because delete zeroes the pointer, an earlier explicit
   * delete makes this a no-op.
   */
  protected void finalize() {
    this.delete();
  }

  /**
   * Synchronized so that an explicit delete racing the finalizer cannot free the same native
   * object twice; the owned flag is cleared before the native call, and the pointer is zeroed even
   * when not owned so the wrapper stops referring to it.
   */
  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_Coworker(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }

  }

  /**
   * Each SOURCE getter reads its string constant from native code on every call; nothing is cached
   * in Java.
   */
  public static String getSOURCE_UNKNOWN() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_UNKNOWN_get();
  }

  public static String getSOURCE_ACCOUNT() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_ACCOUNT_get();
  }

  public static String getSOURCE_DIRECTORY() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_DIRECTORY_get();
  }

  public static String getSOURCE_ENCRYPTEDFILE() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_ENCRYPTEDFILE_get();
  }

  public static String getSOURCE_LDAP() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_LDAP_get();
  }

  public static String getSOURCE_CLOUD() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_CLOUD_get();
  }

  public static String getSOURCE_SDMC() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_SDMC_get();
  }

  public static String getSOURCE_SDMC_EXTERNAL() {
    return CoreStandaloneJNI.valnobex_core_Coworker_SOURCE_SDMC_EXTERNAL_get();
  }

  /**
   * Every public constructor passes true, so the new wrapper owns the native object it just
   * created.
   */
  public Coworker(String source, String displayName) {
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_0(source, displayName), true);
  }

  public Coworker(String source, CertificateArray certs) {
    // The Java array object is passed next to its pointer so it stays reachable for the whole
    // native call and its finalizer cannot free the array mid-call.
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_1(source, CertificateArray.getCPtr(certs), certs), true);
  }

  public Coworker(String source, Certificate cert) {
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_2(source, Certificate.getCPtr(cert)), true);
  }

  public Coworker(String source, CertificateArray certs, String fullName, String primaryEmail, String firstName, String lastName, String cc, StringVector allEmails, StringSet groups, Company company) {
    // Null optional arguments arrive at native code as 0 pointers through their getCPtr helpers.
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_3(source, CertificateArray.getCPtr(certs), certs, fullName, primaryEmail, firstName, lastName, cc, StringVector.getCPtr(allEmails), allEmails, StringSet.getCPtr(groups), groups, Company.getCPtr(company), company), true);
  }

  public Coworker(String source, ByteArrayVector certs, boolean from_sds) {
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_4(source, ByteArrayVector.getCPtr(certs), certs, from_sds), true);
  }

  public Coworker(Coworker coworker) {
    // Builds a separate native object from coworker; the new wrapper owns it, and deleting either
    // wrapper leaves the other's native object alone.
    this(CoreStandaloneJNI.new_valnobex_core_Coworker__SWIG_5(getCPtr(coworker), coworker), true);
  }

  public Certificate addCertificate(Certificate cert) {
    // The result is wrapped as owning, so each returned Certificate frees its own native object; a
    // 0 pointer from native code comes back as null.
    long cPtr = CoreStandaloneJNI.valnobex_core_Coworker_addCertificate__SWIG_0(this.swigCPtr, this, Certificate.getCPtr(cert));
    return cPtr == 0L ? null : new Certificate(cPtr, true);
  }

  public Certificate addCertificate(Certificate cert, KeyUsages key_usages_hint, String user_id_hint) {
    long cPtr = CoreStandaloneJNI.valnobex_core_Coworker_addCertificate__SWIG_1(this.swigCPtr, this, Certificate.getCPtr(cert), KeyUsages.getCPtr(key_usages_hint), key_usages_hint, user_id_hint);
    return cPtr == 0L ? null : new Certificate(cPtr, true);
  }

  public void addCertificateAndReplaceDefaultIfBetter(String loadingSource, Certificate cert) {
    CoreStandaloneJNI.valnobex_core_Coworker_addCertificateAndReplaceDefaultIfBetter(this.swigCPtr, this, loadingSource, Certificate.getCPtr(cert));
  }

  public boolean hasEnciphermentCertificate() {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasEnciphermentCertificate(this.swigCPtr, this);
  }

  public boolean hasRecoveryEnciphermentCertificate() {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasRecoveryEnciphermentCertificate(this.swigCPtr, this);
  }

  public Certificate getEnciphermentCertificate() {
    long cPtr = CoreStandaloneJNI.valnobex_core_Coworker_getEnciphermentCertificate(this.swigCPtr, this);
    return cPtr == 0L ? null : new Certificate(cPtr, true);
  }

  public boolean hasCertificateWithSKI(ByteArray ski) {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasCertificateWithSKI__SWIG_0(this.swigCPtr, this, ByteArray.getCPtr(ski), ski);
  }

  public boolean hasCertificateWithSKI(ByteArrayVector ski) {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasCertificateWithSKI__SWIG_1(this.swigCPtr, this, ByteArrayVector.getCPtr(ski), ski);
  }

  public boolean findCertificateWithSKI(ByteArray ski, Certificate cert) {
    return CoreStandaloneJNI.valnobex_core_Coworker_findCertificateWithSKI(this.swigCPtr, this, ByteArray.getCPtr(ski), ski, Certificate.getCPtr(cert));
  }

  public void fillFieldsUsingCertificate(Certificate cert) {
    CoreStandaloneJNI.valnobex_core_Coworker_fillFieldsUsingCertificate(this.swigCPtr, this, Certificate.getCPtr(cert));
  }

  public boolean mergeWith(Coworker newCoworker, boolean optimistDropped, boolean override) {
    // Each mergeWith overload calls its own native entry point instead of delegating to the longer
    // Java overload.
    return CoreStandaloneJNI.valnobex_core_Coworker_mergeWith__SWIG_0(this.swigCPtr, this, getCPtr(newCoworker), newCoworker, optimistDropped, override);
  }

  public boolean mergeWith(Coworker newCoworker, boolean optimistDropped) {
    return CoreStandaloneJNI.valnobex_core_Coworker_mergeWith__SWIG_1(this.swigCPtr, this, getCPtr(newCoworker), newCoworker, optimistDropped);
  }

  public boolean mergeWith(Coworker newCoworker) {
    return CoreStandaloneJNI.valnobex_core_Coworker_mergeWith__SWIG_2(this.swigCPtr, this, getCPtr(newCoworker), newCoworker);
  }

  public String getDisplayName() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getDisplayName(this.swigCPtr, this);
  }

  public String getSurname() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getSurname(this.swigCPtr, this);
  }

  public String getGivenName() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getGivenName(this.swigCPtr, this);
  }

  public String getLocality() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getLocality(this.swigCPtr, this);
  }

  public String getEmail() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getEmail(this.swigCPtr, this);
  }

  public StringVector getOrgUnit() {
    // The wrapper is non-owning: deleting the returned vector does not free it, and its lifetime
    // stays with the native side.
    return new StringVector(CoreStandaloneJNI.valnobex_core_Coworker_getOrgUnit(this.swigCPtr, this), false);
  }

  public Company getCompany() {
    long cPtr = CoreStandaloneJNI.valnobex_core_Coworker_getCompany(this.swigCPtr, this);
    // Non-owning view of the company; null when the native side returns 0.
    return cPtr == 0L ? null : new Company(cPtr, false);
  }

  public StringSet getAllEmailAddresses() {
    // Like getGroups and getAllSources, this wraps a set it does not own, so freeing it is left to
    // native code.
    return new StringSet(CoreStandaloneJNI.valnobex_core_Coworker_getAllEmailAddresses(this.swigCPtr, this), false);
  }

  public StringSet getGroups() {
    return new StringSet(CoreStandaloneJNI.valnobex_core_Coworker_getGroups(this.swigCPtr, this), false);
  }

  public String getSource() {
    return CoreStandaloneJNI.valnobex_core_Coworker_getSource(this.swigCPtr, this);
  }

  public boolean hasSource(String source) {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasSource(this.swigCPtr, this, source);
  }

  public void removeSource(String source, StringVector removedCertificates) {
    CoreStandaloneJNI.valnobex_core_Coworker_removeSource(this.swigCPtr, this, source, StringVector.getCPtr(removedCertificates), removedCertificates);
  }

  public StringSet getAllSources() {
    return new StringSet(CoreStandaloneJNI.valnobex_core_Coworker_getAllSources(this.swigCPtr, this), false);
  }

  public void setDisplayName(String displayName) {
    CoreStandaloneJNI.valnobex_core_Coworker_setDisplayName(this.swigCPtr, this, displayName);
  }

  public void setSurname(String surname) {
    CoreStandaloneJNI.valnobex_core_Coworker_setSurname(this.swigCPtr, this, surname);
  }

  public void setGivenName(String givenName) {
    CoreStandaloneJNI.valnobex_core_Coworker_setGivenName(this.swigCPtr, this, givenName);
  }

  public void setLocality(String locality) {
    CoreStandaloneJNI.valnobex_core_Coworker_setLocality(this.swigCPtr, this, locality);
  }

  public void setEmail(String email) {
    CoreStandaloneJNI.valnobex_core_Coworker_setEmail(this.swigCPtr, this, email);
  }

  public void setCompany(Company company) {
    CoreStandaloneJNI.valnobex_core_Coworker_setCompany(this.swigCPtr, this, Company.getCPtr(company), company);
  }

  public void addGroup(String group) {
    CoreStandaloneJNI.valnobex_core_Coworker_addGroup(this.swigCPtr, this, group);
  }

  public void setOrgUnit(StringVector orgUnits) {
    CoreStandaloneJNI.valnobex_core_Coworker_setOrgUnit(this.swigCPtr, this, StringVector.getCPtr(orgUnits), orgUnits);
  }

  public void setOrgUnitsFromDN(String dn) {
    CoreStandaloneJNI.valnobex_core_Coworker_setOrgUnitsFromDN(this.swigCPtr, this, dn);
  }

  public boolean shouldOwnCertificate(Certificate cert) {
    return CoreStandaloneJNI.valnobex_core_Coworker_shouldOwnCertificate(this.swigCPtr, this, Certificate.getCPtr(cert), cert);
  }

  public boolean isSame(Coworker otherCoworker) {
    return CoreStandaloneJNI.valnobex_core_Coworker_isSame(this.swigCPtr, this, getCPtr(otherCoworker), otherCoworker);
  }

  public CertificateCheckResult getEnciphermentCheckResult() {
    // No 0 check here: the result is always wrapped, as a non-owning view.
    return new CertificateCheckResult(CoreStandaloneJNI.valnobex_core_Coworker_getEnciphermentCheckResult(this.swigCPtr, this), false);
  }

  public void setEnciphermentCheckResult(CertificateCheckResult result) {
    CoreStandaloneJNI.valnobex_core_Coworker_setEnciphermentCheckResult(this.swigCPtr, this, CertificateCheckResult.getCPtr(result), result);
  }

  public boolean hasEmail(String email) {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasEmail(this.swigCPtr, this, email);
  }

  public boolean hasAtLeastOneCommonEmail(StringVector emails) {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasAtLeastOneCommonEmail(this.swigCPtr, this, StringVector.getCPtr(emails), emails);
  }

  public boolean hasOnlyAnonymousAddress() {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasOnlyAnonymousAddress(this.swigCPtr, this);
  }

  public boolean hasNonAnonymousAddress() {
    return CoreStandaloneJNI.valnobex_core_Coworker_hasNonAnonymousAddress(this.swigCPtr, this);
  }

  public void setExternalCoworkerStatus(Coworker.Status status) {
    // Sends the constant's int value, 0 to 3 for the four Status constants; a null status throws
    // NullPointerException at swigValue().
    CoreStandaloneJNI.valnobex_core_Coworker_setExternalCoworkerStatus(this.swigCPtr, this, status.swigValue());
  }

  /**
   * Java form of a native enumeration; constructors numbered by a shared counter give Ok 0,
   * InvalidEmail 1, SDMCUnreachable 2 and UnknownError 3 in declaration order.
   */
  public static final class Status {
    public static final Coworker.Status Ok = new Coworker.Status("Ok");
    public static final Coworker.Status InvalidEmail = new Coworker.Status("InvalidEmail");
    public static final Coworker.Status SDMCUnreachable = new Coworker.Status("SDMCUnreachable");
    public static final Coworker.Status UnknownError = new Coworker.Status("UnknownError");
    /**
     * Array order matches the values, so swigToEnum can index it directly by value.
     */
    private static Coworker.Status[] swigValues = new Coworker.Status[]{Ok, InvalidEmail, SDMCUnreachable, UnknownError};
    /**
     * Static initializers run in textual order, so the constants above count up from this field's
     * default 0 before this initializer resets it to 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;

    public final int swigValue() {
      return this.swigValue;
    }

    public String toString() {
      return this.swigName;
    }

    public static Coworker.Status swigToEnum(int swigValue) {
      // Fast path when the array slot at that index holds the matching value, else a linear scan,
      // else an exception; for example 2 returns SDMCUnreachable straight from the array, while 7
      // fails the bounds check, finds no match and throws IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
        return swigValues[swigValue];
      } else {
        for(int i = 0; i < swigValues.length; ++i) {
          if (swigValues[i].swigValue == swigValue) {
            return swigValues[i];
          }
        }

        throw new IllegalArgumentException("No enum " + Coworker.Status.class + " with value " + swigValue);
      }
    }

    private Status(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * An explicit value also moves the counter, so a constant given 10 would make the next
     * counter-numbered constant 11.
     */
    private Status(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue + 1;
    }

    /**
     * Gives this constant the same int as another one and continues the counter after it.
     */
    private Status(String swigName, Coworker.Status swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue + 1;
    }
  }
}
