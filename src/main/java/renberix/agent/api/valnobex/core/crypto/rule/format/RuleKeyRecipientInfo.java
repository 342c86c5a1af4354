/*
 * Wraps one recipient entry of a Rule, which carries a CoworkerKeyInfo. Entries made with the
 * constructors own their native copy and can be passed to Rule.addRuleKeyRecipientInfo. Entries
 * returned by Rule lookups are borrowed and free nothing when deleted.
 */
package renberix.agent.api.valnobex.core.crypto.rule.format;

import renberix.agent.api.CoreStandaloneJNI;

public class RuleKeyRecipientInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public RuleKeyRecipientInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RuleKeyRecipientInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RuleKeyRecipientInfo() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo__SWIG_0(), true);
  }

  /**
   * The copy is made natively and owned by the new wrapper, so it stays valid after other is
   * deleted.
   */
  public RuleKeyRecipientInfo(RuleKeyRecipientInfo other) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_RuleKeyRecipientInfo__SWIG_1(RuleKeyRecipientInfo.getCPtr(other), other), true);
  }

  /**
   * Returns a borrowed CoworkerKeyInfo; passing it to the CoworkerKeyInfo copy constructor gives
   * an owned copy.
   */
  public CoworkerKeyInfo getKeyInfo() {
    return new CoworkerKeyInfo(CoreStandaloneJNI.valnobex_core_crypto_rule_format_RuleKeyRecipientInfo_getKeyInfo__SWIG_0(swigCPtr, this), false);
  }

  /**
   * A null keyInfo arrives on the native side as pointer 0.
   */
  public void setKeyInfo(CoworkerKeyInfo keyInfo) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_RuleKeyRecipientInfo_setKeyInfo(swigCPtr, this, CoworkerKeyInfo.getCPtr(keyInfo), keyInfo);
  }

}
