/*
 * Measures a box-style layout in which every child is measured with the same constraints and the
 * box takes the largest child width and height, never less than the values l50.j and l50.i read
 * from the incoming constraints. The measure method d returns through measureScope.F with the
 * chosen size, the shared gn0.a value and a placement object (k2, io or jo) that receives the
 * measured placeables. equals and hashCode use only alignment and propagateMinConstraints.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements sy1 {
    public final qm alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(qm alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final ty1 d(uy1 measureScope, List measurables, long constraints) {
        long childConstraints;
        gn0 alignmentLines = gn0.a;
        if (measurables.isEmpty()) {
            // With no children the box takes the l50.j and l50.i values of the constraints as its
            // size, the same floors that bound the child-based sizes below.
            return measureScope.F(l50.j(constraints), l50.i(constraints), alignmentLines, new k2((byte) 15));
        }
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // Drop the minimum bounds unless they are propagated to the children
            childConstraints = constraints & (-8589934589L);
        }
        // A single child skips the array and the tu2 holders, but its size is still raised to the
        // floors: a 40-wide child under a floor of 100 gives a width of 100.
        if (measurables.size() == 1) {
            oy1 measurable = (oy1) measurables.get(0);
            measurable.A();
            pk2 placeable = measurable.x(childConstraints);
            int max = Math.max(l50.j(constraints), placeable.a);
            int max2 = Math.max(l50.i(constraints), placeable.b);
            return measureScope.F(max, max2, alignmentLines, new io(placeable, measurable, measureScope, max, max2, this));
        }
        pk2[] placeables = new pk2[measurables.size()];
        // The width and height live in tu2 holders rather than locals because the same objects are
        // handed to jo for placement after the loop.
        tu2 width = new tu2();
        width.a = l50.j(constraints);
        tu2 height = new tu2();
        height.a = l50.i(constraints);
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            oy1 measurable = (oy1) measurables.get(i);
            measurable.A();
            pk2 placeable = measurable.x(childConstraints);
            placeables[i] = placeable;
            // Width and height each grow to the largest child: children of 30x50 and 60x20 with
            // floors of 0 give a 60x50 box.
            width.a = Math.max(width.a, placeable.a);
            height.a = Math.max(height.a, placeable.b);
        }
        return measureScope.F(width.a, height.a, alignmentLines, new jo(placeables, measurables, measureScope, width, height, this, (byte) 0));
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BoxMeasurePolicy)) {
                return false;
            }
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
            if (!this.alignment.equals(boxMeasurePolicy.alignment) || this.propagateMinConstraints != boxMeasurePolicy.propagateMinConstraints) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash equally.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }
}
