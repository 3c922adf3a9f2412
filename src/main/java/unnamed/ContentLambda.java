/*
 * Runs one two-argument callback chosen by a kind byte, casting the stored target and both
 * arguments to what that kind needs. The composable kinds take a Composer and a changed-flags int,
 * and either call the target's content or skip the group. Kind 11 forwards a grid span scope to a
 * one-argument function. Kind 12 builds a saveable list and checks each item against the scope.
 * Kind 13 emits a subscription panel whose title, error line and buttons are read from shared
 * refresher state; kinds with no case return Unit.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.MeResponse;
import app.tv.kimix.data.model.SubscriptionStatus;
import app.tv.kimix.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

   /**
    * Picks the branch in invoke; a kind without a case returns Unit and ignores both arguments.
    */
   public final byte kind;
   /**
    * Cast according to kind, so a target that does not match its kind throws ClassCastException
    * only when invoke runs, not at construction.
    */
   public final Object target;

   public ContentLambda(Object target, byte kind) {

      this.kind = kind;
      this.target = target;
   }

   /**
    * The extra int is never stored or read, so this overload behaves exactly like the two-argument
    * constructor.
    */
   public ContentLambda(Object target, int extra, byte kind) {

      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      byte kind = this.kind;
      Object result = null;
      switch (kind) {
         case 0:
            {
                  MainActivity target = (MainActivity)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  // The test (flags & 3) != 2 reports changed input; for example, flags 2 passes
                  // false with bit 0 clear, which lets the composer skip when nothing changed.
                  if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                     // Passes 0 as the changed flags, so the content gets no stability hints about
                     // its inputs.
                     target.Content(0, composer);
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
         case 2:
            {
                  ComposeHostView target = (ComposeHostView)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  // Restart path: the incoming flags are only unboxed (a null throws
                  // NullPointerException), and updateChangedFlags(1) forces bit 0 so the content
                  // recomposes rather than skips.
                  target.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                  return Unit.INSTANCE;
            }
         case 5:
            {
                  CardReactions target = (CardReactions)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                     // A count of zero or less picks the label with no number; a positive count
                     // appends " · " and the count, e.g. 3 gives the first label ending in 3.
                     int count = target.commentCount;
                     // Only the label text and the 13sp size are supplied here; all other text
                     // arguments are left as null or zero.
                     ComposeInterop.text(count > 0
                              ? ("\ud83d\udcac  \u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438 \u00b7 "
                                    + count)
                              : "\ud83d\udcac  \u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                           null,
                           0L,
                           TextUnitKt.getSp(13),
                           null,
                           null,
                           null,
                           0L,
                           null,
                           null,
                           0L,
                           0,
                           false,
                           0,
                           0,
                           null,
                           null,
                           composer,
                           3072,
                           0,
                           131062);
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
         case 7:
            {
                  DialogNavigator target = (DialogNavigator)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  // Restart path for the dialog host of this navigator, with the same forced flags
                  // as the other restart kinds.
                  DialogHostKt.DialogHost(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                  return Unit.INSTANCE;
            }
         case 8:
            {
                  MainActivity target = (MainActivity)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  // Same restart as kind 2, but MainActivity.Content takes the flags first and the
                  // composer second.
                  target.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                  return Unit.INSTANCE;
            }
         case 11:
            {
                  // The second argument is only unboxed, which throws NullPointerException if it
                  // is null; the span comes only from the wrapped function.
                  Function1 target = (Function1)this.target;
                  LazyGridItemSpanScope arg = (LazyGridItemSpanScope)o;
                  ((Integer)o1).getClass();
                  return target.invoke(arg);
            }
         case 12:
            {
                  Function2 target = (Function2)this.target;
                  SaverScope scope = (SaverScope)o;
                  // The wrapped function must return a List for this scope and value; any other
                  // result type throws ClassCastException.
                  List list = (List)target.invoke(scope, o1);
                  int size = list.size();

                  for(int i = 0; i < size; ++i) {
                     Object item = list.get(i);
                     // Null items are accepted without asking the scope.
                     if (item != null) {
                        SaverScope valueSaver = scope;
                        // The first item the scope cannot save stops the loop with
                        // IllegalArgumentException naming its index, e.g. "item at index 2 can't
                        // be saved: …".
                        if (valueSaver != null && !valueSaver.canBeSaved(item)) {
                           String message = "item at index " + i + " can't be saved: " + item;
                           throw new IllegalArgumentException(message.toString());
                        }
                     }
                  }

                  // An empty list is saved as null, since result is never reassigned; a non-empty
                  // list is copied into a new ArrayList, so later changes to the source list do
                  // not alter the saved value.
                  return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
         case 13:
            {
                  FocusRequester target = (FocusRequester)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                     // Every nested node below builds on this same empty Modifier.
                     Modifier emptyModifier = Modifier.Companion;
                     // Card: 680dp wide, panel color at 96% alpha on a 22dp rounded shape, and a
                     // 1dp outline border on the same shape. Padding of 24 and 22 dp comes last,
                     // so it sits inside the border.
                     Modifier cardModifier = ComposeInterop.paddingHVDp(BorderKt.border(ComposeInterop.backgroundColor(ComposeInterop.widthDp(emptyModifier, 680.0F),
                           ComposeInterop.colorWithAlpha(Palette.panel, 0.96F), ComposeInterop.roundedCornerShapeDp(22.0F)), ComposeInterop.borderStrokeDp(1.0F, Palette.outline),
                           ComposeInterop.roundedCornerShapeDp(22.0F)), 24.0F, 22.0F);
                     Arrangement.Vertical columnSpacing = ComposeInterop.spacedByDp(14.0F);
                     Alignment.Horizontal start = Alignment.Companion.getStart();
                     // Outer column: 14dp between children, aligned to the start.
                     MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                     int hashCode = composer.getCompoundKeyHash();
                     CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                     Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                     ComposeUiNode.Companion.getClass();
                     Function0 factory = ComposeUiNode.Companion.getConstructor();
                     // Opens the outer column node, creating a UI node on first composition and
                     // reusing it on recomposition; the endNode at the end of this branch closes
                     // it, so everything emitted in between belongs to the column.
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     // The four node setters are fetched once and reused below for the row and the
                     // details column.
                     Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                     ComposeInterop.updaterSet(setMeasurePolicy, composer, columnPolicy);
                     Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                     ComposeInterop.updaterSet(setLocals, composer, locals);
                     Integer boxedHash = hashCode;
                     Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                     ComposeInterop.updaterSet(setCompositeKeyHash, composer, boxedHash);
                     Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                     ComposeInterop.updaterSet(setModifier, composer, columnModifier);
                     SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                     String title;
                     // A forced refresh wins. Otherwise a trial status picks the trial title, and
                     // a null or non-trial status picks the generic expired title.
                     if ((Boolean)SubscriptionRefresher.forceRefresh.getValue()) {
                        title = "\u041f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438";
                     } else {
                           SubscriptionStatus status = (SubscriptionStatus)AppConstants.subscriptionStatus.getValue();
                        title = status != null && status.trial
                              ? "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f"
                              : "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c";
                     }

                     TextStyle titleStyle = TextStyles.title;
                     ComposeInterop.text(title, null, Palette.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                     // Row with 22dp gaps and vertically centered children; it holds the status
                     // icon and the details column.
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeInterop.spacedByDp(22.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                     int rowHash = composer.getCompoundKeyHash();
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     ComposeInterop.updaterSet(setMeasurePolicy, composer, rowPolicy);
                     ComposeInterop.updaterSet(setLocals, composer, rowLocals);
                     ComposeInterop.updaterSet(setCompositeKeyHash, composer, rowHash);
                     ComposeInterop.updaterSet(setModifier, composer, rowModifier);
                     SubscriptionPanel.statusIcon(composer, 0);
                     // Details column: 10dp spacing, using the same start alignment as the outer
                     // column.
                     MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(ComposeInterop.spacedByDp(10.0F), start, composer, 6);
                     int detailsHash = composer.getCompoundKeyHash();
                     CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
                     Modifier detailsModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                     composer.startReusableNode();
                     if (composer.getInserting()) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     ComposeInterop.updaterSet(setMeasurePolicy, composer, detailsPolicy);
                     ComposeInterop.updaterSet(setLocals, composer, detailsLocals);
                     ComposeInterop.updaterSet(setCompositeKeyHash, composer, detailsHash);
                     ComposeInterop.updaterSet(setModifier, composer, detailsModifier);
                     SubscriptionPanel.statusDetails(composer, 0);
                     // The first endNode closes the details column and the second closes the row;
                     // this order must mirror the startReusableNode calls.
                     composer.endNode();
                     composer.endNode();
                     // Both branches open a replace group with different keys, so the slot table
                     // stays consistent when the error text appears or disappears.
                     String error = (String)SubscriptionRefresher.errorMessage.getValue();
                     if (error == null) {
                        composer.startReplaceGroup(1740322392);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1740322393);
                        TextStyle errorStyle = TextStyles.caption;
                        ComposeInterop.text(error, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                              65530);
                        composer.endReplaceGroup();
                     }

                     // The 2dp spacer plus the column's 14dp spacing sets off the buttons from the
                     // text above.
                     SpacerKt.Spacer(ComposeInterop.heightDp(emptyModifier, 2.0F), composer, 0);
                     // Only the label changes while a fetch is in progress; the action stays the
                     // same remembered instance.
                     String retryLabel = ((Boolean)SubscriptionRefresher.meFetching.getValue()).booleanValue()
                           ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c\u2026"
                           : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u043f\u043b\u0430\u0442\u0443";
                     // Remembered values are read in slot order: check, then the optional retry,
                     // then back. The retry slot exists only while its group is shown, so it has
                     // its own replace group.
                     Object checkAction = composer.rememberedValue();
                     Object empty = Composer.Companion.getEmpty();
                     // Created on first composition and then cached, so each recomposition passes
                     // the same action object.
                     if (checkAction == empty) {
                        checkAction = new ActionInvoker((byte)14);
                        composer.updateRememberedValue(checkAction);
                     }

                     // Only the check button carries the focus requester, so requesting focus
                     // through the target lands on it.
                     UiHelpers.renderActionButton(retryLabel, (Function0)checkAction, FocusRequesterModifierKt.focusRequester(emptyModifier, target), composer, 0);
                     // Retry appears only when a retry is pending and no session response has been
                     // stored yet.
                     if ((String)SubscriptionRefresher.retryPending.getValue() != null && (MeResponse)SubscriptionRefresher.sessionState.getValue() == null) {
                        composer.startReplaceGroup(1740815107);
                        Object retryAction = composer.rememberedValue();
                        if (retryAction == empty) {
                           retryAction = new ActionInvoker((byte)15);
                           composer.updateRememberedValue(retryAction);
                        }

                        UiHelpers.renderActionButton("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", (Function0)retryAction, emptyModifier, composer, 390);
                        composer.endReplaceGroup();
                     } else {
                        composer.startReplaceGroup(1740921778);
                        composer.endReplaceGroup();
                     }

                     Object backAction = composer.rememberedValue();
                     if (backAction == empty) {
                        backAction = new ActionInvoker((byte)16);
                        composer.updateRememberedValue(backAction);
                     }

                     UiHelpers.renderActionButton("\u041d\u0430\u0437\u0430\u0434", (Function0)backAction, emptyModifier, composer, 390);
                     // Closes the outer column opened at the start of this branch.
                     composer.endNode();
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
       }
       // Kinds 1, 3, 4, 6, 9, 10 and 14 to 17 were copies of Compose and coroutines internals, or restart blocks of
       // composables this program does not have; the served libraries do that work, so those kinds do nothing here.
       return Unit.INSTANCE;
   }
}
