// from CardActionDispatcher.java, invoke's kinds 2, 6 and 7 (a CardWrapper's card id: CardWrapper is lost) and 3 (Compose
// ui's gesture-node traversal: NodeBase, GestureNode, Check, library internals with no public counterpart); nothing in
// the build constructs these kinds. The lines are as they stood in invoke's switch.

         case 2: {
            CardWrapper cw = (CardWrapper) value;
            cw.getClass();
            action.invoke(cw.cardId());
            return unit;
         }

         case 3: {
            NodeBase gu = (NodeBase) value;
            if (gu instanceof GestureNode) {
               // Only this kind returns the action's result, which must be a Boolean or the cast
               // fails.
               return ((Boolean) action.invoke(((GestureNode) gu).target)).booleanValue();
            } else {
               Check.fail("Node is not a GestureNode instance");
               return null;
            }
         }

         case 6: {
            CardWrapper cw = (CardWrapper) value;
            cw.getClass();
            action.invoke(cw.cardId());
            return unit;
         }

         case 7: {
            CardWrapper cw = (CardWrapper) value;
            cw.getClass();
            action.invoke(cw.cardId());
            return unit;
         }

