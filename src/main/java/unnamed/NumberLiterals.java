/*
 * Checks text against the shape of a floating point literal without parsing it. Surrounding
 * whitespace is ignored, then come an optional sign, decimal or 0x hexadecimal digits with an
 * optional fraction, an exponent (required for hex) and an optional single f or d suffix. NaN and
 * Infinity are also accepted.
 */
package unnamed;

public abstract class NumberLiterals
extends StringBase {
    // Checks whether the text is a valid decimal or hexadecimal floating point literal
    public static final boolean isFloatLiteral(String text) {
        int end = text.length() - 1;
        int index;
        // Characters with codes up to ' ' count as whitespace at both ends, and text made only of
        // them is rejected.
        for (index = 0; index <= end && text.charAt(index) <= ' '; index++) {}
        if (index > end) {
            return false;
        }
        for (; end > index && text.charAt(end) <= ' '; end--) {}
        if (text.charAt(index) == '+' || text.charAt(index) == '-') {
            index++;
        }
        if (index > end) {
            return false;
        }
        boolean hex;
        if (text.charAt(index) == '0') {
            int next = index + 1;
            // A lone 0 after the optional sign is accepted at once, as in "0" or "-0".
            if (next > end) {
                return true;
            }
            // OR with 0x20 folds ASCII letters to lower case, so 120 matches both 'x' and 'X'. The
            // same folding is used for the exponent and suffix letters below.
            if ((text.charAt(next) | 0x20) == 120) {
                index += 2;
                int digitsEnd;
                for (digitsEnd = index; digitsEnd <= end; digitsEnd++) {
                    char ch = text.charAt(digitsEnd);
                    // The unsigned subtractions accept '0' to '9' or 'a' to 'f' in either case,
                    // and any other character ends the digit run.
                    if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerPart = index != digitsEnd;
                if (digitsEnd <= end) {
                    boolean hasFraction;
                    if (text.charAt(digitsEnd) == '.') {
                        digitsEnd++;
                        int fractionEnd;
                        for (fractionEnd = digitsEnd; fractionEnd <= end; fractionEnd++) {
                            char ch = text.charAt(fractionEnd);
                            if ((ch - 48 & 0xffff) >= 10 && ((ch | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFraction = digitsEnd != fractionEnd;
                        digitsEnd = fractionEnd;
                    } else {
                        hasFraction = false;
                    }
                    // At least one hex digit is needed before or after the point, so "0x." is
                    // rejected.
                    if (hasIntegerPart || hasFraction) {
                        index = digitsEnd;
                    } else {
                        index = -1;
                    }
                } else {
                    index = -1;
                }
                // A hexadecimal literal must be followed by a binary exponent
                if (index == -1 || index > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int digitsEnd;
            // The decimal path also covers leading zeros such as "007", whose second character did
            // not match the x of a prefix.
            for (digitsEnd = index; digitsEnd <= end && (text.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {}
            boolean hasIntegerPart = index != digitsEnd;
            if (digitsEnd > end) {
                index = digitsEnd;
            } else {
                boolean hasFraction;
                if (text.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (index = digitsEnd; index <= end && (text.charAt(index) - 48 & 0xffff) < 10; index++) {}
                    hasFraction = digitsEnd != index;
                } else {
                    index = digitsEnd;
                    hasFraction = false;
                }
                if (!hasIntegerPart && !hasFraction) {
                    // Without digits only the special values are accepted
                    String special;
                    // The span from index to end must have exactly the name's length: 3 characters
                    // for NaN and 8 for Infinity.
                    if (end == index + 2) {
                        special = "NaN";
                    } else if (end == index + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringSearch.indexOf(text, special, index, false) != index) {
                        index = -1;
                    } else {
                        index = end + 1;
                    }
                }
            }
            if (index == -1) {
                return false;
            }
            if (index > end) {
                return true;
            }
        }
        int next = index + 1;
        int marker = text.charAt(index) | 0x20;
        // 101 is 'e' for decimals and 112 is 'p' for hex. Without an exponent, only a decimal may
        // end, and only with one f or d (102 or 100), as in "1.5f".
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && next > end;
        }
        if (next > end) {
            return false;
        }
        if (text.charAt(next) == '+' || text.charAt(next) == '-') {
            next = index + 2;
            if (next > end) {
                return false;
            }
        }
        int exponentStart = next;
        // The exponent needs at least one digit after its optional sign, so "1e" and "1e+" are
        // rejected.
        for (; next <= end && (text.charAt(next) - 48 & 0xffff) < 10; next++) {}
        if (next == exponentStart) {
            return false;
        }
        if (next > end) {
            return true;
        }
        // One character after the exponent digits may be an f or d suffix, for hex too. For
        // example, "0x1.8p1d" passes: 0x, digit 1, fraction 8, p, exponent 1, then d.
        if (next == end) {
            int suffix = text.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
