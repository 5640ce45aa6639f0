package jp.ralnovio.abook.abv.bl.acms.type;

/**
 * The policy that the password service options (ForcePwChangeOnLogin, ForcePwChangePeriodically)
 * set by their number.
 */
public enum SecurityPolicyType {
	None(0),
	Force(1);

	private final int policy;

	private SecurityPolicyType(int policy) {
		this.policy = policy;
	}

	/**
	 * The policy of that number; any unknown number is None.
	 */
	public static SecurityPolicyType parse(int policy) {
		for (SecurityPolicyType type : values()) {
			if (type.policy == policy) {
				return type;
			}
		}
		return None;
	}
}
