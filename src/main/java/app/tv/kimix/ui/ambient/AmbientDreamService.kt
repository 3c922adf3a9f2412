/*
 * Builds a fullscreen screensaver that shows a slideshow of card backdrops over a black
 * background, with a title and a year/genre line at the bottom left. onAttachedToWindow builds the
 * whole view tree once: two stacked image layers, a gradient scrim and a text column. runSlideshow
 * fills the hidden layer and fades it in while fading the other out. All coroutines run in one
 * main-thread scope, which is cancelled when the window detaches.
 */
package app.tv.kimix.ui.ambient

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.service.dreams.DreamService
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.HomeResponse
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.CardRepository
import unnamed.SuspendWorker
import java.util.concurrent.CancellationException

/**
 * Container для Ambient Mode — системной экранной заставки Android.
 *
 * Экран показывает slideshow из фонов рекомендаций с минимальной
 * информацией (заголовок + год + жанр).
 *
 * Архитектура:
 *   - Два ImageView-слоя. На каждом тике слайдшоу новая карта падает в
 *     неактивный слой, делается alpha-crossfade между слоями (~1.2с), и параллельно
 *     запускается медленный scale-анимирующий эффект (Ken Burns).
 *
 *   - Источник данных — [fetchCards], который загружает home, разворачивает все
 *     секции, отбрасывает карточки без бэкдропа и берёт до 40 случайных. Если home
 *     пуст или не загрузился — просто не показываем слайды, экран
 *     остаётся чёрным.
 *
 *   - Lifecycle. Цикл запускается, когда система начинает показывать dream
 *     (onDreamingStarted). При отсоединении от окна scope отменяется вместе с
 *     coroutine'ами загрузки.
 */
class AmbientDreamService : DreamService() {

    /**
     * SupervisorJob keeps one failed child from cancelling the others. The Main dispatcher is
     * needed because the slideshow touches views directly. Once cancelled in onDetachedFromWindow,
     * this scope cannot launch anything again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var layers: ArrayList<ImageView>
    /**
     * Index of the visible layer. It only changes after a successful load, alternating 0, 1, 0
     * with two layers.
     */
    private var currentLayer = START_INDEX
    private lateinit var titleView: TextView
    private lateinit var metaView: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A non-interactive dream ends on any user input.
        isInteractive = false
        isFullscreen = true
        isScreenBright = true
        val root = FrameLayout(this).apply { setBackgroundColor(Color.BLACK) }
        layers = arrayListOf<ImageView>().apply {
            repeat(2) {
                val v = ImageView(this@AmbientDreamService).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // Both layers start fully transparent, so the screen stays black until the
                    // first backdrop loads.
                    alpha = 0f
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT,
                    )
                }
                add(v)
            }
        }
        // The order of addView sets the z-order: image layers at the bottom, then the scrim, then
        // the text column on top.
        layers.forEach { root.addView(it) }
        val scrim = android.view.View(this).apply {
            // Goes from black at alpha 230 of 255 at the bottom to transparent at the top, so the
            // white text stays readable over bright backdrops.
            background = GradientDrawable(
                GradientDrawable.Orientation.BOTTOM_TOP,
                intArrayOf(Color.argb(230, 0, 0, 0), Color.TRANSPARENT)
            )
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        }
        root.addView(scrim)

        titleView = TextView(this).apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 26f)
            maxLines = 1
        }
        metaView = TextView(this).apply {
            setTextColor(Color.argb(170, 255, 255, 255))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            maxLines = 1
        }
        val infoColumn = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(metaView)
        }
        val density = resources.displayMetrics.density
        // This is 24dp doubled, so 48dp. At density 2.0 that is a 96px margin on every side.
        val padPx = (24f * 2 * density).toInt()
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.START
            setMargins(padPx, padPx, padPx, padPx)
        }
        infoColumn.layoutParams = lp
        root.addView(infoColumn)

        setContentView(root)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Also cancels any image loads and catalog requests still in flight.
        scope.cancel()
    }

    override fun onDreamingStarted() {
        super.onDreamingStarted()
        // Runs inside scope, so detaching from the window cancels it.
        scope.launch { SuspendWorker(this@AmbientDreamService, 0.toByte()).invoke(this) }
    }

    suspend fun runSlideshow() {
        val cards = fetchCards()
        // With no usable cards, both layers stay at alpha 0 and the screen stays black.
        if (cards.isEmpty()) return
        var idx = START_INDEX
        while (scope.isActive) {
            // The modulo wraps the shuffled order. With 40 cards, idx 40 shows card 0 again in the
            // same order.
            val card = cards[idx % cards.size]
            // Бэкдроп загружается напрямую через imageLoader, без обёрток.
            val drawable = ambientImageLoad(card.backdrop)
            if (drawable != null) {
                // With two layers, current 0 gives next 1 and current 1 gives next 0.
                val next = (currentLayer + 1) % layers.size
                val target = layers[next]
                val prev = layers[currentLayer]
                target.setImageDrawable(drawable)
                // Сброс прозрачности и масштаба перед fade-in и Ken Burns.
                target.alpha = 0f
                target.scaleX = 1f
                target.scaleY = 1f
                val animDuration = 1200L
                target.animate().alpha(1f).setDuration(animDuration).start()
                // scale 1.08x за 13.2 сек — чуть дольше, чем висит слайд.
                target.animate().scaleX(1.08f).scaleY(1.08f).setDuration(13_200L)
                    .start()
                // The old layer fades out over the same 1200ms as the new one fades in, which
                // produces the crossfade.
                prev.animate().alpha(0f).setDuration(animDuration).start()
                currentLayer = next
                titleView.text = card.title
                // For example, year 2019 and genres [Drama] give "2019 · Drama". With no year the
                // line is just "Drama", and with neither it is empty.
                metaView.text = listOfNotNull(
                    card.year?.toString(),
                    card.genres.firstOrNull(),
                ).joinToString(" · ")
                // 12s of hold plus the 1.2s crossfade equals the 13.2s zoom, so the zoom keeps
                // moving until the layer has fully faded out.
                delay(12_000L)
            }
            // idx advances even when the load fails, so a card whose backdrop cannot be loaded is
            // skipped.
            idx++
        }
    }

    private suspend fun ambientImageLoad(url: String?): Drawable? {
        // A missing URL returns null without making a request.
        if (url.isNullOrBlank()) return null
        val req = ImageRequest.Builder(this@AmbientDreamService)
            .data(url)
            .crossfade(false)
            .build()
        val res = SingletonImageLoader.get(this).execute(req)
        // Any non-success result, such as a failed load, becomes null instead of an exception.
        return (res as? SuccessResult)?.image?.asDrawable(resources)
    }

    private suspend fun fetchCards(): List<Card> {
        return try {
            val home: HomeResponse = CardRepository.fetchHome()
            val flat = home.sections
                .flatMap { it.cards }
                .filter { !it.backdrop.isNullOrBlank() }
                .distinctBy { it.id }
                .shuffled()
            flat.take(40)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Any other failure is logged and treated as an empty catalog.
            Log.w("KimixAmbient", "Заставка: каталог не загрузился", t)
            emptyList()
        }
    }

    private companion object {
        /** Стартовый индекс слайдшоу и активного слоя. */
        const val START_INDEX = 0
    }
}
