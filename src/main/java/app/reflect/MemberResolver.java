/*
 * Turns pairs of long keys into reflection objects and caches them in the shared cache array.
 * decodeString maps the keys to a slot and, on first use, XOR-decodes that slot's String into
 * names. resolveClass, resolveField and resolveMethod then parse that text, look up the class or
 * member, and overwrite the String in cache with the Class, Field or Method, so later calls skip
 * the lookup. Field and method descriptors name their types by base-36 ids that go back through
 * resolveClass. populate fills cache through decryptString, which undoes a rolling two-key XOR and
 * memoizes each result in decoded; the of* helpers box arguments into fresh Object arrays.
 */
package app.reflect;

import com.intellij.ide.checksum.c7;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves classes, fields and methods from per-site descriptors and caches each result in the
 * slot returned by decodeString. It also decodes strings from the encoded pool once and memoizes
 * them. cache mixes Class objects and decoded entries, so its element type is Object. names is
 * filled only where cache holds a primitive Class.
 */
public class MemberResolver {
    /**
     * Each slot starts as null. populate sets it to a String or, for a primitive slot, to a Class,
     * and resolveClass, resolveField or resolveMethod later overwrite a String slot with the
     * resolved Class, Field or Method. Those methods test instanceof String to tell an unresolved
     * slot from a resolved one, and return any other content through a cast. Indexes come from
     * decodeString and must fall below 536.
     */
    private static final Object[] cache = new Object[536];
    /**
     * Shares its index space with cache and holds the decoded text of each entry once it has
     * been computed. populate writes only indices 3, 6, 7, 10 and 13, so it
     * needs at least 14 elements. Every other index is left as populate found it.
     */
    private static final String[] names = new String[536];
   /**
    * Computed during class initialization by chaining two calls on c7. If either call throws,
    * MemberResolver fails to initialize, and every later use of the class then fails with
    * NoClassDefFoundError.
    */
   private static final long key = c7.a(-2353391954935690369L, -5521464130167236228L, null).a(87919888770727L);
   /**
    * The obfuscated string pool: 536 slots. Its contents are not part of this source tree, so
    * populate is never called and the slots stay empty.
    */
   private static final String[] encoded = new String[536];
   /**
    * Indexed by the 16-bit value that decryptString computes, so that value must be below 536. A
    * non-null slot means the string has already been decoded and interned, and decryptString
    * returns it without reading encoded again.
    */
   private static final String[] decoded = new String[536]; // per-slot decoded-string memo


