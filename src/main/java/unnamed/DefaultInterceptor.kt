package unnamed

import coil3.intercept.Interceptor
import coil3.request.ImageResult

/**
 * The one interceptor the app's image loader registers. It hands every request on unchanged.
 */
class DefaultInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult = chain.proceed()
}
