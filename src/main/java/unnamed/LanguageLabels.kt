package unnamed

import java.util.Locale

/** A track's language as the player's lists show it (PlayerEventHandler): the code's language in Russian. */
object LanguageLabels {
    /** "ru" or "rus" gives "Русский"; null for no code, "und" or a code no language has. */
    @JvmStatic
    fun languageLabel(code: String?): String? {
        val tag = code?.trim()?.takeIf { it.isNotEmpty() && !it.equals("und", true) } ?: return null
        val name = Locale.forLanguageTag(tag.replace('_', '-')).getDisplayLanguage(Locale("ru"))
        if (name.isEmpty() || name.equals(tag, true)) return null
        return name.replaceFirstChar { it.titlecase(Locale("ru")) }
    }
}
