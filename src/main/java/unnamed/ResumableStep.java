package unnamed;

public final class ResumableStep extends ContinuationBase {
   public Object result;
   public int label;
   public final FilmixStatusRepository repository;

   public ResumableStep(final FilmixStatusRepository repository, final ContinuationBase completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object resumeStep(final Object result) {
      this.result = result;
      // Sets the sign bit so that refreshStatus treats this object as a resumed call rather than a
      // new one.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshStatus(this);
   }
}
