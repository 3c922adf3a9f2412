/*
 * Reports autofill enter and exit events for composed nodes to the platform autofill manager, all
 * under one host view. The constructor marks that view important for autofill and takes its
 * AutofillId, throwing when the view has none. onVisibilityChanged first sends an exit for the
 * previous node, then an enter for the new node with bounds read from tracker. Each event fires
 * only for nodes whose autofill data passes AutofillUtils.isAutofillable.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class ViewAutofillTracker extends AutofillTracker implements VisibilityListener {
    public final AutofillId autofillId;
    public final String autofillTag;
    public final AppStateHolder host;
    public final AutofillSession session;
    public final NodeTracker tracker;
    public final HostView view;
    public final Rect visibleRect;
    public final f22 visibleIds;
    public boolean wasVisible;

    public ViewAutofillTracker(AppStateHolder host, AutofillSession session, HostView view, NodeTracker tracker, String autofillTag) {
        this.host = host;
        this.session = session;
        this.view = view;
        this.tracker = tracker;
        this.autofillTag = autofillTag;
        this.visibleRect = new Rect();
        // Set before getAutofillId is read; 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        if (id == null) throw StringFormatter.requiredValueMissing("Required value was null.");
        this.autofillId = id;
        this.visibleIds = new f22();
    }

    @Override
    public final void onVisibilityChanged(TrackedNode previousNodeInfo, TrackedNode nodeInfo) {
        HostView legacyView = this.view;
        AppStateHolder autofillHelper = this.host;

        if (previousNodeInfo != null) {
            hl1 layoutNode = CoroutineUtils.findLayoutNode(previousNodeInfo);
            if (layoutNode != null) {
                e53 type = layoutNode.getAutofillNode();
                if (type != null && AutofillUtils.isAutofillable(type)) {
                    // The exit uses the node's virtualId, the same id that the enter path uses to
                    // look up tracked bounds.
                    int virtualId = layoutNode.virtualId;
                    autofillHelper.getAutofillManager().notifyViewExited(legacyView, virtualId);
                }
            }
        }

        if (nodeInfo != null) {
            hl1 layoutNode = CoroutineUtils.findLayoutNode(nodeInfo);
            if (layoutNode != null) {
                e53 type = layoutNode.getAutofillNode();
                if (type != null && AutofillUtils.isAutofillable(type)) {
                    int virtualId = layoutNode.virtualId;
                    NodeTracker tracker = this.tracker;

                    hl1 trackedNode = (hl1) tracker.nodes.get(virtualId);
                    // A node that is absent from tracker.nodes, or whose layer is -4, gets no
                    // enter event, even though an exit for the previous node has already gone out.
                    if (trackedNode != null && trackedNode.layer != -4) {
                        BoundsStore bounds = tracker.bounds;
                        int idx = tracker.indexOf(trackedNode);

                        // bounds are packed as two longs: (left, top) and (right, bottom)
                        long topLeft = ((long[]) bounds.values)[idx];
                        long bottomRight = ((long[])bounds.values)[idx + 1];

                        // The high 32 bits give the first coordinate and the low 32 the second, so
                        // (10L << 32) | 20 yields left 10 and top 20.
                        int left = (int)(topLeft >> 32);
                        int top = (int)topLeft;
                        int right = (int)(bottomRight >> 32);
                        int bottom = (int)bottomRight;

                        Rect rect = new Rect(left, top, right, bottom);
                        autofillHelper.getAutofillManager().notifyViewEntered(legacyView, virtualId, rect);
                    }
                }
            }
        }
    }
}
