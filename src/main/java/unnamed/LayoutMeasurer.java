/*
 * Wraps an ol1 and forwards the intrinsic queries S, Z, e, a0 and i straight to it. d picks one
 * intrinsic query from orientation and axis, feeds it one side of the constraints, and builds an
 * hq0 from that value and either the matching constraint or 32767. kind changes only the third hq0
 * argument: 0 and 1 pass through unchanged and any other value becomes 2.
 */
package unnamed;

/**
 * Delegates intrinsic size requests to the wrapped measurable. Measuring returns a fixed-size
 * result whose size along the requested orientation comes from the matching intrinsic value.
 */
public final class LayoutMeasurer implements ol1 {
    /**
     * Value 2 selects Z or e in d; any other value selects S or a0.
     */
    public final int axis;
    public final ol1 delegate;
    /**
     * Value 1 reads e60.h and e60.d and puts the intrinsic first in hq0; any other value reads
     * e60.i and e60.e and puts it second.
     */
    public final int orientation;
    /**
     * Only d lets kind affect its result; every case of S, a0, e, Z and i forwards the same call.
     */
    public final int kind;

    @Override
    public int S(int width) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.delegate.S(width);
            case 1:
                return this.delegate.S(width);
            default:
                return this.delegate.S(width);
        }
    }

    @Override
    public int a0(int height) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.delegate.a0(height);
            case 1:
                return this.delegate.a0(height);
            default:
                return this.delegate.a0(height);
        }
    }

    @Override
    public int e(int height) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.delegate.e(height);
            case 1:
                return this.delegate.e(height);
            default:
                return this.delegate.e(height);
        }
    }

    @Override
    public int Z(int width) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.delegate.Z(width);
            case 1:
                return this.delegate.Z(width);
            default:
                return this.delegate.Z(width);
        }
    }

    @Override
    public r42 d(long constraints) {
        int kind = this.kind;
        hq0 result;
        switch (kind) {
            case 0:
                int intrinsic;
                int constraint;
                // Example: axis 2, e60.h(constraints) = 300 and e60.d false gives
                // hq0(delegate.Z(300), 32767, 0); with e60.d true the second value becomes 300.
                if (this.orientation == 1) {
                    if (this.axis == 2) {
                        intrinsic = this.delegate.Z(e60.h(constraints));
                    } else {
                        intrinsic = this.delegate.S(e60.h(constraints));
                    }

                    // 32767 is kept unless e60.d(constraints) is true.
                    constraint = 32767;
                    if (e60.d(constraints)) {
                        constraint = e60.h(constraints);
                    }

                    result = new hq0(intrinsic, constraint, 0);
                } else {
                    // Mirrors the branch above with e60.i and e60.e, and the intrinsic becomes the
                    // second hq0 argument.
                    if (this.axis == 2) {
                        intrinsic = this.delegate.e(e60.i(constraints));
                    } else {
                        intrinsic = this.delegate.a0(e60.i(constraints));
                    }

                    constraint = 32767;
                    if (e60.e(constraints)) {
                        constraint = e60.i(constraints);
                    }
                    result = new hq0(constraint, intrinsic, 0);
                }

                return result;
            case 1:
                if (this.orientation == 1) {
                    if (this.axis == 2) {
                        intrinsic = this.delegate.Z(e60.h(constraints));
                    } else {
                        intrinsic = this.delegate.S(e60.h(constraints));
                    }

                    constraint = 32767;
                    if (e60.d(constraints)) {
                        constraint = e60.h(constraints);
                    }

                    // Same as case 0 except hq0 receives 1.
                    result = new hq0(intrinsic, constraint, 1);
                } else {
                    if (this.axis == 2) {
                        intrinsic = this.delegate.e(e60.i(constraints));
                    } else {
                        intrinsic = this.delegate.a0(e60.i(constraints));
                    }

                    constraint = 32767;
                    if (e60.e(constraints)) {
                        constraint = e60.i(constraints);
                    }
                    result = new hq0(constraint, intrinsic, 1);
                }

                return result;
            default:
                // Any kind besides 0 and 1 lands here and passes 2; for example kind 7 builds hq0
                // with 2 as its third argument.
                if (this.orientation == 1) {
                    if (this.axis == 2) {
                        intrinsic = this.delegate.Z(e60.h(constraints));
                    } else {
                        intrinsic = this.delegate.S(e60.h(constraints));
                    }

                    constraint = 32767;
                    if (e60.d(constraints)) {
                        constraint = e60.h(constraints);
                    }

                    result = new hq0(intrinsic, constraint, 2);
                } else {
                    if (this.axis == 2) {
                        intrinsic = this.delegate.e(e60.i(constraints));
                    } else {
                        intrinsic = this.delegate.a0(e60.i(constraints));
                    }

                    constraint = 32767;
                    if (e60.e(constraints)) {
                        constraint = e60.i(constraints);
                    }
                    result = new hq0(constraint, intrinsic, 2);
                }

                return result;
        }
    }

    @Override
    public Object i() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return this.delegate.i();
            case 1:
                return this.delegate.i();
            default:
                return this.delegate.i();
        }
    }

    /**
     * Fields are only assigned here with no checks, so a null delegate fails with
     * NullPointerException on first use.
     */
    public LayoutMeasurer(ol1 delegate, int axis, int orientation, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.axis = axis;
        this.orientation = orientation;
    }
}
