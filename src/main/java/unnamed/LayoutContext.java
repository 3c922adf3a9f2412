package unnamed;

/**
 * Supplies the maximum size, layout direction and density to layout code.
 */
public interface LayoutContext {
    long getMaxSize();

    LayoutDir getLayoutDirection();

    DensityInfo getDensity();
}
