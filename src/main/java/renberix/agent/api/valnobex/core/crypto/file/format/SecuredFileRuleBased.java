/*
 * Extends the base secured file with a rule and a data position. It keeps its own derived-type
 * pointer alongside the upcast pointer that the base class holds. Both levels share one ownership
 * flag, so this class's delete decides whether native memory is freed.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import java.math.BigInteger;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.valnobex.core.crypto.rule.format.Rule;

public class SecuredFileRuleBased extends BaseSecuredFile {
  /**
   * Holds the derived-type pointer, separate from the base class's private copy; this class's own
   * native calls use it.
   */
  private transient long swigCPtr;

  public SecuredFileRuleBased(long cPtr, boolean cMemoryOwn) {
    // Converts the pointer to the base type in native code before the base stores it, because a
    // base pointer can differ from the derived one.
    super(CoreStandaloneJNI.valnobex_core_crypto_file_format_SecuredFileRuleBased_SWIGUpcast(
        cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SecuredFileRuleBased obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag here makes the super.delete below skip its native delete, so
        // the object is freed only once, through the derived delete call.
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_SecuredFileRuleBased(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SecuredFileRuleBased() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_SecuredFileRuleBased__SWIG_0(),
        true);
  }

  public SecuredFileRuleBased(SecuredFileRuleBased securedFileRuleBased) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_SecuredFileRuleBased__SWIG_1(
        SecuredFileRuleBased.getCPtr(securedFileRuleBased), securedFileRuleBased), true);
  }

  public Rule getRule() {
    return new Rule(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_SecuredFileRuleBased_getRule__SWIG_0(
            swigCPtr, this), false);
  }

  public BigInteger getDataPosition() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_SecuredFileRuleBased_getDataPosition(
        swigCPtr, this);
  }

  public void setDataPosition(BigInteger value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_SecuredFileRuleBased_setDataPosition(
        swigCPtr, this, value);
  }

}
