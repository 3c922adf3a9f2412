/*
 * Six final fields are set once by the main constructor; the four-argument constructor builds the
 * starting state and copy$default derives a later one, so each change produces a new instance.
 * equals, hashCode and toString each cover the same six fields.
 */
package unnamed;

import app.tv.kimix.data.model.OnlinePlayback;
import app.tv.kimix.data.model.OnlinePlaybackCompanion;
import app.tv.kimix.data.model.OnlineSummary;
import app.tv.kimix.data.model.OnlineSummaryCompanion;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние пикера онлайн-источников: список провайдеров, выбранный провайдер, данные для плеера
 * и текст текущей стадии.
 */
public final class OnlinePickerState {
    public final boolean isLoading;
    public final String stage;
    public final String error;
    public final List providers;
    public final OnlineSummary provider;
    public final OnlinePlayback playback;

    // Инициализирует компаньоны моделей вместе с этим классом.
    static {
        OnlinePlaybackCompanion playbackCompanion = OnlinePlayback.Companion;
        OnlineSummaryCompanion summaryCompanion = OnlineSummary.Companion;
    }

    public OnlinePickerState(boolean loading, String stage, String error, List providers, OnlineSummary provider,
            OnlinePlayback playback) {
        this.isLoading = loading;
        this.stage = stage;
        this.error = error;
        this.providers = providers;
        this.provider = provider;
        this.playback = playback;
    }

    /**
     * Stage is always "Опрашиваем источники…" and provider and playback are always null. Mask bit
     * 1 forces loading to true, bit 4 drops the error to null, and bit 8 swaps providers for
     * CollectionsKt.emptyList(). For example, mask 13 gives loading, no error and no providers.
     */
    public OnlinePickerState(boolean loading, String error, List providers, int mask) {
        this((mask & 1) != 0 ? true : loading, "Опрашиваем источники…", (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? CollectionsKt.emptyList() : providers, null, null);
    }

    /**
     * Set bits keep the old value and clear bits take the argument: bit 2 stage (else "Получаем
     * ссылки…"), bit 4 error, bit 16 provider, bit 32 playback. loading always comes from the
     * argument and providers always from state. For example, mask 54 keeps everything but loading,
     * while mask 0 sets that stage text along with the given error, provider and playback.
     */
    public static OnlinePickerState copy$default(OnlinePickerState state, boolean loading, String errorText, OnlineSummary summary, OnlinePlayback playbackValue, int mask) {
        String stage = (mask & 2) != 0 ? state.stage : "Получаем ссылки…";
        String error = (mask & 4) != 0 ? state.error : errorText;
        List providers = state.providers;
        OnlineSummary provider = (mask & 16) != 0 ? state.provider : summary;
        OnlinePlayback playback = (mask & 32) != 0 ? state.playback : playbackValue;
        return new OnlinePickerState(loading, stage, error, providers, provider, playback);
    }

    /**
     * Fields are compared in declaration order with Intrinsics.areEqual, which treats two nulls as
     * equal, so a null error matches only another null error.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlinePickerState)) {
            return false;
        }
        OnlinePickerState other = (OnlinePickerState) obj;
        if (this.isLoading != other.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stage, other.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, other.providers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.provider, other.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playback, other.playback)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field's hash is folded into a running total multiplied by 31; stage and providers
        // are dereferenced directly and must not be null, while a null error, provider or playback
        // adds 0.
        int result = (Boolean.hashCode(this.isLoading) * 31 + this.stage.hashCode()) * 31;
        String str = this.error;
        int result2 = ((result + (str == null ? 0 : str.hashCode())) * 31 + this.providers.hashCode()) * 31;
        OnlineSummary summary = this.provider;
        int iHashCode = (result2 + (summary == null ? 0 : summary.hashCode())) * 31;
        OnlinePlayback playback = this.playback;
        return iHashCode + (playback != null ? playback.hashCode() : 0);
    }

    /**
     * isLoading is printed under the label loading, matching the constructor parameter name.
     */
    public final String toString() {
        return "OnlinePickerState(loading=" + this.isLoading + ", stage=" + this.stage + ", error=" + this.error + ", providers=" + this.providers + ", provider=" + this.provider + ", playback=" + this.playback + ")";
    }

}
