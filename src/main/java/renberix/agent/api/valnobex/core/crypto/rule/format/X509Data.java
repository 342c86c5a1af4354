/*
 * Wraps a native X.509 identity block made of a subject string and a list of subject alternative
 * names. Strings cross the JNI boundary as Java String values, while the name list comes back as a
 * borrowed StringVector. extractCNFromX509Subject gets its result from a native call, and no
 * parsing is done in Java.
 */
package renberix.agent.api.valnobex.core.crypto.rule.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.StringVector;

public class X509Data {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public X509Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(X509Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_rule_format_X509Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public X509Data() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_X509Data__SWIG_0(), true);
  }

  /**
   * Native copy owned by the new wrapper; a null other is passed as pointer 0.
   */
  public X509Data(X509Data other) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_X509Data__SWIG_1(X509Data.getCPtr(other), other), true);
  }

  public String getX509Subject() {
    return CoreStandaloneJNI.valnobex_core_crypto_rule_format_X509Data_getX509Subject(swigCPtr, this);
  }

  public void setX509Subject(String x509Subject) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_X509Data_setX509Subject(swigCPtr, this, x509Subject);
  }

  /**
   * Borrowed list; new names go in through addX509SubjectAlternateName, one String per call.
   */
  public StringVector getX509SubjectAlternateNames() {
    return new StringVector(CoreStandaloneJNI.valnobex_core_crypto_rule_format_X509Data_getX509SubjectAlternateNames(swigCPtr, this), false);
  }

  public void addX509SubjectAlternateName(String x509SubjectAlternateName) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_X509Data_addX509SubjectAlternateName(swigCPtr, this, x509SubjectAlternateName);
  }

  /**
   * Derived natively from the stored record, and returned as a Java String.
   */
  public String extractCNFromX509Subject() {
    return CoreStandaloneJNI.valnobex_core_crypto_rule_format_X509Data_extractCNFromX509Subject(swigCPtr, this);
  }

}
