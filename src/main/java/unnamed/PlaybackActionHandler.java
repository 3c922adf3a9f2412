package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;

import java.util.List;

/**
 * One action type with two behaviours chosen by kind: kind 0 only records the key as pending, and
 * any other kind applies it at once.
 */
public final class PlaybackActionHandler implements Action {
   public final byte kind;
   public final PlayerState owner;
   public final SettingKey action;

   public PlaybackActionHandler(PlayerState owner, SettingKey action, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Object execute() {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      SettingKey action = this.action;
      PlayerState owner = this.owner;
      switch (kind) {
         case 0:
            // Only the pending key on the state sync changes here; nothing is sent to the player.
            owner.stateSync.pendingKey = action;
            return unit;
         default:
            SettingsListBuilder sync = owner.stateSync;
            SettingsViewModel viewModel = sync.viewModel;
            PlaybackController subtitlePlayback = viewModel.playerHolder;
            IntState selectedIndex = viewModel.selectedIndex;
            MutableFlag subtitleMode = viewModel.subtitleModeState;
            PlaybackController playback = sync.playback;
            Player player = playback.player;
            LibraryRepository library = sync.library;
            PlayerState libraryState = library.playerState;
            TrackSource trackSource = sync.trackSource;
            // PlayPauseAction inverts the night-audio flag. The cast to Boolean means that flag
            // must never hold null.
            if (action.equals(PlayPauseAction.INSTANCE)) {
               playback.setNightAudio(!(Boolean) playback.nightAudio.getValue());
            } else if (!action.equals(NextAction.INSTANCE)
               && !action.equals(PreviousAction.INSTANCE)
               && !action.equals(ResetAction.INSTANCE)
               && !action.equals(PlayPauseAction.INSTANCE)) {
               // Every key other than Next, Previous, Reset and PlayPause first clears the pending
               // key and the last action, returns the controls to button mode and restarts
               // auto-hide, and only then is applied.
               sync.pendingKey = null;
               PlayerControlsState controls = sync.settingsStore;
               controls.lastAction.setValue(null);
               controls.setMode(ControlMode.BUTTONS);
               controls.resetAutoHide();
               if (action instanceof SpeedAction) {
                  float speed = ((SpeedAction)action).speed;
                  playback.playbackSpeed.set(speed);
                  // The speed is stored in the controller, persisted, pushed to the player and
                  // then followed by a tunneling reapply, in that order.
                  SharedPreferences prefs = AppPrefs.sp;
                  if (prefs == null) {
                     ContentTypes.throwUninitialized("sp");
                     // If the helper returns instead of throwing, throw null still raises a
                     // NullPointerException, so execution never continues with null prefs.
                     throw null;
                  }

                  prefs.edit().putFloat("playback_speed", speed).apply();
                  player.setPlaybackSpeed(speed);
                  playback.applyTunneling();
               } else if (action instanceof SleepAction) {
                  PrefsState sleepState = sync.prefsState;
                  SleepTime time = ((SleepAction)action).sleepTime;
                  sleepState.sleepTime.setValue(time);
                  Number minutes = time.minutes;
                  Long deadline;
                  // A null minute count means no sleep timer, so the deadline is cleared.
                  if (minutes == null) {
                     deadline = null;
                  } else {
                     // The deadline is in milliseconds from the clock; 60000L keeps the product in
                     // long. For example, 30 minutes gives now + 1,800,000.
                     deadline = minutes.intValue() * 60000L + ((Number)sleepState.clock.now()).longValue();
                  }

                  sleepState.deadline = deadline;
                  sleepState.apply();
               } else if (action instanceof TrackIndex) {
                  List audioTracks = (List)libraryState.buttonState.getValue();
                  AudioTrackOption option = (AudioTrackOption)CollectionUtils.getOrNull(((TrackIndex)action).index, audioTracks);
                  // A null option leaves the audio selection untouched and nothing is logged.
                  if (option != null) {
                     Tracks.Group group = option.group;
                     int trackIndex = option.trackIndex;
                     playback.pendingMessage = TrackKeys.keyOf(group.getTrackFormat(trackIndex).id);
                     TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                     TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
                     builder.setOverrideForType(override);
                     // The preferred language is only replaced when the option has one, so a null
                     // language keeps the earlier preference.
                     String language = option.language;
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
                  // 3 is the Media3 text track type, so this switches subtitle rendering off on
                  // the subtitle player.
                  subtitlePlayer.setTrackSelectionParameters(subtitlePlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, true).build());
                  // -1 means no list entry is selected; the source is reloaded only when a
                  // selection is actually cleared.
                  if (selectedIndex.get() != -1) {
                     viewModel.setSelectedIndex(-1);
                     viewModel.loadSubtitleSource();
                  }
               } else if (action instanceof EmbeddedTrackAction) {
                  TrackInfo info = (TrackInfo)CollectionUtils.getOrNull(((EmbeddedTrackAction)action).index, viewModel.getExtraTracks());
                  if (info != null) {
                     Tracks.Group group = info.group;
                     int trackIndex = info.trackIndex;
                     viewModel.cancelJobs();
                     viewModel.resetPosition();
                     subtitleMode.setValue(SubtitleMode.EMBEDDED);
                     viewModel.currentSubtitleId = TrackKeys.keyOf(group.getTrackFormat(trackIndex).id);
                     Player subtitlePlayer = subtitlePlayback.player;
                     TrackSelectionOverride override = new TrackSelectionOverride(group.getMediaTrackGroup(), trackIndex);
                     // Text tracks are re-enabled and pinned to the chosen group and track, with
                     // its language as the preferred text language.
                     subtitlePlayer.setTrackSelectionParameters(subtitlePlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, false).setOverrideForType(override).setPreferredTextLanguage(info.language).build());
                     if (selectedIndex.get() != -1) {
                        viewModel.setSelectedIndex(-1);
                        viewModel.loadSubtitleSource();
                     }
                  }
               } else if (action instanceof ExternalSubtitleAction) {
                  int subtitleIndex = ((ExternalSubtitleAction)action).index;
                  // Only the parse job is cancelled here, and embedded subtitles are disabled
                  // before the external file at this index is loaded.
                  CancellableJob parseJob = viewModel.parseJob;
                  if (parseJob != null) {
                     parseJob.cancel(null);
                  }

                  viewModel.resetPosition();
                  subtitleMode.setValue(SubtitleMode.EXTERNAL);
                  viewModel.currentSubtitleId = null;
                  viewModel.setSubtitlesEnabled(false);
                  if (selectedIndex.get() != -1) {
                     viewModel.setSelectedIndex(-1);
                     viewModel.loadSubtitleSource();
                  }

                  viewModel.loadSubtitle(subtitleIndex);
               } else if (!action.equals(NextAction.INSTANCE)
                  && !action.equals(PreviousAction.INSTANCE)
                  && !action.equals(ResetAction.INSTANCE)
                  && !action.equals(PlayPauseAction.INSTANCE)) {
                  if (action instanceof SelectVoiceAction) {
                     // A voice change keeps the current quality. With no mappable current variant
                     // the key does nothing.
                     VariantId variant = MediaMapping.toVariantId(trackSource.currentState().variant);
                     if (variant != null) {
                        int quality = variant.quality;
                        String voice = ((SelectVoiceAction)action).voice;
                        if (!trackSource.switchVariant(quality, voice)) {
                           // The final true marks the failure as a voice switch; the quality
                           // branch passes false.
                           library.report(ErrorCodes.describeUnavailable(quality, voice, true));
                        }
                     }
                  } else if (action instanceof SelectQualityAction) {
                     VariantId variant = MediaMapping.toVariantId(trackSource.currentState().variant);
                     if (variant != null) {
                        String voice = variant.voice;
                        int quality = ((SelectQualityAction)action).quality;
                        if (!trackSource.switchVariant(quality, voice)) {
                           library.report(ErrorCodes.describeUnavailable(quality, voice, false));
                        }
                     }
                  } else {
                     // Any remaining key must be an Episode. Otherwise the failure is logged and
                     // null is returned instead of Unit.
                     if (!(action instanceof Episode)) {
                        Logger3.fail();
                        return null;
                     }

                     int episodeIndex = ((Episode)action).index;
                     // Reselecting the current episode is a no-op. Otherwise progress is saved and
                     // the pending value and version are reset before switching.
                     if (episodeIndex != trackSource.selectedIndex.get()) {
                        libraryState.saveProgress();
                        AppContext appContext = sync.appContext;
                        appContext.pendingValue = null;
                        appContext.version = 0L;
                        // A source with variants plays the episode as a direct stream; one without
                        // variants uses the regular episode path.
                        if (!trackSource.variants().isEmpty()) {
                           trackSource.playDirectStream(episodeIndex, false);
                        } else {
                           trackSource.playEpisode(episodeIndex, false);
                        }
                     }
                  }
               }
            } else {
               // The four navigation keys are handed to applyChange with 1 and true instead of
               // being applied here.
               sync.applyChange(action, 1, true);
            }
      }

      return unit;
   }
}
