package unnamed;

import android.content.Context;
import android.view.View;

import app.tv.kimix.data.model.FilmixSeason;
import app.tv.kimix.data.model.FilmixSource;

/**
 * Two actions share these fields. Kind 0 builds an embedded view; kind 1 reports a stream, and in
 * that case view holds a String, not a View.
 */
public final class FilmixActionDispatcher implements Action {
    public final byte kind;
    public final Object param0;
    public final Callback callback;
    public final Object param1;
    public final Object param2;
    public final int intParam;
    public final Object view;

    public FilmixActionDispatcher(FilmixSource filmixSource, String str, FilmixSeason filmixSeason, int i, String str2, Callback callback) {
        // Always kind 1; str2 is kept in the view field.
        this.kind = (byte) 1;
        this.param0 = filmixSource;
        this.param1 = str;
        this.param2 = filmixSeason;
        this.intParam = i;
        this.view = str2;
        this.callback = callback;
    }

    public FilmixActionDispatcher(Context context, Callback callback, ViewBuilder viewBuilder, StateRegistry registry, int i, View view) {
        this.kind = (byte) 0;
        this.param0 = context;
        this.callback = callback;
        this.param1 = viewBuilder;
        this.param2 = registry;
        this.intParam = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.param0;
                ViewBuilder viewBuilder = (ViewBuilder) this.param1;
                StateRegistry registry = (StateRegistry) this.param2;
                View view = (View) this.view;
                // A null view throws here. The view must also be an OwnerView or the cast fails.
                view.getClass();
                return new EmbeddedViewHolder(context, this.callback, viewBuilder, registry, this.intParam, (OwnerView) view).getLayoutNode();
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
