/*
 * Wraps a native password validator and its data records for Java. Each wrapper class except the
 * two enum-like ones holds a native pointer and an ownership flag, and every getter, setter and
 * validation call passes that pointer to CoreStandaloneJNI. A caller fills a Requirements record
 * and passes it, with the old and new password strings, to validatePasswordAndroid, which returns
 * a Result owned by the Java side. Result carries a valid flag, entropy figures and a Criteria
 * record whose per-rule State values mirror the Requirements fields. Each owning wrapper frees its
 * native object in delete, which finalize also calls, so the free happens once, by whichever runs
 * first.
 */
package renberix.agent.api.valnobex.core.usecase.password;

import renberix.agent.api.CoreStandaloneJNI;

public class IValidatePassword {
	/**
	 * Address of the native validator. Zero means there is none or it has been released, and
	 * delete uses this as its guard.
	 */
	private transient long swigCPtr;
	/**
	 * True when this wrapper must free the native object. delete clears it before freeing, so the
	 * native delete runs at most once.
	 */
	private transient boolean swigCMemOwn;

	/**
	 * Wraps an existing native pointer. Pass cMemoryOwn true only when this wrapper should free
	 * it, and false when something else owns it.
	 */
	public IValidatePassword(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	/**
	 * A null wrapper yields 0, so a null argument reaches the native side as a zero pointer.
	 */
	public static long getCPtr(IValidatePassword obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	/**
	 * Hands ownership over or takes it back. With false, delete only forgets the pointer and
	 * leaves the native object alone.
	 */
	public void swigSetCMemOwn(boolean own) {
		swigCMemOwn = own;
	}

	protected void finalize() {
		delete();
	}

	/**
	 * Synchronized so that an explicit call and the finalizer cannot both free the same object.
	 * After the first call the pointer is 0, so any later call does nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				CoreStandaloneJNI.delete_valnobex_core_usecase_password_IValidatePassword(swigCPtr);
			}
			// Zeroed even when not owned, so this wrapper stops referring to memory it never
			// controlled.
			swigCPtr = 0;
		}
	}

	/**
	 * Settings record read by validatePasswordAndroid. Every property lives in native memory and
	 * is read and written through CoreStandaloneJNI, not held in Java fields.
	 */
	public static class Requirements {
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;

		public Requirements(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		public static long getCPtr(Requirements obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}

		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					CoreStandaloneJNI.delete_valnobex_core_usecase_password_IValidatePassword_Requirements(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		/**
		 * The int is passed through unchanged. No range check is made on the Java side.
		 */
		public void setMinimumLength(int value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_minimumLength_set(swigCPtr, this, value);
		}

		public int getMinimumLength() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_minimumLength_get(swigCPtr, this);
		}

		public void setLowerCaseCharacter(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_lowerCaseCharacter_set(swigCPtr, this, value);
		}

		public boolean getLowerCaseCharacter() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_lowerCaseCharacter_get(swigCPtr, this);
		}

		public void setUpperCaseCharacter(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_upperCaseCharacter_set(swigCPtr, this, value);
		}

		public boolean getUpperCaseCharacter() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_upperCaseCharacter_get(swigCPtr, this);
		}

		public void setNumericalDigit(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_numericalDigit_set(swigCPtr, this, value);
		}

		public boolean getNumericalDigit() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_numericalDigit_get(swigCPtr, this);
		}

		public void setSpecialCharacter(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_specialCharacter_set(swigCPtr, this, value);
		}

		public boolean getSpecialCharacter() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_specialCharacter_get(swigCPtr, this);
		}

		/**
		 * The boolean is stored natively as is. Result.Criteria.getDifferentPasswords reports the
		 * matching outcome.
		 */
		public void setDifferentPasswords(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_differentPasswords_set(swigCPtr, this, value);
		}

