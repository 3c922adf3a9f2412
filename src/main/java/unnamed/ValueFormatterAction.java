package unnamed;

public final class ValueFormatterAction implements kz0 {
   public final String text;
   public final k02 style;
   public final Float size;
   public final Action listener;
   public final byte mode;

   public ValueFormatterAction(String text, k02 style, Float size, Action listener, int defaults, int mode) {
      this.text = text;
      this.style = style;
      this.size = size;
      this.listener = listener;
      // The mode is narrowed to a byte, so values outside -128..127 wrap around.
      this.mode = (byte)mode;
   }

   @Override
   public final Object j(Object composerArg, Object flagsArg) {
      f01 composer = (f01)composerArg;
      ((Integer)flagsArg).getClass();
      // The changed flags are rebuilt from 1; flagsArg is only type-checked.
      int changed = ComposeUtils.updateChangedFlags(1);
      Strings.textButton(this.text, this.style, this.size, this.listener, composer, changed, this.mode);
      return ww3.a;
   }
}
