/*
 * Ten key usage constants whose int values are fetched from native code while the class
 * initializes, so Java and native code agree on each usage's number. swigToEnum turns a native int
 * back into the matching constant, and toString gives its name.
 */
package renberix.agent.api.valnobex.core.crypto;

import renberix.agent.api.CoreStandaloneJNI;

public final class KeyUsage {
	
	/**
	 * Class initialization calls into native code once per constant; if a call fails, KeyUsage
	 * cannot be initialized and every later use of the class fails too.
	 */
	public final static KeyUsage Cipher = new KeyUsage("Cipher", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_Cipher_get());
	public final static KeyUsage Decipher = new KeyUsage("Decipher", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_Decipher_get());
	public final static KeyUsage Sign = new KeyUsage("Sign", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_Sign_get());
	public final static KeyUsage Verify = new KeyUsage("Verify", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_Verify_get());
	public final static KeyUsage DeriveKey = new KeyUsage("DeriveKey", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_DeriveKey_get());
	public final static KeyUsage DeriveBits = new KeyUsage("DeriveBits", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_DeriveBits_get());
	public final static KeyUsage WrapKey = new KeyUsage("WrapKey", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_WrapKey_get());
	public final static KeyUsage UnwrapKey = new KeyUsage("UnwrapKey", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_UnwrapKey_get());
	public final static KeyUsage DelegateKey = new KeyUsage("DelegateKey", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_DelegateKey_get());
	public final static KeyUsage Unknown = new KeyUsage("Unknown", CoreStandaloneJNI.valnobex_core_crypto_KeyUsage_Unknown_get());
	
	public final int swigValue() {
		return swigValue;
	}
	
	public String toString() {
		return swigName;
	}
	
	public static KeyUsage swigToEnum(int swigValue) {
		// The fast path works only when a constant's native value equals its position in
		// swigValues. Otherwise, and for negative or too-large values, the loop compares all ten
		// constants, and a value that none of them carries throws IllegalArgumentException.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + KeyUsage.class + " with value " + swigValue);
	}
	
	private KeyUsage(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}
	
	private KeyUsage(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}
	
	private KeyUsage(String swigName, KeyUsage swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue+1;
	}
	
	/**
	 * This order sets the positions that the fast path in swigToEnum checks.
	 */
	private static KeyUsage[] swigValues = { Cipher, Decipher, Sign, Verify, DeriveKey, DeriveBits, WrapKey, UnwrapKey, DelegateKey, Unknown };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
	
}
