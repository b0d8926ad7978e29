package app.reflect;

public class MemberResolver {

    /**
     * Uses the same indexes as cache and holds the decoded text of each entry once it has been
     * computed.
     */
    private static final String[] names;

    // Decodes the cached entry at the index derived from the two keys once, stores it in names and returns the index.
    private static int decodeString(long seed, long salt) {
        seed ^= salt << 48 | salt;
        // The index is the top 18 bits of the mixed seed, so it runs from 0 to 262143 and must
        // fall inside both names and cache, or the lookup throws.
        salt = seed >>> 46;
        int index = (int) salt;
        String[] decoded;
        // A slot that is already filled is returned as it is, so each entry is decoded at most
        // once and later calls with the same keys cost only the index arithmetic.
        if ((decoded = names)[index] == null) {
            Object raw;
            // An entry that is not a String is never decoded; its names slot stays null, but the
            // index is still returned.
            if ((raw = cache[index]) instanceof String) {
                int value = 0;
                // Bits 42 to 47 of the seed pick one of 64 cases, 0 to 62 and the default, to give
                // the offset.
                switch (((int) (seed >>> 42 & 63L))) {
                    case 0:
                        value = 50;
                        break;
                    case 1:
                        value = 41;
                        break;
                    case 2:
                        value = 15;
                        break;
                    case 3:
                        value = 47;
                        break;
                    case 4:
                        value = 25;
                        break;
                    case 5:
                        value = 54;
                        break;
                    case 6:
                        value = 6;
                        break;
                    case 7:
                        value = 57;
                        break;
                    case 8:
                        value = 30;
                        break;
                    case 9:
                        value = 49;
                        break;
                    case 10:
                        value = 48;
                        break;
                    case 11:
                        value = 20;
                        break;
                    case 12:
                        value = 46;
                        break;
                    case 13:
                        value = 38;
                        break;
                    case 14:
                        value = 43;
                        break;
                    case 15:
                        value = 11;
                        break;
                    case 16:
                        value = 24;
                        break;
                    case 17:
                        value = 62;
                        break;
                    case 18:
                        value = 13;
                        break;
                    case 19:
                        value = 51;
                        break;
                    case 20:
                        value = 34;
                        break;
                    case 21:
                        value = 22;
                        break;
                    case 22:
                        value = 26;
                        break;
                    case 23:
                        value = 19;
                        break;
                    case 24:
                        value = 32;
                        break;
                    case 25:
                        value = 53;
                        break;
                    case 26:
                        value = 44;
                        break;
                    case 27:
                        value = 29;
                        break;
                    case 28:
                        value = 35;
                        break;
                    case 29:
                        value = 3;
                        break;
                    case 30:
                        value = 28;
                        break;
                    case 31:
                        value = 27;
                        break;
                    case 32:
                        value = 39;
                        break;
                    case 33:
                        value = 0;
                        break;
                    case 34:
                        value = 37;
                        break;
                    case 35:
                        value = 36;
                        break;
                    case 36:
                        value = 31;
                        break;
                    case 37:
                        value = 23;
                        break;
                    case 38:
                        value = 7;
                        break;
                    case 39:
                        value = 59;
                        break;
                    case 40:
                        value = 8;
                        break;
                    case 41:
                        value = 4;
                        break;
                    case 42:
                        value = 40;
                        break;
                    case 43:
                        value = 21;
                        break;
                    case 44:
                        value = 55;
                        break;
                    case 45:
                        value = 17;
                        break;
                    case 46:
                        value = 18;
                        break;
                    case 47:
                        value = 42;
                        break;
                    case 48:
                        value = 60;
                        break;
                    case 49:
                        value = 9;
                        break;
                    case 50:
                        value = 58;
                        break;
                    case 51:
                        value = 14;
                        break;
                    case 52:
                        value = 33;
                        break;
                    case 53:
                        value = 1;
                        break;
                    case 54:
                        value = 12;
                        break;
                    case 55:
                        value = 56;
                        break;
                    case 56:
                        value = 2;
                        break;
                    case 57:
                        value = 10;
                        break;
                    case 58:
                        value = 5;
                        break;
                    case 59:
                        value = 63;
                        break;
                    case 60:
                        value = 45;
                        break;
                    case 61:
                        value = 52;
                        break;
                    case 62:
                        value = 16;
                        break;
                    default:
                        value = 61;
                }
                int offset = value;
                int[] keys = new int[6];
                int i = 0;
                for (value = keys.length; i < value; ++i) {
                    int key;
                    // Six 7-bit fields, from bits 35-41 down to bits 0-6, each minus the offset
                    // and wrapped into 0..127; for example a field of 10 with offset 50 gives 10 -
                    // 50 + 128 = 88.
                    if ((key = ((int) (seed >>> 7 * (5 - i) & 127L)) - offset) < 0) {
                        key += 128;
                    }
                    keys[i] = key;
                }
                char[] chars = ((String) raw).toCharArray();
                i = 0;
                for (value = chars.length; i < value; ++i) {
                    // The six keys repeat over the text, and a key of 0 ends the loop, so all
                    // characters from that position on keep their raw value.
                    if ((salt = keys[i % keys.length]) == 0L) {
                        break;
                    }
                    // Every key is below 128, so only the low seven bits of a character can
                    // change.
                    chars[i] ^= (char) salt;
                }
                // Callers read the text from names at the returned index, since the method itself
                // returns only the index.
                decoded[index] = new String(chars);
            }
        }
        return index;
    }

    /**
     * The raw entries that decodeString reads, indexed by the index it derives from the two keys.
     */
    private static final Object[] cache;
}
