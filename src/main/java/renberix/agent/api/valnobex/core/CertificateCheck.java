/*
 * Enumerates certificate check kinds as constants whose numbers are read from native code when the
 * class initialises. swigValue gives the number to pass to native calls and toString gives the
 * constant's name. swigToEnum maps a native number back to the shared constant.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public final class CertificateCheck {
  public final static CertificateCheck None = new CertificateCheck("None", CoreStandaloneJNI.valnobex_core_CertificateCheck_None_get());
  public final static CertificateCheck Dates = new CertificateCheck("Dates", CoreStandaloneJNI.valnobex_core_CertificateCheck_Dates_get());
  public final static CertificateCheck Email = new CertificateCheck("Email", CoreStandaloneJNI.valnobex_core_CertificateCheck_Email_get());
  public final static CertificateCheck Revocation = new CertificateCheck("Revocation", CoreStandaloneJNI.valnobex_core_CertificateCheck_Revocation_get());
  public final static CertificateCheck All = new CertificateCheck("All", CoreStandaloneJNI.valnobex_core_CertificateCheck_All_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First tries the number as an index into swigValues and accepts that slot only if its value
   * matches. Otherwise it scans every constant, and throws IllegalArgumentException if none
   * matches; for example, a value of 8 fails the range test because 8 is at least 5, so only the
   * scan can find it.
   */
  public static CertificateCheck swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CertificateCheck.class + " with value " + swigValue);
  }

  private CertificateCheck(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CertificateCheck(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CertificateCheck(String swigName, CertificateCheck swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialise in textual order, so the constants above already exist when this
   * array is built; it has to stay below them.
   */
  private static CertificateCheck[] swigValues = { None, Dates, Email, Revocation, All };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
