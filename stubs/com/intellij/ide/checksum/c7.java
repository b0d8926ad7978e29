// Stand-in for outside code: the key source that MemberResolver's hidden strings were encoded
// with. The real class is not part of this library and is not recreated; this one gives no
// working key, only the two members MemberResolver calls.
package com.intellij.ide.checksum;

public final class c7 {
    private c7() {
    }

    public static c7 a(long first, long second, Object context) {
        return new c7();
    }

    public long a(long value) {
        return 0L;
    }
}
