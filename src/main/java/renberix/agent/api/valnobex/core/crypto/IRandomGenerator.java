/*
 * Java handle for a native random generator whose single operation returns a byte buffer of a
 * requested length. The no-argument constructor creates the native object and connects it to this
 * Java instance. swigReleaseOwnership and swigTakeOwnership tell the native side which side frees
 * the object, and swigDirectorDisconnect drops the link without freeing it.
 */
package renberix.agent.api.valnobex.core.crypto;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArray;

public class IRandomGenerator {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public IRandomGenerator(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IRandomGenerator obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_crypto_IRandomGenerator(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	protected void swigDirectorDisconnect() {
		swigCMemOwn = false;
		delete();
	}
	
	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		CoreStandaloneJNI.valnobex_core_crypto_IRandomGenerator_change_ownership(this, swigCPtr, false);
	}
	
	public void swigTakeOwnership() {
		swigCMemOwn = true;
		CoreStandaloneJNI.valnobex_core_crypto_IRandomGenerator_change_ownership(this, swigCPtr, true);
	}
	
	public IRandomGenerator() {
		this(CoreStandaloneJNI.new_valnobex_core_crypto_IRandomGenerator(), true);
		CoreStandaloneJNI.valnobex_core_crypto_IRandomGenerator_director_connect(this, swigCPtr, true, true);
	}
	
	public ByteArray getRandomBuffer(long byteLength) {
		// The returned ByteArray is owned by Java, so deleting or finalizing it frees the native
		// buffer.
		return new ByteArray(CoreStandaloneJNI.valnobex_core_crypto_IRandomGenerator_getRandomBuffer(swigCPtr, this, byteLength), true);
	}
	
}
