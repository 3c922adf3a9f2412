package unnamed;

/**
 * A function which receives one double argument and returns
 * a double result.
 */
public interface UnaryDoubleFunction {

    /**
     * Applies this function to the given argument.
     *
     * @param v The single double argument of this function.
     * @return The double result after applying the function to the argument.
     */
    public double apply(double v);
}
