/*
 * Java handle for a native user record identified by a user id string, with lookups that match the
 * user against a vector of certificate byte arrays. An instance built from a user id, or by
 * copying another IUser, owns its new native object, and delete frees that object once before
 * zeroing the pointer.
 */
package renberix.agent.api.valnobex.core;

import renberix.agent.api.CoreStandaloneJNI;
import renberix.agent.api.std.ByteArrayVector;

public class IUser {
	private transient long swigCPtr;
	protected transient boolean swigCMemOwn;
	
	public IUser(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(IUser obj) {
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
				CoreStandaloneJNI.delete_valnobex_core_IUser(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	public IUser(String userId) {
		this(CoreStandaloneJNI.new_valnobex_core_IUser__SWIG_0(userId), true);
	}
	
	public IUser(IUser copy) {
		this(CoreStandaloneJNI.new_valnobex_core_IUser__SWIG_1(IUser.getCPtr(copy), copy), true);
	}
	
	public String getUserId() {
		return CoreStandaloneJNI.valnobex_core_IUser_getUserId(swigCPtr, this);
	}
	
	public Certificate tryGetMatchedCertificate(ByteArrayVector certs) {
		// A zero pointer from native code means no match and becomes null; any other result is
		// wrapped as a Certificate that Java owns and frees on delete.
		long cPtr = CoreStandaloneJNI.valnobex_core_IUser_tryGetMatchedCertificate(swigCPtr, this, ByteArrayVector.getCPtr(certs), certs);
		return (cPtr == 0) ? null : new Certificate(cPtr, true);
	}
	
	public Certificate getMatchedCertificate(ByteArrayVector certs) {
		long cPtr = CoreStandaloneJNI.valnobex_core_IUser_getMatchedCertificate(swigCPtr, this, ByteArrayVector.getCPtr(certs), certs);
		return (cPtr == 0) ? null : new Certificate(cPtr, true);
	}
	
}
