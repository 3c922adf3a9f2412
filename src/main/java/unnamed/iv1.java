package unnamed;

public final class iv1 implements pk1 {
    public final hv1 a;

    public iv1(hv1 coordinator) {
        this.a = coordinator;
    }

    @Override
    public final pk1 B() {
        if (!n()) {
            ad1.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Walks a.z.z.K.d.B to a parent and returns the C of that parent's Q0(), or null when
        // either link is missing.
        q82 parent = this.a.z.z.K.d.B;
        if (parent != null) {
            hv1 parentDelegate = parent.Q0();
            if (parentDelegate != null) {
                return parentDelegate.C;
            }
        }
        return null;
    }

    @Override
    public final long I(long j) {
        return kb2.e(this.a.z.I(j), a());
    }

    @Override
    public final long J(pk1 pk1Var, long j) {
        hv1 delegate = this.a;
        if (pk1Var instanceof iv1) {
            hv1 source = ((iv1) pk1Var).a;
            q82 sourceCoordinator = source.z;
            sourceCoordinator.c1();
            // When the common coordinator found by O0 has an hv1, both positions are measured
            // relative to it.
            hv1 common = delegate.z.O0(sourceCoordinator).Q0();
            if (common != null) {
                long offset = je1.b(je1.c(source.J0(common, false), ke1.E(j)), delegate.J0(common, false));
                return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                        | Float.floatToRawIntBits((int) (offset & 4294967295L)) & 4294967295L;
            }
            // No shared ancestor: go through the roots of both hierarchies.
            hv1 sourceRoot = qt.U(source);
            long sourcePosition = je1.c(je1.c(source.J0(sourceRoot, false), sourceRoot.A), ke1.E(j));
            hv1 root = qt.U(delegate);
            long offset2 = je1.b(sourcePosition, je1.c(delegate.J0(root, false), root.A));
            long x = Float.floatToRawIntBits((int) (offset2 >> 32));
            long packed = Float.floatToRawIntBits((int) (offset2 & 4294967295L)) & 4294967295L | x << 32;
            q82 rootParent = root.z.B;
            q82 sourceRootParent = sourceRoot.z.B;
            return rootParent.J(sourceRootParent, packed);
        }
        // For any other pk1, the point is mapped from root.C and combined with root.A. The result
        // is then combined with pk1Var's origin, mapped into the root coordinator's parent, or
        // into the root coordinator when it has no parent.
        hv1 root = qt.U(delegate);
        q82 rootCoordinator = root.z;
        long rootOffset = J(root.C, j);
        long position = root.A;
        long x = Float.floatToRawIntBits((int) (position >> 32));
        long d = kb2.d(rootOffset, 4294967295L & Float.floatToRawIntBits((int) (position & 4294967295L)) | x << 32);
        // This is the same attach flag that n reads, checked here on the root coordinator.
        if (!rootCoordinator.S0().s) {
            ad1.b("LayoutCoordinate operations are only valid when isAttached is true");
        }
        rootCoordinator.c1();
        q82 parent = rootCoordinator.B;
        return kb2.e(d, (parent != null ? parent : rootCoordinator).J(pk1Var, 0L));
    }

    @Override
    public final rt2 K(pk1 pk1Var, boolean z) {
        return this.a.z.K(pk1Var, z);
    }

    @Override
    public final long M(long j) {
        return this.a.z.M(kb2.e(j, a()));
    }

    public final long a() {
        hv1 delegate = this.a;
        hv1 root = qt.U(delegate);
        // Combines the origin of root.C mapped into this side with the root coordinator's origin
        // mapped into a.z.
        return kb2.d(J(root.C, 0L), delegate.z.J(root.z, 0L));
    }

    @Override
    public final long d(long j) {
        return this.a.z.d(kb2.e(j, a()));
    }

    @Override
    public final void h(float[] fArr) {
        this.a.z.h(fArr);
    }

    @Override
    public final void j(pk1 pk1Var, float[] fArr) {
        this.a.z.j(pk1Var, fArr);
    }

    @Override
    public final long k() {
        pk2 size = this.a;
        // Field a fills the high 32 bits and field b the low 32; the mask stops a negative b from
        // overwriting the high half.
        return (long) size.a << 32 | size.b & 4294967295L;
    }

    @Override
    public final boolean n() {
        return this.a.z.S0().s;
    }

    @Override
    public final long t(long j) {
        return this.a.z.t(kb2.e(j, a()));
    }

    @Override
    public final long y(long j) {
        return kb2.e(this.a.z.y(j), a());
    }

    @Override
    public final long H(pk1 pk1Var, long j) {
        // H is J under another name.
        return J(pk1Var, j);
    }
}
