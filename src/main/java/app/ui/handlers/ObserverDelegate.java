/*
 * Wraps a Function1 so it can be passed wherever androidx.lifecycle.A_2 and x7.f_2 are expected. b
 * forwards each value unchanged to target, and a hands target back. Equality and hashing depend
 * only on target. Two delegates that wrap the same function therefore compare equal whatever their
 * kind. Another object that implements both interfaces and returns an equal function from a() also
 * compares equal.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Forwards observed values to a function; every kind behaves the same.
 */
public final class ObserverDelegate implements androidx.lifecycle.A_2, x7.f_2 {
	
	/**
	 * Read only by the switches in equals and hashCode.
	 */
	public final int kind;
	/**
	 * Must be non-null, because b, equals and hashCode call it without a check.
	 */
	public final Function1 target;
	
	public ObserverDelegate(int kind, Function1 target) {
		this.kind=kind; this.target=target;
	}
	
	@Override
	public final Function1 a() {
		return target;
	}
	
	@Override
	public final void b(Object value) {
		target.invoke(value);
	}
	
	@Override
	public boolean equals(Object other) {
		boolean r=false;
		switch (kind) {
			case 0:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 1:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 2:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 3:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 4:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 5:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 6:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 7:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 8:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 9:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			case 10:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
			default:
				r=(other instanceof androidx.lifecycle.A_2);
				if (r) {
					r=(other instanceof x7.f_2);
					if (r) {
						r=target.equals(((x7.f_2)other).a());
					}
				}
				break;
		}
		return r;
	}
	
	@Override
	public int hashCode() {
		int r=0;
		switch (kind) {
			case 0:
				r=target.hashCode();
				break;
			case 1:
				r=target.hashCode();
				break;
			case 2:
				r=target.hashCode();
				break;
			case 3:
				r=target.hashCode();
				break;
			case 4:
				r=target.hashCode();
				break;
			case 5:
				r=target.hashCode();
				break;
			case 6:
				r=target.hashCode();
				break;
			case 7:
				r=target.hashCode();
				break;
			case 8:
				r=target.hashCode();
				break;
			case 9:
				r=target.hashCode();
				break;
			case 10:
				r=target.hashCode();
				break;
			default:
				r=target.hashCode();
				break;
		}
		return r;
	}
}
