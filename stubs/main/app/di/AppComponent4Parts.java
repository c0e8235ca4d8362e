/*
 * Stand-ins for the SDK's obfuscated names that only AppComponent4 uses: its base, input holders, factories,
 * caching wrapper (mp2), late-bound delegate (lp2), product (ux0) and constants.
 */
package app.di;

class zx0 {
}

class hi0 {
    public Object g, h, h0, O, P, Q, M, m, k, l, o, p0, q0, a0, i0, w0;
}

class bi0 {
    public wp2 A1, E1, L1, k1, n1, o1, r1, s1, y1, z1;
    public wp2 B1, C1, D1, G1, H1, I1, K1, M1, i1, j1, l1, m1, p1, q1, t1, u1, v1, w1, x1;
    public Object B, d, e, g0, V0, F1, N1, R0, U0, M, f_4, j, J1;
}

class iu {
}

class r_2 {
}

class l91 {
    static final l91 f = new l91();
}

class f72 {
    static final f72 e = new f72();
}

class zb_2 extends Fac {
    static final zb_2 e = new zb_2();
}

class di2 extends Fac {
    static final di2 f = new di2();
}

final class mp2 {
    static wp2 b(wp2 provider) {
        return new Memo(provider);
    }
}

class lp2 implements wp2 {
    public wp2 a;

    public Object get() {
        if (a == null) {
            throw new IllegalStateException();
        }
        return a.get();
    }
}

class ux0 extends Built { ux0(Object... in) { super(in); } }

class vx0 extends Fac {
    vx0(Object... in) {
        super(in);
    }

    public Object get() {
        return new ux0(in);
    }
}

class yl0 extends SetFac { yl0(Object... in) { super(in); } }
class vl0 extends SetFac { vl0(Object... in) { super(in); } }
class zl0 extends SetFac { zl0(Object... in) { super(in); } }
class at0 extends Fac { at0(Object... in) { super(in); } }
class b11 extends Fac { b11(Object... in) { super(in); } }
class ct0 extends Fac { ct0(Object... in) { super(in); } }
class d11 extends Fac { d11(Object... in) { super(in); } }
class da1 extends Fac { da1(Object... in) { super(in); } }
class ds0 extends Fac { ds0(Object... in) { super(in); } }
class dz0 extends Fac { dz0(Object... in) { super(in); } }
class es0 extends Fac { es0(Object... in) { super(in); } }
class f11 extends Fac { f11(Object... in) { super(in); } }
class fq0 extends Fac { fq0(Object... in) { super(in); } }
class fr0 extends Fac { fr0(Object... in) { super(in); } }
class fw0 extends Fac { fw0(Object... in) { super(in); } }
class gp0 extends Fac { gp0(Object... in) { super(in); } }
class gq0 extends Fac { gq0(Object... in) { super(in); } }
class gy0 extends Fac { gy0(Object... in) { super(in); } }
class gz0 extends Fac { gz0(Object... in) { super(in); } }
class hp0 extends Fac { hp0(Object... in) { super(in); } }
class hq0 extends Fac { hq0(Object... in) { super(in); } }
class hw0 extends Fac { hw0(Object... in) { super(in); } }
class hy0 extends Fac { hy0(Object... in) { super(in); } }
class ih0 extends Fac { ih0(Object... in) { super(in); } }
class ip0 extends Fac { ip0(Object... in) { super(in); } }
class iq0 extends Fac { iq0(Object... in) { super(in); } }
class ix0 extends Fac { ix0(Object... in) { super(in); } }
class jm0 extends Fac { jm0(Object... in) { super(in); } }
class jp0 extends Fac { jp0(Object... in) { super(in); } }
class jq0 extends Fac { jq0(Object... in) { super(in); } }
class jv0 extends Fac { jv0(Object... in) { super(in); } }
class jx0 extends Fac { jx0(Object... in) { super(in); } }
class kl0 extends Fac { kl0(Object... in) { super(in); } }
class kq0 extends Fac { kq0(Object... in) { super(in); } }
class ks0 extends Fac { ks0(Object... in) { super(in); } }
class kx0 extends Fac { kx0(Object... in) { super(in); } }
class ln0 extends Fac { ln0(Object... in) { super(in); } }
class lp0 extends Fac { lp0(Object... in) { super(in); } }
class lq0 extends Fac { lq0(Object... in) { super(in); } }
class lx0 extends Fac { lx0(Object... in) { super(in); } }
class mh0 extends Fac { mh0(Object... in) { super(in); } }
class ms0 extends Fac { ms0(Object... in) { super(in); } }
class mx0 extends Fac { mx0(Object... in) { super(in); } }
class n31 extends Fac { n31(Object... in) { super(in); } }
class nq0 extends Fac { nq0(Object... in) { super(in); } }
class nx0 extends Fac { nx0(Object... in) { super(in); } }
class ny0 extends Fac { ny0(Object... in) { super(in); } }
class oh0 extends Fac { oh0(Object... in) { super(in); } }
class oq0 extends Fac { oq0(Object... in) { super(in); } }
class pq0 extends Fac { pq0(Object... in) { super(in); } }
class px0 extends Fac { px0(Object... in) { super(in); } }
class ql0 extends Fac { ql0(Object... in) { super(in); } }
class qq0 extends Fac { qq0(Object... in) { super(in); } }
class qs0 extends Fac { qs0(Object... in) { super(in); } }
class r11 extends Fac { r11(Object... in) { super(in); } }
class rq0 extends Fac { rq0(Object... in) { super(in); } }
class rr1 extends Fac { rr1(Object... in) { super(in); } }
class ry0 extends Fac { ry0(Object... in) { super(in); } }
class sr0 extends Fac { sr0(Object... in) { super(in); } }
class st0 extends Fac { st0(Object... in) { super(in); } }
class tl0 extends Fac { tl0(Object... in) { super(in); } }
class tq0 extends Fac { tq0(Object... in) { super(in); } }
class ts0 extends Fac { ts0(Object... in) { super(in); } }
class ul0 extends Fac { ul0(Object... in) { super(in); } }
class uq0 extends Fac { uq0(Object... in) { super(in); } }
class vn0 extends Fac { vn0(Object... in) { super(in); } }
class vr0 extends Fac { vr0(Object... in) { super(in); } }
class vv0 extends Fac { vv0(Object... in) { super(in); } }
class wl0 extends Fac { wl0(Object... in) { super(in); } }
class wq0 extends Fac { wq0(Object... in) { super(in); } }
class wy0 extends Fac { wy0(Object... in) { super(in); } }
class x11 extends Fac { x11(Object... in) { super(in); } }
class xj0 extends Fac { xj0(Object... in) { super(in); } }
class xl0 extends Fac { xl0(Object... in) { super(in); } }
class xq0 extends Fac { xq0(Object... in) { super(in); } }
class yj0 extends Fac { yj0(Object... in) { super(in); } }
class z01 extends Fac { z01(Object... in) { super(in); } }
class zj0 extends Fac { zj0(Object... in) { super(in); } }
