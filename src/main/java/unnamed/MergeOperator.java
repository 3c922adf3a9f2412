/*
 * Two-argument function with two fixed instances picked by kind. FIRST maps a packed color value
 * to an ARGB Integer, or to Boolean.FALSE for the unset value, and ignores its first argument.
 * SECOND merges two LabeledActions field by field.
 */
package unnamed;

public final class MergeOperator implements TwoArgFunction {
    public static final MergeOperator FIRST = new MergeOperator((byte) 0);
    public static final MergeOperator SECOND = new MergeOperator((byte) 1);

    public final byte kind;

    public MergeOperator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                SaveScope scope = (SaveScope) obj;
                long value = ((ColorUtils) obj2).value;
                // 16L — значение «не задано»
                return value == 16L ? (Object) Boolean.FALSE : Integer.valueOf(Coroutines.toArgb(value));
            }
            default: {
                // For each field, first's non-null value wins, otherwise second's is used. For
                // example, first ("A", null) and second ("B", h) give ("A", h). The first argument
                // may be null, but the second must be non-null whenever a field is taken from it.
                LabeledAction first = (LabeledAction) obj;
                LabeledAction second = (LabeledAction) obj2;
                String label;
                if (first == null || (label = first.label) == null) {
                    label = second.label;
                }
                ActionHandler action;
                if (first == null || (action = first.action) == null) {
                    action = second.action;
                }
                return new LabeledAction(label, action);
            }
        }
    }
}
