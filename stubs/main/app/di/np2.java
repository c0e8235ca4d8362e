/*
 * Stand-ins for the SDK's provider types FactoryProvider uses: np2 (what it is), dn0 and jh0 (its provider sources),
 * iu0 (a holder of i) and the products sk0 and fn1, which keep what they are built from.
 */
package app.di;

interface np2 {
    Object get();
}

interface dn0 extends wp2 {
}

interface jh0 extends wp2 {
    Object a();
}

class iu0 {
    Object i;
}

final class t51 {
}

final class sk0 {
    final t51 a;

    sk0(t51 a) {
        this.a = a;
    }
}

final class fn1 {
    final Object a;

    fn1(Object a) {
        this.a = a;
    }
}
