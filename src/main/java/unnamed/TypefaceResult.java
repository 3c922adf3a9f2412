/*
 * Immutable wrapper around one result that may be null; two wrappers are equal when their results
 * are equal or both null, and a null result hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceResult {
    public final Object result;

    public TypefaceResult(Object obj) {
        this.result = obj;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TypefaceResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, ((TypefaceResult) obj).result);
    }

    public final int hashCode() {
        Object obj = this.result;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}
