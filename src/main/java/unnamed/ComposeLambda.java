/*
 * Draws one of two Compose row contents, picked by the kind byte fixed at construction, with
 * invoke receiving the row scope, the composer and the change flags as its three arguments. For
 * kind 2 the payload is a catalog view model and the row holds one filter chip whose click runs a
 * reset action on it. For kind 5 the payload is a focus state and the row shows an icon, the
 * user's name and an optional subscription badge. Any other kind draws nothing and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import app.tv.kimix.data.model.SessionUser;
import app.tv.kimix.data.model.SubscriptionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3 {
   /**
    * Cast according to kind: a CatalogViewModel for kind 2, or a State holding a Boolean focus
    * flag for kind 5.
    */
   public final Object payload;
   /**
    * Selects the branch in invoke; values other than 2 and 5 make invoke a no-op.
    */
   public final byte kind;

   public ComposeLambda(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      // Sentinel the composer returns when nothing has been remembered yet at the current slot.
      Object empty = Composer.Companion.getEmpty();
      Object payload = this.payload;
      Modifier modifier = Modifier.Companion;
      // Kind 2 is the catalogue header's reset chip and kind 5 the profile label; the other kinds wait in
      // internals/ComposeLambda.java.
            if (kind == 2) {
               CatalogViewModel viewModel = (CatalogViewModel) payload;
               RowScope scope = (RowScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               // getClass only forces a NullPointerException for a null scope; the scope is not
               // used otherwise.
               scope.getClass();
               // Runs the body unless the change flags and the composer allow skipping; the else
               // branch must call skipToGroupEnd so the composer stays in step with the skipped
               // group.
               if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  // The click action is remembered across recompositions and rebuilt only when a
                  // different view model instance arrives or nothing is stored yet, so the chip
                  // keeps a stable callback.
                  Object onReset = composer.rememberedValue();
                  if (viewModelChanged || onReset == empty) {
                     onReset = new ResetFiltersAction(viewModel, (byte) 7);
                     composer.updateRememberedValue(onReset);
                  }

                  CatalogUi.filterChip("Сбросить", null, false, (Function0) onReset, composer, 54, 4);
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
            if (kind == 5) {
               State focused = (State) payload;
               RowScope holder = (RowScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               holder.getClass();
               if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                  // Icon at 16 dp, then an 8 dp gap before the name.
                  ComposeInterop.icon((ImageVector) AppIcons.profileIcon.getValue(), "Профиль", ComposeInterop.sizeDp(modifier, 16.0F), 0L, composer, 432, 8);
                  SpacerKt.Spacer(ComposeInterop.widthDp(modifier, 8.0F), composer, 0);
                  SessionUser user = (SessionUser) AppConstants.sessionUser.getValue();
                  // Without a signed-in user the label falls back to the same text used as the
                  // icon description.
                  String name = user != null ? user.displayName() : "Профиль";
                  long fontSize = ComposeCalls.sp(13);
                  FontWeight alignment = FontWeight.Companion.getMedium();
                  ComposeCalls.text(name, null, 0L, fontSize, null, alignment, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 118742);
                  SubscriptionStatus status = (SubscriptionStatus) AppConstants.subscriptionStatus.getValue();
                  long now = System.currentTimeMillis();
                  SubscriptionBadge badge = null;
                  // No badge when the status is missing or not enforced. Checks run in order: a
                  // maxQuality limit gives the FREE badge, an inactive status gives the no-access
                  // badge, and only an active status with an expiry date gets a countdown, so
                  // active without expiry shows nothing.
                  if (status != null && status.enforced) {
                     if (status.maxQuality != null) {
                        badge = new SubscriptionBadge("FREE", true);
                     } else if (!status.active) {
                        badge = new SubscriptionBadge("нет доступа", true);
                     } else {
                        Long expiresAt = status.expiresAt;
                        if (expiresAt != null) {
                           long remaining = expiresAt - now;
                           // Under one day left gives the today badge; this includes an expiry
                           // already passed, whose remainder is negative.
                           if (remaining < 86400000L) {
                              badge = new SubscriptionBadge("сегодня", true);
                           } else {
                              // Partial days round up: 1.5 days left (129,600,000 ms) gives 2.
                              int days = (int) Math.ceil(remaining / 8.64E07);
                              int lastTwoDigits = days % 100;
                              // Russian plural form of the word "day" for the day count
                              String dayWord = "дней";
                              // Counts ending in 11 to 14 keep дней; otherwise a last digit of 1
                              // gives день and 2 to 4 give дня. For example 21 gives день, 3 gives
                              // дня, and 12 and 25 both give дней.
                              if (11 > lastTwoDigits || lastTwoDigits >= 15) {
                                 int lastDigit = days % 10;
                                 if (lastDigit != 1) {
                                    if (lastDigit == 2 || lastDigit == 3 || lastDigit == 4) {
                                       dayWord = "дня";
                                    }
                                 } else {
                                    dayWord = "день";
                                 }
                              }

                              String badgeLabel = days + " " + dayWord;
                              // Three days or fewer highlights the badge.
                              boolean accent = days <= 3;
                              badge = new SubscriptionBadge(badgeLabel, accent);
                           }
                        }
                     }
                  }

                  if (badge == null) {
                     // The two branches use distinct replace-group keys so the composer can tell
                     // which one ran; the empty branch still opens and closes its group.
                     composer.startReplaceGroup(62567064);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(62567065);
                     // The dot separator makes the badge read as a continuation of the name text.
                     String badgeText = " · ".concat(badge.text);
                     long badgeFontSize = ComposeCalls.sp(13);
                     long color;
                     // Focus wins over accent, so a focused row always uses the focused text
                     // color; otherwise accented badges use the accent color and the rest use the
                     // secondary color.
                     if (((Boolean) focused.getValue()).booleanValue()) {
                        color = Palette.focusedText;
                     } else if (badge.accent) {
                        color = Palette.accent;
                     } else {
                        color = Palette.textSecondary;
                     }

                     ComposeCalls.text(badgeText, null, color, badgeFontSize, null, alignment, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 118738);
                     composer.endReplaceGroup();
                  }
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
      return Unit.INSTANCE;
   }
}
