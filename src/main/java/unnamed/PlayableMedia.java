/*
 * Contract for a playable item that exposes its title, readiness, position, duration, chapters, id
 * and stream source. Its three lifecycle hooks do nothing unless an implementation overrides them.
 */
package unnamed;

import java.util.List;

public interface PlayableMedia extends NamedCollection {
   String getTitle() throws ChainedException;

   boolean isReady();

   String getSubtitle();

   long getPosition();

   boolean isLooping();

   long getDuration() throws ChainedException;

   List getChapters();

   default void onPrepared() {
   }

   default void onRelease() {
   }

   String getMediaId();

   DateWrapper getStreamSource() throws ChainedException;

   int getIndex();

   default void onError() {
   }
}