		public boolean getDifferentPasswords() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Requirements_differentPasswords_get(swigCPtr, this);
		}

		/**
		 * Allocates a fresh native record and owns it, so delete or the finalizer frees it.
		 */
		public Requirements() {
			this(CoreStandaloneJNI.new_valnobex_core_usecase_password_IValidatePassword_Requirements(), true);
		}

	}

	/**
	 * Outcome of one validation: an overall valid flag, an obvious-password flag, an entropy
	 * number and its level, the required length and per-rule Criteria.
	 */
	public static class Result {
		private transient long swigCPtr;
		protected transient boolean swigCMemOwn;

		public Result(long cPtr, boolean cMemoryOwn) {
			swigCMemOwn = cMemoryOwn;
			swigCPtr = cPtr;
		}

		public static long getCPtr(Result obj) {
			return (obj == null) ? 0 : obj.swigCPtr;
		}

		protected void finalize() {
			delete();
		}

		public synchronized void delete() {
			if (swigCPtr != 0) {
				if (swigCMemOwn) {
					swigCMemOwn = false;
					CoreStandaloneJNI.delete_valnobex_core_usecase_password_IValidatePassword_Result(swigCPtr);
				}
				swigCPtr = 0;
			}
		}

		/**
		 * Both the native pointer (0 for a null value) and the wrapper itself are passed to the
		 * native setter.
		 */
		public void setCriteria(Criteria value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_criteria_set(swigCPtr, this, Criteria.getCPtr(value), value);
		}

		/**
		 * The returned wrapper is built with ownership false, so calling delete on it only clears
		 * its pointer and never frees the native record. A new Java wrapper is created on every
		 * call.
		 */
		public Criteria getCriteria() {
			return new Criteria(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_criteria_get(swigCPtr, this), false);
		}

		public void setValid(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_valid_set(swigCPtr, this, value);
		}

		public boolean getValid() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_valid_get(swigCPtr, this);
		}

		public void setPasswordIsObvious(boolean value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_passwordIsObvious_set(swigCPtr, this, value);
		}

		public boolean getPasswordIsObvious() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_passwordIsObvious_get(swigCPtr, this);
		}

		/**
		 * value.swigValue() is called before the native call, so a null level throws
		 * NullPointerException.
		 */
		public void setEntropyLevel(EntropyLevel value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_entropyLevel_set(swigCPtr, this, value.swigValue());
		}

		/**
		 * The native number is mapped back through EntropyLevel.swigToEnum, which throws
		 * IllegalArgumentException for a number matching no constant.
		 */
		public EntropyLevel getEntropyLevel() {
			return EntropyLevel.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_entropyLevel_get(swigCPtr, this));
		}

		public void setEntropy(int value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_entropy_set(swigCPtr, this, value);
		}

		public int getEntropy() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_entropy_get(swigCPtr, this);
		}

		public void setMinimumRequiredLength(int value) {
			CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_minimumRequiredLength_set(swigCPtr, this, value);
		}

		public int getMinimumRequiredLength() {
			return CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_minimumRequiredLength_get(swigCPtr, this);
		}

		/**
		 * Allocates a fresh native result and owns it.
		 */
		public Result() {
			this(CoreStandaloneJNI.new_valnobex_core_usecase_password_IValidatePassword_Result(), true);
		}

		/**
		 * Per-rule outcome of a validation. Each field pairs with a Requirements flag of the same
		 * name and holds a State.
		 */
		public static class Criteria {
			private transient long swigCPtr;
			protected transient boolean swigCMemOwn;

			public Criteria(long cPtr, boolean cMemoryOwn) {
				swigCMemOwn = cMemoryOwn;
				swigCPtr = cPtr;
			}

			public static long getCPtr(Criteria obj) {
				return (obj == null) ? 0 : obj.swigCPtr;
			}

			protected void finalize() {
				delete();
			}

			public synchronized void delete() {
				if (swigCPtr != 0) {
					if (swigCMemOwn) {
						swigCMemOwn = false;
						CoreStandaloneJNI.delete_valnobex_core_usecase_password_IValidatePassword_Result_Criteria(swigCPtr);
					}
					swigCPtr = 0;
				}
			}

			/**
			 * The State is sent as its number, so a null argument throws NullPointerException
			 * here.
			 */
			public void setMinimumLength(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_minimumLength_set(swigCPtr, this, value.swigValue());
			}

			public State getMinimumLength() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_minimumLength_get(swigCPtr, this));
			}

			public void setLowerCaseCharacter(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_lowerCaseCharacter_set(swigCPtr, this, value.swigValue());
			}

			public State getLowerCaseCharacter() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_lowerCaseCharacter_get(swigCPtr, this));
			}

			public void setUpperCaseCharacter(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_upperCaseCharacter_set(swigCPtr, this, value.swigValue());
			}

			public State getUpperCaseCharacter() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_upperCaseCharacter_get(swigCPtr, this));
			}

			public void setNumericalDigit(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_numericalDigit_set(swigCPtr, this, value.swigValue());
			}

			public State getNumericalDigit() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_numericalDigit_get(swigCPtr, this));
			}

			public void setSpecialCharacter(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_specialCharacter_set(swigCPtr, this, value.swigValue());
			}

			public State getSpecialCharacter() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_specialCharacter_get(swigCPtr, this));
			}

			public void setDifferentPasswords(State value) {
				CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_differentPasswords_set(swigCPtr, this, value.swigValue());
			}

			public State getDifferentPasswords() {
				return State.swigToEnum(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_differentPasswords_get(swigCPtr, this));
			}

			public Criteria() {
				this(CoreStandaloneJNI.new_valnobex_core_usecase_password_IValidatePassword_Result_Criteria(), true);
			}

			/**
			 * Enum-like class with three fixed instances. Each instance carries a name for
			 * toString and the number used across the native boundary.
			 */
			public final static class State {
				/**
				 * Each number is fetched from the native side when State is first initialized, so
				 * CoreStandaloneJNI's native methods must already be callable by then.
				 */
				public final static State Disabled = new State("Disabled", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Disabled_get());
				public final static State Satisfied = new State("Satisfied", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Satisfied_get());
				public final static State Unsatisfied = new State("Unsatisfied", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_Criteria_State_Unsatisfied_get());

				public final int swigValue() {
					return swigValue;
				}

				public String toString() {
					return swigName;
				}

				/**
				 * Tries a direct index first. If the native numbers were, say, 0, 1 and 2, then
				 * input 1 returns swigValues[1] at once. For any other numbering the loop scans
				 * all three, and an unmatched number throws IllegalArgumentException.
				 */
				public static State swigToEnum(int swigValue) {
					if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
						return swigValues[swigValue];
					for (int i = 0; i < swigValues.length; i++)
						if (swigValues[i].swigValue == swigValue)
							return swigValues[i];
					throw new IllegalArgumentException("No enum " + State.class + " with value " + swigValue);
				}

				/**
				 * Takes the running counter as the number and then advances it. This continues
				 * numbering from the last explicit value.
				 */
				private State(String swigName) {
					this.swigName = swigName;
					swigValue = swigNext++;
				}

				/**
				 * Stores the given number and sets the counter one past it. For example, value 4
				 * leaves swigNext at 5 for a later name-only constant.
				 */
				private State(String swigName, int swigValue) {
					this.swigName = swigName;
					this.swigValue = swigValue;
					swigNext = swigValue + 1;
				}

				/**
				 * Reuses another constant's number, giving two names for one native value, and
				 * moves the counter past it.
				 */
				private State(String swigName, State swigEnum) {
					this.swigName = swigName;
					swigValue = swigEnum.swigValue;
					swigNext = swigValue + 1;
				}

				/**
				 * Static fields initialize in textual order, so this array is built after the
				 * three constants exist and holds no nulls. Its order is what the direct-index
				 * path in swigToEnum relies on.
				 */
				private static State[] swigValues = { Disabled, Satisfied, Unsatisfied };
				private static int swigNext = 0;
				private final int swigValue;
				private final String swigName;
			}

		}

		/**
		 * Coarse entropy bands whose numbers, like State's, are read from the native side at class
		 * initialization.
		 */
		public final static class EntropyLevel {
			public final static EntropyLevel Low = new EntropyLevel("Low", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_Low_get());
			public final static EntropyLevel Medium = new EntropyLevel("Medium", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_Medium_get());
			public final static EntropyLevel High = new EntropyLevel("High", CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_Result_EntropyLevel_High_get());

			public final int swigValue() {
				return swigValue;
			}

			public String toString() {
				return swigName;
			}

			/**
			 * Same two-step lookup as State.swigToEnum: a direct index when the number equals its
			 * position, otherwise a full scan, and IllegalArgumentException if nothing matches.
			 */
			public static EntropyLevel swigToEnum(int swigValue) {
				if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
					return swigValues[swigValue];
				for (int i = 0; i < swigValues.length; i++)
					if (swigValues[i].swigValue == swigValue)
						return swigValues[i];
				throw new IllegalArgumentException("No enum " + EntropyLevel.class + " with value " + swigValue);
			}

			private EntropyLevel(String swigName) {
				this.swigName = swigName;
				swigValue = swigNext++;
			}

			private EntropyLevel(String swigName, int swigValue) {
				this.swigName = swigName;
				this.swigValue = swigValue;
				swigNext = swigValue + 1;
			}

			private EntropyLevel(String swigName, EntropyLevel swigEnum) {
				this.swigName = swigName;
				swigValue = swigEnum.swigValue;
				swigNext = swigValue + 1;
			}

			private static EntropyLevel[] swigValues = { Low, Medium, High };
			private static int swigNext = 0;
			private final int swigValue;
			private final String swigName;
		}

	}

	/**
	 * Passes this validator's pointer, the Requirements pointer and wrapper, and both strings to
	 * the native call. The Result comes back owned by Java, so delete frees it and so does the
	 * finalizer if delete is never called.
	 */
	public Result validatePasswordAndroid(Requirements requirement, String old, String _new) {
		return new Result(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_validatePasswordAndroid__SWIG_0(swigCPtr, this, Requirements.getCPtr(requirement), requirement, old, _new), true);
	}

	/**
	 * Same as the three-argument overload, but it also passes an account string through to the
	 * native call, which is a separate native entry point.
	 */
	public Result validatePasswordAndroid(Requirements requirement, String account, String old, String _new) {
		return new Result(CoreStandaloneJNI.valnobex_core_usecase_password_IValidatePassword_validatePasswordAndroid__SWIG_1(swigCPtr, this, Requirements.getCPtr(requirement), requirement, account, old, _new), true);
	}

}
