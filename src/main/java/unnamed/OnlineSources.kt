package unnamed

import app.tv.kimix.data.model.OnlineSummary
import kotlinx.coroutines.CoroutineScope

// The online loaders' helpers (OnlineProvidersLoader, OnlinePlaybackLoader).

/**
 * The text shown for a failed online request, or null where the caller's own text stands (402: the subscription
 * text; 404 when [allowNotFound] is false). 401 asks the guest to log in; a request that reached no server is a
 * network error; any other answer shows the server's message.
 */
internal fun errorMessageFor(t: Throwable, allowNotFound: Boolean): String? {
    if (t !is HttpException) return t.message ?: "Ошибка сети"
    return when {
        t.code == 402 -> null
        t.code == 401 -> "Войдите в профиль, чтобы смотреть онлайн"
        t.is404 -> if (allowNotFound) "Онлайн-источники этот фильм не нашли" else null
        t.code == 0 -> "Ошибка сети"
        else -> t.message
    }
}

/** [providers] with the one named [last] (the provider picked last time) moved to the front; others keep their order. */
internal fun moveSummaryFirst(last: String, providers: List<*>): List<OnlineSummary> {
    @Suppress("UNCHECKED_CAST")
    val list = providers as List<OnlineSummary>
    val picked = list.firstOrNull { it.name == last } ?: return list
    return listOf(picked) + (list - picked)
}

/** What collectWhileResumed runs each time its owner is resumed. */
fun interface ResumedCollector {
    suspend fun collect(scope: CoroutineScope)
}
