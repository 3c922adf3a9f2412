/*
 * No-argument callback that applies a PlayerAction through the controller's shared settings state,
 * owner.stateSync, which links the subtitle view model, the player manager, the library state and
 * the track source. Kind 0 only records the action as pending, and any other kind carries it out.
 * Night audio toggles directly and the three subtitle styling keys go to applyChange. Every other
 * action first closes the settings panel, then is dispatched by type to speed, sleep timer, audio
 * track, subtitle source, voice, quality or episode handling, and an unknown type throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import java.util.List;

import android.os.SystemClock;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class PlaybackActionHandler implements Function0 {
   /**
    * 0 selects the record-only path in invoke; any other value applies the action.
    */
   public final byte kind;
   public final PlaybackController owner;
   public final PlayerAction action;

   public PlaybackActionHandler(PlaybackController owner, PlayerAction action, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      PlayerAction action = this.action;
      PlaybackController owner = this.owner;
      switch (kind) {
         case 0:
            // Only remembers the action; nothing on the player changes.
            owner.stateSync.pendingKey = action;
            return unit;
         default:
            SettingsListBuilder sync = owner.stateSync;
            SubtitleManager viewModel = sync.viewModel;
            PlayerManager subtitlePlayback = viewModel.playerHolder;
            MutableIntState selectedIndex = viewModel.selectedIndex;
            MutableState subtitleMode = viewModel.subtitleModeState;
            PlayerManager playback = sync.playback;
            Player player = playback.player;
            LibraryRepository library = sync.library;
            PlaybackController libraryState = library.playerState;
            PlayerSourceController trackSource = sync.trackSource;
            if (action.equals(NightAudioKey.INSTANCE)) {
               // Flips the current night-audio value; unlike most actions, this leaves pendingKey
               // and the controls mode untouched.
               playback.setNightAudio(!(Boolean) playback.nightAudio.getValue());
            } else if (!action.equals(SubtitleSizeKey.INSTANCE)
               && !action.equals(SubtitleBackgroundKey.INSTANCE)
               && !action.equals(SubtitleOffsetKey.INSTANCE)
               && !action.equals(NightAudioKey.INSTANCE)) {
               // Leaving the settings panel clears the pending key and last action, returns the
               // controls to BUTTONS mode and resets auto-hide.
               sync.pendingKey = null;
               PlayerControlsState controls = sync.settingsStore;
               controls.lastAction.setValue(null);
               controls.setMode(ControlsMode.BUTTONS);
               controls.resetAutoHide();
               if (action instanceof SpeedAction) {
                  float speed = ((SpeedAction)action).speed;
                  // Speed is applied in order to the observable state, the persisted preference
                  // and then the player, followed by applyTunneling.
                  playback.playbackSpeed.setFloatValue(speed);
                  SharedPreferences prefs = AppPrefs.prefs;
                  // A null prefs means the lateinit property "sp" was never set, so Kotlin's
                  // uninitialized-property exception is thrown.
                  if (prefs == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sp");
                     throw null;
                  }

                  prefs.edit().putFloat("playback_speed", speed).apply();
                  player.setPlaybackSpeed(speed);
                  playback.applyTunneling();
               } else if (action instanceof SleepAction) {
                  PrefsState sleepState = sync.prefsState;
                  SkipMode time = ((SleepAction)action).sleepTime;
                  sleepState.skipMode.setValue(time);
                  Number minutes = time.minutes;
                  Long deadline;
                  if (minutes == null) {
                     deadline = null;
                  } else {
                     // An int times a long is computed in long, so nothing overflows: 15 minutes
                     // gives a deadline 900000 ms past elapsedRealtime, a clock that keeps
                     // counting through deep sleep and ignores wall-clock changes.
                     deadline = minutes.intValue() * 60000L + SystemClock.elapsedRealtime();
                  }

                  sleepState.pending = deadline;
                  sleepState.scheduleSleep();
               } else if (action instanceof TrackIndex) {
                  List audioTracks = (List)libraryState.buttonState.getValue();
                  // getOrNull turns an out-of-range index into a no-op instead of an exception.
                  AudioTrackOption option = (AudioTrackOption)CollectionsKt.getOrNull(audioTracks, ((TrackIndex)action).index);
                  if (option != null) {
                     Tracks.Group group = option.group;
                     int trackIndex = option.trackIndex;
                     // The chosen format's key is stored before the selection change is applied to
                     // the player.
                     playback.pendingMessage = TrackKeys.keyOf(group.getTrackFormat(trackIndex).id);
                     TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                     TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
                     builder.setOverrideForType(override);
                     String language = option.language;
                     // The preferred language is set only when the option has one; otherwise the
                     // existing preference is kept.
                     if (language != null) {
                        builder.setPreferredAudioLanguage(language);
                     }

                     player.setTrackSelectionParameters(builder.build());
                     Log.i("KimixPlayer", "Звук: «" + option.label + "»");
                  }
               } else if (action.equals(OffAction.INSTANCE)) {
                  viewModel.cancelJobs();
                  viewModel.resetPosition();
                  subtitleMode.setValue(SubtitleMode.OFF);
                  Player subtitlePlayer = subtitlePlayback.player;
                  // Track type 3 is Media3's C.TRACK_TYPE_TEXT, so this disables all text tracks
                  // on the subtitle player.
                  subtitlePlayer.setTrackSelectionParameters(subtitlePlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).build());
                  // A selection other than -1 is reset to -1 and the source reloaded; when it is
                  // already -1 the reload is skipped.
                  if (selectedIndex.getIntValue() != -1) {
                     viewModel.setSelectedIndex(-1);
                     viewModel.loadSubtitleSource();
                  }
               } else if (action instanceof EmbeddedTrackAction) {
                  // An index outside the embedded track list does nothing at all, not even a mode
                  // change.
                  TrackInfo info = (TrackInfo)CollectionsKt.getOrNull(viewModel.getExtraTracks(), ((EmbeddedTrackAction)action).index);
                  if (info != null) {
                     Tracks.Group group = info.group;
                     int trackIndex = info.trackIndex;
                     viewModel.cancelJobs();
                     viewModel.resetPosition();
                     subtitleMode.setValue(SubtitleMode.EMBEDDED);
                     viewModel.currentSubtitleId = TrackKeys.keyOf(group.getTrackFormat(trackIndex).id);
                     Player subtitlePlayer = subtitlePlayback.player;
                     TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
                     // One parameter update re-enables text tracks, pins the chosen track with an
                     // override and prefers its language.
                     subtitlePlayer.setTrackSelectionParameters(subtitlePlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, false).setOverrideForType(override).setPreferredTextLanguage(info.language).build());
                     if (selectedIndex.getIntValue() != -1) {
                        viewModel.setSelectedIndex(-1);
                        viewModel.loadSubtitleSource();
                     }
                  }
               } else if (action instanceof ExternalSubtitleAction) {
                  int subtitleIndex = ((ExternalSubtitleAction)action).index;
                  Job parseJob = viewModel.parseJob;
                  // Only the parse job is cancelled here, where the other subtitle branches call
                  // cancelJobs.
                  if (parseJob != null) {
                     parseJob.cancel(null);
                  }

                  viewModel.resetPosition();
                  subtitleMode.setValue(SubtitleMode.EXTERNAL);
                  viewModel.currentSubtitleId = null;
                  viewModel.setSubtitlesEnabled(false);
                  if (selectedIndex.getIntValue() != -1) {
                     viewModel.setSelectedIndex(-1);
                     viewModel.loadSubtitleSource();
                  }

                  // The new file is loaded last, after the mode, id and selection have been reset.
                  viewModel.loadSubtitle(subtitleIndex);
               } else if (!action.equals(SubtitleSizeKey.INSTANCE)
                  && !action.equals(SubtitleBackgroundKey.INSTANCE)
                  && !action.equals(SubtitleOffsetKey.INSTANCE)
                  && !action.equals(NightAudioKey.INSTANCE)) {
                  // The remaining action types switch the current source to another voice, another
                  // quality or another episode.
                  if (action instanceof SelectVoiceAction) {
                     // If the current source has no VariantId there is nothing to switch, so the
                     // action is ignored.
                     VariantId variant = MediaMapping.variantIdOf(trackSource.currentState().source);
                     if (variant != null) {
                        int quality = variant.quality;
                        String voice = ((SelectVoiceAction)action).voice;
                        // Keeps the current quality and changes only the voice; a failed switch is
                        // reported with the flag true, while the quality branch passes false.
                        if (!trackSource.switchVariant(quality, voice)) {
                           library.report(ErrorCodes.describeUnavailable(quality, voice, true));
                        }
                     }
                  } else if (action instanceof SelectQualityAction) {
                     VariantId variant = MediaMapping.variantIdOf(trackSource.currentState().source);
                     if (variant != null) {
                        String voice = variant.voice;
                        int quality = ((SelectQualityAction)action).quality;
                        if (!trackSource.switchVariant(quality, voice)) {
                           library.report(ErrorCodes.describeUnavailable(quality, voice, false));
                        }
                     }
                  } else {
                     if (!(action instanceof Episode)) {
                        // Kotlin's exhaustive-when error, raised for any action type that none of
                        // the branches handles.
                        throw new NoWhenBranchMatchedException();
                     }

                     int episodeIndex = ((Episode)action).episodeIndex;
                     // Picking the already selected episode does nothing; otherwise progress is
                     // saved and the pending value and version are reset before playback starts.
                     if (episodeIndex != trackSource.selectedIndex.getIntValue()) {
                        libraryState.saveProgress();
                        PlaybackStateHolder appContext = sync.appContext;
                        appContext.pendingValue = null;
                        appContext.version = 0L;
                        // Sources with variants go through playDirectStream and the rest through
                        // playEpisode, both with false.
                        if (!trackSource.variants().isEmpty()) {
                           trackSource.playDirectStream(episodeIndex, false);
                        } else {
                           trackSource.playEpisode(episodeIndex, false);
                        }
                     }
                  }
               }
            } else {
               // Subtitle size, background and offset keys go to applyChange with 1 and true,
               // skipping the panel reset above.
               sync.applyChange(action, 1, true);
            }
      }

      return unit;
   }
}
