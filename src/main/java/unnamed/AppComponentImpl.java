/*
 * Builds and holds a graph of km2 providers from three inputs, a dn0 component and dt0 and dq0
 * modules, then serves objects from it. The constructor stores the inputs, creates three helper
 * objects and runs initialize(). initialize() wires each provider from earlier ones and from
 * static factories on dn0 and vm0, the vm0 ones applied to component.J1. Many providers are
 * wrapped by zl2.a, and several set-valued ones are merged through gm2 builders. The overridden
 * accessors a() to h() read from those providers, and f() and g() assemble new objects from
 * several of them on each call.
 */
package unnamed;

import android.view.View;

import java.util.Set;

import org.json.JSONObject;

public final class AppComponentImpl extends aq0 {
  /**
   * Source of most factory inputs: dn0's static methods take it directly, and vm0's take its J1
   * field.
   */
  public final dn0 component;

  public final dt0 dtModule;

  public final dq0 dqModule;

  /**
   * The three helpers are created here rather than passed in, and in this class only initialize()
   * uses them, for sgProvider, ghProvider and r90Provider.
   */
  public final fu0 fuHelper;

  public final du0 duHelper;

  public final cv0 cv0Helper;

  /**
   * Each provider field below is set once by initialize(). Later fields take earlier ones as
   * inputs, so they are assigned in dependency order.
   */
  public km2<n10> n10Provider;
  public km2<qx1> qx1Provider;
  public km2<JSONObject> jsonProvider;
  public km2<dy2> dy2Provider;
  public km2<ip0> ip0Provider;
  public km2<ep0> ep0Provider;
  public km2<kp0> kp0Provider;
  public km2<Set<rz0<wv0>>> wv0SetProvider;
  public km2<Set<rz0<wv0>>> wv0SetValue;
  public km2<vv0> vv0Provider;
  public km2<yx1> yx1Provider;
  public km2<View> viewProvider;
  public km2<cp0> cp0Provider;
  public km2<rz0<jv0>> jv0Provider;
  public km2<Set<rz0<jv0>>> jv0SetProvider;
  public km2<bw0> bw0Provider;
  public km2<rz0<k23>> k23Provider;
  public km2<Set<rz0<k23>>> k23SetProvider;
  public km2<ev0> ev0Provider;
  public km2<rz0<tv0>> tv0Provider;
  public km2<Set<rz0<tv0>>> tv0SetProvider;
  public km2<Set<rz0<tv0>>> tv0SetValue;
  public km2<sv0> sv0Provider;
  public km2<a01> a01Provider;
  public km2<rz0<wz0>> wz0Provider;
  public km2<Set<rz0<wz0>>> wz0SetProvider;
  public km2<vz0> vz0Provider;
  public km2<Set<rz0<ww0>>> ww0SetProvider;
  public km2<vw0> vw0Provider;
  public km2<hs0> hs0Provider;
  public km2<Set<rz0<rw0>>> rw0SetProvider;
  public km2<rz0<rw0>> rw0Provider;
  public km2<Set<rz0<rw0>>> rw0SetValue;
  public km2<lw0> lw0Provider;
  public km2<ht0> ht0Provider;
  public km2<rz0<sg>> sgProvider;
  public km2<Set<rz0<sg>>> sgSetProvider;
  public km2<zw0> zw0Provider;
  public km2<Set<rz0<if_.a>>> ifSetProvider;
  public km2<h01> h01Provider;
  public km2<Set<rz0<iy2>>> iy2SetProvider;
  public km2<Set<rz0<iy2>>> iy2SetValue;
  public km2<Set<rz0<iy2>>> iy2SetList;
  public km2<qz0> qz0Provider;
  public km2<r90> r90Provider;
  public km2<gh> ghProvider;
  public km2<Set<rz0<sx0>>> sx0SetProvider;
  public km2<mx0> mx0Provider;
  public km2<w81> w81Provider;

  public AppComponentImpl(dn0 component, dt0 dtModule, dq0 dqModule) {

    this.component = component;
    this.dtModule = dtModule;
    this.dqModule = dqModule;
    this.fuHelper = new fu0();

    this.duHelper = new du0();

    this.cv0Helper = new cv0();

    // Runs last because initialize() reads the three helpers assigned just above; run earlier, it
    // would pass null for them.
    initialize();
  }

  /**
   * The fourth argument is accepted but not used; this delegates to the three-argument
   * constructor.
   */
  public AppComponentImpl(dn0 component, dt0 dtModule, dq0 dqModule, um0 ignored) {
    this(component, dtModule, dqModule);
  }

