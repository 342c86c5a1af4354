/*
 * Java handle for a native cryptographic key that exposes its type, whether it is extractable, and
 * its set of usages. It also gives static names for the IV, salt and round parameters, read from
 * native code. The type crosses JNI as an int and is mapped back to KeyType.
 */
package renberix.agent.api.valnobex.core.crypto;

import renberix.agent.api.CoreStandaloneJNI;

public class Key {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public Key(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(Key obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_crypto_Key(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public static String getPARAMETER_IV() {
		return CoreStandaloneJNI.valnobex_core_crypto_Key_PARAMETER_IV_get();
	}
	
	public static String getPARAMETER_SALT() {
		return CoreStandaloneJNI.valnobex_core_crypto_Key_PARAMETER_SALT_get();
	}
	
	public static String getPARAMETER_ROUND() {
		return CoreStandaloneJNI.valnobex_core_crypto_Key_PARAMETER_ROUND_get();
	}
	
	public KeyType getType() {
		// swigToEnum throws IllegalArgumentException if native code reports a value that none of
		// the four KeyType constants carries.
		return KeyType.swigToEnum(CoreStandaloneJNI.valnobex_core_crypto_Key_getType(swigCPtr, this));
	}
	
	public void setType(KeyType type) {
		// A null type throws NullPointerException here, before native code is reached.
		CoreStandaloneJNI.valnobex_core_crypto_Key_setType(swigCPtr, this, type.swigValue());
	}
	
	public boolean getExtractable() {
		return CoreStandaloneJNI.valnobex_core_crypto_Key_getExtractable(swigCPtr, this);
	}
	
	public void setExtractable(boolean extractable) {
		CoreStandaloneJNI.valnobex_core_crypto_Key_setExtractable(swigCPtr, this, extractable);
	}
	
	public KeyUsages getKeyUsages() {
		// The wrapper is created without ownership, so deleting or finalizing it frees nothing;
		// the native usages stay with their owner.
		return new KeyUsages(CoreStandaloneJNI.valnobex_core_crypto_Key_getKeyUsages(swigCPtr, this), false);
	}
	
	public void setKeyUsage(KeyUsages usages) {
		CoreStandaloneJNI.valnobex_core_crypto_Key_setKeyUsage(swigCPtr, this, KeyUsages.getCPtr(usages), usages);
	}
	
}
