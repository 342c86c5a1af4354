/*
 * Four key kinds as a fixed set of constants, each holding a name and an int shared with native
 * code; swigToEnum maps an int back to its constant.
 */
package renberix.agent.api.valnobex.core.crypto;

public final class KeyType {
	
	/**
	 * These use the counter constructor, so they get 0, 1, 2 and 3 in order; swigNext still holds
	 * its default 0 when they run, because its own initializer comes later.
	 */
	public final static KeyType Unknown = new KeyType("Unknown");
	public final static KeyType Public = new KeyType("Public");
	public final static KeyType Private = new KeyType("Private");
	public final static KeyType Secret = new KeyType("Secret");
	
	public final int swigValue() {
		return swigValue;
	}
	
	public String toString() {
		return swigName;
	}
	
	public static KeyType swigToEnum(int swigValue) {
		// For example, 2 indexes straight to Private, while 7 fails both the range check and the
		// scan, and throws.
		if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
			return swigValues[swigValue];
		for (int i = 0; i < swigValues.length; i++)
			if (swigValues[i].swigValue == swigValue)
				return swigValues[i];
		throw new IllegalArgumentException("No enum " + KeyType.class + " with value " + swigValue);
	}
	
	private KeyType(String swigName) {
		this.swigName = swigName;
		this.swigValue = swigNext++;
	}
	
	private KeyType(String swigName, int swigValue) {
		this.swigName = swigName;
		this.swigValue = swigValue;
		swigNext = swigValue+1;
	}
	
	private KeyType(String swigName, KeyType swigEnum) {
		this.swigName = swigName;
		this.swigValue = swigEnum.swigValue;
		swigNext = this.swigValue+1;
	}
	
	private static KeyType[] swigValues = { Unknown, Public, Private, Secret };
	private static int swigNext = 0;
	private final int swigValue;
	private final String swigName;
	
}