    // Decodes the cached entry at the index derived from the two keys once, stores it in names and returns the index.
    private static int decodeString(long seed, long salt) {
        // Mixes salt into both ends of seed. salt << 48 puts the low 16 bits of salt into bits 48
        // to 63, and the plain salt covers the low bits. A salt of 0 therefore leaves seed
        // unchanged, which is what the resolveClass calls inside resolveField and resolveMethod
        // rely on when they pass 0L.
        seed ^= salt << 48 | salt;
        // From here on salt is scratch space. It now holds the top 18 bits of the mixed seed (bits
        // 46 to 63), which become the slot index. Example: a mixed seed of 5 * 2^46 =
        // 351843720888320 gives index 5.
        salt = seed >>> 46;
        // The unsigned shift leaves at most 18 bits, so the index is never negative, but it can
        // reach 262143. Callers must pick keys whose index lands below 536, or the array reads
        // throw ArrayIndexOutOfBoundsException.
        int index = (int) salt;
        // This local aliases the names array, not the static decoded field that decryptString
        // uses. The text produced below is therefore stored in names, at the same index as its
        // cache slot.
        String[] decoded;
        // A non-null names entry means this slot was decoded on an earlier call, or that populate
        // filled it for a primitive slot. In either case the whole decode is skipped and only the
        // index is returned.
        if ((decoded = names)[index] == null) {
            Object raw;
            // Only a slot that still holds its String is decoded. If cache already holds a Class,
            // Field or Method, or null, names is left as it is. For that reason the resolvers
            // check instanceof String themselves before they read names.
            if ((raw = cache[index]) instanceof String) {
                int value = 0;
                // Bits 42 to 47 of the mixed seed select one of 64 cases, and the chosen case sets
                // value, the offset that is subtracted from every key byte below. As written, each
                // of 0 to 63 appears exactly once as a result. Changing one entry changes the keys
                // of every slot whose seed carries that selector.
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
                        // The selector is masked to six bits, so only the value 63 reaches the
                        // default branch.
                        value = 61;
                }
                // offset holds the table result on its own because value is reused next as the
                // loop bound of both loops.
                int offset = value;
                // Six 7-bit key bytes are cut from bits 0 to 41 of the mixed seed, with the most
                // significant chunk first. keys[0] comes from bits 35 to 41, and keys[5] from bits
                // 0 to 6.
                int[] keys = new int[6];
                int i = 0;
                for (value = keys.length; i < value; ++i) {
                    int key;
                    // Subtracting offset can go negative, so 128 is added back to keep each key in
                    // the range 0 to 127. Example: a chunk of 20 with offset 50 gives 20 - 50 =
                    // -30, and -30 + 128 = 98.
                    if ((key = ((int) (seed >>> 7 * (5 - i) & 127L)) - offset) < 0) {
                        key += 128;
                    }
                    keys[i] = key;
                }
                // toCharArray works on a copy, so the String in cache keeps its stored form until
                // a resolver replaces the slot.
                char[] chars = ((String) raw).toCharArray();
                i = 0;
                for (value = chars.length; i < value; ++i) {
                    // Keys repeat every six characters (i % 6), and salt is borrowed to hold the
                    // current key. A key of 0 ends the loop at once, so every character from that
                    // position on stays as stored. Example: with keys [5, 9, 0, 4, 7, 1], only
                    // characters 0 and 1 change.
                    if ((salt = keys[i % keys.length]) == 0L) {
                        break;
                    }
                    // XOR with a 7-bit key flips only the low seven bits of each char. Applying
                    // the same keys a second time gives back the input.
                    chars[i] ^= (char) salt;
                }
                // The result goes into names at the same index as the cache slot. That is where
                // resolveClass, resolveField and resolveMethod read the descriptor text.
                decoded[index] = new String(chars);
            }
        }
        // The index is returned even when nothing was decoded, so callers read cache[index]
        // themselves, and for String slots also names[index].
        return index;
    }

    // Fills the lookup tables with decoded entries; primitive slots also get their decoded name.
    private static void populate(long seed) {
        // The c7 result is XORed with the caller's seed and passed on through an (int) cast.
        // decryptString uses only bits 0 to 15 of that value, both for the slot index and for the
        // keys, so higher bits of key have no effect on any slot.
        long key = c7.a(-5521460281876539268L, 2078301965083943726L, null).a(15851633746795L) ^ seed;
        // Each argument expression is a constant. Casting a negative literal to char wraps it by
        // 65536, so (char) -179 is 65357 and the first argument equals -1788581220 + 65357.
        // decryptString keeps only the low 16 bits of both arguments, so another expression with
        // the same low 16 bits selects and decodes the same string.
        cache[0] = decryptString(-1788581220 - -(char) -179, 1788581220 - (char) -5214, (int) key);
        cache[1] = decryptString(-1788581220 - -(char) -180, -1788581220 - -(char) -7174, (int) key);
        cache[2] = decryptString(-1788581220 - -(char) -177, -1788581220 - -(char) -9284, (int) key);
        // A primitive slot gets its Class object directly, because Class.forName cannot load a
        // primitive type by name. resolveClass finds a non-String here and returns the Class
        // without a lookup. names[3] is filled here because decodeString fills names only for
        // slots whose cache entry is a String.
        cache[3] = long.class; names[3] = decryptString(-1788581220 - -(char) -178, 1788581220 - (char) -3271, (int) key);
        cache[4] = decryptString(-1788581220 - -(char) -175, -1788581220 - -(char) -16185, (int) key);
        cache[5] = decryptString(-1788581220 - -(char) -176, 1788581220 - (char) -18454, (int) key);
        // Same pattern as slot 3. The Class stored here lets resolveClass skip Class.forName for
        // this slot.
        cache[6] = boolean.class; names[6] = decryptString(-1788581220 - -(char) -173, -1788581220 - -(char) -4876, (int) key);
        // Another primitive slot, filled directly for the same reason as slot 3.
        cache[7] = int.class; names[7] = decryptString(-1788581220 - -(char) -174, 1788581220 - (char) -7615, (int) key);
        cache[8] = decryptString(-1788581220 - -(char) -187, 1788581220 - (char) -3957, (int) key);
        cache[9] = decryptString(-1788581220 - -(char) -188, -1788581220 - -(char) -12996, (int) key);
        // Another primitive slot, filled directly for the same reason as slot 3.
        cache[10] = short.class; names[10] = decryptString(-1788581220 - -(char) -185, -1788581220 - -(char) -2126, (int) key);
        cache[11] = decryptString(-1788581220 - -(char) -186, 1788581220 - (char) -25159, (int) key);
        cache[12] = decryptString(-1788581220 - -(char) -183, -1788581220 - -(char) -17469, (int) key);
        // void.class has no loadable name either, so it is stored directly. When a descriptor's
        // return id selects this slot, findDeclaredMethod matches only methods declared to return
        // void.
        cache[13] = void.class; names[13] = decryptString(-1788581220 - -(char) -184, 1788450150 + (char) -3248, (int) key);
        cache[14] = decryptString(-1788581220 - -(char) -181, 1788581220 - (char) -26689, (int) key);
        cache[15] = decryptString(-1788581220 - -(char) -182, 1788581220 - (char) -2249, (int) key);
        cache[16] = decryptString(-1788581220 - -(char) -163, -1788581220 - -(char) -13977, (int) key);
        cache[17] = decryptString(-1788581220 - -(char) -164, 1788581220 - (char) -24531, (int) key);
        cache[18] = decryptString(-1788581220 - -(char) -161, 1788581220 - (char) -23073, (int) key);
        cache[19] = decryptString(-1788581220 - -(char) -162, -1788581220 - -(char) -2159, (int) key);
        cache[20] = decryptString(-1788581220 - -(char) -159, -1788581220 - -(char) -20154, (int) key);
        cache[21] = decryptString(-1788581220 - -(char) -160, -1788581220 - -(char) -14312, (int) key);
        cache[22] = decryptString(-1788581220 - -(char) -157, -1788581220 - -(char) -4467, (int) key);
        cache[23] = decryptString(-1788581220 - -(char) -158, -1788581220 - -(char) -7176, (int) key);
        cache[24] = decryptString(-1788581220 - -(char) -171, -1788581220 - -(char) -18397, (int) key);
        cache[25] = decryptString(-1788581220 - -(char) -172, 1788581220 - (char) -620, (int) key);
        cache[26] = decryptString(-1788581220 - -(char) -169, -1788581220 - -(char) -7183, (int) key);
        // This second argument uses the base -1788450150 instead of -1788581220. Only its low 16
        // bits reach decryptString, through siteId ^ extra.
        cache[27] = decryptString(-1788581220 - -(char) -170, -1788450150 + -(char) -1432, (int) key);
        cache[28] = decryptString(-1788581220 - -(char) -167, -1788581220 - -(char) -571, (int) key);
        cache[29] = decryptString(-1788581220 - -(char) -168, 1788581220 - (char) -5956, (int) key);
        cache[30] = decryptString(-1788581220 - -(char) -165, -1788581220 - -(char) -2258, (int) key);
        cache[31] = decryptString(-1788581220 - -(char) -166, 1788450150 + (char) -5060, (int) key);
        cache[32] = decryptString(-1788581220 - -(char) -211, -1788581220 - -(char) -7536, (int) key);
        cache[33] = decryptString(-1788581220 - -(char) -212, -1788581220 - -(char) -10179, (int) key);
        cache[34] = decryptString(-1788581220 - -(char) -209, 1788581220 - (char) -622, (int) key);
        cache[35] = decryptString(-1788581220 - -(char) -210, -1788581220 - -(char) -27078, (int) key);
        cache[36] = decryptString(-1788581220 - -(char) -207, 1788581220 - (char) -15826, (int) key);
        cache[37] = decryptString(-1788581220 - -(char) -208, -1788581220 - -(char) -1402, (int) key);
        cache[38] = decryptString(-1788581220 - -(char) -205, -1788581220 - -(char) -796, (int) key);
        cache[39] = decryptString(-1788581220 - -(char) -206, -1788581220 - -(char) -10760, (int) key);
        cache[40] = decryptString(-1788581220 - -(char) -219, 1788581220 - (char) -2453, (int) key);
        cache[41] = decryptString(-1788581220 - -(char) -220, -1788581220 - -(char) -3205, (int) key);
        cache[42] = decryptString(-1788581220 - -(char) -217, 1788581220 - (char) -19592, (int) key);
        cache[43] = decryptString(-1788581220 - -(char) -218, -1788581220 - -(char) -19551, (int) key);
        cache[44] = decryptString(-1788581220 - -(char) -215, -1788581220 - -(char) -17773, (int) key);
        cache[45] = decryptString(-1788581220 - -(char) -216, 1788581220 - (char) -20681, (int) key);
        cache[46] = decryptString(-1788581220 - -(char) -213, 1788581220 - (char) -17172, (int) key);
        cache[47] = decryptString(-1788581220 - -(char) -214, 1788581220 - (char) -11866, (int) key);
        cache[48] = decryptString(-1788581220 - -(char) -195, 1788581220 - (char) -13744, (int) key);
        cache[49] = decryptString(-1788581220 - -(char) -196, -1788581220 - -(char) -2411, (int) key);
        cache[50] = decryptString(-1788581220 - -(char) -193, 1788581220 - (char) -11580, (int) key);
        cache[51] = decryptString(-1788581220 - -(char) -194, -1788581220 - -(char) -13236, (int) key);
        cache[52] = decryptString(-1788581220 - -(char) -191, 1788581220 - (char) -25615, (int) key);
        cache[53] = decryptString(-1788581220 - -(char) -192, 1788581220 - (char) -3924, (int) key);
        cache[54] = decryptString(-1788581220 - -(char) -189, -1788581220 - -(char) -24430, (int) key);
        cache[55] = decryptString(-1788581220 - -(char) -190, -1788581220 - -(char) -17358, (int) key);
        cache[56] = decryptString(-1788581220 - -(char) -203, -1788581220 - -(char) -3269, (int) key);
        cache[57] = decryptString(-1788581220 - -(char) -204, -1788581220 - -(char) -318, (int) key);
        cache[58] = decryptString(-1788581220 - -(char) -201, 1788581220 - (char) -19936, (int) key);
        cache[59] = decryptString(-1788581220 - -(char) -202, -1788450150 + -(char) -3217, (int) key);
        cache[60] = decryptString(-1788581220 - -(char) -199, 1788581220 - (char) -4827, (int) key);
        cache[61] = decryptString(-1788581220 - -(char) -200, -1788581220 - -(char) -1424, (int) key);
        cache[62] = decryptString(-1788581220 - -(char) -197, 1788581220 - (char) -6011, (int) key);
        cache[63] = decryptString(-1788581220 - -(char) -198, -1788581220 - -(char) -450, (int) key);
        cache[64] = decryptString(-1788581220 - -(char) -243, -1788581220 - -(char) -16612, (int) key);
        cache[65] = decryptString(-1788581220 - -(char) -244, -1788581220 - -(char) -9362, (int) key);
        cache[66] = decryptString(-1788581220 - -(char) -241, 1788581220 - (char) -11605, (int) key);
        cache[67] = decryptString(-1788581220 - -(char) -242, 1788581220 - (char) -13539, (int) key);
        cache[68] = decryptString(-1788581220 - -(char) -239, 1788581220 - (char) -9249, (int) key);
        cache[69] = decryptString(-1788581220 - -(char) -240, 1788581220 - (char) -21153, (int) key);
        cache[70] = decryptString(-1788581220 - -(char) -237, 1788581220 - (char) -12517, (int) key);
        cache[71] = decryptString(-1788581220 - -(char) -238, -1788581220 - -(char) -11088, (int) key);
        cache[72] = decryptString(-1788581220 - -(char) -251, 1788581220 - (char) -15410, (int) key);
        cache[73] = decryptString(-1788581220 - -(char) -252, 1788450150 + (char) -2928, (int) key);
        cache[74] = decryptString(-1788581220 - -(char) -249, -1788581220 - -(char) -3750, (int) key);
        cache[75] = decryptString(-1788581220 - -(char) -250, -1788581220 - -(char) -24202, (int) key);
        cache[76] = decryptString(-1788581220 - -(char) -247, -1788581220 - -(char) -1028, (int) key);
        cache[77] = decryptString(-1788581220 - -(char) -248, -1788581220 - -(char) -18634, (int) key);
        cache[78] = decryptString(-1788581220 - -(char) -245, -1788581220 - -(char) -10116, (int) key);
        cache[79] = decryptString(-1788581220 - -(char) -246, 1788581220 - (char) -12280, (int) key);
        cache[80] = decryptString(-1788581220 - -(char) -227, -1788450150 + -(char) -187, (int) key);
        cache[81] = decryptString(-1788581220 - -(char) -228, -1788581220 - -(char) -18291, (int) key);
        cache[82] = decryptString(-1788581220 - -(char) -225, 1788581220 - (char) -5649, (int) key);
        cache[83] = decryptString(-1788581220 - -(char) -226, -1788581220 - -(char) -802, (int) key);
        cache[84] = decryptString(-1788581220 - -(char) -223, -1788450150 + -(char) -5424, (int) key);
        cache[85] = decryptString(-1788581220 - -(char) -224, -1788581220 - -(char) -24442, (int) key);
        cache[86] = decryptString(-1788581220 - -(char) -221, -1788581220 - -(char) -10472, (int) key);
        cache[87] = decryptString(-1788581220 - -(char) -222, 1788450150 + (char) -3546, (int) key);
        cache[88] = decryptString(-1788581220 - -(char) -235, 1788450150 + (char) -3518, (int) key);
        cache[89] = decryptString(-1788581220 - -(char) -236, 1788581220 - (char) -8951, (int) key);
        cache[90] = decryptString(-1788581220 - -(char) -233, -1788450150 + -(char) -5032, (int) key);
        cache[91] = decryptString(-1788581220 - -(char) -234, -1788450150 + -(char) -2040, (int) key);
        cache[92] = decryptString(-1788581220 - -(char) -231, 1788450150 + (char) -825, (int) key);
        cache[93] = decryptString(-1788581220 - -(char) -232, 1788581220 - (char) -4503, (int) key);
        cache[94] = decryptString(-1788581220 - -(char) -229, 1788581220 - (char) -17117, (int) key);
        cache[95] = decryptString(-1788581220 - -(char) -230, -1788581220 - -(char) -23267, (int) key);
        cache[96] = decryptString(-1788581220 - -(char) -275, 1788581220 - (char) -8842, (int) key);
        cache[97] = decryptString(-1788581220 - -(char) -276, -1788581220 - -(char) -12242, (int) key);
        cache[98] = decryptString(-1788581220 - -(char) -273, 1788581220 - (char) -22077, (int) key);
        cache[99] = decryptString(-1788581220 - -(char) -274, -1788450150 + -(char) -231, (int) key);
        cache[100] = decryptString(-1788581220 - -(char) -271, 1788581220 - (char) -5292, (int) key);
        cache[101] = decryptString(-1788581220 - -(char) -272, -1788581220 - -(char) -136, (int) key);
        cache[102] = decryptString(-1788581220 - -(char) -269, -1788581220 - -(char) -3374, (int) key);
        cache[103] = decryptString(-1788581220 - -(char) -270, -1788581220 - -(char) -14938, (int) key);
        cache[104] = decryptString(-1788581220 - -(char) -283, -1788581220 - -(char) -8283, (int) key);
        cache[105] = decryptString(-1788581220 - -(char) -284, 1788581220 - (char) -21715, (int) key);
        cache[106] = decryptString(-1788581220 - -(char) -281, -1788581220 - -(char) -12848, (int) key);
        cache[107] = decryptString(-1788581220 - -(char) -282, 1788581220 - (char) -22777, (int) key);
        cache[108] = decryptString(-1788581220 - -(char) -279, -1788450150 + -(char) -2115, (int) key);
        cache[109] = decryptString(-1788581220 - -(char) -280, 1788581220 - (char) -23230, (int) key);
        cache[110] = decryptString(-1788581220 - -(char) -277, 1788581220 - (char) -5284, (int) key);
        cache[111] = decryptString(-1788581220 - -(char) -278, -1788581220 - -(char) -23488, (int) key);
        cache[112] = decryptString(-1788581220 - -(char) -259, -1788581220 - -(char) -11425, (int) key);
        cache[113] = decryptString(-1788581220 - -(char) -260, 1788581220 - (char) -1181, (int) key);
        cache[114] = decryptString(-1788581220 - -(char) -257, -1788581220 - -(char) -17572, (int) key);
        cache[115] = decryptString(-1788581220 - -(char) -258, 1788581220 - (char) -17617, (int) key);
        cache[116] = decryptString(-1788581220 - -(char) -255, 1788581220 - (char) -16213, (int) key);
        cache[117] = decryptString(-1788581220 - -(char) -256, -1788581220 - -(char) -10845, (int) key);
        cache[118] = decryptString(-1788581220 - -(char) -253, 1788581220 - (char) -15372, (int) key);
        cache[119] = decryptString(-1788581220 - -(char) -254, 1788450150 + (char) -483, (int) key);
        cache[120] = decryptString(-1788581220 - -(char) -267, 1788581220 - (char) -1328, (int) key);
        cache[121] = decryptString(-1788581220 - -(char) -268, 1788581220 - (char) -10708, (int) key);
        cache[122] = decryptString(-1788581220 - -(char) -265, -1788581220 - -(char) -19188, (int) key);
        cache[123] = decryptString(-1788581220 - -(char) -266, -1788581220 - -(char) -11304, (int) key);
        cache[124] = decryptString(-1788581220 - -(char) -263, -1788450150 + -(char) -5141, (int) key);
        cache[125] = decryptString(-1788581220 - -(char) -264, 1788581220 - (char) -12500, (int) key);
        cache[126] = decryptString(-1788581220 - -(char) -261, 1788581220 - (char) -8419, (int) key);
        cache[127] = decryptString(-1788581220 - -(char) -262, 1788581220 - (char) -13769, (int) key);
        cache[128] = decryptString(-1788581220 - -(char) -307, 1788581220 - (char) -12812, (int) key);
        cache[129] = decryptString(-1788581220 - -(char) -308, 1788581220 - (char) -11850, (int) key);
        cache[130] = decryptString(-1788581220 - -(char) -305, -1788581220 - -(char) -1931, (int) key);
        cache[131] = decryptString(-1788581220 - -(char) -306, 1788581220 - (char) -1954, (int) key);
        cache[132] = decryptString(-1788581220 - -(char) -303, -1788581220 - -(char) -7176, (int) key);
        cache[133] = decryptString(-1788581220 - -(char) -304, 1788581220 - (char) -26427, (int) key);
        cache[134] = decryptString(-1788581220 - -(char) -301, 1788581220 - (char) -22643, (int) key);
        cache[135] = decryptString(-1788581220 - -(char) -302, 1788581220 - (char) -14138, (int) key);
        cache[136] = decryptString(-1788581220 - -(char) -315, 1788581220 - (char) -3717, (int) key);
        cache[137] = decryptString(-1788581220 - -(char) -316, 1788581220 - (char) -3258, (int) key);
        cache[138] = decryptString(-1788581220 - -(char) -313, -1788581220 - -(char) -17369, (int) key);
        cache[139] = decryptString(-1788581220 - -(char) -314, -1788581220 - -(char) -6758, (int) key);
        cache[140] = decryptString(-1788581220 - -(char) -311, -1788581220 - -(char) -13364, (int) key);
        cache[141] = decryptString(-1788581220 - -(char) -312, -1788581220 - -(char) -20568, (int) key);
        cache[142] = decryptString(-1788581220 - -(char) -309, -1788581220 - -(char) -503, (int) key);
        cache[143] = decryptString(-1788581220 - -(char) -310, -1788581220 - -(char) -3857, (int) key);
        cache[144] = decryptString(-1788581220 - -(char) -291, -1788581220 - -(char) -5674, (int) key);
        cache[145] = decryptString(-1788581220 - -(char) -292, 1788581220 - (char) -25207, (int) key);
        cache[146] = decryptString(-1788581220 - -(char) -289, 1788581220 - (char) -21255, (int) key);
        cache[147] = decryptString(-1788581220 - -(char) -290, 1788581220 - (char) -27113, (int) key);
        cache[148] = decryptString(-1788581220 - -(char) -287, 1788581220 - (char) -8861, (int) key);
        cache[149] = decryptString(-1788581220 - -(char) -288, -1788450150 + -(char) -2016, (int) key);
        cache[150] = decryptString(-1788581220 - -(char) -285, 1788581220 - (char) -2705, (int) key);
        cache[151] = decryptString(-1788581220 - -(char) -286, 1788581220 - (char) -1122, (int) key);
        cache[152] = decryptString(-1788581220 - -(char) -299, -1788581220 - -(char) -24023, (int) key);
        cache[153] = decryptString(-1788581220 - -(char) -300, 1788581220 - (char) -17982, (int) key);
        cache[154] = decryptString(-1788581220 - -(char) -297, 1788581220 - (char) -18886, (int) key);
        cache[155] = decryptString(-1788581220 - -(char) -298, 1788581220 - (char) -796, (int) key);
        cache[156] = decryptString(-1788581220 - -(char) -295, 1788581220 - (char) -24805, (int) key);
        cache[157] = decryptString(-1788581220 - -(char) -296, 1788581220 - (char) -3730, (int) key);
        cache[158] = decryptString(-1788581220 - -(char) -293, 1788581220 - (char) -3396, (int) key);
        cache[159] = decryptString(-1788581220 - -(char) -294, -1788450150 + -(char) -865, (int) key);
        cache[160] = decryptString(-1788581220 - -(char) -339, 1788581220 - (char) -26938, (int) key);
        cache[161] = decryptString(-1788581220 - -(char) -340, -1788581220 - -(char) -13247, (int) key);
        cache[162] = decryptString(-1788581220 - -(char) -337, -1788450150 + -(char) -4961, (int) key);
        cache[163] = decryptString(-1788581220 - -(char) -338, -1788581220 - -(char) -14653, (int) key);
        cache[164] = decryptString(-1788581220 - -(char) -335, -1788581220 - -(char) -9626, (int) key);
        cache[165] = decryptString(-1788581220 - -(char) -336, 1788581220 - (char) -10687, (int) key);
        cache[166] = decryptString(-1788581220 - -(char) -333, 1788581220 - (char) -2416, (int) key);
        cache[167] = decryptString(-1788581220 - -(char) -334, -1788581220 - -(char) -11828, (int) key);
        cache[168] = decryptString(-1788581220 - -(char) -347, -1788581220 - -(char) -11608, (int) key);
        cache[169] = decryptString(-1788581220 - -(char) -348, 1788581220 - (char) -20092, (int) key);
        cache[170] = decryptString(-1788581220 - -(char) -345, -1788450150 + -(char) -687, (int) key);
        cache[171] = decryptString(-1788581220 - -(char) -346, -1788581220 - -(char) -7576, (int) key);
        cache[172] = decryptString(-1788581220 - -(char) -343, 1788581220 - (char) -23395, (int) key);
        cache[173] = decryptString(-1788581220 - -(char) -344, -1788581220 - -(char) -11998, (int) key);
        cache[174] = decryptString(-1788581220 - -(char) -341, -1788581220 - -(char) -13431, (int) key);
        cache[175] = decryptString(-1788581220 - -(char) -342, 1788581220 - (char) -22092, (int) key);
        cache[176] = decryptString(-1788581220 - -(char) -323, -1788581220 - -(char) -15055, (int) key);
        cache[177] = decryptString(-1788581220 - -(char) -324, 1788581220 - (char) -25855, (int) key);
        cache[178] = decryptString(-1788581220 - -(char) -321, -1788581220 - -(char) -4168, (int) key);
        cache[179] = decryptString(-1788581220 - -(char) -322, -1788581220 - -(char) -5290, (int) key);
        cache[180] = decryptString(-1788581220 - -(char) -319, 1788581220 - (char) -18060, (int) key);
        cache[181] = decryptString(-1788581220 - -(char) -320, -1788581220 - -(char) -1402, (int) key);
        cache[182] = decryptString(-1788581220 - -(char) -317, -1788450150 + -(char) -4987, (int) key);
        cache[183] = decryptString(-1788581220 - -(char) -318, -1788581220 - -(char) -27219, (int) key);
        cache[184] = decryptString(-1788581220 - -(char) -331, 1788581220 - (char) -24049, (int) key);
        cache[185] = decryptString(-1788581220 - -(char) -332, 1788450150 + (char) -2243, (int) key);
        cache[186] = decryptString(-1788581220 - -(char) -329, -1788450150 + -(char) -4836, (int) key);
        cache[187] = decryptString(-1788581220 - -(char) -330, -1788581220 - -(char) -8764, (int) key);
        cache[188] = decryptString(-1788581220 - -(char) -327, -1788581220 - -(char) -24917, (int) key);
        cache[189] = decryptString(-1788581220 - -(char) -328, -1788581220 - -(char) -25765, (int) key);
        cache[190] = decryptString(-1788581220 - -(char) -325, -1788581220 - -(char) -14870, (int) key);
        cache[191] = decryptString(-1788581220 - -(char) -326, 1788581220 - (char) -15758, (int) key);
        cache[192] = decryptString(-1788581220 - -(char) -371, -1788450150 + -(char) -3959, (int) key);
        cache[193] = decryptString(-1788581220 - -(char) -372, -1788581220 - -(char) -4283, (int) key);
        cache[194] = decryptString(-1788581220 - -(char) -369, -1788450150 + -(char) -3330, (int) key);
        cache[195] = decryptString(-1788581220 - -(char) -370, -1788581220 - -(char) -23110, (int) key);
        cache[196] = decryptString(-1788581220 - -(char) -367, 1788581220 - (char) -24391, (int) key);
        cache[197] = decryptString(-1788581220 - -(char) -368, 1788450150 + (char) -2764, (int) key);
        cache[198] = decryptString(-1788581220 - -(char) -365, -1788581220 - -(char) -22227, (int) key);
        cache[199] = decryptString(-1788581220 - -(char) -366, 1788450150 + (char) -994, (int) key);
        cache[200] = decryptString(-1788581220 - -(char) -379, -1788581220 - -(char) -19612, (int) key);
        cache[201] = decryptString(-1788581220 - -(char) -380, 1788581220 - (char) -6250, (int) key);
        cache[202] = decryptString(-1788581220 - -(char) -377, -1788581220 - -(char) -21815, (int) key);
        cache[203] = decryptString(-1788581220 - -(char) -378, -1788581220 - -(char) -7657, (int) key);
        cache[204] = decryptString(-1788581220 - -(char) -375, -1788581220 - -(char) -23966, (int) key);
        cache[205] = decryptString(-1788581220 - -(char) -376, 1788581220 - (char) -1683, (int) key);
        cache[206] = decryptString(-1788581220 - -(char) -373, 1788450150 + (char) -4268, (int) key);
        cache[207] = decryptString(-1788581220 - -(char) -374, 1788581220 - (char) -1944, (int) key);
        cache[208] = decryptString(-1788581220 - -(char) -355, -1788581220 - -(char) -4226, (int) key);
        cache[209] = decryptString(-1788581220 - -(char) -356, 1788581220 - (char) -24128, (int) key);
        cache[210] = decryptString(-1788581220 - -(char) -353, 1788581220 - (char) -14980, (int) key);
        cache[211] = decryptString(-1788581220 - -(char) -354, -1788581220 - -(char) -2256, (int) key);
        cache[212] = decryptString(-1788581220 - -(char) -351, -1788581220 - -(char) -1329, (int) key);
        cache[213] = decryptString(-1788581220 - -(char) -352, 1788581220 - (char) -10578, (int) key);
        cache[214] = decryptString(-1788581220 - -(char) -349, 1788450150 + (char) -3896, (int) key);
        cache[215] = decryptString(-1788581220 - -(char) -350, 1788581220 - (char) -10036, (int) key);
        cache[216] = decryptString(-1788581220 - -(char) -363, -1788581220 - -(char) -2014, (int) key);
        cache[217] = decryptString(-1788581220 - -(char) -364, 1788581220 - (char) -3980, (int) key);
        cache[218] = decryptString(-1788581220 - -(char) -361, -1788581220 - -(char) -9683, (int) key);
        cache[219] = decryptString(-1788581220 - -(char) -362, 1788581220 - (char) -6636, (int) key);
        cache[220] = decryptString(-1788581220 - -(char) -359, -1788581220 - -(char) -18490, (int) key);
        cache[221] = decryptString(-1788581220 - -(char) -360, -1788581220 - -(char) -12702, (int) key);
        cache[222] = decryptString(-1788581220 - -(char) -357, -1788450150 + -(char) -1378, (int) key);
        cache[223] = decryptString(-1788581220 - -(char) -358, 1788581220 - (char) -3391, (int) key);
        cache[224] = decryptString(-1788581220 - -(char) -403, -1788581220 - -(char) -18974, (int) key);
        cache[225] = decryptString(-1788581220 - -(char) -404, -1788450150 + -(char) -4844, (int) key);
        cache[226] = decryptString(-1788581220 - -(char) -401, -1788581220 - -(char) -26931, (int) key);
        cache[227] = decryptString(-1788581220 - -(char) -402, 1788581220 - (char) -23020, (int) key);
        cache[228] = decryptString(-1788581220 - -(char) -399, 1788581220 - (char) -26633, (int) key);
        cache[229] = decryptString(-1788581220 - -(char) -400, 1788581220 - (char) -11111, (int) key);
        cache[230] = decryptString(-1788581220 - -(char) -397, 1788450150 + (char) -651, (int) key);
        cache[231] = decryptString(-1788581220 - -(char) -398, -1788581220 - -(char) -3101, (int) key);
        cache[232] = decryptString(-1788581220 - -(char) -411, 1788450150 + (char) -1666, (int) key);
        cache[233] = decryptString(-1788581220 - -(char) -412, 1788581220 - (char) -25917, (int) key);
        cache[234] = decryptString(-1788581220 - -(char) -409, -1788581220 - -(char) -25220, (int) key);
        cache[235] = decryptString(-1788581220 - -(char) -410, 1788581220 - (char) -23280, (int) key);
        cache[236] = decryptString(-1788581220 - -(char) -407, 1788450150 + (char) -167, (int) key);
        cache[237] = decryptString(-1788581220 - -(char) -408, -1788581220 - -(char) -20028, (int) key);
        cache[238] = decryptString(-1788581220 - -(char) -405, 1788581220 - (char) -9700, (int) key);
        cache[239] = decryptString(-1788581220 - -(char) -406, -1788581220 - -(char) -16399, (int) key);
        cache[240] = decryptString(-1788581220 - -(char) -387, 1788581220 - (char) -17437, (int) key);
        cache[241] = decryptString(-1788581220 - -(char) -388, 1788581220 - (char) -15385, (int) key);
        cache[242] = decryptString(-1788581220 - -(char) -385, 1788581220 - (char) -10631, (int) key);
        cache[243] = decryptString(-1788581220 - -(char) -386, -1788450150 + -(char) -334, (int) key);
        cache[244] = decryptString(-1788581220 - -(char) -383, -1788450150 + -(char) -4147, (int) key);
        cache[245] = decryptString(-1788581220 - -(char) -384, 1788581220 - (char) -24973, (int) key);
        cache[246] = decryptString(-1788581220 - -(char) -381, 1788581220 - (char) -18816, (int) key);
        cache[247] = decryptString(-1788581220 - -(char) -382, -1788581220 - -(char) -5850, (int) key);
        cache[248] = decryptString(-1788581220 - -(char) -395, 1788581220 - (char) -14410, (int) key);
        cache[249] = decryptString(-1788581220 - -(char) -396, 1788581220 - (char) -18767, (int) key);
        cache[250] = decryptString(-1788581220 - -(char) -393, -1788581220 - -(char) -12798, (int) key);
        cache[251] = decryptString(-1788581220 - -(char) -394, -1788581220 - -(char) -9531, (int) key);
        cache[252] = decryptString(-1788581220 - -(char) -391, -1788581220 - -(char) -5494, (int) key);
        cache[253] = decryptString(-1788581220 - -(char) -392, -1788581220 - -(char) -9827, (int) key);
        cache[254] = decryptString(-1788581220 - -(char) -389, 1788581220 - (char) -21926, (int) key);
        cache[255] = decryptString(-1788581220 - -(char) -390, -1788581220 - -(char) -24625, (int) key);
        cache[256] = decryptString(-1788581220 - -(char) -435, 1788581220 - (char) -5743, (int) key);
        cache[257] = decryptString(-1788581220 - -(char) -436, -1788581220 - -(char) -4573, (int) key);
        cache[258] = decryptString(-1788581220 - -(char) -433, 1788581220 - (char) -2290, (int) key);
        cache[259] = decryptString(-1788581220 - -(char) -434, -1788581220 - -(char) -1406, (int) key);
        cache[260] = decryptString(-1788581220 - -(char) -431, 1788581220 - (char) -14341, (int) key);
        cache[261] = decryptString(-1788581220 - -(char) -432, 1788581220 - (char) -24864, (int) key);
        cache[262] = decryptString(-1788581220 - -(char) -429, -1788581220 - -(char) -22518, (int) key);
        cache[263] = decryptString(-1788581220 - -(char) -430, 1788581220 - (char) -477, (int) key);
        cache[264] = decryptString(-1788581220 - -(char) -443, 1788581220 - (char) -16311, (int) key);
        cache[265] = decryptString(-1788581220 - -(char) -444, -1788581220 - -(char) -18715, (int) key);
        cache[266] = decryptString(-1788581220 - -(char) -441, 1788450150 + (char) -50, (int) key);
        cache[267] = decryptString(-1788581220 - -(char) -442, -1788581220 - -(char) -8277, (int) key);
        cache[268] = decryptString(-1788581220 - -(char) -439, 1788581220 - (char) -837, (int) key);
        cache[269] = decryptString(-1788581220 - -(char) -440, -1788581220 - -(char) -1033, (int) key);
        cache[270] = decryptString(-1788581220 - -(char) -437, -1788450150 + -(char) -3447, (int) key);
        cache[271] = decryptString(-1788581220 - -(char) -438, -1788581220 - -(char) -14140, (int) key);
        cache[272] = decryptString(-1788581220 - -(char) -419, 1788581220 - (char) -18029, (int) key);
        cache[273] = decryptString(-1788581220 - -(char) -420, -1788581220 - -(char) -15884, (int) key);
        cache[274] = decryptString(-1788581220 - -(char) -417, -1788581220 - -(char) -26608, (int) key);
        cache[275] = decryptString(-1788581220 - -(char) -418, 1788581220 - (char) -19767, (int) key);
        cache[276] = decryptString(-1788581220 - -(char) -415, -1788581220 - -(char) -19445, (int) key);
        cache[277] = decryptString(-1788581220 - -(char) -416, 1788581220 - (char) -4908, (int) key);
        cache[278] = decryptString(-1788581220 - -(char) -413, 1788581220 - (char) -4311, (int) key);
        cache[279] = decryptString(-1788581220 - -(char) -414, 1788581220 - (char) -15627, (int) key);
        cache[280] = decryptString(-1788581220 - -(char) -427, -1788581220 - -(char) -13003, (int) key);
        cache[281] = decryptString(-1788581220 - -(char) -428, 1788581220 - (char) -12703, (int) key);
        cache[282] = decryptString(-1788581220 - -(char) -425, -1788581220 - -(char) -12909, (int) key);
        cache[283] = decryptString(-1788581220 - -(char) -426, 1788581220 - (char) -24036, (int) key);
        cache[284] = decryptString(-1788581220 - -(char) -423, -1788581220 - -(char) -8417, (int) key);
        cache[285] = decryptString(-1788581220 - -(char) -424, -1788581220 - -(char) -11056, (int) key);
        cache[286] = decryptString(-1788581220 - -(char) -421, 1788581220 - (char) -23700, (int) key);
        cache[287] = decryptString(-1788581220 - -(char) -422, -1788581220 - -(char) -23176, (int) key);
        cache[288] = decryptString(-1788581220 - -(char) -467, 1788581220 - (char) -4650, (int) key);
        cache[289] = decryptString(-1788581220 - -(char) -468, 1788581220 - (char) -12170, (int) key);
        cache[290] = decryptString(-1788581220 - -(char) -465, -1788581220 - -(char) -24760, (int) key);
        cache[291] = decryptString(-1788581220 - -(char) -466, -1788581220 - -(char) -12735, (int) key);
        cache[292] = decryptString(-1788581220 - -(char) -463, -1788581220 - -(char) -15611, (int) key);
        cache[293] = decryptString(-1788581220 - -(char) -464, -1788581220 - -(char) -19144, (int) key);
        cache[294] = decryptString(-1788581220 - -(char) -461, -1788450150 + -(char) -2934, (int) key);
        cache[295] = decryptString(-1788581220 - -(char) -462, 1788581220 - (char) -11543, (int) key);
        cache[296] = decryptString(-1788581220 - -(char) -475, 1788581220 - (char) -102, (int) key);
        cache[297] = decryptString(-1788581220 - -(char) -476, 1788581220 - (char) -18320, (int) key);
        cache[298] = decryptString(-1788581220 - -(char) -473, -1788581220 - -(char) -20356, (int) key);
        cache[299] = decryptString(-1788581220 - -(char) -474, -1788581220 - -(char) -16894, (int) key);
        cache[300] = decryptString(-1788581220 - -(char) -471, 1788581220 - (char) -9429, (int) key);
        cache[301] = decryptString(-1788581220 - -(char) -472, -1788581220 - -(char) -11791, (int) key);
        cache[302] = decryptString(-1788581220 - -(char) -469, 1788581220 - (char) -19571, (int) key);
        cache[303] = decryptString(-1788581220 - -(char) -470, -1788581220 - -(char) -23918, (int) key);
        cache[304] = decryptString(-1788581220 - -(char) -451, 1788581220 - (char) -26114, (int) key);
        cache[305] = decryptString(-1788581220 - -(char) -452, -1788581220 - -(char) -19719, (int) key);
        cache[306] = decryptString(-1788581220 - -(char) -449, 1788581220 - (char) -9508, (int) key);
        cache[307] = decryptString(-1788581220 - -(char) -450, -1788450150 + -(char) -1376, (int) key);
        cache[308] = decryptString(-1788581220 - -(char) -447, 1788581220 - (char) -23583, (int) key);
        cache[309] = decryptString(-1788581220 - -(char) -448, 1788581220 - (char) -23202, (int) key);
        cache[310] = decryptString(-1788581220 - -(char) -445, 1788581220 - (char) -16305, (int) key);
        cache[311] = decryptString(-1788581220 - -(char) -446, 1788581220 - (char) -11245, (int) key);
        cache[312] = decryptString(-1788581220 - -(char) -459, -1788581220 - -(char) -25619, (int) key);
        cache[313] = decryptString(-1788581220 - -(char) -460, -1788581220 - -(char) -13336, (int) key);
        cache[314] = decryptString(-1788581220 - -(char) -457, 1788581220 - (char) -23105, (int) key);
        cache[315] = decryptString(-1788581220 - -(char) -458, -1788581220 - -(char) -20576, (int) key);
        cache[316] = decryptString(-1788581220 - -(char) -455, 1788450150 + (char) -4560, (int) key);
        cache[317] = decryptString(-1788581220 - -(char) -456, -1788581220 - -(char) -11401, (int) key);
        cache[318] = decryptString(-1788581220 - -(char) -453, 1788450150 + (char) -2631, (int) key);
        cache[319] = decryptString(-1788581220 - -(char) -454, -1788581220 - -(char) -8643, (int) key);
        cache[320] = decryptString(-1788581220 - -(char) -499, -1788581220 - -(char) -5712, (int) key);
        cache[321] = decryptString(-1788581220 - -(char) -500, 1788581220 - (char) -5189, (int) key);
        cache[322] = decryptString(-1788581220 - -(char) -497, 1788581220 - (char) -16810, (int) key);
        cache[323] = decryptString(-1788581220 - -(char) -498, 1788581220 - (char) -23772, (int) key);
        cache[324] = decryptString(-1788581220 - -(char) -495, -1788581220 - -(char) -11900, (int) key);
        cache[325] = decryptString(-1788581220 - -(char) -496, 1788581220 - (char) -7230, (int) key);
        cache[326] = decryptString(-1788581220 - -(char) -493, 1788581220 - (char) -10690, (int) key);
        cache[327] = decryptString(-1788581220 - -(char) -494, 1788581220 - (char) -14219, (int) key);
        cache[328] = decryptString(-1788581220 - -(char) -507, -1788581220 - -(char) -16264, (int) key);
        cache[329] = decryptString(-1788581220 - -(char) -508, 1788581220 - (char) -16494, (int) key);
        cache[330] = decryptString(-1788581220 - -(char) -505, 1788581220 - (char) -1662, (int) key);
        cache[331] = decryptString(-1788581220 - -(char) -506, -1788450150 + -(char) -4334, (int) key);
        cache[332] = decryptString(-1788581220 - -(char) -503, -1788581220 - -(char) -783, (int) key);
        cache[333] = decryptString(-1788581220 - -(char) -504, 1788581220 - (char) -13306, (int) key);
        cache[334] = decryptString(-1788581220 - -(char) -501, 1788581220 - (char) -4522, (int) key);
        cache[335] = decryptString(-1788581220 - -(char) -502, -1788581220 - -(char) -16735, (int) key);
        cache[336] = decryptString(-1788581220 - -(char) -483, 1788581220 - (char) -4255, (int) key);
        cache[337] = decryptString(-1788581220 - -(char) -484, 1788450150 + (char) -1543, (int) key);
        cache[338] = decryptString(-1788581220 - -(char) -481, 1788581220 - (char) -11641, (int) key);
        cache[339] = decryptString(-1788581220 - -(char) -482, -1788581220 - -(char) -7060, (int) key);
        cache[340] = decryptString(-1788581220 - -(char) -479, 1788581220 - (char) -8386, (int) key);
        cache[341] = decryptString(-1788581220 - -(char) -480, -1788581220 - -(char) -21464, (int) key);
        cache[342] = decryptString(-1788581220 - -(char) -477, -1788581220 - -(char) -2985, (int) key);
        cache[343] = decryptString(-1788581220 - -(char) -478, 1788581220 - (char) -20854, (int) key);
        cache[344] = decryptString(-1788581220 - -(char) -491, -1788581220 - -(char) -23310, (int) key);
        cache[345] = decryptString(-1788581220 - -(char) -492, 1788581220 - (char) -7132, (int) key);
        cache[346] = decryptString(-1788581220 - -(char) -489, 1788581220 - (char) -7165, (int) key);
        cache[347] = decryptString(-1788581220 - -(char) -490, -1788581220 - -(char) -13062, (int) key);
        cache[348] = decryptString(-1788581220 - -(char) -487, 1788581220 - (char) -14524, (int) key);
        cache[349] = decryptString(-1788581220 - -(char) -488, -1788581220 - -(char) -27186, (int) key);
        cache[350] = decryptString(-1788581220 - -(char) -485, -1788581220 - -(char) -20217, (int) key);
        cache[351] = decryptString(-1788581220 - -(char) -486, 1788581220 - (char) -13748, (int) key);
        cache[352] = decryptString(-1788581220 - -(char) -531, 1788581220 - (char) -2093, (int) key);
        cache[353] = decryptString(-1788581220 - -(char) -532, -1788450150 + -(char) -1675, (int) key);
        cache[354] = decryptString(-1788581220 - -(char) -529, -1788581220 - -(char) -20821, (int) key);
        cache[355] = decryptString(-1788581220 - -(char) -530, -1788450150 + -(char) -988, (int) key);
        cache[356] = decryptString(-1788581220 - -(char) -527, 1788581220 - (char) -26467, (int) key);
        cache[357] = decryptString(-1788581220 - -(char) -528, 1788581220 - (char) -25753, (int) key);
        cache[358] = decryptString(-1788581220 - -(char) -525, -1788581220 - -(char) -10442, (int) key);
        cache[359] = decryptString(-1788581220 - -(char) -526, 1788581220 - (char) -7100, (int) key);
        cache[360] = decryptString(-1788581220 - -(char) -539, -1788450150 + -(char) -3347, (int) key);
        cache[361] = decryptString(-1788581220 - -(char) -540, 1788581220 - (char) -3107, (int) key);
        cache[362] = decryptString(-1788581220 - -(char) -537, 1788581220 - (char) -22302, (int) key);
        cache[363] = decryptString(-1788581220 - -(char) -538, -1788581220 - -(char) -18575, (int) key);
        cache[364] = decryptString(-1788581220 - -(char) -535, -1788581220 - -(char) -26176, (int) key);
        cache[365] = decryptString(-1788581220 - -(char) -536, 1788450150 + (char) -1812, (int) key);
        cache[366] = decryptString(-1788581220 - -(char) -533, -1788581220 - -(char) -15827, (int) key);
        cache[367] = decryptString(-1788581220 - -(char) -534, 1788581220 - (char) -12278, (int) key);
        cache[368] = decryptString(-1788581220 - -(char) -515, 1788581220 - (char) -26729, (int) key);
        cache[369] = decryptString(-1788581220 - -(char) -516, 1788450150 + (char) -3770, (int) key);
        cache[370] = decryptString(-1788581220 - -(char) -513, 1788581220 - (char) -2763, (int) key);
        cache[371] = decryptString(-1788581220 - -(char) -514, 1788581220 - (char) -13418, (int) key);
        cache[372] = decryptString(-1788581220 - -(char) -511, -1788581220 - -(char) -17814, (int) key);
        cache[373] = decryptString(-1788581220 - -(char) -512, -1788581220 - -(char) -5848, (int) key);
        cache[374] = decryptString(-1788581220 - -(char) -509, 1788581220 - (char) -24901, (int) key);
        cache[375] = decryptString(-1788581220 - -(char) -510, 1788581220 - (char) -11984, (int) key);
        cache[376] = decryptString(-1788581220 - -(char) -523, -1788450150 + -(char) -621, (int) key);
        cache[377] = decryptString(-1788581220 - -(char) -524, 1788581220 - (char) -7313, (int) key);
        cache[378] = decryptString(-1788581220 - -(char) -521, -1788581220 - -(char) -14553, (int) key);
        cache[379] = decryptString(-1788581220 - -(char) -522, -1788581220 - -(char) -11155, (int) key);
        cache[380] = decryptString(-1788581220 - -(char) -519, -1788581220 - -(char) -5039, (int) key);
        cache[381] = decryptString(-1788581220 - -(char) -520, 1788450150 + (char) -1055, (int) key);
        cache[382] = decryptString(-1788581220 - -(char) -517, 1788450150 + (char) -2825, (int) key);
        cache[383] = decryptString(-1788581220 - -(char) -518, 1788581220 - (char) -8028, (int) key);
        cache[384] = decryptString(-1788581220 - -(char) -563, 1788581220 - (char) -625, (int) key);
        cache[385] = decryptString(-1788581220 - -(char) -564, 1788581220 - (char) -26230, (int) key);
        cache[386] = decryptString(-1788581220 - -(char) -561, -1788581220 - -(char) -6240, (int) key);
        cache[387] = decryptString(-1788581220 - -(char) -562, 1788581220 - (char) -13989, (int) key);
        cache[388] = decryptString(-1788581220 - -(char) -559, 1788581220 - (char) -17534, (int) key);
        cache[389] = decryptString(-1788581220 - -(char) -560, -1788581220 - -(char) -16238, (int) key);
        cache[390] = decryptString(-1788581220 - -(char) -557, -1788581220 - -(char) -3979, (int) key);
        cache[391] = decryptString(-1788581220 - -(char) -558, -1788450150 + -(char) -4071, (int) key);
        cache[392] = decryptString(-1788581220 - -(char) -571, -1788450150 + -(char) -4638, (int) key);
        cache[393] = decryptString(-1788581220 - -(char) -572, -1788581220 - -(char) -24776, (int) key);
        cache[394] = decryptString(-1788581220 - -(char) -569, -1788581220 - -(char) -26587, (int) key);
        cache[395] = decryptString(-1788581220 - -(char) -570, -1788581220 - -(char) -25149, (int) key);
        cache[396] = decryptString(-1788581220 - -(char) -567, -1788581220 - -(char) -11231, (int) key);
        cache[397] = decryptString(-1788581220 - -(char) -568, 1788450150 + (char) -3156, (int) key);
        cache[398] = decryptString(-1788581220 - -(char) -565, 1788450150 + (char) -2059, (int) key);
        cache[399] = decryptString(-1788581220 - -(char) -566, 1788581220 - (char) -16174, (int) key);
        cache[400] = decryptString(-1788581220 - -(char) -547, -1788581220 - -(char) -10282, (int) key);
        cache[401] = decryptString(-1788581220 - -(char) -548, 1788581220 - (char) -18504, (int) key);
        cache[402] = decryptString(-1788581220 - -(char) -545, 1788450150 + (char) -3995, (int) key);
        cache[403] = decryptString(-1788581220 - -(char) -546, -1788581220 - -(char) -3519, (int) key);
        cache[404] = decryptString(-1788581220 - -(char) -543, 1788450150 + (char) -3185, (int) key);
        cache[405] = decryptString(-1788581220 - -(char) -544, 1788581220 - (char) -1931, (int) key);
        cache[406] = decryptString(-1788581220 - -(char) -541, -1788581220 - -(char) -26177, (int) key);
        cache[407] = decryptString(-1788581220 - -(char) -542, 1788581220 - (char) -21899, (int) key);
        cache[408] = decryptString(-1788581220 - -(char) -555, -1788581220 - -(char) -15543, (int) key);
        cache[409] = decryptString(-1788581220 - -(char) -556, -1788450150 + -(char) -327, (int) key);
        cache[410] = decryptString(-1788581220 - -(char) -553, 1788581220 - (char) -25824, (int) key);
        cache[411] = decryptString(-1788581220 - -(char) -554, -1788581220 - -(char) -5348, (int) key);
        cache[412] = decryptString(-1788581220 - -(char) -551, 1788581220 - (char) -13032, (int) key);
        cache[413] = decryptString(-1788581220 - -(char) -552, 1788581220 - (char) -27203, (int) key);
        cache[414] = decryptString(-1788581220 - -(char) -549, -1788581220 - -(char) -14408, (int) key);
        cache[415] = decryptString(-1788581220 - -(char) -550, -1788581220 - -(char) -22812, (int) key);
        cache[416] = decryptString(-1788581220 - -(char) -595, -1788581220 - -(char) -25979, (int) key);
        cache[417] = decryptString(-1788581220 - -(char) -596, -1788581220 - -(char) -9779, (int) key);
        cache[418] = decryptString(-1788581220 - -(char) -593, 1788450150 + (char) -5434, (int) key);
        cache[419] = decryptString(-1788581220 - -(char) -594, -1788581220 - -(char) -24441, (int) key);
        cache[420] = decryptString(-1788581220 - -(char) -591, 1788581220 - (char) -14802, (int) key);
        cache[421] = decryptString(-1788581220 - -(char) -592, -1788581220 - -(char) -21049, (int) key);
        cache[422] = decryptString(-1788581220 - -(char) -589, 1788581220 - (char) -1633, (int) key);
        cache[423] = decryptString(-1788581220 - -(char) -590, -1788450150 + -(char) -3064, (int) key);
        cache[424] = decryptString(-1788581220 - -(char) -603, 1788581220 - (char) -22120, (int) key);
        cache[425] = decryptString(-1788581220 - -(char) -604, -1788581220 - -(char) -16268, (int) key);
        cache[426] = decryptString(-1788581220 - -(char) -601, 1788581220 - (char) -20200, (int) key);
        cache[427] = decryptString(-1788581220 - -(char) -602, 1788581220 - (char) -13135, (int) key);
        cache[428] = decryptString(-1788581220 - -(char) -599, -1788581220 - -(char) -20750, (int) key);
        cache[429] = decryptString(-1788581220 - -(char) -600, 1788581220 - (char) -16260, (int) key);
        cache[430] = decryptString(-1788581220 - -(char) -597, -1788581220 - -(char) -2146, (int) key);
        cache[431] = decryptString(-1788581220 - -(char) -598, -1788581220 - -(char) -12241, (int) key);
        cache[432] = decryptString(-1788581220 - -(char) -579, -1788581220 - -(char) -6701, (int) key);
        cache[433] = decryptString(-1788581220 - -(char) -580, -1788450150 + -(char) -2562, (int) key);
        cache[434] = decryptString(-1788581220 - -(char) -577, 1788581220 - (char) -13436, (int) key);
        cache[435] = decryptString(-1788581220 - -(char) -578, 1788581220 - (char) -18867, (int) key);
        cache[436] = decryptString(-1788581220 - -(char) -575, -1788581220 - -(char) -2412, (int) key);
        cache[437] = decryptString(-1788581220 - -(char) -576, 1788581220 - (char) -26082, (int) key);
        cache[438] = decryptString(-1788581220 - -(char) -573, 1788581220 - (char) -10952, (int) key);
        cache[439] = decryptString(-1788581220 - -(char) -574, -1788581220 - -(char) -24789, (int) key);
        cache[440] = decryptString(-1788581220 - -(char) -587, 1788581220 - (char) -21919, (int) key);
        cache[441] = decryptString(-1788581220 - -(char) -588, -1788581220 - -(char) -23454, (int) key);
        cache[442] = decryptString(-1788581220 - -(char) -585, -1788581220 - -(char) -3638, (int) key);
        cache[443] = decryptString(-1788581220 - -(char) -586, 1788581220 - (char) -9488, (int) key);
        cache[444] = decryptString(-1788581220 - -(char) -583, 1788581220 - (char) -19388, (int) key);
        cache[445] = decryptString(-1788581220 - -(char) -584, 1788581220 - (char) -2740, (int) key);
        cache[446] = decryptString(-1788581220 - -(char) -581, 1788581220 - (char) -22876, (int) key);
        cache[447] = decryptString(-1788581220 - -(char) -582, 1788581220 - (char) -4655, (int) key);
        cache[448] = decryptString(-1788581220 - -(char) -627, 1788581220 - (char) -4870, (int) key);
        cache[449] = decryptString(-1788581220 - -(char) -628, -1788581220 - -(char) -6568, (int) key);
        cache[450] = decryptString(-1788581220 - -(char) -625, -1788581220 - -(char) -23395, (int) key);
        cache[451] = decryptString(-1788581220 - -(char) -626, -1788581220 - -(char) -23751, (int) key);
        cache[452] = decryptString(-1788581220 - -(char) -623, -1788581220 - -(char) -21743, (int) key);
        cache[453] = decryptString(-1788581220 - -(char) -624, -1788581220 - -(char) -10955, (int) key);
        cache[454] = decryptString(-1788581220 - -(char) -621, -1788450150 + -(char) -4966, (int) key);
        cache[455] = decryptString(-1788581220 - -(char) -622, -1788581220 - -(char) -11048, (int) key);
        cache[456] = decryptString(-1788581220 - -(char) -635, 1788581220 - (char) -4066, (int) key);
        cache[457] = decryptString(-1788581220 - -(char) -636, 1788581220 - (char) -17911, (int) key);
        cache[458] = decryptString(-1788581220 - -(char) -633, 1788581220 - (char) -24068, (int) key);
        cache[459] = decryptString(-1788581220 - -(char) -634, -1788581220 - -(char) -6087, (int) key);
        cache[460] = decryptString(-1788581220 - -(char) -631, 1788581220 - (char) -12627, (int) key);
        cache[461] = decryptString(-1788581220 - -(char) -632, 1788581220 - (char) -22906, (int) key);
        cache[462] = decryptString(-1788581220 - -(char) -629, 1788450150 + (char) -782, (int) key);
        cache[463] = decryptString(-1788581220 - -(char) -630, -1788581220 - -(char) -21329, (int) key);
        cache[464] = decryptString(-1788581220 - -(char) -611, 1788450150 + (char) -4705, (int) key);
        cache[465] = decryptString(-1788581220 - -(char) -612, -1788581220 - -(char) -3136, (int) key);
        cache[466] = decryptString(-1788581220 - -(char) -609, 1788581220 - (char) -6736, (int) key);
        cache[467] = decryptString(-1788581220 - -(char) -610, 1788581220 - (char) -12327, (int) key);
        cache[468] = decryptString(-1788581220 - -(char) -607, -1788581220 - -(char) -4139, (int) key);
        cache[469] = decryptString(-1788581220 - -(char) -608, 1788581220 - (char) -17347, (int) key);
        cache[470] = decryptString(-1788581220 - -(char) -605, -1788581220 - -(char) -18665, (int) key);
        cache[471] = decryptString(-1788581220 - -(char) -606, 1788581220 - (char) -18875, (int) key);
        cache[472] = decryptString(-1788581220 - -(char) -619, 1788450150 + (char) -3669, (int) key);
        cache[473] = decryptString(-1788581220 - -(char) -620, 1788581220 - (char) -22439, (int) key);
        cache[474] = decryptString(-1788581220 - -(char) -617, -1788450150 + -(char) -4868, (int) key);
        cache[475] = decryptString(-1788581220 - -(char) -618, 1788581220 - (char) -23074, (int) key);
        cache[476] = decryptString(-1788581220 - -(char) -615, 1788581220 - (char) -15338, (int) key);
        cache[477] = decryptString(-1788581220 - -(char) -616, -1788581220 - -(char) -12705, (int) key);
        cache[478] = decryptString(-1788581220 - -(char) -613, 1788581220 - (char) -11298, (int) key);
        cache[479] = decryptString(-1788581220 - -(char) -614, 1788581220 - (char) -11686, (int) key);
        cache[480] = decryptString(-1788581220 - -(char) -659, -1788581220 - -(char) -2791, (int) key);
        cache[481] = decryptString(-1788581220 - -(char) -660, 1788581220 - (char) -6151, (int) key);
        cache[482] = decryptString(-1788581220 - -(char) -657, 1788581220 - (char) -19046, (int) key);
        cache[483] = decryptString(-1788581220 - -(char) -658, 1788581220 - (char) -11066, (int) key);
        cache[484] = decryptString(-1788581220 - -(char) -655, 1788581220 - (char) -11226, (int) key);
        cache[485] = decryptString(-1788581220 - -(char) -656, 1788450150 + (char) -1305, (int) key);
        cache[486] = decryptString(-1788581220 - -(char) -653, 1788581220 - (char) -23031, (int) key);
        cache[487] = decryptString(-1788581220 - -(char) -654, -1788581220 - -(char) -16725, (int) key);
        cache[488] = decryptString(-1788581220 - -(char) -667, -1788581220 - -(char) -14743, (int) key);
        cache[489] = decryptString(-1788581220 - -(char) -668, 1788581220 - (char) -25333, (int) key);
        cache[490] = decryptString(-1788581220 - -(char) -665, 1788581220 - (char) -12762, (int) key);
        cache[491] = decryptString(-1788581220 - -(char) -666, 1788450150 + (char) -473, (int) key);
        cache[492] = decryptString(-1788581220 - -(char) -663, 1788581220 - (char) -8841, (int) key);
        cache[493] = decryptString(-1788581220 - -(char) -664, -1788581220 - -(char) -21991, (int) key);
        cache[494] = decryptString(-1788581220 - -(char) -661, -1788581220 - -(char) -22105, (int) key);
        cache[495] = decryptString(-1788581220 - -(char) -662, 1788581220 - (char) -9554, (int) key);
        cache[496] = decryptString(-1788581220 - -(char) -643, -1788581220 - -(char) -4972, (int) key);
        cache[497] = decryptString(-1788581220 - -(char) -644, -1788450150 + -(char) -949, (int) key);
        cache[498] = decryptString(-1788581220 - -(char) -641, 1788581220 - (char) -10119, (int) key);
        cache[499] = decryptString(-1788581220 - -(char) -642, -1788581220 - -(char) -14002, (int) key);
        cache[500] = decryptString(-1788581220 - -(char) -639, 1788581220 - (char) -8542, (int) key);
        cache[501] = decryptString(-1788581220 - -(char) -640, -1788581220 - -(char) -7264, (int) key);
        cache[502] = decryptString(-1788581220 - -(char) -637, -1788581220 - -(char) -6532, (int) key);
        cache[503] = decryptString(-1788581220 - -(char) -638, -1788581220 - -(char) -21057, (int) key);
        cache[504] = decryptString(-1788581220 - -(char) -651, -1788581220 - -(char) -18423, (int) key);
        cache[505] = decryptString(-1788581220 - -(char) -652, -1788581220 - -(char) -17213, (int) key);
        cache[506] = decryptString(-1788581220 - -(char) -649, 1788581220 - (char) -17398, (int) key);
        cache[507] = decryptString(-1788581220 - -(char) -650, 1788450150 + (char) -1892, (int) key);
        cache[508] = decryptString(-1788581220 - -(char) -647, 1788450150 + (char) -2688, (int) key);
        cache[509] = decryptString(-1788581220 - -(char) -648, 1788581220 - (char) -2788, (int) key);
        cache[510] = decryptString(-1788581220 - -(char) -645, -1788581220 - -(char) -17708, (int) key);
        cache[511] = decryptString(-1788581220 - -(char) -646, -1788581220 - -(char) -6883, (int) key);
        // From slot 512 on, the first argument uses the base -1788450150. As elsewhere, only its
        // low 16 bits decide which pooled string decryptString reads. Every call passes the same
        // (int) key, so slots differ only by their two constant arguments.
        cache[512] = decryptString(-1788450150 + -(char) -335, 1788581220 - (char) -20214, (int) key);
        cache[513] = decryptString(-1788450150 + -(char) -334, -1788581220 - -(char) -24132, (int) key);
        cache[514] = decryptString(-1788450150 + -(char) -337, -1788581220 - -(char) -13290, (int) key);
        cache[515] = decryptString(-1788450150 + -(char) -336, 1788581220 - (char) -19322, (int) key);
        cache[516] = decryptString(-1788450150 + -(char) -339, -1788581220 - -(char) -24747, (int) key);
        cache[517] = decryptString(-1788450150 + -(char) -338, -1788581220 - -(char) -20633, (int) key);
        cache[518] = decryptString(-1788450150 + -(char) -341, 1788581220 - (char) -23369, (int) key);
        cache[519] = decryptString(-1788450150 + -(char) -340, -1788450150 + -(char) -4191, (int) key);
        cache[520] = decryptString(-1788450150 + -(char) -327, -1788581220 - -(char) -8300, (int) key);
        cache[521] = decryptString(-1788450150 + -(char) -326, -1788450150 + -(char) -4822, (int) key);
        cache[522] = decryptString(-1788450150 + -(char) -329, 1788581220 - (char) -13276, (int) key);
        cache[523] = decryptString(-1788450150 + -(char) -328, -1788581220 - -(char) -24226, (int) key);
        cache[524] = decryptString(-1788450150 + -(char) -331, -1788581220 - -(char) -20667, (int) key);
        cache[525] = decryptString(-1788450150 + -(char) -330, -1788581220 - -(char) -13351, (int) key);
        cache[526] = decryptString(-1788450150 + -(char) -333, 1788581220 - (char) -8872, (int) key);
        cache[527] = decryptString(-1788450150 + -(char) -332, 1788581220 - (char) -24060, (int) key);
        cache[528] = decryptString(-1788450150 + -(char) -351, -1788581220 - -(char) -23306, (int) key);
        cache[529] = decryptString(-1788450150 + -(char) -350, -1788450150 + -(char) -4307, (int) key);
        cache[530] = decryptString(-1788450150 + -(char) -353, -1788581220 - -(char) -7832, (int) key);
        cache[531] = decryptString(-1788450150 + -(char) -352, 1788581220 - (char) -20478, (int) key);
        cache[532] = decryptString(-1788450150 + -(char) -355, 1788450150 + (char) -1803, (int) key);
        cache[533] = decryptString(-1788450150 + -(char) -354, -1788450150 + -(char) -120, (int) key);
        cache[534] = decryptString(-1788450150 + -(char) -357, -1788450150 + -(char) -4414, (int) key);
        // Slot 535 is the last index the 536-element arrays allow. populate assigns each cache
        // slot once, in order from 0 to 535, and overwrites whatever the slot held before,
        // including a Class, Field or Method a resolver may have stored.
        cache[535] = decryptString(-1788450150 + -(char) -356, -1788581220 - -(char) -9982, (int) key);
    }

   /**
    * Returns the Class for a slot and loads it by name on first use. decodeString runs first so
    * that names holds the decoded text, and the loaded Class then replaces the String in cache.
    * Example: with siteId 0, a table id of 3 * 2^46 = 211106232532992 selects slot 3, which
    * populate already filled with a Class.
    */
   private static Class resolveClass(long table, long siteId) {
      int idx = decodeString(table, siteId);
      // Read after decodeString so that a String slot already has its text in names.
      Object cached = cache[idx];
      try {
         if (cached instanceof String) {
            // Class.forName(String) loads the class and initializes it, so its static initializers
            // run here on the first resolution. A checked exception such as ClassNotFoundException
            // is caught below.
            Class<?> cls = Class.forName(names[idx]);
            // Storing the Class replaces the String, so Class.forName runs at most once per slot
            // unless populate refills the slot.
            cache[idx] = cls;
            return cls;
         }
      } catch (Exception e) {
         // The exception is rethrown unchecked so callers need no throws clause. Only its toString
         // text is carried; the original exception is not attached as a cause.
         throw new RuntimeException(e.toString());
      }
      // Reached when the slot was resolved earlier, or held a Class from populate. A slot that is
      // still null returns null.
      return (Class) cached;
   }

   /**
    * Scans only the fields declared by clazz itself, private ones included. Both the name must be
    * equal and the field type must be the identical Class, so a field declared as Integer does not
    * match int.class. Returns the first match in getDeclaredFields order, or null.
    */
   private static Field findDeclaredField(Class clazz, String name, Class type) {
      Field[] fields = clazz.getDeclaredFields();
      for (Field field : fields) {
         if (field.getName().equals(name) && field.getType() == type) {
            return field;
         }
      }
      return null;
   }

   /**
    * Searches clazz, then each of its superinterfaces depth-first in getInterfaces order, and
    * returns the first hit. It never follows superclasses: resolveField walks the class chain
    * itself and calls this only for interfaces.
    */
   private static Field findFieldInHierarchy(Class clazz, String name, Class type) {
      Field field = findDeclaredField(clazz, name, type);
      if (field != null) {
         return field;
      }

      Class[] interfaces = clazz.getInterfaces();
      if (interfaces != null) {
         for (int i = 0; i < interfaces.length; i++) {
            // The recursion reaches superinterfaces of superinterfaces, so a constant declared
            // several interface levels up is still found.
            Field result = findFieldInHierarchy(interfaces[i], name, type);
            if (result != null) {
               return result;
            }
         }
      }
      return null;
   }

   // Descriptor: owner class id, field name and field type id, separated by '\b'.
   public static Field resolveField(long table, long siteId) {
      // Same caching rule as resolveClass. The first call for a slot parses the descriptor text
      // from names and stores the Field it finds in cache, and later calls only cast.
      int idx = decodeString(table, siteId);
      Object cached = cache[idx];
      if (cached instanceof String) {
         String desc = names[idx];
         // Character code 8 is the '\b' separator. The owner id before it is base 36, so "z"
         // parses to 35 and "10" to 36. resolveClass, called with salt 0, then takes the top 18
         // bits of that id as the slot.
         int delim = desc.indexOf(8);
         Class owner = resolveClass(Long.parseLong(desc.substring(0, delim), 36), 0L);
         int start = delim + 1;
         // The name ends at the second separator. With only one separator, indexOf returns -1 and
         // substring throws StringIndexOutOfBoundsException.
         delim = desc.indexOf(8, start);
         String name = desc.substring(start, delim);
         start = delim + 1;
         // Everything after the second separator is the type id, so here the descriptor must not
         // end with a separator. An empty id makes Long.parseLong throw NumberFormatException.
         Class type = resolveClass(Long.parseLong(desc.substring(start), 36), 0L);
         Class current = owner;
         // Walks up from owner. At each level it checks the class's own declared fields first,
         // then its interfaces and their superinterfaces, and only then moves to the superclass. A
         // match in a subclass therefore hides a field with the same name and type further up.
         while (true) {
            Field field = findDeclaredField(current, name, type);
            if (field != null) {
               // Storing the Field replaces the String, so the descriptor is parsed at most once
               // per slot, provided the walk does not throw.
               cache[idx] = field;
               return field;
            }

            // Interfaces of the current level are searched before its superclass, so an interface
            // constant beats a superclass field with the same name and type.
            Class[] interfaces = current.getInterfaces();
            if (interfaces != null) {
               for (int i = 0; i < interfaces.length; i++) {
                  Field interfaceField = findFieldInHierarchy(interfaces[i], name, type);
                  if (interfaceField != null) {
                     cache[idx] = interfaceField;
                     return interfaceField;
                  }
               }
            }

            // The stop test runs after java.lang.Object itself has been searched, so its declared
            // fields are candidates too. The class is compared by name.
            if (current.getName().equals("java.lang.Object")) {
               StringBuffer msg = new StringBuffer();
               // Example message: "NoSuchFieldException in a.B int count", giving the owner name,
               // the type name and the field name separated by spaces.
               msg.append("NoSuchFieldException in ").append(owner.getName()).append(' ').append(type.getName()).append(' ').append(name);
               throw new RuntimeException(msg.toString());
            }
            // getSuperclass returns null for an interface, a primitive type or void. In that case
            // the walk continues from the class that the fixed id below resolves to, and the next
            // pass of the loop searches it.
            current = current.getSuperclass();
            if (current == null) {
               current = resolveClass(1379985402726293L, 0L);
            }
         }
      }
      // Reached when an earlier call already resolved this slot.
      return (Field) cached;
   }

   /**
    * Matches name, identical return type, parameter count and each parameter type by identity. It
    * checks only methods declared by clazz, private ones included and inherited ones not. Because
    * the return type must match exactly, two declared methods that differ only in return type,
    * such as a bridge method and its target, are told apart. paramTypes needs at least paramCount
    * entries.
    */
   private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods) {
         if (method.getName().equals(name) && method.getReturnType() == returnType) {
            Class[] actualParams = method.getParameterTypes();
            // The length check comes before the element loop, so paramTypes[i] is read only for
            // indices below paramCount.
            if (actualParams.length == paramCount) {
               boolean match = true;
               for (int i = 0; i < paramCount; i++) {
                  // Parameter types are compared by identity, so int.class and Integer.class never
                  // match each other.
                  if (actualParams[i] != paramTypes[i]) {
                     match = false;
                     break;
                  }
               }
               if (match) {
                  return method;
               }
            }
         }
      }
      return null;
   }

   /**
    * The same depth-first search as findFieldInHierarchy, but for methods: clazz first, then each
    * superinterface in getInterfaces order, and never a superclass.
    */
   private static Method findMethodInHierarchy(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
      Method method = findDeclaredMethod(clazz, name, returnType, paramCount, paramTypes);
      if (method != null) {
         return method;
      }

      Class[] interfaces = clazz.getInterfaces();
      if (interfaces != null) {
         for (int i = 0; i < interfaces.length; i++) {
            Method interfaceMethod = findMethodInHierarchy(interfaces[i], name, returnType, paramCount, paramTypes);
            if (interfaceMethod != null) {
               return interfaceMethod;
            }
         }
      }
      return null;
   }

   // Descriptor: owner class id, method name, parameter type ids and finally the return type id,
   // each followed by '\b'.
   public static Method resolveMethod(long table, long siteId) {
      // Same caching rule as resolveField. The descriptor text in names is parsed only while the
      // slot still holds its String.
      int idx = decodeString(table, siteId);
      Object cached = cache[idx];
      if (cached instanceof String) {
         String desc = names[idx];
         int delim = desc.indexOf(8);
         // The owner id is resolved first, so its class loads, and is initialized by Class.forName
         // if needed, before any parameter type.
         Class owner = resolveClass(Long.parseLong(desc.substring(0, delim), 36), 0L);
         int start = delim + 1;
         delim = desc.indexOf(8, start);
         String name = desc.substring(start, delim);
         Class returnType = null;

         // Counts the separators after the name. When every id ends with '\b', that equals the
         // number of ids that follow the name. Each pass moves searchFrom just past the last
         // separator found. Example: after "owner\bname\b", the tail "A\bB\bR\b" gives paramCount
         // 3, meaning two parameter types and one return type.
         int paramCount = -1;
         int searchFrom = delim;
         while (true) {
            ++paramCount;
            ++searchFrom;
            if ((searchFrom = desc.indexOf(8, searchFrom)) <= -1) {
               break;
            }
         }

         // paramCount includes the return type, so the array has one slot fewer. A descriptor with
         // nothing after the name gives paramCount 0 and throws NegativeArraySizeException here,
         // so at least the return id must be present.
         Class[] paramTypes = new Class[paramCount - 1];
         start = delim + 1;
         // Resolves every id in order. returnType is overwritten on each pass, so after the loop
         // it holds the last id, and every earlier id is also copied into paramTypes. In the
         // example above, paramTypes gets A and B, and returnType ends as R.
         for (int i = 0; i < paramCount; i++) {
            // Each id must end with '\b'. If the last id has no trailing separator, indexOf
            // returns -1 and substring throws.
            delim = desc.indexOf(8, start);
            returnType = resolveClass(Long.parseLong(desc.substring(start, delim), 36), 0L);
            if (i < paramCount - 1) {
               paramTypes[i] = returnType;
            }
            start = delim + 1;
         }

         // First pass: declared methods of owner and of each superclass, up to and including
         // java.lang.Object. A method declared in a class therefore wins over an interface method
         // with the same signature.
         Class current = owner;
         while (true) {
            Method method = findDeclaredMethod(current, name, returnType, paramCount - 1, paramTypes);
            if (method != null) {
               // Storing the Method replaces the String, so later calls for this slot return it
               // through the cast at the end.
               cache[idx] = method;
               return method;
            }

            if (current.getName().equals("java.lang.Object")) {
               break;
            }
            current = current.getSuperclass();
            // As in resolveField, when getSuperclass returns null the walk continues from the
            // class resolved from the fixed id.
            if (current == null) {
               current = resolveClass(1379985402726293L, 0L);
            }
         }

         // Second pass: restarts at owner and, at each class level, searches that class's
         // interfaces and their superinterfaces, nearest class first. It runs only when no class
         // in the chain declares the method, for example an abstract or default interface method
         // that is not overridden.
         current = owner;
         while (true) {
            Class[] interfaces = current.getInterfaces();
            if (interfaces != null) {
               for (int i = 0; i < interfaces.length; i++) {
                  Method interfaceMethod = findMethodInHierarchy(interfaces[i], name, returnType, paramCount - 1, paramTypes);
                  if (interfaceMethod != null) {
                     cache[idx] = interfaceMethod;
                     return interfaceMethod;
                  }
               }
            }
            // The same name-based stop as the first pass. The interfaces of java.lang.Object are
            // searched before the loop ends.
            if (current.getName().equals("java.lang.Object")) {
               break;
            }
            current = current.getSuperclass();
            if (current == null) {
               current = resolveClass(1379985402726293L, 0L);
            }
         }

         // Example message: "NoSuchMethodException in a.B void run(int, java.lang.String)", built
         // from the owner name, the return type name, the method name and the parameter type names
         // separated by commas.
         StringBuffer msg = new StringBuffer();
         msg.append("NoSuchMethodException in ").append(owner.getName()).append(' ').append(returnType.getName()).append(' ').append(name).append('(');
         // A comma is added only between names, so a method without parameters prints as "()".
         for (int i = 0; i < paramCount - 1; i++) {
            msg.append(paramTypes[i].getName());
            if (i + 1 < paramCount - 1) {
               msg.append(", ");
            }
         }
         msg.append(')');
         throw new RuntimeException(msg.toString());
      }
      // Reached when an earlier call already resolved this slot.
      return (Method) cached;
   }

   /**
    * Packs its arguments into a new array in argument order. Each call returns a fresh array that
    * the caller may modify.
    */
   public static Object[] ofThreeObjects(Object a, Object b, Object c) { return new Object[]{a, b, c}; }
   /**
    * new Boolean creates a distinct wrapper on every call instead of reusing Boolean.TRUE or
    * Boolean.FALSE. equals compares the elements correctly, but == against those constants is
    * false.
    */
   public static Object[] ofBooleans(boolean a, boolean b) { return new Object[]{new Boolean(a), new Boolean(b)}; }
   /**
    * Four references in argument order, in a fresh array.
    */
   public static Object[] ofFourObjects(Object a, Object b, Object c, Object d) { return new Object[]{a, b, c, d}; }
   /**
    * A one-element array holding a newly allocated Boolean.
    */
   public static Object[] ofBoolean(boolean a) { return new Object[]{new Boolean(a)}; }
   /**
    * Three Booleans and an Integer in argument order. new Integer always allocates, unlike
    * Integer.valueOf, which may hand back a cached instance.
    */
   public static Object[] ofThreeBooleansInt(boolean a, boolean b, boolean c, int d) { return new Object[]{new Boolean(a), new Boolean(b), new Boolean(c), new Integer(d)}; }
   /**
    * The int is boxed as Integer at position 0, and the reference is stored unchanged at position
    * 1.
    */
   public static Object[] ofIntObject(int a, Object b) { return new Object[]{new Integer(a), b}; }
   /**
    * Each long is boxed separately with new Long into positions 1 and 2, and the two references
    * keep positions 0 and 3.
    */
   public static Object[] ofObjectTwoLongsObject(Object a, long b, long c, Object d) { return new Object[]{a, new Long(b), new Long(c), d}; }
   /**
    * Two Integers, each newly allocated, in argument order.
    */
   public static Object[] ofInts(int a, int b) { return new Object[]{new Integer(a), new Integer(b)}; }
   /**
    * The shorts are boxed as Short, not widened to Integer, so positions 1 and 3 hold Short
    * objects and position 0 holds an Integer.
    */
   public static Object[] ofIntShortObjectShort(int a, short b, Object c, short d) { return new Object[]{new Integer(a), new Short(b), c, new Short(d)}; }
   /**
    * One Integer followed by two Short objects; each short keeps its own wrapper type.
    */
   public static Object[] ofIntShorts(int a, short b, short c) { return new Object[]{new Integer(a), new Short(b), new Short(c)}; }
   /**
    * The long is boxed with new Long at position 1, between the two references.
    */
   public static Object[] ofObjectLongObject(Object a, long b, Object c) { return new Object[]{a, new Long(b), c}; }
   /**
    * The reference stays at position 0, and a new Boolean goes to position 1.
    */
   public static Object[] ofObjectBoolean(Object a, boolean b) { return new Object[]{a, new Boolean(b)}; }
   /**
    * The reference stays at position 0, and a new Integer goes to position 1.
    */
   public static Object[] ofObjectInt(Object a, int b) { return new Object[]{a, new Integer(b)}; }
   /**
    * The reference stays at position 0, and a new Long goes to position 1.
    */
   public static Object[] ofObjectLong(Object a, long b) { return new Object[]{a, new Long(b)}; }
   /**
    * A new Long at position 0 and the reference at position 1.
    */
   public static Object[] ofLongObject(long a, Object b) { return new Object[]{new Long(a), b}; }
   /**
    * Returns a new zero-length array on each call rather than a shared constant.
    */
   public static Object[] noArgs() { return new Object[0]; }
   /**
    * A one-element array holding a newly allocated Integer.
    */
   public static Object[] ofInt(int a) { return new Object[]{new Integer(a)}; }
   /**
    * Two references in argument order, in a fresh array.
    */
   public static Object[] ofPair(Object a, Object b) { return new Object[]{a, b}; }
   /**
    * A one-element array holding a newly allocated Long.
    */
   public static Object[] ofLong(long a) { return new Object[]{new Long(a)}; }
   /**
    * The int is boxed with new Integer at position 1, between the two references.
    */
   public static Object[] ofObjectIntObject(Object a, int b, Object c) { return new Object[]{a, new Integer(b), c}; }
   /**
    * A one-element array wrapping the reference as given, null included.
    */
   public static Object[] ofObject(Object a) { return new Object[]{a}; }

   // Decodes a pooled string once and memoizes it; the seed comes from a fixed substitution
   // of the first character, the two alternating keys from siteId ^ extra.
   private static String decryptString(int encodedIdx, int siteId, int extra) {
      // Only the low 16 bits of the result are kept, and both arrays have 536 slots, so the
      // combination must land below 536. Example: encodedIdx 0x3c7a with extra 0x0101 gives 0x3c7a
      // ^ 0x0101 = 0x3d7b, then 0x3d7b ^ 0x3c78 = 0x0103, which is slot 259.
      int decoded_idx = (encodedIdx ^ extra ^ 0x3c78) & 0xffff;
      // A memoized slot is returned immediately, so repeated calls that reach the same slot share
      // one decoded string.
      if (MemberResolver.decoded[decoded_idx] == null) {
         // toCharArray returns a copy, so encoded keeps its stored text and the decode runs on the
         // copy.
         char[] data = MemberResolver.encoded[decoded_idx].toCharArray();
         int seed;
         // Only the low byte of the first stored character selects the seed, and that character is
         // then decoded in the loop like all the others. data[0] is read before the loop, so the
         // pooled string needs at least one character.
         switch (data[0] & 0xff) {
            case 0: seed = 210; break;
            case 1: seed = 130; break;
            case 2: seed = 122; break;
            case 3: seed = 67; break;
            case 4: seed = 62; break;
            case 5: seed = 48; break;
            case 6: seed = 240; break;
            case 7: seed = 218; break;
            case 8: seed = 168; break;
            case 9: seed = 187; break;
            case 10: seed = 228; break;
            case 11: seed = 8; break;
            case 12: seed = 128; break;
            case 13: seed = 221; break;
            case 14: seed = 244; break;
            case 15: seed = 99; break;
            case 16: seed = 243; break;
            case 17: seed = 125; break;
            case 18: seed = 142; break;
            case 19: seed = 100; break;
            case 20: seed = 4; break;
            case 21: seed = 129; break;
            case 22: seed = 6; break;
            case 23: seed = 119; break;
            case 24: seed = 18; break;
            case 25: seed = 201; break;
            case 26: seed = 236; break;
            case 27: seed = 230; break;
            case 28: seed = 75; break;
            case 29: seed = 214; break;
            case 30: seed = 66; break;
            case 31: seed = 179; break;
            case 32: seed = 103; break;
            case 33: seed = 10; break;
            case 34: seed = 247; break;
            case 35: seed = 53; break;
            case 36: seed = 42; break;
            case 37: seed = 206; break;
            case 38: seed = 102; break;
            case 39: seed = 107; break;
            case 40: seed = 186; break;
            case 41: seed = 196; break;
            case 42: seed = 160; break;
            case 43: seed = 110; break;
            case 44: seed = 81; break;
            case 45: seed = 7; break;
            case 46: seed = 30; break;
            case 47: seed = 123; break;
            case 48: seed = 191; break;
            case 49: seed = 140; break;
            case 50: seed = 105; break;
            case 51: seed = 111; break;
            case 52: seed = 32; break;
            case 53: seed = 253; break;
            case 54: seed = 182; break;
            case 55: seed = 208; break;
            case 56: seed = 248; break;
            case 57: seed = 84; break;
            case 58: seed = 104; break;
            case 59: seed = 251; break;
            case 60: seed = 131; break;
            case 61: seed = 15; break;
            case 62: seed = 145; break;
            case 63: seed = 92; break;
            case 64: seed = 151; break;
            case 65: seed = 174; break;
            case 66: seed = 249; break;
            case 67: seed = 34; break;
            case 68: seed = 241; break;
            case 69: seed = 143; break;
            case 70: seed = 88; break;
            case 71: seed = 43; break;
            case 72: seed = 148; break;
            case 73: seed = 87; break;
            case 74: seed = 85; break;
            case 75: seed = 167; break;
            case 76: seed = 68; break;
            case 77: seed = 141; break;
            case 78: seed = 156; break;
            case 79: seed = 215; break;
            case 80: seed = 139; break;
            case 81: seed = 234; break;
            case 82: seed = 216; break;
            case 83: seed = 118; break;
            case 84: seed = 96; break;
            case 85: seed = 225; break;
            case 86: seed = 79; break;
            case 87: seed = 192; break;
            case 88: seed = 193; break;
            case 89: seed = 171; break;
            case 90: seed = 222; break;
            case 91: seed = 83; break;
            case 92: seed = 37; break;
            case 93: seed = 176; break;
            case 94: seed = 189; break;
            case 95: seed = 126; break;
            case 96: seed = 71; break;
            case 97: seed = 135; break;
            case 98: seed = 237; break;
            case 99: seed = 14; break;
            case 100: seed = 9; break;
            case 101: seed = 25; break;
            case 102: seed = 57; break;
            case 103: seed = 108; break;
            case 104: seed = 198; break;
            case 105: seed = 227; break;
            case 106: seed = 200; break;
            case 107: seed = 172; break;
            case 108: seed = 116; break;
            case 109: seed = 17; break;
            case 110: seed = 184; break;
            case 111: seed = 231; break;
            case 112: seed = 26; break;
            case 113: seed = 242; break;
            case 114: seed = 158; break;
            case 115: seed = 86; break;
            case 116: seed = 164; break;
            case 117: seed = 161; break;
            case 118: seed = 76; break;
            case 119: seed = 65; break;
            case 120: seed = 91; break;
            case 121: seed = 149; break;
            case 122: seed = 49; break;
            case 123: seed = 19; break;
            case 124: seed = 183; break;
            case 125: seed = 115; break;
            case 126: seed = 21; break;
            case 127: seed = 199; break;
            case 128: seed = 31; break;
            case 129: seed = 144; break;
            case 130: seed = 219; break;
            case 131: seed = 97; break;
            case 132: seed = 250; break;
            case 133: seed = 120; break;
            case 134: seed = 162; break;
            case 135: seed = 72; break;
            case 136: seed = 150; break;
            case 137: seed = 50; break;
            case 138: seed = 70; break;
            case 139: seed = 93; break;
            case 140: seed = 166; break;
            case 141: seed = 44; break;
            case 142: seed = 114; break;
            case 143: seed = 154; break;
            case 144: seed = 35; break;
            case 145: seed = 223; break;
            case 146: seed = 22; break;
            case 147: seed = 90; break;
            case 148: seed = 77; break;
            case 149: seed = 194; break;
            case 150: seed = 5; break;
            case 151: seed = 113; break;
            case 152: seed = 197; break;
            case 153: seed = 12; break;
            case 154: seed = 203; break;
            case 155: seed = 217; break;
            case 156: seed = 28; break;
            case 157: seed = 89; break;
            case 158: seed = 170; break;
            case 159: seed = 232; break;
            case 160: seed = 47; break;
            case 161: seed = 20; break;
            case 162: seed = 45; break;
            case 163: seed = 121; break;
            case 164: seed = 51; break;
            case 165: seed = 63; break;
            case 166: seed = 40; break;
            case 167: seed = 204; break;
            case 168: seed = 209; break;
            case 169: seed = 54; break;
            case 170: seed = 24; break;
            case 171: seed = 246; break;
            case 172: seed = 127; break;
            case 173: seed = 74; break;
            case 174: seed = 29; break;
            case 175: seed = 106; break;
            case 176: seed = 98; break;
            case 177: seed = 157; break;
            case 178: seed = 138; break;
            case 179: seed = 195; break;
            case 180: seed = 180; break;
            case 181: seed = 169; break;
            case 182: seed = 117; break;
            case 183: seed = 80; break;
            case 184: seed = 238; break;
            case 185: seed = 13; break;
            case 186: seed = 101; break;
            case 187: seed = 94; break;
            case 188: seed = 61; break;
            case 189: seed = 124; break;
            case 190: seed = 173; break;
            case 191: seed = 202; break;
            case 192: seed = 205; break;
            case 193: seed = 152; break;
            case 194: seed = 73; break;
            case 195: seed = 155; break;
            case 196: seed = 39; break;
            case 197: seed = 233; break;
            case 198: seed = 224; break;
            case 199: seed = 136; break;
            case 200: seed = 95; break;
            case 201: seed = 132; break;
            case 202: seed = 178; break;
            case 203: seed = 175; break;
            case 204: seed = 69; break;
            case 205: seed = 153; break;
            case 206: seed = 212; break;
            case 207: seed = 146; break;
            case 208: seed = 188; break;
            case 209: seed = 112; break;
            case 210: seed = 185; break;
            case 211: seed = 190; break;
            case 212: seed = 46; break;
            case 213: seed = 252; break;
            case 214: seed = 137; break;
            case 215: seed = 2; break;
            case 216: seed = 165; break;
            case 217: seed = 0; break;
            case 218: seed = 235; break;
            case 219: seed = 52; break;
            case 220: seed = 56; break;
            case 221: seed = 213; break;
            case 222: seed = 177; break;
            case 223: seed = 211; break;
            case 224: seed = 245; break;
            case 225: seed = 229; break;
            case 226: seed = 64; break;
            case 227: seed = 239; break;
            case 228: seed = 133; break;
            case 229: seed = 33; break;
            case 230: seed = 220; break;
            case 231: seed = 181; break;
            case 232: seed = 16; break;
            case 233: seed = 23; break;
            case 234: seed = 109; break;
            case 235: seed = 38; break;
            case 236: seed = 27; break;
            case 237: seed = 254; break;
            case 238: seed = 3; break;
            case 239: seed = 78; break;
            case 240: seed = 134; break;
            case 241: seed = 255; break;
            case 242: seed = 147; break;
            case 243: seed = 207; break;
            case 244: seed = 226; break;
            case 245: seed = 1; break;
            case 246: seed = 58; break;
            case 247: seed = 59; break;
            case 248: seed = 159; break;
            case 249: seed = 41; break;
            case 250: seed = 60; break;
            case 251: seed = 11; break;
            case 252: seed = 36; break;
            case 253: seed = 82; break;
            case 254: seed = 55; break;
            // The switch value is masked to 0 to 255, so only 255 reaches the default branch.
            default: seed = 163;
         }

         // siteId and extra are combined first. Only bits 0 to 15 of the result are used below, so
         // higher bits of either argument do not change the output.
         int xorKey = siteId ^ extra;
         int ka = xorKey & 0x000000ff;
         // Subtracting the seed can go below zero, and adding 256 wraps the result into 0 to 255.
         // Example: xorKey 0x1234 gives ka = 0x34 = 52, and with seed 60, 52 - 60 = -8 wraps to
         // 248.
         int b1 = (ka - seed);
         if (b1 < 0) {
            b1 += 256;
         }
         // kb is bits 8 to 15 of xorKey. For 0x1234 that is 0x12 = 18, and with seed 60 the next
         // lines compute 18 - 60 = -42, which wraps to 214.
         int kb = (xorKey & 0x0000ffff) >>> 8;
         int b2 = (kb - seed);
         if (b2 < 0) {
            b2 += 256;
         }
         // Even and odd positions use separate running keys, b1 and b2, and each key is updated
         // only from its own positions. Characters must therefore be decoded strictly from index 0
         // upward.
         for (int i = 0; i < data.length; i++) {
            if (i % 2 == 0) {
               // XOR with a byte key changes only the low eight bits of the char.
               data[i] = (char) (data[i] ^ b1);
               // The key is rotated left by five within eight bits and XORed with the character
               // just decoded, so the next even position depends on this output. Example: 0x81 <<
               // 5 is 0x1020 and 0x81 >>> 3 is 0x10; together they give 0x1030, whose low byte
               // 0x30 is the rotation. XOR with 'a' (0x61) then gives 0x51.
               b1 = (b1 << 5 | b1 >>> 3) ^ data[i];
               // Masking after the XOR drops the bits shifted above bit 7 and any high bits of the
               // character, which keeps b1 in 0 to 255.
               b1 &= 0xff;
            } else {
               // Odd positions use b2, seeded from bits 8 to 15 of xorKey.
               data[i] = (char) (data[i] ^ b2);
               // The same rotate-and-feed-back step as the even branch, so each odd key depends on
               // the previous odd output.
               b2 = (b2 << 5 | b2 >>> 3) ^ data[i];
               b2 &= 0xff;
            }
         }
         // Interning makes equal text share one canonical instance, so a decoded string is
         // identical (==) to any literal or other interned string with the same content.
         MemberResolver.decoded[decoded_idx] = (new String(data)).intern();
      }
      // Returns the memoized string, whether it was decoded just now or on an earlier call.
      return MemberResolver.decoded[decoded_idx];
   }
}
