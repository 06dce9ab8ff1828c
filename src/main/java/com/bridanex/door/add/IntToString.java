package com.bridanex.door.add;

/**
 * Klasa IntToString bez Integer.toString()
 *
 */
public class IntToString {

	static long  absValue;
	static int len;
	private final static char chars[] = { '0', '1', '2', '3', '4', '5', '6',
										  '7', '8', '9' };
	private final static char workspace[] = new char[20];
	private static final long[] cutoffs = { 9, 99, 999, 9999, 99999, 999999,
										   9999999, 99999999, 999999999,
										   9999999999L, 99999999999L,
										   999999999999L, 9999999999999L,
										   99999999999999L, 999999999999999L,
										   9999999999999999L,
										   99999999999999999L,
										   999999999999999999L,
										   Long.MAX_VALUE };
	private static StringBuilder sb=new StringBuilder(10);
	
	/**
	 * Counts decimal digits by finding the first cutoff not below the value, for example 100
	 * exceeds 99 but not 999, giving 3.
	 */
	private static int getStringLength (long value) {
			int len = 0;
			long absValue = Math.abs(value);

			do {
				len++;
				if (absValue <= cutoffs[len - 1])
					return len;
			} while (len < cutoffs.length);
		
		return 0;
	}
	
	/**
	 * Builds decimal text into one shared buffer, so calls must not overlap across threads.
	 * The value is widened to long first, so Math.abs of Integer.MIN_VALUE stays positive.
	 */
	public static String conv (int i) {
		sb.setLength(0);
		absValue = Math.abs((long) i);
		if (i < 0) {
			sb.append('-');
		}
		len = getStringLength(absValue);
		int charPos = len - 1;
		// Fills digits from the right, for example 405 writes 5, then 0, then 4.
		while (charPos >= 0) {
			workspace[charPos] = chars[(int) (absValue % 10)];
			absValue /= 10;
			charPos--;
		}
		sb.append(workspace, 0, len);
		return sb.toString();
	}

}
