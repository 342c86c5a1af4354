/*
 * Wraps the native rule record, which holds a version number, recipient entries, a Metadata block
 * and an X.509 certificate list. It has no no-argument or copy constructor, so Java code gets Rule
 * objects only through the pointer constructor. Recipient lookups are matched natively by
 * certificate or by subject key identifier and return borrowed RuleKeyRecipientInfo wrappers. Most
 * other getters are borrowed too; getSubjectKeyIdentifiants is the exception.
 */
package renberix.agent.api.valnobex.core.crypto.rule.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.std.RuleKeyRecipientInfoVector;
import renberix.agent.api.valnobex.core.Certificate;
import renberix.agent.api.valnobex.core.crypto.file.format.X509CertificatesList;

public class Rule {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public Rule(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Rule obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_rule_format_Rule(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getVersion() {
    return CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getVersion(swigCPtr, this);
  }

  public void setVersion(int version) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_setVersion(swigCPtr, this, version);
  }

  /**
   * Borrowed vector. addRuleKeyRecipientInfo adds a single entry, while setRuleKeyRecipientInfo
   * passes a whole vector in one call.
   */
  public RuleKeyRecipientInfoVector getRuleKeyRecipientInfo() {
    return new RuleKeyRecipientInfoVector(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getRuleKeyRecipientInfo(swigCPtr, this), false);
  }

  public void addRecoveryAccounts(ByteArrayVector recoveryAccounts) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_addRecoveryAccounts(swigCPtr, this, ByteArrayVector.getCPtr(recoveryAccounts), recoveryAccounts);
  }

  public void addRuleKeyRecipientInfo(RuleKeyRecipientInfo ruleKeyRecipientInfo) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_addRuleKeyRecipientInfo(swigCPtr, this, RuleKeyRecipientInfo.getCPtr(ruleKeyRecipientInfo), ruleKeyRecipientInfo);
  }

  public void setRuleKeyRecipientInfo(RuleKeyRecipientInfoVector ruleKeyRecipientInfo) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_setRuleKeyRecipientInfo(swigCPtr, this, RuleKeyRecipientInfoVector.getCPtr(ruleKeyRecipientInfo), ruleKeyRecipientInfo);
  }

  /**
   * Borrowed: the returned Metadata frees nothing on delete.
   */
  public Metadata getMetadata() {
    return new Metadata(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getMetadata(swigCPtr, this), false);
  }

  public void setMetadata(Metadata metadata) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_setMetadata(swigCPtr, this, Metadata.getCPtr(metadata), metadata);
  }

  /**
   * Borrowed wrapper around the certificate list.
   */
  public X509CertificatesList getX509CertificatesList() {
    return new X509CertificatesList(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getX509CertificatesList__SWIG_0(swigCPtr, this), false);
  }

  public void setX509CertificatesList(X509CertificatesList certs) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_setX509CertificatesList(swigCPtr, this, X509CertificatesList.getCPtr(certs), certs);
  }

  public void checkMembers() {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_checkMembers(swigCPtr, this);
  }

  /**
   * The only getter here built with ownership true, so this wrapper frees the returned vector on
   * delete or finalization. Calling delete when done releases it without waiting for the
   * collector.
   */
  public ByteArrayVector getSubjectKeyIdentifiants() {
    return new ByteArrayVector(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getSubjectKeyIdentifiants(swigCPtr, this), true);
  }

  /**
   * The native result is wrapped without any check, as a borrowed wrapper, so whatever comes back
   * when nothing matches, including a zero pointer, reaches the caller as is.
   */
  public RuleKeyRecipientInfo getMatchedKeyRecipientInfo(Certificate certificate) {
    return new RuleKeyRecipientInfo(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getMatchedKeyRecipientInfo__SWIG_0(swigCPtr, this, Certificate.getCPtr(certificate), certificate), false);
  }

  /**
   * Same lookup, keyed by a subject key identifier such as the one
   * CoworkerKeyInfo.getSubjectKeyIdentifier returns.
   */
  public RuleKeyRecipientInfo getMatchedKeyRecipientInfo(ByteArray skid) {
    return new RuleKeyRecipientInfo(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Rule_getMatchedKeyRecipientInfo__SWIG_1(swigCPtr, this, ByteArray.getCPtr(skid), skid), false);
  }

}
