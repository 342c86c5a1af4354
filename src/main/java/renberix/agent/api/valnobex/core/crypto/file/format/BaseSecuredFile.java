/*
 * Models a secured file in native memory: a public header, a secret header, a version number and a
 * validity flag. The header getters return non-owning wrappers over the pointers that native code
 * hands back, while the setters pass a header's pointer down for native code to store.
 * SecuredFileRuleBased upcasts its pointer into this class and shares its ownership flag.
 */
package renberix.agent.api.valnobex.core.crypto.file.format;

import renberix.agent.api.CoreStandaloneJNI;

public class BaseSecuredFile {
  /**
   * Protected so a subclass's delete can clear it before calling this delete, which keeps the
   * native object from being freed twice.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public BaseSecuredFile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseSecuredFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CoreStandaloneJNI.delete_valnobex_core_crypto_file_format_BaseSecuredFile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BaseSecuredFile() {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_BaseSecuredFile__SWIG_0(), true);
  }

  /**
   * Copies another instance through native code; a null argument reaches native code as pointer 0
   * because getCPtr maps null to 0.
   */
  public BaseSecuredFile(BaseSecuredFile baseFile) {
    this(CoreStandaloneJNI.new_valnobex_core_crypto_file_format_BaseSecuredFile__SWIG_1(
        BaseSecuredFile.getCPtr(baseFile), baseFile), true);
  }

  public void setPublicHeader(PublicHeader value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_setPublicHeader__SWIG_0(
        swigCPtr, this, PublicHeader.getCPtr(value), value);
  }

  public void setSecretHeader(SecretHeader value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_setSecretHeader__SWIG_0(
        swigCPtr, this, SecretHeader.getCPtr(value), value);
  }

  /**
   * The header wrapper is built with ownership false, so deleting or finalizing it frees nothing.
   */
  public PublicHeader getPublicHeader() {
    return new PublicHeader(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_getPublicHeader__SWIG_0(
            swigCPtr, this), false);
  }

  public SecretHeader getSecretHeader() {
    return new SecretHeader(
        CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_getSecretHeader__SWIG_0(
            swigCPtr, this), false);
  }

  public long getVersion() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_getVersion(
        swigCPtr, this);
  }

  public void setVersion(long value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_setVersion(swigCPtr, this,
        value);
  }

  /**
   * Returns the flag as it was stored; nothing on the Java side checks the headers before
   * reporting it.
   */
  public boolean getIsValid() {
    return CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_getIsValid(
        swigCPtr, this);
  }

  public void setIsValid(boolean value) {
    CoreStandaloneJNI.valnobex_core_crypto_file_format_BaseSecuredFile_setIsValid(swigCPtr, this,
        value);
  }

}
