/*
 * Wraps a native certificate through the handle swigCPtr. It offers construction from a ByteArray,
 * copying and comparison, plus accessors for names, identifiers, validity dates, key usages, email
 * addresses and raw bytes. Each accessor is a single native call that returns a String, a
 * BigInteger or a wrapper object; the wrapper's ownership flag decides whether deleting it frees
 * the native data. Ownership of the certificate itself can be moved with swigSetCMemOwn, and
 * delete, called directly or from finalize, frees the certificate only while this wrapper owns it.
 */
package renberix.agent.api.valnobex.core;

import java.math.BigInteger;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.StringSet;
import renberix.agent.api.std.StringVector;
import renberix.agent.api.valnobex.core.crypto.KeyUsage;
import renberix.agent.api.valnobex.core.crypto.KeyUsages;

public class Certificate {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public Certificate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Certificate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code hand ownership over or take it back; after passing false, delete only zeroes
   * the handle and leaves the native certificate alive.
   */
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The flag is reset before the native free and the handle is zeroed after it, so repeated calls
   * free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_Certificate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The isDER flag is passed straight through together with the data's handle; a null data arrives
   * on the native side as handle 0.
   */
  public Certificate(ByteArray data, boolean isDER) {
    this(CoreStandaloneJNI.new_valnobex_core_Certificate__SWIG_0(ByteArray.getCPtr(data), data, isDER), true);
  }

  public Certificate(boolean isSC) {
    this(CoreStandaloneJNI.new_valnobex_core_Certificate__SWIG_1(isSC), true);
  }

  public Certificate() {
    this(CoreStandaloneJNI.new_valnobex_core_Certificate__SWIG_2(), true);
  }

  public Certificate(Certificate other) {
    this(CoreStandaloneJNI.new_valnobex_core_Certificate__SWIG_3(Certificate.getCPtr(other), other), true);
  }

  /**
   * Because it takes a Certificate, it overloads rather than overrides Object.equals, so
   * collections calling equals(Object) still compare by identity.
   */
  public boolean equals(Certificate other) {
    return CoreStandaloneJNI.valnobex_core_Certificate_equals(swigCPtr, this, Certificate.getCPtr(other), other);
  }

  public boolean less(Certificate other) {
    return CoreStandaloneJNI.valnobex_core_Certificate_less(swigCPtr, this, Certificate.getCPtr(other), other);
  }

