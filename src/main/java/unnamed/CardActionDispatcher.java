package unnamed;

import app.tv.kimix.data.model.Card;

public final class CardActionDispatcher implements SingleArgCallback {
   public final byte kind;
   public final SingleArgCallback action;

   public CardActionDispatcher(SingleArgCallback action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   /**
    * Kinds 2, 6 and 7 expect a CardWrapper, and kind 3 expects a node. All other kinds, including
    * unknown ones, expect a Card and pass its cardId. The getClass() calls make a null value fail
    * with NullPointerException before the action runs.
    */
   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      VoidResult unit = VoidResult.INSTANCE;
      SingleArgCallback action = this.action;
      switch (kind) {
         case 0: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

         case 1: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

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

         case 4: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

         case 5: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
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

         case 8: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

         case 9: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

         case 10: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }

         default: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.cardId);
            return unit;
         }
      }
   }
}
