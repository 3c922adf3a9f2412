/*
 * Carries one of three suspendable loading jobs, picked by the kind byte and fed by up to three
 * captured arguments. j makes a fresh copy through l with the given continuation and runs it at
 * once through n with the unit value. For kind 0 the scope field ends up holding the coroutine
 * scope passed to l, while for kinds 1 and 2 it holds the view model given to the constructor, so
 * n reads it differently per kind.
 */
package unnamed;

import app.tv.kimix.data.model.FilmixProgress;

public final class LoadCoroutine extends ei3 implements kz0 {
    public final byte kind;
    public Object scope;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds kind 0; scope stays unset until l fills it.
     */
    public LoadCoroutine(SyncSession session, CompletionCallback completionCallback, PointerState pointerState, Continuation2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.arg1 = session;
        this.arg2 = completionCallback;
        this.arg3 = pointerState;
    }

    /**
     * Used for kinds 1 and 2: kind 1 expects a progress view model, a title, a progress record and
     * an Integer id, and kind 2 a details view model, a title, a film id and a film URL.
     */
    public LoadCoroutine(b14 viewModel, String str, Object obj, Object obj2, Continuation2 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.scope = viewModel;
        this.arg1 = str;
        this.arg2 = obj;
        this.arg3 = obj2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        byte b = this.kind;
        ww3 unit = ww3.a;
        o80 coroutineScope = (o80) obj;
        Continuation2 continuation = (Continuation2) obj2;
        switch (b) {
            case 0:
                LoadCoroutine loadCoroutine = (LoadCoroutine) l(continuation, coroutineScope);
                loadCoroutine.n(unit);
                return unit;
            case 1:
                LoadCoroutine loadCoroutine2 = (LoadCoroutine) l(continuation, coroutineScope);
                loadCoroutine2.n(unit);
                return unit;
            default:
                LoadCoroutine loadCoroutine3 = (LoadCoroutine) l(continuation, coroutineScope);
                loadCoroutine3.n(unit);
                return unit;
        }
    }

    @Override
    public final Continuation2 l(Continuation2 continuation, Object obj) {
        byte b = this.kind;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        switch (b) {
            case 0:
                LoadCoroutine loadCoroutine = new LoadCoroutine((SyncSession) obj4, (CompletionCallback) obj3, (PointerState) obj2, continuation);
                // Only kind 0 copies the incoming scope, because n passes that scope to
                // Coroutines.J for both of kind 0's child jobs.
                loadCoroutine.scope = obj;
                return loadCoroutine;
            case 1:
                return new LoadCoroutine((ProgressViewModel) this.scope, (String) obj4, (FilmixProgress) obj3, (Integer) obj2, continuation, (byte) 1);
            default:
                return new LoadCoroutine((DetailsViewModel) this.scope, (String) obj4, (Integer) obj3, (String) obj2, continuation, (byte) 2);
        }
    }

    @Override
    public final Object n(Object obj) {
        Integer itemId;
        byte b = this.kind;
        boolean z = false;
        ww3 unit = ww3.a;
        Object obj2 = this.arg3;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        switch (b) {
            case 0:
                Counter.V(obj);
                o80 coroutineScope = (o80) this.scope;
                SyncSession session = (SyncSession) obj4;
                // The SyncJob gets the callback and the ResumableLambda of kind 12 gets the
                // pointer state; both share the same session.
                Coroutines.J(coroutineScope, null, new SyncJob(session, (CompletionCallback) obj3, null, (byte) 0), 1);
                Coroutines.J(coroutineScope, null, new ResumableLambda(session, (PointerState) obj2, null, (byte) 12), 1);
                return unit;
            case 1:
                Counter.V(obj);
                ProgressViewModel scope = (ProgressViewModel) this.scope;
                String str = (String) obj4;
                FilmixProgress filmixProgress = (FilmixProgress) obj3;
                if (filmixProgress != null) {
                    int i = filmixProgress.postId;
                    // A progress record wins over the separate id: with a record whose postId is
                    // 42 the id is 42 whatever arg3 holds, and with no record and a null arg3 the
                    // id is null.
                    itemId = new Integer(i);
                } else {
                    itemId = (Integer) obj2;
                }
                // getClass acts as a null check on the view model before any field is written.
                scope.getClass();
                // Without a known id the item is looked up by its title
                scope.searching = itemId == null ? true : z;
                if (itemId != null) {
                    scope.loadPost(itemId);
                } else {
                    Coroutines.J(AutofillUtils.Q(scope), null, new ResumableLambda(scope, str, null, (byte) 13), 3);
                }
                return unit;
            default:
                Counter.V(obj);
                DetailsViewModel scope2 = (DetailsViewModel) this.scope;
                String str2 = (String) obj4;
                Integer filmId = (Integer) obj3;
                String filmUrl = (String) obj2;
                scope2.getClass();
                Coroutines.J(AutofillUtils.Q(scope2), null, new MultiFetchCoroutine(scope2, str2, filmId, filmUrl, null, (byte) 9), 3);
                return unit;
        }
    }
}
