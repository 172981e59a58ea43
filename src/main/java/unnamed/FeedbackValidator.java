/*
 * Cleans and checks user feedback input. normalizeKey and truncate sanitize text. parseTimestamp
 * turns ISO-like timestamps into epoch milliseconds, or null on any failure. validateFeedback
 * checks consent, category, message and contact in that order and returns the first failure
 * message, or success.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;

public abstract class FeedbackValidator {
	public static final Set CATEGORIES = ByteCodec.toSet(new String[]{"bug", "suggestion", "other"});
	public static final RegexWrapper ISO_TIMESTAMP_PATTERN = new RegexWrapper("^(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2}:\\d{2})(?:\\.(\\d{1,9}))?(Z|[+-]\\d{2}:?\\d{2})$");

	public static String normalizeKey(String str) {
		if (str == null) {
			str = "";
		}
		Locale locale = Locale.US;
		// Null becomes empty. The text is then trimmed, all colons and spaces are removed, and the
		// case is changed using the US locale.
		return LocaleText.changeCase(locale, StringComparer.replace(StringComparer.replace(StringUtils.trim(str).toString(), ":", ""), " ", ""), locale);
	}

	public static Long parseTimestamp(String value) {
		String string;
		String trim;
		if (value != null) {
			string = StringUtils.trim(value).toString();
		} else {
			string = null;
		}
		if (string == null) {
			trim = "";
		} else {
			trim = string;
		}
		// Null and blank input return null before any pattern matching is done.
		if (trim.length() == 0) {
			return null;
		}
		Matcher matcher = ISO_TIMESTAMP_PATTERN.pattern.matcher(trim);
		RegexMatch match;
		if (!matcher.matches()) {
			match = null;
		} else {
			match = new RegexMatch(matcher, trim);
		}
		if (match == null) {
			return null;
		}
		// The groups are, in order: date, time, optional fractional seconds, and the zone, which
		// is either Z or a numeric offset.
		String group = (String) ((GroupValues) match.groupValues()).get(1);
		String group2 = (String) ((GroupValues) match.groupValues()).get(2);
		String group3 = (String) ((GroupValues) match.groupValues()).get(3);
		String group4 = (String) ((GroupValues) match.groupValues()).get(4);
		// The fraction is padded or cut to exactly three digits: "5" becomes "500" and "123456"
		// becomes "123". A fraction of length zero becomes "000".
		String str2 = group + "T" + group2 + "." + (group3.length() != 0 ? group3.concat("000").substring(0, 3) : "000");
		if (Equality.areEqual(group4, "Z") || Equality.areEqual(group4, "z")) {
			group4 = "+0000";
		} else {
			// Colons are removed from offsets, so "+05:30" becomes "+0530" to fit the Z pattern
			// below.
			group4 = StringComparer.replace(group4, ":", "");
		}
		try {
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
			// With lenient parsing off and the zone fixed to UTC, invalid dates throw an
			// exception. That exception is caught below and the method returns null.
			format.setLenient(false);
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			Date parse = format.parse(str2 + group4);
			return parse != null ? Long.valueOf(parse.getTime()) : null;
		} catch (Exception e) {
			return null;
		}
	}

	public static String truncate(String str, int maxLength) {
		if (str == null || StringUtils.isBlank(str)) {
			return "";
		}
		// The builder's capacity is capped at the smaller of the input length and maxLength.
		StringBuilder sb = new StringBuilder(Math.min(str.length(), maxLength));
		CharSequence v = StringUtils.trim(str).toString();
		int length = v.length();
		int i = 0;
		while (i < length) {
			char charAt = v.charAt(i);
			// The length check runs before each character is added, so dropped characters do not
			// count toward maxLength.
			if (sb.length() >= maxLength) {
				break;
			}
			if (charAt != '\n' && charAt != '\t') {
				if (Equality.compare(charAt, 32) >= 0 && charAt != 127) {
					sb.append(charAt);
				}
				i++;
			} else {
				sb.append(charAt);
				i++;
			}
		}
		return StringUtils.trim(sb.toString()).toString();
	}

	public static ValidationResult validateFeedback(
		String category,
		String message,
		String contact,
		boolean hasConsent
	) {
		String trimmedContact;
		if (!hasConsent) {
			return new ValidationResult(false, "Please confirm explicit consent before preparing feedback.");
		}
		String trimmedCategory = StringUtils.trim(category).toString();
		Locale locale = Locale.US;
		String normalizedCategory = trimmedCategory.toLowerCase(locale);
		if (!CATEGORIES.contains(normalizedCategory)) {
			return new ValidationResult(false, "Choose a valid category: Bug, Suggestion, or Other.");
		}
		// The message is truncated to 3001 characters, one more than the allowed 3000. That way an
		// overlong message still exceeds 3000 and triggers the specific length error instead of
		// being silently cut.
		String trimmedMessage = truncate(message, 3001);
		if (trimmedMessage.length() < 1) {
			return new ValidationResult(false, "Enter a message between 1 and 3000 characters.");
		}
		if (trimmedMessage.length() > 3000) {
			return new ValidationResult(false, "Feedback message cannot exceed 3000 characters.");
		}
		if (contact != null) {
			// The contact uses the same one-over cap: 255 characters are kept, so anything longer
			// than 254 is rejected below.
			trimmedContact = truncate(contact, 255);
		} else {
			trimmedContact = null;
		}
		if (trimmedContact == null) {
			trimmedContact = "";
		}
		if (trimmedContact.length() > 254) {
			return new ValidationResult(false, "Optional contact text cannot exceed 254 characters.");
		}
		return new ValidationResult(true, null);
	}
}
