/*
 * Models a fixed set of certificate check statuses as singleton constants, each pairing a display
 * name with an integer that native calls exchange. Unknown takes its integer from the native
 * library, and each later constant takes the next integer in declaration order.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;

public final class CertificateCheckStatus {
  public final static CertificateCheckStatus Unknown = new CertificateCheckStatus("Unknown", CoreStandaloneJNI.valnobex_core_CertificateCheckStatus_Unknown_get());
  public final static CertificateCheckStatus Ok = new CertificateCheckStatus("Ok");
  public final static CertificateCheckStatus Warning = new CertificateCheckStatus("Warning");
  public final static CertificateCheckStatus Error = new CertificateCheckStatus("Error");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first, which hits when integers equal positions, then scans
   * every constant; any other value throws IllegalArgumentException.
   */
  public static CertificateCheckStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CertificateCheckStatus.class + " with value " + swigValue);
  }

  private CertificateCheckStatus(String swigName) {
    this.swigName = swigName;
    // Post-increment hands out the current counter and advances it, so Ok, Warning and Error get
    // consecutive integers after Unknown.
    this.swigValue = swigNext++;
  }

  private CertificateCheckStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private CertificateCheckStatus(String swigName, CertificateCheckStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static CertificateCheckStatus[] swigValues = { Unknown, Ok, Warning, Error };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
