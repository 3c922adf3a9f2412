package unnamed;

import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentReplies;
import app.tv.kimix.data.model.ReviewLink;

import kotlinx.serialization.KSerializer;

/**
 * Comment and review endpoints.
 */
public final class CommentApi extends ApiClient {
    public static final CommentApi INSTANCE;

    static {
        // Reads ApiConfig so that it is initialized before the instance.
        String configValue = ApiConfig.value;
        INSTANCE = new CommentApi();
    }

    public final Object fetchCommentPage(String mapId, String section, String beforeId, CommentPageContinuation continuation) {
        // For mapId m1 and section s this gives /api/comments/m1/s.
        String url = StringFormatter.concat("/api/comments/", mapId, "/", section);
        KSerializer serializer = CommentPage.Companion.serializer();
        QueryParams2 queryParams = Maps.newQueryParams();
        // A null beforeId leaves the query map empty, so the request carries no before parameter.
        if (beforeId != null) queryParams.put("before", beforeId);
        return ApiClient.getWithDefaults(this, url, serializer, Maps.toMap(queryParams), 0, continuation, 8);
    }

    public final Object fetchReviewLink(String mapId, String section, ReviewLinkContinuation continuation) {
        String url = StringFormatter.concat("/api/reviews/", mapId, "/", section, "/link");
        KSerializer serializer = ReviewLink.Companion.serializer();
        // The request body is always an empty JSON object.
        return post(url, "{}", serializer, null, continuation);
    }

    public final Object fetchCommentReplies(String mapId, String section, String parentId, String afterId, MultiFetchCoroutine continuation) {
        // Values are inserted as given, so m1, s and p9 give /api/comments/m1/s/p9/replies.
        String url = StringFormatter.endConcat(StringFormatter.beginConcat("/api/comments/", mapId, "/", section, "/"), parentId, "/replies");
        KSerializer serializer = CommentReplies.Companion.serializer();
        QueryParams2 queryParams = Maps.newQueryParams();
        // A null afterId sends no after parameter.
        if (afterId != null) queryParams.put("after", afterId);
        return ApiClient.getWithDefaults(this, url, serializer, Maps.toMap(queryParams), 0, continuation, 8);
    }
}
