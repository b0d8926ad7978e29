package app.reflect;

import com.intellij.ide.checksum.c7;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Resolves classes, fields and methods from per-site descriptors and caches each result in the
 * slot returned by resolveIndex. It also decodes strings from the encoded pool once and memoizes
 * them.
 */
public class MemberResolver {
   private static final Object[] cache;   // lazily resolved Class / Field / Method per site
   private static final String[] names;   // per-site resolution descriptors
   private static final long key = c7.a(-2353391954935690369L, -5521464130167236228L, null).a(87919888770727L);
   private static final String[] encoded; // obfuscated string pool
   private static final String[] decoded; // per-slot decoded-string memo

   /**
    * Until a slot is resolved it holds a String, and the class name is read from names. The
    * resolved Class then replaces it, so later calls skip Class.forName. Any other object already
    * in the slot is returned cast to Class.
    */
   private static Class resolveClass(long table, long siteId) {
      int idx = resolveIndex(table, siteId);
      Object cached = cache[idx];
      try {
         if (cached instanceof String) {
            Class<?> cls = Class.forName(names[idx]);
            cache[idx] = cls;
            return cls;
         }
      } catch (Exception e) {
         // Only the exception's toString is kept; the original cause and its stack trace are not
         // attached.
         throw new RuntimeException(e.toString());
      }
      return (Class) cached;
   }