  /**
   * This and the other ByteArray getters down to getUniqueId wrap the result without ownership, so
   * deleting or finalizing the ByteArray does not free the native bytes.
   */
  public ByteArray getSubjectKeyId() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getSubjectKeyId(swigCPtr, this), false);
  }

  public ByteArray getSubjectName() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getSubjectName(swigCPtr, this), false);
  }

  public ByteArray getIssuer() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getIssuer(swigCPtr, this), false);
  }

  public ByteArray getSerialNumber() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getSerialNumber(swigCPtr, this), false);
  }

  public ByteArray getUniqueId() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getUniqueId(swigCPtr, this), false);
  }

  public String getX509Subject() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getX509Subject(swigCPtr, this);
  }

  /**
   * Unlike getOrgUnit, the returned vector is owned, so deleting or finalizing it frees the native
   * list.
   */
  public StringVector getX509SubjectAlternateNames() {
    return new StringVector(CoreStandaloneJNI.valnobex_core_Certificate_getX509SubjectAlternateNames(swigCPtr, this), true);
  }

  public String getCommonName() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getCommonName(swigCPtr, this);
  }

  public String getSurname() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getSurname(swigCPtr, this);
  }

  public String getGivenName() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getGivenName(swigCPtr, this);
  }

  public String getEmail() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getEmail(swigCPtr, this);
  }

  public String getLocality() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getLocality(swigCPtr, this);
  }

  public String getOrganization() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getOrganization(swigCPtr, this);
  }

  /**
   * Wrapped without ownership, so deleting the returned vector leaves the native list untouched.
   */
  public StringVector getOrgUnit() {
    return new StringVector(CoreStandaloneJNI.valnobex_core_Certificate_getOrgUnit(swigCPtr, this), false);
  }

  public String getCountry() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getCountry(swigCPtr, this);
  }

  /**
   * Passes usages by handle; a null argument is sent as handle 0.
   */
  public void setKeyUsages(KeyUsages usages) {
    CoreStandaloneJNI.valnobex_core_Certificate_setKeyUsages(swigCPtr, this, KeyUsages.getCPtr(usages), usages);
  }

  /**
   * Returns an owned wrapper, which is freed by its own delete or finalize.
   */
  public KeyUsages getKeyUsages() {
    return new KeyUsages(CoreStandaloneJNI.valnobex_core_Certificate_getKeyUsages(swigCPtr, this), true);
  }

  /**
   * Sends the constant's swigValue to native code; a null usage throws NullPointerException before
   * any native call.
   */
  public void addKeyUsage(KeyUsage addUsage) {
    CoreStandaloneJNI.valnobex_core_Certificate_addKeyUsage(swigCPtr, this, addUsage.swigValue());
  }

  /**
   * The set is wrapped without ownership; its delete does not free the native data.
   */
  public StringSet getAllEmailAddresses() {
    return new StringSet(CoreStandaloneJNI.valnobex_core_Certificate_getAllEmailAddresses(swigCPtr, this), false);
  }

  public boolean isRecoveryCertificate() {
    return CoreStandaloneJNI.valnobex_core_Certificate_isRecoveryCertificate(swigCPtr, this);
  }

  public void setRecovery(boolean isRecovery) {
    CoreStandaloneJNI.valnobex_core_Certificate_setRecovery__SWIG_0(swigCPtr, this, isRecovery);
  }

  /**
   * Calls a separate native entry point from the boolean overload, so the native side decides what
   * this form sets.
   */
  public void setRecovery() {
    CoreStandaloneJNI.valnobex_core_Certificate_setRecovery__SWIG_1(swigCPtr, this);
  }

  public boolean isAuthorityCertificate() {
    return CoreStandaloneJNI.valnobex_core_Certificate_isAuthorityCertificate(swigCPtr, this);
  }

  /**
   * The BigInteger comes straight from the native call, and the Java side does not convert it.
   */
  public BigInteger getNotBefore() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getNotBefore(swigCPtr, this);
  }

  public BigInteger getNotAfter() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getNotAfter(swigCPtr, this);
  }

  /**
   * Not owned, like getOrgUnit.
   */
  public StringVector getCRLDistributionPoint() {
    return new StringVector(CoreStandaloneJNI.valnobex_core_Certificate_getCRLDistributionPoint(swigCPtr, this), false);
  }

  public boolean isValid() {
    return CoreStandaloneJNI.valnobex_core_Certificate_isValid(swigCPtr, this);
  }

  /**
   * Owned ByteArray: deleting or finalizing it frees the native bytes.
   */
  public ByteArray getRawCertificate() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_getRawCertificate(swigCPtr, this), true);
  }

  public String getWrappingAlgo() {
    return CoreStandaloneJNI.valnobex_core_Certificate_getWrappingAlgo(swigCPtr, this);
  }

  public boolean isBetterThan(Certificate other) {
    return CoreStandaloneJNI.valnobex_core_Certificate_isBetterThan(swigCPtr, this, Certificate.getCPtr(other), other);
  }

  /**
   * The result is owned by the returned ByteArray, as with getRawCertificate.
   */
  public ByteArray makeIASN() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_Certificate_makeIASN(swigCPtr, this), true);
  }

  /**
   * Wraps a native deleter object with the same ownership pattern: the no-argument constructor
   * allocates and owns one, and delete frees it once.
   */
  public static class X509Deleter {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public X509Deleter(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(X509Deleter obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CoreStandaloneJNI.delete_valnobex_core_Certificate_X509Deleter(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public X509Deleter() {
      this(CoreStandaloneJNI.new_valnobex_core_Certificate_X509Deleter(), true);
    }

  }

}
