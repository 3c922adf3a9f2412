package unnamed;

import app.tv.kimix.data.model.Torrent;

import java.util.List;

/**
 * Renders one list row, with the body picked by variant: 0 and 1 read items as a List and key as a
 * String, any other value reads items as a TorrentsViewModel.
 */
public final class ContentFunction implements mz0 {
    public final byte variant;
    public final Object items;
    public final Object key;
    public final ControllerHolder scope;
    public final Object source;

    public ContentFunction(Object items, Object key, ControllerHolder scope, Object source, byte variant) {
        this.variant = variant;
        this.items = items;
        this.key = key;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object h(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        ww3 unit = ww3.a;
        vu2 empty = i30.a;
        k02 modifier = h02.b;
        ControllerHolder controllerHolder = this.scope;
        switch (this.variant) {
            case 0: {
                wy0 callback = (wy0) this.source;
                List list = (List) this.items;
                String selectedKey = (String) this.key;
                cn1 itemScope = (cn1) scopeObject;
                int index = ((Number) indexObject).intValue();
                f01 composer = (f01) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                // Bits 16 and 32 carry the index state and are filled in from composer.d(index)
                // only when the caller left both clear.
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The row is skipped, via composer.Q(), when changed & 145 is exactly 144, that is
                // bits 16 and 128 set and bit 1 clear.
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    String title = (String) ((kg2) list.get(index)).b;
                    // The controller goes on the first row only while no key is selected.
                    if (selectedKey == null && index == 0) {
                        modifier = ListUtils.withController(modifier, controllerHolder);
                    }
                    // Uses | rather than || so every composer check runs. A changed callback, list
                    // or index (bit 32) rebuilds the cached action; otherwise the stored one is
                    // reused.
                    boolean invalid = composer.f(callback) | composer.h(list) | ((changed & 112) == 32);
                    Object action = composer.K();
                    if (invalid || action == empty) {
                        action = new ListItemAction(callback, list, index, (byte) 1);
                        composer.e0(action);
                    }
                    TextFieldUtils.drawMenuSection(title, modifier, null, (uy0) action, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                wy0 callback = (wy0) this.source;
                List list = (List) this.items;
                String selectedKey = (String) this.key;
                cn1 itemScope = (cn1) scopeObject;
                int index = ((Number) indexObject).intValue();
                f01 composer = (f01) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    String item = (String) list.get(index);
                    boolean selected = nf1.p(list.get(index), selectedKey);
                    // Unlike the other two variants, this one checks for a null controllerHolder
                    // before attaching it.
                    k02 itemModifier = index == 0 && controllerHolder != null
                            ? ListUtils.withController(modifier, controllerHolder)
                            : modifier;
                    boolean invalid = composer.f(callback) | ((changed & 112) == 32);
                    Object action = composer.K();
                    if (invalid || action == empty) {
                        action = new IndexAction(callback, index, (byte) 0);
                        composer.e0(action);
                    }
                    Globals.selectableItem(item, selected, itemModifier, (uy0) action, composer, 0, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            default: {
                TorrentsViewModel viewModel = (TorrentsViewModel) this.items;
                kz0 handler = (kz0) this.key;
                rd3 state = (e32) this.source;
                cn1 itemScope = (cn1) scopeObject;
                int index = ((Number) indexObject).intValue();
                f01 composer = (f01) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    // The state value is read twice, once for the torrent and once for the
                    // selected key.
                    Torrent torrent = (Torrent) ((TorrentsState) state.getValue()).torrents.get(index);
                    boolean selected = nf1.p(((TorrentsState) state.getValue()).selectedKey, torrent.key);
                    // The index bit is not part of this check: the action depends only on the view
                    // model, the torrent and the handler.
                    boolean invalid = composer.h(viewModel) | composer.h(torrent) | composer.f(handler);
                    Object action = composer.K();
                    if (invalid || action == empty) {
                        action = new BoundAction(viewModel, torrent, handler, (byte) 10);
                        composer.e0(action);
                    }
                    TorrentViews.torrentItem(torrent, selected, (uy0) action,
                            index == 0 ? ListUtils.withController(modifier, controllerHolder) : modifier, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
        }
    }
}
