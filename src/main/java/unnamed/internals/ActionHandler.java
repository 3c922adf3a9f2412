// from ActionHandler.java, case 0, Compose foundation text EditProcessor command apply (EditorCommand/CommandTarget lost): library internals with no public served counterpart
            case 0:
                ((CommandTarget) payload).apply((EditorCommand) input);
                return unit;
// from ActionHandler.java, case 1, Compose foundation ScrollState scroll-delta lambda (its value/accumulator fields are private in served foundation): library internals with no public served counterpart
            case 1: {
                ScrollOffsetState scrollState = (ScrollOffsetState) payload;
                float floatValue = (Float) input;
                ObservableIntState value = scrollState.value;
                // For example, value 10, input 2.7 and fraction 0.4 give 13.1. Then 3 is added to
                // value, 0.1 is kept in fraction, and 2.7 is returned. When clamped to [0, limit],
                // only the applied delta is returned.
                float dragOffset = value.get() + floatValue + scrollState.fraction;
                float coerceInFloat = UiHelpers.coerceInFloat(dragOffset, 0.0f, scrollState.limit.get());
                boolean withinBounds = dragOffset == coerceInFloat;
                float delta = coerceInFloat - value.get();
                int rounded = Math.round(delta);
                value.set(value.get() + rounded);
                scrollState.fraction = delta - rounded;
                return !withinBounds ? delta : floatValue;
            }
// from ActionHandler.java, case 2, Compose foundation text-field tap selection (SelectionHandleState owner/layout internals): library internals with no public served counterpart
            case 2: {
                SelectionHandleState handleState = (SelectionHandleState) payload;
                BaseEvent event = (BaseEvent) input;
                long position = event.position;
                PointerState owner = (PointerState) handleState.owner;
                TextLayoutState layoutState;
                // Only a tap in a focused, non-empty field whose layout has coordinates updates
                // the selection and consumes the event.
                if (owner.hasFocus() && owner.getTextValue().annotatedString.text.length() != 0
                        && (layoutState = owner.layout) != null && layoutState.getCoordinates() != null) {
                    handleState.updateSelection(owner.getTextValue(), position, false, SelectionModes.ON_TAP);
                } else {
                    handled = false;
                }
                if (handled) {
                    event.consume();
                }
                return unit;
            }
// from ActionHandler.java, case 4, Compose ui Modifier.shadow graphicsLayer block (ShadowParams/LayoutScope lost; the served lambda class is internal): library internals with no public served counterpart
            case 4: {
                ShadowParams params = (ShadowParams) payload;
                LayoutScope layoutScope = (LayoutScope) input;
                // The elevation is 3 dp converted to pixels.
                layoutScope.setElevation(layoutScope.density.getDensity() * 3.0F);
                layoutScope.setShape(params.shape);
                layoutScope.setClip(params.clip);
                layoutScope.setAmbientColor(params.ambientColor);
                layoutScope.setSpotColor(params.spotColor);
                return unit;
            }
// from ActionHandler.java, case 5, Compose scroll-target lambda (ScrollAnimate/ScrollTarget lost library classes): library internals with no public served counterpart
            case 5: {
                ScrollAnimate scrollAnimate = (ScrollAnimate) payload;
                ScrollTarget scrollTarget = (ScrollTarget) input;
                scrollTarget.getClass();
                scrollTarget.setTarget(scrollAnimate.target);
                return unit;
            }
// from ActionHandler.java, case 8, library lambda invoking a block on its payload (InvokeTarget is a lost library class): no served counterpart known
            case 8: {
                InvokeTarget target = (InvokeTarget) payload;
                ((Function1) input).invoke(target);
                return unit;
            }
// from ActionHandler.java, case 9, Compose foundation TextContextMenuDataNode traversal (node class internal in served foundation): library internals with no public served counterpart
            case 9: {
                ActionHandler handler = (ActionHandler) payload;
                Modifier.Node node = (Modifier.Node) input;
                Boolean visited;
                // Any other node type goes to Check.throwIllegalState. null is returned only if
                // that call returns.
                if (node instanceof TextContextMenuNode) {
                    handler.invoke(((TextContextMenuNode) node).data);
                    visited = Boolean.TRUE;
                } else {
                    InlineClassHelperKt.throwIllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    visited = null;
                }
                return visited;
            }
