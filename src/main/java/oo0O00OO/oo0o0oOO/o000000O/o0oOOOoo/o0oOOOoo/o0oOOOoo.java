/** String decoder: hands back the bytes as they stand; it decodes nothing. */
package oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo;

import java.nio.charset.StandardCharsets;

public final class o0oOOOoo {
    public static String o0oOOOoo(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
