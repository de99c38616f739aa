/*
 * Stands in for an existing unnamed.bjb and forwards each overridden method, including the many
 * single-argument a overloads, to the delegate it was given. Java chooses each a overload at
 * compile time from the static argument type, so every override forwards to the delegate's
 * overload with the same parameter type. The superclass constructor receives its own three
 * arguments, which are separate from the delegate. Before any forwarding happens, the constructor
 * copies the delegate's a, b and c fields into the inherited fields of the same names. Code that
 * reads those fields directly on the wrapper therefore sees the delegate's values as they were at
 * construction. ForwardingPlayerController's constructor takes a bjb as its handler argument, so
 * an instance of this class can be passed there.
 */
package talmezo;

public class ForwardingVisitor extends unnamed.bjb {

	/**
	 * Public and reassignable; replacing it later redirects forwarded calls but leaves the copied
	 * a, b and c fields as they were.
	 */
	public unnamed.bjb delegate = null;

	public ForwardingVisitor(unnamed.bjb delegate, unnamed.bao arg0, unnamed.bdw arg1,
			unnamed.ej arg2) {
		// Java requires this call to run first, so the delegate's fields can only be read after
		// the superclass is built.
		super(arg0, arg1, arg2);

		this.delegate = delegate;
		// These are one-time snapshots: if the delegate later reassigns its own a, b or c, this
		// wrapper keeps the old values.
		this.a = this.delegate.a;
		this.b = this.delegate.b;
		this.c = this.delegate.c;
	}

	@Override
	public void c() {
		delegate.c();
	}

	/**
	 * Like the typed overloads, the no-argument a and c go straight to the delegate, so none of
	 * the overrides here run superclass logic.
	 */
	@Override
	public void a() {
		delegate.a();
	}

	@Override
	public void a(unnamed.hd arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fw arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fx arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fy arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ga arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hy arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hw arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gb arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ik arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hu arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hf arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ht arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hq arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fu arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gk arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gx arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gh arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gs arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fj arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ft arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ij arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gj arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gc arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hp arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.fz arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ih arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ig arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hx arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gt arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ib arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ia arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hs arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gu arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gn arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gq arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gl arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.go arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hj arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ii arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gf arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gp arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hz arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gm arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gg arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ge arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gz arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gv arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.he arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ha arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gd arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.in arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hr arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ho arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gw arg0) {
		delegate.a(arg0);
	}

	/**
	 * The only two-argument overload here; both arguments are passed in the same order.
	 */
	@Override
	public void a(unnamed.eo arg0, unnamed.eo arg1) {
		delegate.a(arg0, arg1);
	}

	@Override
	public void a(unnamed.hk arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gi arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hc arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.gr arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ic arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.ie arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hv arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.id arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.hb arg0) {
		delegate.a(arg0);
	}

	@Override
	public void a(unnamed.il arg0) {
		delegate.a(arg0);
	}

	/**
	 * Returns the delegate's value, not anything that comes from this object's own superclass
	 * construction arguments.
	 */
	@Override
	public unnamed.ej b() {
		return delegate.b();
	}

	/**
	 * Equality is decided by the delegate, which receives the argument unchanged.
	 */
	@Override
	public boolean equals(Object arg0) {
		return delegate.equals(arg0);
	}

	@Override
	public String toString() {
		return delegate.toString();
	}

	

}
