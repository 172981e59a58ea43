/*
 * Builds a random password from the enabled character categories, with at least one character from
 * each, and reports the pool size, an entropy estimate and a description. generate validates the
 * options and builds each category's alphabet through removeAmbiguous. It fills the guaranteed
 * slots and then the free ones through randomIndex, shuffles, and computes the entropy. randomInt
 * draws from the shared SecureRandom by masked rejection sampling.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Set;

public abstract class PasswordGenerator {

	public static final Set<Character> ambiguousChars = ByteCodec.toSet(new Character[]{
			'0', 'O', 'o', '1', 'l', 'I', '|'});

	public final static SecureRandom random = new SecureRandom();

	/**
	 * Returns the input unchanged when avoidance is off; otherwise it keeps every character not in
	 * ambiguousChars, in its original order.
	 */
	public static String removeAmbiguous(String s, boolean avoidAmbiguous) {
		if (!avoidAmbiguous) {
			return s;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0, len = s.length(); i < len; ++i) {
			char ch = s.charAt(i);
			if (!ambiguousChars.contains(ch)) {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	public static PasswordResult generate(PasswordOptions options) {
		boolean avoidAmbiguous = options.excludeAmbiguous;
		int totalLength = options.length;
		// Accepts lengths 8 through 64 inclusive, so a length of 65 returns an error.
		if (!(8 <= totalLength && totalLength < 64 + 1)) {
			return new ErrorResult("Password length must be between 8 and 64 characters.");
		}
		ArrayList<String> charGroups = new ArrayList<>();
		ArrayList<String> usedNames = new ArrayList<>();
		if (options.uppercase) {
			charGroups.add(removeAmbiguous("ABCDEFGHIJKLMNOPQRSTUVWXYZ", avoidAmbiguous));
			usedNames.add("Uppercase");
		}
		if (options.lowercase) {
			charGroups.add(removeAmbiguous("abcdefghijklmnopqrstuvwxyz", avoidAmbiguous));
			usedNames.add("Lowercase");
		}
		if (options.digits) {
			charGroups.add(removeAmbiguous("0123456789", avoidAmbiguous));
			usedNames.add("Digits");
		}
		if (options.symbols) {
			charGroups.add(removeAmbiguous("!@#$%^&*()-_=+[]{}|;:,.<>?/~", avoidAmbiguous));
			usedNames.add("Symbols");
		}
		if (charGroups.isEmpty()) {
			return new ErrorResult("Enable at least one character category (Uppercase, Lowercase, Digits, or Symbols).");
		}
		// Each enabled category needs its own guaranteed slot.
		if (totalLength < charGroups.size()) {
			return new ErrorResult("Length (" + totalLength + ") is shorter than the number of required categories (" + charGroups.size() + ").");
		}
		String allAllowedChars = ListOps.joinToString(charGroups, "", null, null, null, 62);
		char[] chars = new char[totalLength];
		// one character from each enabled category first
		for (int i = 0, cg = charGroups.size(); i < cg; ++i) {
			String chars0 = charGroups.get(i);
			chars[i] = chars0.charAt(randomIndex(chars0.length()));
		}
		// The remaining slots draw from the combined pool, so any category may repeat there.
		for (int i = charGroups.size(); i < totalLength; ++i) {
			chars[i] = allAllowedChars.charAt(randomIndex(allAllowedChars.length()));
		}
		/*Fisher-Yates*/
		for (int i = totalLength - 1; 0 < i; --i) {
			// Shuffling hides which positions hold the guaranteed characters, which would
			// otherwise always sit at the front in category order.
			int j = randomIndex(i + 1);
			char tmp = chars[i];
			chars[i] = chars[j];
			chars[j] = tmp;
		}
		String password = new String(chars);
		// Each guaranteed slot adds log2 of its category size and each free slot adds log2 of the
		// pool size. For example, uppercase plus digits with avoidance gives 24 and 8 characters
		// and a pool of 32, so length 8 yields 4.585 + 3 + 6 × 5 ≈ 37.6 bits.
		double easyEntropy = 0;
		for (String chars0 : charGroups) {
			easyEntropy += Math.log((double) chars0.length()) / Math.log(2);
		}
		int freeSlots = Math.max(0, totalLength - charGroups.size());
		double remainingEntropy = freeSlots * (Math.log((double) allAllowedChars.length()) / Math.log(2));
		double totalEntropy = easyEntropy + remainingEntropy;
		String desc = totalLength + " chars (" + ListOps.joinToString(usedNames, ", ", null, null, null, 62) + ")"
				+ (avoidAmbiguous ? " without ambiguous characters" : "");
		return new SuccessResult(password, allAllowedChars.length(),
				totalEntropy, desc);
	}

	public static int randomIndex(int until) {
		if (0 < until) {
			return randomInt(until);
		}
		Checks.fail("Failed requirement.");
		return 0;
	}

	/**
	 * generate random int from 0 to upper bound exclusive
	 */
	private static int randomInt(int until) {
		// Determine the number of bits needed to represent (until - 1)
		int bits = Integer.SIZE - Integer.numberOfLeadingZeros(until - 1);
		int mask = (1 << bits) - 1; // Create a mask to cover the required bits
		int number;

		// For until 10, bits is 4 and mask is 15, so values 10 to 15 are redrawn; for until 1,
		// bits and mask are 0 and the result is always 0.
		do {
			// Generate a random number within the range covered by the mask
			number = random.nextInt() & mask;
		} while (number >= until); // Ensure the number is within [0, until)

		return number;
	}

}
