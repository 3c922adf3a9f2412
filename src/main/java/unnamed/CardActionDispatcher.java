package unnamed;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardActionDispatcher implements Function1 {
   public final byte kind;
   public final Function1 action;

   public CardActionDispatcher(Function1 action, byte kind) {
      this.kind = kind;
      this.action = action;
   }

   /**
    * Kinds 2, 6 and 7 expect a CardWrapper, and kind 3 expects a node (those wait in
    * internals/CardActionDispatcher.java). All other kinds, including unknown ones, expect a Card
    * and pass its cardId. The getClass() calls make a null value fail
    * with NullPointerException before the action runs.
    */
   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Function1 action = this.action;
      switch (kind) {
         case 0: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 1: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 4: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 5: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 8: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 9: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         case 10: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }

         default: {
            Card card = (Card) value;
            card.getClass();
            action.invoke(card.id);
            return unit;
         }
      }
   }
}
