package unnamed;

import app.tv.kimix.data.model.FilmixSeason;
import app.tv.kimix.data.model.FilmixSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Two actions share these fields. Kind 0 builds an embedded view; kind 1 reports a stream, and in
 * that case view holds a String, not a View.
 * (Kind 0, Compose's AndroidView holder, is in internals/FilmixActionDispatcher.java.)
 */
public final class FilmixActionDispatcher implements Function0 {
    public final byte kind;
    public final Object param0;
    public final Function1 callback;
    public final Object param1;
    public final Object param2;
    public final int intParam;
    public final Object view;

    public FilmixActionDispatcher(FilmixSource filmixSource, String str, FilmixSeason filmixSeason, int i, String str2, Function1 callback) {
        // Always kind 1; str2 is kept in the view field.
        this.kind = (byte) 1;
        this.param0 = filmixSource;
        this.param1 = str;
        this.param2 = filmixSeason;
        this.intParam = i;
        this.view = str2;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                FilmixSource filmixSource = (FilmixSource) this.param0;
                String str = (String) this.param1;
                FilmixSeason filmixSeason = (FilmixSeason) this.param2;
                String str2 = (String) this.view;
                // The trailing null is passed as the final argument.
                PlayerUiUtils.notifyFilmixStream(filmixSource, str, filmixSeason, this.intParam, str2, this.callback, null);
                return Unit.INSTANCE;
        }
    }
}
