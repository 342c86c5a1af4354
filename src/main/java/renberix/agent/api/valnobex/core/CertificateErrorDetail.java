/*
 * Lists the detailed reasons a certificate check can report, as singleton constants holding a name
 * and the integer used across native calls. Ok reads its integer from the native library, and the
 * 33 constants after it number on consecutively in declaration order, so a constant's integer is
 * Ok's plus its position. swigToEnum turns an integer from native code back into the matching
 * constant, and swigValue gives the integer to send back.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public final class CertificateErrorDetail {
  /**
   * Reading Ok's value from the native library sets the counter, so the integer of every later
   * constant depends on this one call.
   */
  public final static CertificateErrorDetail Ok = new CertificateErrorDetail("Ok", CoreStandaloneJNI.valnobex_core_CertificateErrorDetail_Ok_get());
  public final static CertificateErrorDetail Outofdate = new CertificateErrorDetail("Outofdate");
  public final static CertificateErrorDetail NotValidYet = new CertificateErrorDetail("NotValidYet");
  public final static CertificateErrorDetail EndOfLife = new CertificateErrorDetail("EndOfLife");
  public final static CertificateErrorDetail EXTCRITS = new CertificateErrorDetail("EXTCRITS");
  public final static CertificateErrorDetail RevocationUnavailable = new CertificateErrorDetail("RevocationUnavailable");
  public final static CertificateErrorDetail RevocationUnfresh = new CertificateErrorDetail("RevocationUnfresh");
  public final static CertificateErrorDetail RevocationDisabled = new CertificateErrorDetail("RevocationDisabled");
  public final static CertificateErrorDetail Revoked = new CertificateErrorDetail("Revoked");
  public final static CertificateErrorDetail SignatureUndef = new CertificateErrorDetail("SignatureUndef");
  public final static CertificateErrorDetail WrongSignature = new CertificateErrorDetail("WrongSignature");
  public final static CertificateErrorDetail SelfCertified = new CertificateErrorDetail("SelfCertified");
  public final static CertificateErrorDetail Root = new CertificateErrorDetail("Root");
  public final static CertificateErrorDetail AncestryPartial = new CertificateErrorDetail("AncestryPartial");
  public final static CertificateErrorDetail AncestryOutofdate = new CertificateErrorDetail("AncestryOutofdate");
  public final static CertificateErrorDetail AncestryNotValidYet = new CertificateErrorDetail("AncestryNotValidYet");
  public final static CertificateErrorDetail AncestryEndoflife = new CertificateErrorDetail("AncestryEndoflife");
  public final static CertificateErrorDetail AncestryCertdates = new CertificateErrorDetail("AncestryCertdates");
  public final static CertificateErrorDetail AncestryCertify = new CertificateErrorDetail("AncestryCertify");
  public final static CertificateErrorDetail AncestryExtcrits = new CertificateErrorDetail("AncestryExtcrits");
  public final static CertificateErrorDetail AncestryWrongSignature = new CertificateErrorDetail("AncestryWrongSignature");
  public final static CertificateErrorDetail AncestryRevocationUnavailable = new CertificateErrorDetail("AncestryRevocationUnavailable");
  public final static CertificateErrorDetail AncestryRevocationUnfresh = new CertificateErrorDetail("AncestryRevocationUnfresh");
  public final static CertificateErrorDetail AncestryRevocationDisabled = new CertificateErrorDetail("AncestryRevocationDisabled");
  public final static CertificateErrorDetail AncestryRevoked = new CertificateErrorDetail("AncestryRevoked");
  public final static CertificateErrorDetail AncestryUntrust = new CertificateErrorDetail("AncestryUntrust");
  public final static CertificateErrorDetail AppKeyusage = new CertificateErrorDetail("AppKeyusage");
  public final static CertificateErrorDetail AppKeyusagePKPNY = new CertificateErrorDetail("AppKeyusagePKPNY");
  public final static CertificateErrorDetail AppKeyusagePKPTL = new CertificateErrorDetail("AppKeyusagePKPTL");
  public final static CertificateErrorDetail PublicKeyWeak = new CertificateErrorDetail("PublicKeyWeak");
  public final static CertificateErrorDetail CannotCheck = new CertificateErrorDetail("CannotCheck");
  public final static CertificateErrorDetail Error = new CertificateErrorDetail("Error");
  public final static CertificateErrorDetail NoCertificate = new CertificateErrorDetail("NoCertificate");
  public final static CertificateErrorDetail NoEmailAddress = new CertificateErrorDetail("NoEmailAddress");

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant's name, not its integer.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Fast path: when integers match positions, the value indexes swigValues directly. Example: if
   * Ok is 0, swigToEnum(10) returns WrongSignature at index 10. If Ok were 5, index 10 would hold
   * 15, the check fails, and the scan finds 10 at index 5, RevocationUnavailable. Negative or
   * unmatched values throw.
   */
  public static CertificateErrorDetail swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CertificateErrorDetail.class + " with value " + swigValue);
  }

  private CertificateErrorDetail(String swigName) {
    this.swigName = swigName;
    // Constants built with this constructor read and then bump the shared counter, so adding,
    // removing or reordering a constant above shifts the integers of every constant below it,
    // which changes the values exchanged with native code.
    this.swigValue = swigNext++;
  }

  private CertificateErrorDetail(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the counter past the given value so the next name-only constant follows it.
    swigNext = swigValue+1;
  }

  private CertificateErrorDetail(String swigName, CertificateErrorDetail swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Initialised after all constants, so it holds them in declaration order and its positions line
   * up with the consecutive integers.
   */
  private static CertificateErrorDetail[] swigValues = { Ok, Outofdate, NotValidYet, EndOfLife, EXTCRITS, RevocationUnavailable, RevocationUnfresh, RevocationDisabled, Revoked, SignatureUndef, WrongSignature, SelfCertified, Root, AncestryPartial, AncestryOutofdate, AncestryNotValidYet, AncestryEndoflife, AncestryCertdates, AncestryCertify, AncestryExtcrits, AncestryWrongSignature, AncestryRevocationUnavailable, AncestryRevocationUnfresh, AncestryRevocationDisabled, AncestryRevoked, AncestryUntrust, AppKeyusage, AppKeyusagePKPNY, AppKeyusagePKPTL, PublicKeyWeak, CannotCheck, Error, NoCertificate, NoEmailAddress };
  /**
   * This initialiser runs after the constants above are built, so resetting to 0 here does not
   * change their integers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
