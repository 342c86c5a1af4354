/*
 * Wraps a native key-info record that pairs a subject key identifier with an X509Data block,
 * keeping only a native pointer and an ownership flag in Java. Objects made by the public
 * constructors own their native copy and free it in delete or at finalization. Objects returned
 * from getters are borrowed and never free anything. Every accessor forwards the pointer to
 * CoreStandaloneJNI, so all field state lives on the native side.
 */
package renberix.agent.api.valnobex.core.crypto.rule.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;

public class CoworkerKeyInfo {
  /**
   * Native address; it is zero after delete, and any later accessor then passes zero to native
   * code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public CoworkerKeyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CoworkerKeyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free and then zeroing the pointer makes repeat calls a
   * no-op. An owned wrapper frees its memory exactly once, and a borrowed one (flag false) only
   * drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_rule_format_CoworkerKeyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CoworkerKeyInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_CoworkerKeyInfo__SWIG_0(), true);
  }

  /**
   * Asks the native side for a separate copy, which the new wrapper owns apart from other; a null
   * other is passed as pointer 0.
   */
  public CoworkerKeyInfo(CoworkerKeyInfo other) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_CoworkerKeyInfo__SWIG_1(CoworkerKeyInfo.getCPtr(other), other), true);
  }

  /**
   * Built with ownership false, so deleting or finalizing the returned ByteArray never frees the
   * identifier's native memory.
   */
  public ByteArray getSubjectKeyIdentifier() {
    return new ByteArray(CoreStandaloneJNI.valnobex_core_crypto_rule_format_CoworkerKeyInfo_getSubjectKeyIdentifier(swigCPtr, this), false);
  }

  public void setSubjectKeyID(ByteArray subjectKeyID) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_CoworkerKeyInfo_setSubjectKeyID(swigCPtr, this, ByteArray.getCPtr(subjectKeyID), subjectKeyID);
  }

  public X509Data getX509Data() {
    return new X509Data(CoreStandaloneJNI.valnobex_core_crypto_rule_format_CoworkerKeyInfo_getX509Data(swigCPtr, this), false);
  }

  public void setX509Data(X509Data x509Data) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_CoworkerKeyInfo_setX509Data(swigCPtr, this, X509Data.getCPtr(x509Data), x509Data);
  }

}
