/*
 * Wraps a compiled java.util.regex Pattern with Kotlin-style helpers: whole-string matching,
 * matching anchored at an index, findAll, callback-driven replacement and splitting. Each helper
 * makes a fresh Matcher, so the wrapper keeps no per-call state and can be shared. Match results
 * carry the matcher and the input, which lets the replace loop step from one match to the next.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
	public final Pattern pattern;

	public RegexWrapper(String pattern) {
		pattern.getClass();
		Pattern p = Pattern.compile(pattern);
		p.getClass();
		this.pattern = p;
	}

	public RegexWrapper(String pattern, RegexOptions options) {
		pattern.getClass();
		// case-insensitive matching also turns on Unicode case folding
		Pattern p = Pattern.compile(pattern, (options.value & 2) != 0 ? options.value | 64 : options.value);
		p.getClass();
		this.pattern = p;
	}

	public static MatchSequence findAll(RegexWrapper _this, CharSequence charSequence) {
		_this.getClass();
		if (charSequence.length() < 0) {
			throw new IndexOutOfBoundsException((new StringBuilder()).append("Start index out of bounds: 0, input length: ").append(charSequence.length()).toString());
		} else {
			return new MatchSequence(new SwitchTask((Object) _this, charSequence, (byte) 21), MatchMapper.INSTANCE);
		}
	}

	public final MatchResultImpl matchAt(int index, String string) {
		// Transparent bounds let lookarounds see text before index, and turning off anchoring
		// bounds stops ^ from matching at index itself; lookingAt then needs the match to start
		// exactly at index but not to reach the end.
		Matcher matcher = pattern.matcher(string).useAnchoringBounds(false).useTransparentBounds(true).region(index, string.length());
		return matcher.lookingAt() ? new MatchResultImpl(matcher, string) : null;
	}

	public final MatchResultImpl matchEntire(String string) {
		string.getClass();
		Matcher matcher = pattern.matcher(string);
		matcher.getClass();
		if (!matcher.matches()) {
			return null;
		} else {
			return new MatchResultImpl(matcher, string);
		}
	}

	public final boolean matches(CharSequence charSequence) {
		charSequence.getClass();
		return pattern.matcher(charSequence).matches();
	}

	public final String replaceWith(String string, Callback callback) {
		string.getClass();
		Matcher matcher = pattern.matcher(string);
		matcher.getClass();
		int i = 0;
		MatchResultImpl matchResultImpl;
		if (!matcher.find(0)) {
			matchResultImpl = null;
		} else {
			matchResultImpl = new MatchResultImpl(matcher, string);
		}

		if (matchResultImpl == null) {
			return string.toString();
		} else {
			int length = string.length();
			StringBuilder builder = new StringBuilder(length);

			do {
				// Appends the gap before each match and then the callback's text; last is
				// inclusive, so i resumes one past the match. E.g. pattern a on xay appends x and
				// the replacement, sets i to 2, and the tail y is appended after the loop.
				builder.append(string, i, matchResultImpl.getRange().first);
				builder.append((CharSequence) callback.invoke(matchResultImpl));
				i = matchResultImpl.getRange().last + 1;
				matchResultImpl = matchResultImpl.getNext();
			} while (i < length && matchResultImpl != null);

			if (i < length) {
				builder.append(string, i, length);
			}

			String string1 = builder.toString();
			return string1;
		}
	}

	public final List split(String string) {
		Matcher matcher = pattern.matcher(string);
		if (!matcher.find()) {
			// With no match at all, the result is a one-element list that holds the whole input.
			return CollectionUtils2.singletonList(string.toString());
		} else {
			ArrayList list = new ArrayList(10);
			int i = 0;

			do {
				// Each piece runs from the previous match end to this match start, and the piece
				// after the last match is always added, so n matches give n+1 pieces, empty ones
				// included; e.g. a,,b split on a comma gives a, an empty string and b.
				list.add(string.subSequence(i, matcher.start()).toString());
				i = matcher.end();
			} while (matcher.find());

			list.add(string.subSequence(i, string.length()).toString());
			return list;
		}
	}

	@Override
	public final String toString() {
		String s = pattern.toString();
		s.getClass();
		return s;
	}
}
