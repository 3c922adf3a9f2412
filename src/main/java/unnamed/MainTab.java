package unnamed;

/**
 * The main screen's tabs, in the order of CatalogTabContent's switch over their ordinals: home,
 * the films / serials / anime catalogues, kids, search, history, watch-later list,
 * recommendations and settings. title is the label the tab bar shows.
 */
public enum MainTab {
    HOME("Главная"),
    FILMS("Фильмы"),
    SERIALS("Сериалы"),
    ANIME("Аниме"),
    KIDS("Детям"),
    SEARCH("Поиск"),
    HISTORY("История"),
    WATCHLIST("Буду смотреть"),
    RECOMMENDATIONS("Рекомендации"),
    SETTINGS("Настройки");

    public final String title;

    MainTab(String title) {
        this.title = title;
    }
}
