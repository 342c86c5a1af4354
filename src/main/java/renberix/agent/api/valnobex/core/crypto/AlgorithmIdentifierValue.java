/*
 * Supplies algorithm identifier strings from native code through static methods covering RSA, AES,
 * HMAC, PBKDF2 and SHA families. These methods need no instance. The class can still be
 * instantiated, which allocates a native object owned by Java that delete frees.
 */
package renberix.agent.api.valnobex.core.crypto;

import renberix.agent.api.CoreStandaloneJNI;

public class AlgorithmIdentifierValue {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing native pointer; with cMemoryOwn false, delete only zeroes the pointer and
	 * leaves the native object to its owner.
	 */
	public AlgorithmIdentifierValue(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * Returns 0 for null, so callers can pass an absent object across JNI without a separate
	 * check.
	 */
	public static long getCPtr(AlgorithmIdentifierValue obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_crypto_AlgorithmIdentifierValue(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public static String RSA() {
		// Nothing here caches the result, so each call crosses into native code and may return a
		// different String object; compare identifiers with equals, not ==.
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_RSA();
	}
	
	public static String RSA_OAEP() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_RSA_OAEP();
	}
	
	public static String AES_KW() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_AES_KW();
	}
	
	public static String AES_CBC() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_AES_CBC();
	}
	
	public static String AES_CTR() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_AES_CTR();
	}
	
	public static String AES_GCM() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_AES_GCM();
	}
	
	public static String HMAC_SHA1() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_HMAC_SHA1();
	}
	
	public static String RS256() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_RS256();
	}
	
	public static String HMAC_SHA256() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_HMAC_SHA256();
	}
	
	public static String PBKDF2_HMAC_SHA1() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_PBKDF2_HMAC_SHA1();
	}
	
	public static String PBKDF2_HMAC_SHA256() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_PBKDF2_HMAC_SHA256();
	}
	
	public static String SHA1() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_SHA1();
	}
	
	public static String SHA256() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_SHA256();
	}
	
	public static String SHA512() {
		return CoreStandaloneJNI.valnobex_core_crypto_AlgorithmIdentifierValue_SHA512();
	}
	
	public AlgorithmIdentifierValue() {
		this(CoreStandaloneJNI.new_valnobex_core_crypto_AlgorithmIdentifierValue(), true);
	}
	
}
