/*
 * Stand-in for the SDK's obfuscated flag registry: d.c.a(flag) reads a flag's value, its default until one is set.
 */
package g5;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Values c = new Values();

    public static class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static class Values {
        private final Map<Object, Object> values = new ConcurrentHashMap<>();

        public Object a(Object flag) {
            return values.getOrDefault(flag, ((Flag) flag).defaultValue);
        }

        public void set(Flag flag, Object value) {
            values.put(flag, value);
        }
    }
}
