package unnamed;

public abstract class AnimationSpecs {

   /**
    * Shared curve and spring used where a standard animation is wanted.
    */
   public static final CubicEasing standardEasing = new CubicEasing(0.32F, 0.72F, 0.0F);
   public static final SpringSpecFactory standardSpec = AnimationUtils.createSpring(0.68F, 400.0F, null, 4);
}
