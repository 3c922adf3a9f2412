/*
 * Builds comment and review requests through one shared client: each method joins the map id and
 * section into a path, picks the response model's serializer, and passes both with the caller's
 * continuation to the inherited request helpers.
 */
package unnamed;

import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentReplies;
import app.tv.kimix.data.model.ReviewLink;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.KSerializer;

/**
 * Comment and review endpoints.
 */
public final class CommentApi extends ApiClient {
    public static final CommentApi INSTANCE;

    static {
        INSTANCE = new CommentApi();
    }

    public final Object fetchCommentPage(String mapId, String section, String beforeId, Continuation continuation) {
        String url = "/api/comments/" + mapId + "/" + section;
        KSerializer serializer = CommentPage.Companion.serializer();
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        // The cursor goes in only when non-null, so a null beforeId fetches without one.
        if (beforeId != null) queryParams.put("before", beforeId);
        return getWithDefaults(url, serializer, queryParams, 0, true, continuation);
    }

    public final Object fetchReviewLink(String mapId, String section, Continuation continuation) {
        String url = "/api/reviews/" + mapId + "/" + section + "/link";
        KSerializer serializer = ReviewLink.Companion.serializer();
        // The body is the fixed JSON text {}, so only the path carries the request's data.
        return post(url, "{}", serializer, null, continuation);
    }

    public final Object fetchCommentReplies(String mapId, String section, String parentId, String afterId, Continuation continuation) {
        String url = "/api/comments/" + mapId + "/" + section + "/" + parentId + "/replies";
        KSerializer serializer = CommentReplies.Companion.serializer();
        LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();
        // Same shape as fetchCommentPage but with an after cursor; mapId m1, section s and
        // parentId p7 give /api/comments/m1/s/p7/replies.
        if (afterId != null) queryParams.put("after", afterId);
        return getWithDefaults(url, serializer, queryParams, 0, true, continuation);
    }
}
