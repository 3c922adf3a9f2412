/*
 * Predicate that forwards each test to a TreeMatcher together with a fixed TreeItem: kind 0
 * expects a TreeNodeRef and calls matchesNode, and any other kind expects a TreeItem and calls
 * matchesItem; an argument of the wrong type throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

public final class MatchPredicate implements Predicate {

    public final byte kind;

    public final TreeItem item;

    public final TreeMatcher owner;

    public MatchPredicate(TreeMatcher owner, TreeItem item, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean test(Object obj) {
        byte kind = this.kind;
        TreeItem item = this.item;
        TreeMatcher owner = this.owner;
        switch (kind) {
            case 0: {
                {
                    TreeNodeRef ref = (TreeNodeRef) obj;
                    return owner.matchesNode(item, ref);
                }
            }
            default: {
                TreeItem treeItem = (TreeItem) obj;
                return owner.matchesItem(item, treeItem);
            }
        }
    }
}
