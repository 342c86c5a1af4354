/*
 * Wraps a native metadata record of owner entries, recovery accounts and a LatestModification,
 * using the same pointer-plus-ownership pattern as the other format classes. Wrappers from the
 * constructors own their native copy. Those from Rule.getMetadata are borrowed. The list getters
 * return borrowed ByteArrayVector wrappers, and the add and set methods change the record only
 * through native calls.
 */
package renberix.agent.api.valnobex.core.crypto.rule.format;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;
import renberix.agent.api.std.ByteArrayVector;
import renberix.agent.api.valnobex.core.crypto.common.format.LatestModification;

public class Metadata {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Pass true only when this wrapper must free the pointer, as the public constructors do, and
   * false for memory owned elsewhere, as every getter here does.
   */
  public Metadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Metadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_rule_format_Metadata(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Metadata() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_Metadata__SWIG_0(), true);
  }

  /**
   * Each argument goes over as its native pointer plus the Java object, which keeps that object
   * reachable for the call; a null argument arrives as pointer 0.
   */
  public Metadata(ByteArrayVector revokedOwners, ByteArrayVector recoveryAccounts, LatestModification latest) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_Metadata__SWIG_1(ByteArrayVector.getCPtr(revokedOwners), revokedOwners, ByteArrayVector.getCPtr(recoveryAccounts), recoveryAccounts, LatestModification.getCPtr(latest), latest), true);
  }

  public Metadata(Metadata other) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_rule_format_Metadata__SWIG_2(Metadata.getCPtr(other), other), true);
  }

  /**
   * Ownership false: deleting this vector wrapper releases nothing native.
   */
  public ByteArrayVector getOwners() {
    return new ByteArrayVector(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_getOwners(swigCPtr, this), false);
  }

  public void addOwners(ByteArray owner) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_addOwners(swigCPtr, this, ByteArray.getCPtr(owner), owner);
  }

  public ByteArrayVector getRecoveryAccounts() {
    return new ByteArrayVector(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_getRecoveryAccounts(swigCPtr, this), false);
  }

  public void addRecoveryAccount(ByteArray recoveryAccount) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_addRecoveryAccount(swigCPtr, this, ByteArray.getCPtr(recoveryAccount), recoveryAccount);
  }

  /**
   * Sends a whole vector in one native call, unlike addRecoveryAccount, which takes a single
   * ByteArray.
   */
  public void addRecoveryAccounts(ByteArrayVector recoveryAccounts) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_addRecoveryAccounts(swigCPtr, this, ByteArrayVector.getCPtr(recoveryAccounts), recoveryAccounts);
  }

  /**
   * Borrowed wrapper; an independent copy needs a LatestModification created on the Java side and
   * filled through setLatestModification.
   */
  public LatestModification getLatestModification() {
    return new LatestModification(CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_getLatestModification(swigCPtr, this), false);
  }

  public void setLatestModification(LatestModification latest) {
    CoreStandaloneJNI.valnobex_core_crypto_rule_format_Metadata_setLatestModification(swigCPtr, this, LatestModification.getCPtr(latest), latest);
  }
}
