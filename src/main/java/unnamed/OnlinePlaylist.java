/*
 * Immutable record of an online playlist choice: provider, title, optional season, voice, quality,
 * items, start index, playback and an optional ref. Equality, hashing and the text form cover all
 * nine fields, and copyWithRef derives a copy that differs only in ref. provider, providerTitle,
 * voice and playback must be non-null, each checked with getClass(), which throws
 * NullPointerException on null.
 */
package unnamed;

import app.tv.kimix.data.model.OnlinePlayback;
import app.tv.kimix.data.model.OnlinePlaybackCompanion;

import java.util.List;

public final class OnlinePlaylist implements VariantSource {
   public final String provider;
   public final String providerTitle;
   public final Integer season;
   public final String voice;
   public final int quality;
   public final List items;
   public final int startIndex;
   public final OnlinePlayback playback;
   public final String ref;

   static {
      // Reading the companion field forces OnlinePlayback to be initialized when this class is.
      OnlinePlaybackCompanion companion = OnlinePlayback.Companion;
   }

   public OnlinePlaylist(String provider, String providerTitle, Integer season, String voice, int quality, List items, int startIndex, OnlinePlayback playback, int defaults) {
      // Bit 64 of defaults marks startIndex as omitted: defaults 64 gives startIndex 0 whatever
      // was passed, while defaults 0 keeps it; ref is always null from this constructor.
      this(provider, providerTitle, season, voice, quality, items, (defaults & 64) != 0 ? 0 : startIndex, playback, null);
   }

   public OnlinePlaylist(String provider, String providerTitle, Integer season, String voice, int quality, List items, int startIndex, OnlinePlayback playback, String ref) {
      provider.getClass();
      providerTitle.getClass();
      voice.getClass();
      playback.getClass();
      this.provider = provider;
      this.providerTitle = providerTitle;
      this.season = season;
      this.voice = voice;
      this.quality = quality;
      this.items = items;
      this.startIndex = startIndex;
      this.playback = playback;
      this.ref = ref;
   }

   public static OnlinePlaylist copyWithRef(OnlinePlaylist playlist, String ref) {
      String provider = playlist.provider;
      String providerTitle = playlist.providerTitle;
      Integer season = playlist.season;
      String voice = playlist.voice;
      int quality = playlist.quality;
      List items = playlist.items;
      int startIndex = playlist.startIndex;
      OnlinePlayback playback = playlist.playback;
      provider.getClass();
      providerTitle.getClass();
      voice.getClass();
      // Unlike the constructor, this also requires items to be non-null.
      items.getClass();
      playback.getClass();
      return new OnlinePlaylist(provider, providerTitle, season, voice, quality, items, startIndex, playback, ref);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnlinePlaylist)) {
         return false;
      }
      OnlinePlaylist playlist = (OnlinePlaylist) other;
      // Fields are compared in declaration order with null-tolerant equality, with quality and
      // startIndex compared as plain ints.
      if (!java.util.Objects.equals(this.provider, playlist.provider)) {
         return false;
      } else if (!java.util.Objects.equals(this.providerTitle, playlist.providerTitle)) {
         return false;
      } else if (!java.util.Objects.equals(this.season, playlist.season)) {
         return false;
      } else if (!java.util.Objects.equals(this.voice, playlist.voice)) {
         return false;
      } else if (this.quality != playlist.quality) {
         return false;
      } else if (!java.util.Objects.equals(this.items, playlist.items)) {
         return false;
      } else if (this.startIndex != playlist.startIndex) {
         return false;
      } else if (!java.util.Objects.equals(this.playback, playlist.playback)) {
         return false;
      } else {
         return java.util.Objects.equals(this.ref, playlist.ref);
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields as h = (h + fieldHash) * 31 starting from provider, with a null season
      // contributing 0 and ref added last without the final multiply; int overflow wraps.
      // provider, providerTitle, voice, items and playback must be non-null here or hashCode
      // throws NullPointerException.
      int hash = mixHash(this.provider.hashCode() * 31, 31, this.providerTitle);
      Integer season = this.season;
      int withVoice = mixHash((hash + (season == null ? 0 : season.hashCode())) * 31, 31, this.voice);
      int withItems = mixHash(mixInt(this.quality, withVoice, 31), 31, this.items);
      int withStart = mixInt(this.startIndex, withItems, 31);
      int result = (this.playback.hashCode() + withStart) * 31;
      String ref = this.ref;
      return result + (ref != null ? ref.hashCode() : 0);
   }

   // (acc + hash of value) * factor, the step a data-class hashCode folds each field with.
   private static int mixInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
   private static int mixHash(int acc, int factor, Object value) { return (acc + value.hashCode()) * factor; }
   /**
    * startBuilder and closeWith only split the toString chain; closeWith appends value, then end,
    * and returns the text.
    */
   private static StringBuilder startBuilder(String a, String b, String c, String d, String e) { return new StringBuilder(a).append(b).append(c).append(d).append(e); }
   private static String closeWith(StringBuilder builder, String value, String end) { return builder.append(value).append(end).toString(); }

   @Override
   public final String toString() {
      // Gives text such as Online(provider=p, providerTitle=t, season=null, ..., ref=null); a null
      // season or ref prints as null.
      return closeWith(startBuilder("Online(provider=", this.provider, ", providerTitle=", this.providerTitle, ", season=").append(this.season).append(", voice=")
            .append(this.voice).append(", quality=").append(this.quality).append(", items=").append(this.items).append(", startIndex=").append(this.startIndex)
            .append(", playback=").append(this.playback).append(", ref="), this.ref, ")");
   }
}
