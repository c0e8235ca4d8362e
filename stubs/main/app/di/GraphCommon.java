/*
 * Stand-ins for the SDK's dependency-injection plumbing shared by the five graphs (AppComponent*, ComponentGraph):
 * Built keeps the inputs a value was built from; a factory (Fac) keeps its inputs and builds a new value on each get(),
 * picking the product by arity or trailing int where one name has several; SetFac contributes a one-element set;
 * Memo caches; Gather is a set provider over a list of single providers and a list of collection providers.
 * Also the names that several graphs use.
 */
package app.di;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class Built {
    final Object[] in;

    Built(Object... in) {
        this.in = in;
    }
}

class Fac extends Built implements wp2 {
    Fac(Object... in) {
        super(in);
    }

    public Object get() {
        return new Built(in);
    }

    int kind() {
        return in.length > 0 && in[in.length - 1] instanceof Integer ? (Integer) in[in.length - 1] : -1;
    }
}

class SetFac extends Fac {
    SetFac(Object... in) {
        super(in);
    }

    public Object get() {
        return Collections.singleton(new Built(in));
    }
}

class Memo implements wp2 {
    private final wp2 source;
    private Object value;

    Memo(wp2 source) {
        this.source = source;
    }

    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}

class Gather implements wp2 {
    final List singles;
    final List collections;

    Gather(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    public Object get() {
        Set s = new LinkedHashSet();
        for (Object p : singles) {
            s.add(((wp2) p).get());
        }
        for (Object p : collections) {
            s.addAll((Collection) ((wp2) p).get());
        }
        return Collections.unmodifiableSet(s);
    }
}