  /**
   * Wires the whole graph in one pass. Each field stays null until its line runs, so moving a line
   * above the providers it reads would hand null to that factory.
   */
  private void initialize() {

    this.n10Provider = zl2.a(tp0.a(vm0.e(component.J1)));
    this.qx1Provider = gt0.a(dtModule);
    this.jsonProvider = zl2.a(yp0.a(this.qx1Provider));
    this.dy2Provider =
        zl2.a(
            qp0.a(
                this.qx1Provider,
                vm0.q(component.J1),
                this.jsonProvider,
                jq0.a()));
    this.ip0Provider =
        zl2.a(
            lp0.a(
                dn0.h(component),
                this.dy2Provider));
    this.ep0Provider =
        zl2.a(
            op0.a(
                this.dy2Provider,
                this.n10Provider,
                (km2) zz1.a()));
    this.kp0Provider =
        zl2.a(
            pp0.a(
                this.n10Provider,
                this.ip0Provider,
                vm0.G(component.J1),
                this.ep0Provider,
                vm0.u(component.J1)));
    this.wv0SetProvider =
        zl2.a(
            sp0.a(
                this.kp0Provider,
                (km2) c02.a(),
                this.jsonProvider));
    // gm2.a's two counts match the calls that follow: the first equals the number of a() calls and
    // the second the number of b() calls. Here 0 and 3 precede three b() calls, and the final a()
    // with no argument returns the merged set provider.
    im2 builder1 = gm2.a(0, 3);
    builder1.b(dn0.j(component));
    builder1.b(dn0.i(component));
    builder1.b(this.wv0SetProvider);
    this.wv0SetValue = builder1.a();;
    this.vv0Provider = zl2.a(cw0.a(this.wv0SetValue));
    this.yx1Provider = it0.a(dtModule);
    // Like qx1Provider and yx1Provider, this provider is used as made, without the zl2.a wrapper
    // most others get.
    this.viewProvider = new cq0(dqModule);
    this.cp0Provider =
        zl2.a(
            bp0.a(
                dn0.h(component),
                this.yx1Provider,
                this.qx1Provider,
                dn0.k(component),
                this.viewProvider,
                vm0.z(component.J1)));
    this.jv0Provider =
        zt0.a(
            this.cp0Provider,
            (km2) c02.a());
    // 2 and 2: two a() calls, the dn0.n input and jv0Provider, and two b() calls. In this class
    // a() takes fields holding one rz0 and b() takes fields holding a whole Set, as jv0Provider
    // and wv0SetProvider show.
    im2 builder5 = gm2.a(2, 2);
    builder5.a(dn0.n(component));
    builder5.b(dn0.m(component));
    builder5.b(dn0.l(component));
    builder5.a(this.jv0Provider);
    this.jv0SetProvider = builder5.a();;
    this.bw0Provider = zl2.a(kw0.a(this.jv0SetProvider));
    this.k23Provider =
        wt0.a(
            this.cp0Provider,
            (km2) c02.a());
    // 3 and 2: three a() calls, ending with k23Provider, and two b() calls.
    im2 builder10 = gm2.a(3, 2);
    builder10.a(dn0.r(component));
    builder10.a(dn0.q(component));
    builder10.b(dn0.p(component));
    builder10.b(dn0.o(component));
    builder10.a(this.k23Provider);
    this.k23SetProvider = builder10.a();;
    this.ev0Provider = zl2.a(gv0.a(this.k23SetProvider));
    this.tv0Provider =
        yt0.a(
            this.cp0Provider,
            (km2) c02.a());
    this.tv0SetProvider =
        zl2.a(
            rp0.a(
                this.kp0Provider,
                (km2) c02.a(),
                this.jsonProvider));
    // 3 and 3: the three a() calls include tv0Provider, and the three b() calls include
    // tv0SetProvider.
    im2 builder16 = gm2.a(3, 3);
    builder16.a(dn0.v(component));
    builder16.a(dn0.u(component));
    builder16.b(dn0.t(component));
    builder16.b(dn0.s(component));
    builder16.a(this.tv0Provider);
    builder16.b(this.tv0SetProvider);
    this.tv0SetValue = builder16.a();;
    this.sv0Provider = zl2.a(uv0.a(this.tv0SetValue));
    this.a01Provider =
        zl2.a(zz0.a(
                this.qx1Provider,
                dn0.k(component)));
    this.wz0Provider =
        xt0.a(
            this.a01Provider,
            (km2) c02.a());
    im2 builder23 = gm2.a(1, 1);
    builder23.b(dn0.w(component));
    builder23.a(this.wz0Provider);
    this.wz0SetProvider = builder23.a();;
    this.vz0Provider = zl2.a(yz0.a(this.wz0SetProvider));
    im2 builder26 = gm2.a(0, 1);
    builder26.b(dn0.x(component));
    this.ww0SetProvider = builder26.a();;
    this.vw0Provider = zl2.a(xw0.a(this.ww0SetProvider));
    // Needs sv0Provider and vw0Provider, so it comes after both and before the two dqModule
    // providers below that take it.
    this.hs0Provider =
        zl2.a(
            gs0.a(
                this.qx1Provider,
                this.sv0Provider,
                this.vw0Provider));
    // This provider and iy2SetProvider further down both come from dqModule plus hs0Provider, and
    // each joins its set through b().
    this.rw0SetProvider =
        new fq0(dqModule,
         this.hs0Provider
        );
    this.rw0Provider =
        bu0.a(
            this.cp0Provider,
            (km2) c02.a());
    // 5 and 4: a() gets E, D, C, y and rw0Provider, and b() gets B, A, z and rw0SetProvider.
    im2 builder28 = gm2.a(5, 4);
    builder28.a(dn0.E(component));
    builder28.a(dn0.D(component));
    builder28.a(dn0.C(component));
    builder28.b(dn0.B(component));
    builder28.b(dn0.A(component));
    builder28.b(dn0.z(component));
    builder28.a(dn0.y(component));
    builder28.b(this.rw0SetProvider);
    builder28.a(this.rw0Provider);
    this.rw0SetValue = builder28.a();;
    this.lw0Provider = zl2.a(nw0.a(this.rw0SetValue));
    this.ht0Provider =
        zl2.a(lt0.a(this.bw0Provider));
    this.sgProvider =
        eu0.a(
            this.fuHelper, this.ht0Provider);
    im2 builder38 = gm2.a(1, 1);
    builder38.b(dn0.F(component));
    builder38.a(this.sgProvider);
    this.sgSetProvider = builder38.a();;
    this.zw0Provider = zl2.a(cx0.a(this.sgSetProvider));
    im2 builder41 = gm2.a(0, 1);
    builder41.b(dn0.b(component));
    this.ifSetProvider = builder41.a();;
    this.h01Provider = zl2.a(n01.a(this.ifSetProvider));
    this.iy2SetProvider =
        new eq0(dqModule,
         this.hs0Provider
        );
    this.iy2SetValue =
        zl2.a(
            vp0.a(
                this.kp0Provider,
                (km2) c02.a(),
                this.jsonProvider));
    im2 builder43 = gm2.a(0, 3);
    builder43.b(dn0.c(component));
    builder43.b(this.iy2SetProvider);
    builder43.b(this.iy2SetValue);
    this.iy2SetList = builder43.a();;
    this.qz0Provider =
        zl2.a(
            sz0.a(
                dn0.d(component),
                this.iy2SetList,
                this.qx1Provider));
    this.r90Provider =
        zl2.a(
            fv0.a(
                this.cv0Helper,
                dn0.d(component),
                vm0.q(component.J1),
                this.qx1Provider,
                vm0.f(component.J1)));
    this.ghProvider =
        zl2.a(
            cu0.a(
                this.duHelper,
                dn0.d(component),
                this.r90Provider));
    im2 builder47 = gm2.a(0, 1);
    builder47.b(dn0.e(component));
    this.sx0SetProvider = builder47.a();;
    this.mx0Provider = zl2.a(ox0.a(this.sx0SetProvider));
    // Takes thirteen inputs, among them most of the providers above, so it is assigned last.
    this.w81Provider =
        zl2.a(
            k91.a(
                this.ev0Provider,
                this.bw0Provider,
                dn0.f(component),
                this.zw0Provider,
                dn0.g(component),
                vm0.G(component.J1),
                this.qz0Provider,
                this.kp0Provider,
                this.ghProvider,
                this.vv0Provider,
                this.r90Provider,
                vm0.z(component.J1),
                this.mx0Provider));
  }


