/*
 * Holds an immutable snapshot of a details screen: loading flag, error text, card, progress,
 * episodes map, reactions, folder, collection, reviews state and comment page. copy$default builds
 * a new snapshot that keeps loading, error and card and replaces the chosen fields. equals and
 * hashCode cover every field, so snapshots with equal contents compare equal and hash alike.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardCompanion;
import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.CardReactionsCompanion;
import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentPageCompanion;
import app.tv.kimix.data.model.ProgressState;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsState {
    public final boolean loading;
    public final String error;
    public final Card card;
    public final ProgressState progress;
    public final Map episodes;
    public final CardReactions reactions;
    public final String folder;
    public final List collection;
    public final ReviewsState reviews;
    public final CommentPage comments;

    static {
        // Reading each Companion field forces those classes to initialize together with
        // DetailsState; the values are not kept.
        CommentPageCompanion commentPageCompanion = CommentPage.Companion;
        CardReactionsCompanion cardReactionsCompanion = CardReactions.Companion;
        CardCompanion cardCompanion = Card.Companion;
    }

    public DetailsState(boolean loading, String error, Card card, ProgressState progress, Map episodes, CardReactions reactions, String folder, List collection, ReviewsState reviews, CommentPage comments) {
        // episodes and reactions must be non-null, because getClass throws a NullPointerException
        // on null; the other fields are not checked here.
        episodes.getClass();
        reactions.getClass();
        this.loading = loading;
        this.error = error;
        this.card = card;
        this.progress = progress;
        this.episodes = episodes;
        this.reactions = reactions;
        this.folder = folder;
        this.collection = collection;
        this.reviews = reviews;
        this.comments = comments;
    }

    /**
     * Each set bit of mask replaces its argument with a default: 1 sets loading to true, 2 error
     * to null, 4 card to null, 8 progress to null, 0x10 episodes to an empty map, 0x20 reactions
     * to a new CardReactions, 0x40 folder to null and 0x200 comments to null. Collection and
     * reviews always start as an empty list and ReviewsIdle. For example, mask 0x7F gives a
     * loading state that keeps only the comments argument.
     */
    public DetailsState(boolean loading, String error, Card card, ProgressState progress, Map episodes, CardReactions reactions, String folder, CommentPage comments, int mask) {
        this((mask & 1) != 0 ? true : loading, (mask & 2) != 0 ? null : error, (mask & 4) != 0 ? null : card, (mask & 8) != 0 ? null : progress, (mask & 0x10) != 0 ? MapsKt.emptyMap() : episodes, (mask & 0x20) != 0 ? new CardReactions() : reactions, (mask & 0x40) != 0 ? null : folder, CollectionsKt.emptyList(), ReviewsIdle.INSTANCE, (mask & 0x200) != 0 ? null : comments);
    }

    /**
     * Here a set bit keeps the old value and a clear bit takes the argument, the reverse of the
     * constructor. Loading, error and card are always copied from state. For example, mask 0x3F0
     * keeps everything except progress, so only the new progress is applied.
     */
    public static DetailsState copy$default(DetailsState state, ProgressState progress, Map episodes, CardReactions reactions, String folder, List collection, ReviewsState reviews, CommentPage comments, int mask) {
        boolean loading = state.loading;
        String error = state.error;
        Card card = state.card;
        ProgressState newProgress = (mask & 8) != 0 ? state.progress : progress;
        Map newEpisodes = (mask & 0x10) != 0 ? state.episodes : episodes;
        CardReactions newReactions = (mask & 0x20) != 0 ? state.reactions : reactions;
        String newFolder = (mask & 0x40) != 0 ? state.folder : folder;
        List newCollection = (mask & 0x80) != 0 ? state.collection : collection;
        ReviewsState newReviews = (mask & 0x100) != 0 ? state.reviews : reviews;
        CommentPage newComments = (mask & 0x200) != 0 ? state.comments : comments;
        state.getClass();
        // The chosen episodes, reactions, collection and reviews must be non-null, or a
        // NullPointerException is thrown before any new state is built.
        newEpisodes.getClass();
        newReactions.getClass();
        newCollection.getClass();
        newReviews.getClass();
        return new DetailsState(loading, error, card, newProgress, newEpisodes, newReactions, newFolder, newCollection, newReviews, newComments);
    }

    /**
     * Fields are compared in declaration order. Intrinsics.areEqual treats two nulls as equal, so
     * nullable fields need no special case.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailsState)) {
            return false;
        }
        DetailsState state = (DetailsState)other;
        if (this.loading != state.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, state.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, state.card)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, state.progress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, state.episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, state.reactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folder, state.folder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.collection, state.collection)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reviews, state.reviews)) {
            return false;
        }
        return Intrinsics.areEqual(this.comments, state.comments);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain in field order, and null fields add 0, matching equals. Each
        // step adds a field and then multiplies, so the last field, comments, is added without a
        // final multiply.
        int hash = Boolean.hashCode(this.loading);
        String error = this.error;
        hash = (hash * 31 + (error == null ? 0 : error.hashCode())) * 31;
        Card card = this.card;
        hash = (hash + (card == null ? 0 : card.hashCode())) * 31;
        ProgressState progress = this.progress;
        hash = (hash + (progress == null ? 0 : progress.hashCode())) * 31;
        hash = (hash + this.episodes.hashCode()) * 31;
        hash = (hash + this.reactions.hashCode()) * 31;
        String folder = this.folder;
        hash = (hash + (folder == null ? 0 : folder.hashCode())) * 31;
        hash = (hash + this.collection.hashCode()) * 31;
        hash = (hash + this.reviews.hashCode()) * 31;
        CommentPage comments = this.comments;
        int commentsHash = comments == null ? 0 : comments.hashCode();
        return hash + commentsHash;
    }

    public final String toString() {
        return "DetailsState(loading=" + this.loading + ", error=" + this.error + ", card=" + this.card + ", progress=" + this.progress + ", episodes=" + this.episodes + ", reactions=" + this.reactions + ", folder=" + this.folder + ", collection=" + this.collection + ", reviews=" + this.reviews + ", comments=" + this.comments + ")";
    }
}