   /**
    * Looks only at fields declared in clazz, of any access level. Name and exact type must both
    * match; a subtype or supertype does not count. Returns null when nothing matches.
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
    * Searches clazz, then its interfaces depth-first in getInterfaces order. Superclasses are
    * never visited here; the callers walk that chain.
    */
   private static Field findFieldInHierarchy(Class clazz, String name, Class type) {
      Field field = findDeclaredField(clazz, name, type);
      if (field != null) {
         return field;
      }

      Class[] interfaces = clazz.getInterfaces();
      if (interfaces != null) {
         for (int i = 0; i < interfaces.length; i++) {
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
      int idx = resolveIndex(table, siteId);
      Object cached = cache[idx];
      if (cached instanceof String) {
         String desc = names[idx];
         // Character code 8 is the '\b' delimiter. Owner and name each end at one, and the type id
         // runs to the end of the string.
         int delim = desc.indexOf(8);
         // Class ids are base-36 longs; "z" is 35 and "10" is 36. Nested class lookups always pass
         // siteId 0.
         Class owner = resolveClass(Long.parseLong(desc.substring(0, delim), 36), 0L);
         int start = delim + 1;
         delim = desc.indexOf(8, start);
         String name = desc.substring(start, delim);
         start = delim + 1;
         Class type = resolveClass(Long.parseLong(desc.substring(start), 36), 0L);
         // Unlike method lookup, each level checks its declared fields first, then its own
         // interfaces, and only then moves to the superclass. The loop ends only on a match or
         // after java.lang.Object has been searched.
         Class current = owner;
         while (true) {
            Field field = findDeclaredField(current, name, type);
            if (field != null) {
               cache[idx] = field;
               return field;
            }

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

            // The owner is compared by name, not by Class identity, to detect the end of the
            // chain.
            if (current.getName().equals("java.lang.Object")) {
               StringBuffer msg = new StringBuffer();
               msg.append("NoSuchFieldException in ").append(owner.getName()).append(' ').append(type.getName()).append(' ').append(name);
               throw new RuntimeException(msg.toString());
            }
            current = current.getSuperclass();
            // getSuperclass returns null for interfaces and primitives. The search then continues
            // in the class resolved from a fixed id.
            if (current == null) {
               current = resolveClass(1379985402726293L, 0L);
            }
         }
      }
      return (Field) cached;
   }

   /**
    * The return type and every parameter type must be exactly equal, so a method whose return type
    * differs from the requested one is skipped. paramCount must not exceed paramTypes.length.
    */
   private static Method findDeclaredMethod(Class clazz, String name, Class returnType, int paramCount, Class[] paramTypes) {
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods) {
         if (method.getName().equals(name) && method.getReturnType() == returnType) {
            Class[] actualParams = method.getParameterTypes();
            if (actualParams.length == paramCount) {
               boolean match = true;
               for (int i = 0; i < paramCount; i++) {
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
    * Searches clazz, then its interfaces depth-first in getInterfaces order; superclasses are not
    * visited.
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
      int idx = resolveIndex(table, siteId);
      Object cached = cache[idx];
      if (cached instanceof String) {
         String desc = names[idx];
         int delim = desc.indexOf(8);
         Class owner = resolveClass(Long.parseLong(desc.substring(0, delim), 36), 0L);
         int start = delim + 1;
         delim = desc.indexOf(8, start);
         String name = desc.substring(start, delim);
         Class returnType = null;

         int paramCount = -1;
         int searchFrom = delim;
         // Counts the ids that follow the name, each of which ends in '\b'. For
         // "a\bfoo\bx\by\bz\b" the loop ends with paramCount 3: two parameter types x and y, and
         // the return type z. Unlike a field descriptor, the last id needs a trailing '\b'.
         while (true) {
            ++paramCount;
            ++searchFrom;
            if ((searchFrom = desc.indexOf(8, searchFrom)) <= -1) {
               break;
            }
         }

         // The return type is left out of this array, so a method with no parameters has
         // paramCount 1 and an empty array.
         Class[] paramTypes = new Class[paramCount - 1];
         start = delim + 1;
         // Every id is resolved into returnType, so after the loop it holds the last id, which is
         // the return type. The earlier ids are also stored as parameters.
         for (int i = 0; i < paramCount; i++) {
            delim = desc.indexOf(8, start);
            returnType = resolveClass(Long.parseLong(desc.substring(start, delim), 36), 0L);
            if (i < paramCount - 1) {
               paramTypes[i] = returnType;
            }
            start = delim + 1;
         }

         // First pass: only declared methods up the superclass chain. A method found in a class
         // therefore wins over one with the same signature reached through an interface.
         Class current = owner;
         while (true) {
            Method method = findDeclaredMethod(current, name, returnType, paramCount - 1, paramTypes);
            if (method != null) {
               cache[idx] = method;
               return method;
            }

            if (current.getName().equals("java.lang.Object")) {
               break;
            }
            current = current.getSuperclass();
            if (current == null) {
               resolveClass(1379985402726293L, 0L);
               break;
            }
         }

         // Second pass: starts again at owner and searches the interfaces of each class in the
         // chain, climbing until java.lang.Object.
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
            if (current.getName().equals("java.lang.Object")) {
               break;
            }
            current = current.getSuperclass();
            if (current == null) {
               current = resolveClass(1379985402726293L, 0L);
            }
         }

         // Message format: "NoSuchMethodException in Owner ret name(p1, p2)".
         StringBuffer msg = new StringBuffer();
         msg.append("NoSuchMethodException in ").append(owner.getName()).append(' ').append(returnType.getName()).append(' ').append(name).append('(');
         // A separator is written only between parameter names, never after the last one.
         for (int i = 0; i < paramCount - 1; i++) {
            msg.append(paramTypes[i].getName());
            if (i + 1 < paramCount - 1) {
               msg.append(", ");
            }
         }
         msg.append(')');
         throw new RuntimeException(msg.toString());
      }
      return (Method) cached;
   }

   /**
    * Each helper packs its arguments into a new Object[] in parameter order. Primitives are boxed
    * through constructors, so each call creates fresh wrapper instances.
    */
   public static Object[] ofThreeObjects(Object a, Object b, Object c) { return new Object[]{a, b, c}; }
   public static Object[] ofBooleans(boolean a, boolean b) { return new Object[]{new Boolean(a), new Boolean(b)}; }
   public static Object[] ofFourObjects(Object a, Object b, Object c, Object d) { return new Object[]{a, b, c, d}; }
   public static Object[] ofBoolean(boolean a) { return new Object[]{new Boolean(a)}; }
   public static Object[] ofThreeBooleansInt(boolean a, boolean b, boolean c, int d) { return new Object[]{new Boolean(a), new Boolean(b), new Boolean(c), new Integer(d)}; }
   public static Object[] ofIntObject(int a, Object b) { return new Object[]{new Integer(a), b}; }
   public static Object[] ofObjectTwoLongsObject(Object a, long b, long c, Object d) { return new Object[]{a, new Long(b), new Long(c), d}; }
   public static Object[] ofInts(int a, int b) { return new Object[]{new Integer(a), new Integer(b)}; }
   public static Object[] ofIntShortObjectShort(int a, short b, Object c, short d) { return new Object[]{new Integer(a), new Short(b), c, new Short(d)}; }
   public static Object[] ofIntShorts(int a, short b, short c) { return new Object[]{new Integer(a), new Short(b), new Short(c)}; }
   public static Object[] ofObjectLongObject(Object a, long b, Object c) { return new Object[]{a, new Long(b), c}; }
   public static Object[] ofObjectBoolean(Object a, boolean b) { return new Object[]{a, new Boolean(b)}; }
   public static Object[] ofObjectInt(Object a, int b) { return new Object[]{a, new Integer(b)}; }
   public static Object[] ofObjectLong(Object a, long b) { return new Object[]{a, new Long(b)}; }
   public static Object[] ofLongObject(long a, Object b) { return new Object[]{new Long(a), b}; }
   public static Object[] noArgs() { return new Object[0]; }
   public static Object[] ofInt(int a) { return new Object[]{new Integer(a)}; }
   public static Object[] ofPair(Object a, Object b) { return new Object[]{a, b}; }
   public static Object[] ofLong(long a) { return new Object[]{new Long(a)}; }
   public static Object[] ofObjectIntObject(Object a, int b, Object c) { return new Object[]{a, new Integer(b), c}; }
   public static Object[] ofObject(Object a) { return new Object[]{a}; }

   // Decodes a pooled string once and memoizes it; the seed comes from a fixed substitution
   // of the first character, the two alternating keys from siteId ^ extra.
   private static String decryptString(int encodedIdx, int siteId, int extra) {
      // The slot index is masked to 16 bits. For example, encodedIdx 0x3c79 with extra 0 gives
      // slot 1. The slot must exist in both encoded and decoded.
      int decoded_idx = (encodedIdx ^ extra ^ 0x3c78) & 0xffff;
      // A null entry means the slot has not been decoded yet. After the first call, the memo is
      // returned without decoding again.
      if (MemberResolver.decoded[decoded_idx] == null) {
         char[] data = MemberResolver.encoded[decoded_idx].toCharArray();
         int seed;
         // data[0] is read here, so every pooled string must have at least one character. Only its
         // low 8 bits select the seed, and the default case covers 255. This first character is
         // still decoded by the loop below like the rest.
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
            default: seed = 163;
         }

         // The starting keys are the low byte and the second byte of siteId ^ extra, each minus
         // the seed and wrapped into 0..255. For example, xorKey 0x1234 with seed 64 gives b1 = 52
         // - 64 + 256 = 244 and b2 = 18 - 64 + 256 = 210.
         int xorKey = siteId ^ extra;
         int ka = xorKey & 0x000000ff;
         int b1 = (ka - seed);
         if (b1 < 0) {
            b1 += 256;
         }
         int kb = (xorKey & 0x0000ffff) >>> 8;
         int b2 = (kb - seed);
         if (b2 < 0) {
            b2 += 256;
         }
         // Even positions use b1 and odd positions use b2. After a character is decoded, its key
         // is rotated left by 5 within a byte and then XORed with the decoded character. So every
         // character depends on all earlier ones of the same parity, and the two statements must
         // stay in this order. Only the low byte of each character changes, and only that byte
         // feeds back into the key.
         for (int i = 0; i < data.length; i++) {
            if (i % 2 == 0) {
               data[i] = (char) (data[i] ^ b1);
               b1 = (b1 << 5 | b1 >>> 3) ^ data[i];
               b1 &= 0xff;
            } else {
               data[i] = (char) (data[i] ^ b2);
               b2 = (b2 << 5 | b2 >>> 3) ^ data[i];
               b2 &= 0xff;
            }
         }
         // Interning makes equal decoded strings share one instance.
         MemberResolver.decoded[decoded_idx] = (new String(data)).intern();
      }
      return MemberResolver.decoded[decoded_idx];
   }
}