  /**
   * a() through e() and h() each return one provider's get(); whether that yields a shared or a
   * new object depends on the provider.
   */
  @Override
  public final vv0 a() {

    return vv0Provider.get();
  }

  @Override
  public final bw0 b() {

    return bw0Provider.get();
  }

  @Override
  public final ev0 c() {

    return ev0Provider.get();
  }

  @Override
  public final sv0 d() {

    return sv0Provider.get();
  }

  @Override
  public final vz0 e() {

    return vz0Provider.get();
  }

  /**
   * Builds a new wk1 on every call from seven inputs: six from this object's providers and one
   * read from dn0.g(component) and cast to rx0.
   */
  @Override
  public final wk1 f() {

    return new wk1(
      ev0Provider.get(),
        sv0Provider.get(),
        bw0Provider.get(),
        lw0Provider.get(),
        (rx0) dn0.g(component).get(),
        zw0Provider.get(),
        h01Provider.get());
  }

  /**
   * Builds new qs0 and av0 objects on every call. It reads it0.b, gt0.b and ft0.b from dtModule
   * directly rather than through the stored providers, then hands the result to lq0.a with
   * dqModule's view, mj0, px1 and d() value.
   */
  @Override
  public final mq0 g() {

    qs0 qs =
      new qs0(
            it0.b(dtModule),
             gt0.b(dtModule),
            vv0Provider.get(),
            lw0Provider.get(),
         dn0.a(component).j(),
            new av0(
                 gt0.b(dtModule),

                ft0.b(dtModule)));
      View view = cq0.a(dqModule);
      mj0 mj = dqModule.a();
      px1 px = dqModule.c();
      // px goes through hm2.a, with the message about a non-@Nullable @Provides method, before it
      // is passed on.
      hm2.a(px, "Cannot return null from a non-@Nullable @Provides method");
      return lq0.a(
              qs, view, mj, px,
              dqModule.d());
  }

  @Override
  public final w81 h() {

    return w81Provider.get();
  }
}
