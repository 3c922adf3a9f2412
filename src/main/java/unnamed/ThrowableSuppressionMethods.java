/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods once, when the
 * class loads, and exposes them as static fields; a method that isn't found leaves its field null,
 * so callers must check before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableSuppressionMethods {

  public static final Method addSuppressedMethod;
  public static final Method getSuppressedMethod;

  static {
    Method addSuppressed = null;
    final Method[] methods = Throwable.class.getMethods();
    for (final Method method : methods) {
      if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
        final Class<?>[] parameterTypes = method.getParameterTypes();
        // Only the overload taking a single Throwable qualifies
        if (Intrinsics.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
          addSuppressed = method;
          break;
        }
      }
    }
    addSuppressedMethod = addSuppressed;

    Method getSuppressed = null;
    // Reuses the same array and takes the first method with this name, without checking its
    // parameters.
    for (final Method method : methods) {
      if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
        getSuppressed = method;
        break;
      }
    }
    getSuppressedMethod = getSuppressed;
  }
}
