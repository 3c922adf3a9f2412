package unnamed;

import java.io.IOException;

public final class ResumableCall extends ContinuationBase {
   public CallState saved;
   public Object result;
   public int label;
   public final TorrentEngine engine;

   public ResumableCall(final TorrentEngine engine, final ContinuationBase completion) {
      super(completion);
      this.engine = engine;
   }

   @Override
   public final Object resumeStep(Object result) throws IOException {
      this.result = result;
      // Sets the sign bit so that re-entering addTorrent with this object is handled as a resume,
      // not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.engine.addTorrent(null, this);
   }
}
