/*
 * Wraps an existing unnamed.bje and passes every overridden call, with its arguments and any
 * return value, straight to that wrapped instance. The superclass is still constructed from the
 * minecraft and handler arguments, but none of the methods shown here read that inherited state.
 * Game.setPlayerController accepts a bje, so an instance of this class can be installed there.
 */
package talmezo;

public class ForwardingPlayerController extends unnamed.bje {

	/**
	 * Stays null until the constructor body runs, and every forwarding method dereferences it, so
	 * it must be set before any call. Because the field is public and reassignable, swapping it
	 * redirects all later calls.
	 */
	public unnamed.bje wrapped = null;

	public ForwardingPlayerController(unnamed.bje delegate, unnamed.bao minecraft, unnamed.bjb handler) {
		// The superclass receives minecraft and handler, not the delegate; the delegate is only
		// stored.
		super(minecraft, handler);

		wrapped = delegate;
	}

	public void a(unnamed.ahk arg0) {
		wrapped.a(arg0);
	}

	public boolean a() {
		return wrapped.a();
	}

	public void c(int arg0, int arg1, int arg2, int arg3) {
		wrapped.c(arg0, arg1, arg2, arg3);
	}

	public void c() {
		wrapped.c();
	}

	public boolean g() {
		return wrapped.g();
	}

	public void a(unnamed.yz arg0, unnamed.sa arg1) {
		wrapped.a(arg0, arg1);
	}

	public void b(int arg0, int arg1, int arg2, int arg3) {
		wrapped.b(arg0, arg1, arg2, arg3);
	}

	public boolean b(unnamed.yz arg0, unnamed.sa arg1) {
		return wrapped.b(arg0, arg1);
	}

	public boolean a(unnamed.yz arg0, unnamed.ahb arg1, unnamed.add arg2, int arg3, int arg4, int arg5, int arg6, unnamed.azw arg7) {
		return wrapped.a(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
	}

	public boolean h() {
		return wrapped.h();
	}

	public boolean a(unnamed.yz arg0, unnamed.ahb arg1, unnamed.add arg2) {
		return wrapped.a(arg0, arg1, arg2);
	}

	public void e() {
		wrapped.e();
	}

	public boolean j() {
		return wrapped.j();
	}

	public void c(unnamed.yz arg0) {
		wrapped.c(arg0);
	}

	public unnamed.bjk a(unnamed.ahb arg0, unnamed.pq arg1) {
		return wrapped.a(arg0, arg1);
	}

	public void b(unnamed.yz arg0) {
		wrapped.b(arg0);
	}

	public void a(unnamed.yz arg0) {
		wrapped.a(arg0);
	}

	public void a(unnamed.add arg0, int arg1) {
		wrapped.a(arg0, arg1);
	}

	public boolean a(int arg0, int arg1, int arg2, int arg3) {
		return wrapped.a(arg0, arg1, arg2, arg3);
	}

	public boolean b() {
		return wrapped.b();
	}

	public float d() {
		return wrapped.d();
	}

	public unnamed.add a(int arg0, int arg1, int arg2, int arg3, unnamed.yz arg4) {
		return wrapped.a(arg0, arg1, arg2, arg3, arg4);
	}

	public void a(int arg0, int arg1) {
		wrapped.a(arg0, arg1);
	}

	public void a(unnamed.add arg0) {
		wrapped.a(arg0);
	}

	public boolean f() {
		return wrapped.f();
	}

	public boolean i() {
		return wrapped.i();
	}

	/**
	 * Equality is decided by the wrapped object, which receives the argument unchanged.
	 */
	@Override
	public boolean equals(Object arg0) {
		return wrapped.equals(arg0);
	}

	@Override
	public String toString() {
		return wrapped.toString();
	}

	

}
