package com.bridanex.door.helpers;

import java.util.Random;

/**
 * Random whose numbers come from a xorshift generator (shifts 21, 35 and 4) seeded with the given
 * long.
 */
public class XSRandom extends Random {
	private long seed;

	public XSRandom(long seed) {
		this.seed = seed;
	}

	@Override
	protected int next(int nbits) {
		long x = seed;
		x ^= (x << 21);
		x ^= (x >>> 35);
		x ^= (x << 4);
		seed = x;
		// Keeps the low nbits bits of the new state; for nbits 32 the mask keeps all 32.
		return (int) (x & ((1L << nbits) - 1));
	}
}
