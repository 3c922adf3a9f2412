/*
 * Handles the platform's clear, hide and show translation callbacks for a ContentView. Each method
 * sets the content capture manager's translation mode, then walks the occupied slots of its node
 * set. For each node whose TRANSLATION_SHOWN entry fits that method, it triggers the node's
 * translation action. All three methods return true on every path and ignore the Boolean results
 * of the actions.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * 翻译回调。
 * 
 * 实现ViewTranslationCallback接口,用于处理视图的翻译。
 */
public final class TranslationCallback implements ViewTranslationCallback {
    
    /** 单例 */
    public static final TranslationCallback INSTANCE = new TranslationCallback();
    
    @Override
    public final boolean onClearTranslation(View view) {
        // The view must be a ContentView, or the cast throws ClassCastException.
        ContentCaptureManager manager = ((ContentView) view).getContentCaptureManager$ui();
        manager.translationMode = TranslationMode.SHOW_ORIGINAL;
        ObjectSet nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Each metadata long describes a group of eight slots, one byte per slot. With fewer than
        // two longs, lastGroup is negative and no slot is scanned.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // 该组并非全部为空槽
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    // Every group before the last scans 8 slots and the last scans 7. For group 0
                    // with lastGroup 2, ~(-2)>>>31 is 0, giving 8; at group == lastGroup, ~0>>>31
                    // is 1, giving 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // 槽位已被占用
                        if ((0xffL & word) < 128L) {
                            // The slot index is group times eight plus slot; for example, group 2,
                            // slot 3 reads values[19].
                            OpenHashMap config = ((ViewNode) values[(group << 3) + slot]).node.config.values;
                            Object shown = config.get(SemanticsKeys.TRANSLATION_SHOWN);
                            // Any non-null TRANSLATION_SHOWN entry qualifies, whatever its value,
                            // and the node's CLEAR_TRANSLATION action runs if present.
                            if (shown != null) {
                                ActionHolder holder = (ActionHolder) config.get(SemanticsActionKeys.CLEAR_TRANSLATION);
                                if (holder != null) {
                                    Action callback = (Action) holder.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.run();
                                    }
                                }
                            }
                        }
                        // The shift brings the next slot's byte into the low eight bits tested
                        // above.
                        word >>= 8;
                    }
                    // A short count means this was the last group, so the scan ends here.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        ContentCaptureManager manager = ((ContentView) view).getContentCaptureManager$ui();
        // Hiding restores SHOW_ORIGINAL, the same mode that clearing sets.
        manager.translationMode = TranslationMode.SHOW_ORIGINAL;
        ObjectSet nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // 该组并非全部为空槽
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // 槽位已被占用
                        if ((0xffL & word) < 128L) {
                            OpenHashMap config = ((ViewNode) values[(group << 3) + slot]).node.config.values;
                            Object shown = config.get(SemanticsKeys.TRANSLATION_SHOWN);
                            // Only nodes whose entry matches TRUE under ContentTypes.equal are
                            // asked, through SHOW_TRANSLATION with FALSE, to switch back.
                            if (ContentTypes.equal(shown, Boolean.TRUE)) {
                                ActionHolder holder = (ActionHolder) config.get(SemanticsActionKeys.SHOW_TRANSLATION);
                                if (holder != null) {
                                    Callback callback = (Callback) holder.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        ContentCaptureManager manager = ((ContentView) view).getContentCaptureManager$ui();
        // Showing sets SHOW_TRANSLATED before any node action runs.
        manager.translationMode = TranslationMode.SHOW_TRANSLATED;
        ObjectSet nodes = manager.nodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // 该组并非全部为空槽
                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // 槽位已被占用
                        if ((0xffL & word) < 128L) {
                            OpenHashMap config = ((ViewNode) values[(group << 3) + slot]).node.config.values;
                            Object shown = config.get(SemanticsKeys.TRANSLATION_SHOWN);
                            // Only nodes whose entry matches FALSE are switched, by invoking
                            // SHOW_TRANSLATION with TRUE. Nodes already showing, or with no entry,
                            // are left alone.
                            if (ContentTypes.equal(shown, Boolean.FALSE)) {
                                ActionHolder holder = (ActionHolder) config.get(SemanticsActionKeys.SHOW_TRANSLATION);
                                if (holder != null) {
                                    Callback callback = (Callback) holder.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        // Reached only when lastGroup is negative, since the loop itself exits only by returning.
        return true;
    }
    
}
