/*
 * Defers a two-argument call from the composition runtime. invoke casts the stored target and
 * argument to the types the opcode expects, then passes them on with the composer and flags built
 * from the stored index. Opcodes 0 to 6 each have their own branch; every other value uses the
 * default branch. The four constructors differ only in parameter order, except that the last fixes
 * the opcode at 4.
 */
package unnamed;

// Runs one of several composable calls, selected by the opcode given at construction.
public final class OpcodeDispatcher implements BiCallback {
    /**
     * Fixed at construction; if the stored target's type does not match the opcode, invoke throws
     * a ClassCastException.
     */
    public final byte opcode;
    public final Object target;
    public final Object arg;
    public final int index;

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        // In every branch but 4, flags is only cast and unboxed; the flags passed on come from
        // index instead.
        byte b = this.opcode;
        UnitResult unit = UnitResult.INSTANCE;
        switch (b) {
            case 0: {
                // Unlike the other index-based branches, this one ORs 1 into the result of
                // updateFlags rather than into index before the call.
                int i = index;
                ComposableBlock composable = (ComposableBlock) target;
                ComposeScope varargs = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                composable.invoke(arg, varargs, ComposeUtils.updateFlags(i) | 1);
                return unit;
            }
            case 1: {
                int i2 = index;
                ProvidedLocal offsets = (ProvidedLocal) arg;
                ComposableBlock offset = (ComposableBlock) target;
                ComposeScope currentOffset = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                Preconditions.provide(offsets, offset, currentOffset, ComposeUtils.updateFlags(i2 | 1));
                return unit;
            }
            case 2: {
                int i3 = index;
                ProvidedLocal[] offsets2 = (ProvidedLocal[]) arg;
                ComposableBlock items = (ComposableBlock) target;
                ComposeScope it = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                Preconditions.provideAll(offsets2, items, it, ComposeUtils.updateFlags(i3 | 1));
                return unit;
            }
            case 3: {
                int i4 = index;
                Object modifiers = arg;
                IndexedContent items2 = (IndexedContent) target;
                ComposeScope currentComposer = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                // Here, as in opcode 5, index is the item position rather than a flag source, and
                // the flags passed are always updateFlags(1).
                items2.content(i4, ComposeUtils.updateFlags(1), currentComposer, modifiers);
                return unit;
            }
            case 4: {
                int i5 = index;
                Object maxWidth = arg;
                IndexedSlot minHeight = (IndexedSlot) target;
                ComposeScope maxHeight = (ComposeScope) composerArg;
                // Only this branch reads flags. Bit 0, and whether the low two bits differ from 2,
                // decide whether content runs with flags 0 or the scope skips it. For example,
                // flags 2 gives (0, false) and flags 3 gives (1, true).
                int items3 = (Integer) flags;
                if (maxHeight.shouldCompose(items3 & 1, (items3 & 3) != 2)) {
                    minHeight.content(i5, 0, maxHeight, maxWidth);
                } else {
                    maxHeight.skipContent();
                }
                return unit;
            }
            case 5: {
                int i6 = index;
                Object closure = arg;
                IndexedItem width = (IndexedItem) target;
                ComposeScope height = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                width.content(i6, ComposeUtils.updateFlags(1), height, closure);
                return unit;
            }
            case 6: {
                Object activityRegistry = arg;
                int padding = index;
                LayoutStyle searchResult = (LayoutStyle) target;
                ComposeScope backStackEntry = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                searchResult.render(activityRegistry, backStackEntry, ComposeUtils.updateFlags(padding | 1));
                return unit;
            }
            default: {
                int i7 = index;
                Object absPadding = arg;
                ValueHolder modifier = (ValueHolder) target;
                ComposeScope content = (ComposeScope) composerArg;
                ((Integer) flags).intValue();
                Counter.render(modifier, (ComposeFunction) absPadding, content, ComposeUtils.updateFlags(i7 | 1));
                return unit;
            }
        }
    }

    public OpcodeDispatcher(byte opcode, int index, Object target, Object arg) {
        this.opcode = opcode;
        this.target = target;
        this.arg = arg;
        this.index = index;
    }

    public OpcodeDispatcher(IndexedSlot target, int index, Object arg, int preceding, byte opcode) {
        this.opcode = opcode;
        this.target = target;
        this.index = index;
        this.arg = arg;
    }

    public OpcodeDispatcher(Object arg, ComposableBlock target, int index, byte opcode) {
        this.opcode = opcode;
        this.arg = arg;
        this.target = target;
        this.index = index;
    }

    /**
     * Shorthand that builds an instance for the flag-reading opcode 4.
     */
    public OpcodeDispatcher(int index, IndexedSlot target, Object arg) {
        this.opcode = (byte) 4;
        this.target = target;
        this.index = index;
        this.arg = arg;
    }
}
