// from ComposeLambda.java: the second constructor (kind 6) and invoke's kinds other than 2 (0 the poster image, 1 the
// scroll-up button, 3 an action row, 4 the card-to-progress step gated by the subscription, 5 the profile label with its
// subscription badge, 6 a job's completion, any other a resource release). Kind 6 and the default are library internals
// (a cancellable job's state updater, a resource handle) with no public counterpart; 0, 1, 3, 4 and 5 need lost classes
// (PosterState, ImageRequestBuilder, Scroller, ScrollerHost, ProgressSource, SubscriptionBadge, TextRenderer and others)
// and nothing in the build constructs them. The lines below are as they stood in invoke, around kind 2's branch.

   /**
    * Always uses kind 6. The reason argument is not stored.
    */
   public ComposeLambda(CancellableJob job, CancelReason reason) {
      this.kind = 6;
      this.payload = job;
   }


   // invoke, before kind 2's branch:
      byte kind = this.kind;
      Modifier modifier = Modifiers.EMPTY;
      Object empty = SentinelConstants.EMPTY;
      Object payload = this.payload;
      if (kind != 0) {
         if (kind != 1) {
            // (kind 2's branch stays in ComposeLambda.java)
   // invoke, after kind 2's branch:

            if (kind != 3) {
               if (kind != 4) {
                  if (kind != 5) {
                     if (kind != 6) {
                        // Every kind other than 0 to 6 arrives here, and the payload must be a
                        // ResourceHandle.
                        ResourceHandle handle = (ResourceHandle) payload;
                        Throwable cause = (Throwable) first;
                        Unit unit = (Unit) second;
                        Scope context = (Scope) third;
                        handle.release();
                        return Unit.INSTANCE;
                     } else {
                        CancellableJob job = (CancellableJob) payload;
                        Throwable cause = (Throwable) first;
                        Unit unit = (Unit) second;
                        Scope context = (Scope) third;
                        CancellableJob.stateUpdater.set(job, null);
                        job.complete(null);
                        return Unit.INSTANCE;
                     }
                  } else {
                     ReadableState focused = (MutableState) payload;
                     ScopeHolder holder = (ScopeHolder) first;
                     Composer composer = (Composer) second;
                     int changed = (Integer) third;
                     holder.getClass();
                     if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                        Text.render((IconRef) IconBuilder.icon.getValue(), "Профиль", AnimationUtils.paddingUniform(modifier, 16.0F), 0L, composer, 432, 8);
                        ComposeUtils.spacer(composer, AnimationUtils.paddingStart(modifier, 8.0F));
                        String tag = AppConstants.TAG;
                        SessionUser user = (SessionUser) AppConstants.sessionUser.getValue();
                        String name = user != null ? user.displayName() : "Профиль";
                        long fontSize = ComposeUtils.sp(13);
                        TextAlignment alignment = TextAlignment.START;
                        TextRenderer.render(name, null, 0L, fontSize, null, alignment, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3456, 118742);
                        SubscriptionStatus status = (SubscriptionStatus) AppConstants.subscriptionStatus.getValue();
                        long now = System.currentTimeMillis();
                        SubscriptionBadge badge = null;
                        // No badge is shown when the status is missing or not enforced. A set
                        // maxQuality shows FREE even when inactive.
                        if (status != null && status.enforced) {
                           if (status.maxQuality != null) {
                              badge = new SubscriptionBadge("FREE", true);
                           } else if (!status.active) {
                              badge = new SubscriptionBadge("нет доступа", true);
                           } else {
                              Long expiresAt = status.expiresAt;
                              if (expiresAt != null) {
                                 long remaining = expiresAt - now;
                                 // Less than 24 hours left, including an expiry already past,
                                 // shows "сегодня".
                                 if (remaining < 86400000L) {
                                    badge = new SubscriptionBadge("сегодня", true);
                                 } else {
                                    // Days round up: 36 hours left gives 2.
                                    int days = (int) Math.ceil(remaining / 8.64E07);
                                    int lastTwoDigits = days % 100;
                                    // Russian plural form of the word "day" for the day count
                                    String dayWord = "дней";
                                    // Last two digits 11 to 14 keep "дней". Otherwise a last digit
                                    // of 1 gives "день" and 2 to 4 give "дня", so 21 is "день", 12
                                    // is "дней" and 23 is "дня".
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
                                    // Three days or fewer are accented.
                                    boolean accent = days <= 3;
                                    badge = new SubscriptionBadge(badgeLabel, accent);
                                 }
                              }
                           }
                        }

                        // Each branch opens a group with its own key, so the composer does not mix
                        // their slots.
                        if (badge == null) {
                           composer.startGroup(62567064);
                           composer.endGroup(false);
                        } else {
                           composer.startGroup(62567065);
                           String badgeText = " · ".concat(badge.text);
                           long badgeFontSize = ComposeUtils.sp(13);
                           long color;
                           // Focus colour takes precedence over the accent colour.
                           if (((Boolean) focused.getValue()).booleanValue()) {
                              color = ColorPalette.focusedColor;
                           } else if (badge.accent) {
                              color = ColorPalette.accentColor;
                           } else {
                              color = ColorPalette.secondaryColor;
                           }

                           TextRenderer.render(badgeText, null, color, badgeFontSize, null, alignment, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 199680, 3456, 118738);
                           composer.endGroup(false);
                        }
                     } else {
                        composer.skipGroup();
                     }

                     return Unit.INSTANCE;
                  }
               } else {
                  ProgressSource source = (ProgressSource) payload;
                  Card card = (Card) first;
                  RequestContext requestContext = (RequestContext) second;
                  ResponseMapper mapper = (ResponseMapper) third;
                  // These getClass calls throw NullPointerException on a null argument before any
                  // work is done.
                  card.getClass();
                  requestContext.getClass();
                  mapper.getClass();
                  SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                  // While the refresher is active, the card is not mapped and nothing is emitted.
                  if (SubscriptionRefresher.isActive()) {
                     SubscriptionRefresher.report(null);
                     return Unit.INSTANCE;
                  } else {
                     ProgressSource.emit(source, mapper.map(card.cardId, requestContext));
                     return Unit.INSTANCE;
                  }
               }
            } else {
               Action action = (Action) payload;
               ReactionScope scope = (ReactionScope) first;
               Composer composer = (Composer) second;
               int changed = (Integer) third;
               scope.getClass();
               if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
                  PlayerScreens.renderAction(action, composer, 6);
               } else {
                  composer.skipGroup();
               }

               return Unit.INSTANCE;
            }
         } else {
            Scroller scroller = (Scroller) payload;
            ScrollerHost host = (ScrollerHost) first;
            Composer composer = (Composer) second;
            int changed = (Integer) third;
            host.getClass();
            if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
               Modifier background = CoroutineRunner.withBackground(AnimationUtils.FILL_BOTH, ColorPalette.surfaceColor, PlayerScreens.DEFAULT_TINT);
               boolean scrollerChanged = composer.isInstanceChanged(scroller);
               Object callback = composer.nextSlot();
               // The callback is kept across recompositions until the scroller instance changes.
               if (scrollerChanged || callback == empty) {
                  callback = new ScrollerCallback(scroller, (byte) 7);
                  composer.updateSlot(callback);
               }

               Modifier content = CoroutineRunner.withCallback(background, (Callback) callback);
               PainterResult policy = IconFactory.resultFor(CrashReporter.alignCenter, false);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionScope scope = composer.currentScope();
               Modifier materialized = CoroutineRunner.materialize(composer, content);
               ComposeDefaults.defaults.getClass();
               composer.endDefaults();
               // A new node is created while inserting. Otherwise the existing node is reused.
               if (composer.inserting) {
                  composer.createNode(NodeFactory.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               NodeSlots.setSlot(CrashReporter.titleSlot, composer, policy);
               NodeSlots.setSlot(CrashReporter.subtitleSlot, composer, scope);
               Integer keyHashValue = keyHash;
               NodeSlots.setSlot(CrashReporter.keySlot, composer, keyHashValue);
               NodeSlots.endSlots(composer);
               NodeSlots.setSlot(CrashReporter.modifierSlot, composer, materialized);
               boolean scrollerChangedAgain = composer.isInstanceChanged(scroller);
               Object onClick = composer.nextSlot();
               // The click action is cached in the same way, keyed on the scroller instance.
               if (scrollerChangedAgain || onClick == empty) {
                  onClick = new ActionLambda(scroller, (byte) 5);
                  composer.updateSlot(onClick);
               }

               PlayerScreens.renderButton(84.0F, (Action) onClick, null, composer, 6, 4);
               composer.endGroup(true);
            } else {
               composer.skipGroup();
            }

            return Unit.INSTANCE;
         }
      } else {
         Modifier fillBoth = AnimationUtils.FILL_BOTH;
         Context context = (Context) payload;
         PosterState poster = (PosterState) first;
         Composer composer = (Composer) second;
         int changed = (Integer) third;
         poster.getClass();
         boolean enabled = poster.enabled;
         // If the caller left the poster's change bits unset, they are filled from the composer: 4
         // means changed and 2 means unchanged.
         if ((changed & 6) == 0) {
            changed |= !composer.isChanged(poster) ? 2 : 4;
         }

         if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
            if (poster.loading) {
               // Loading and loaded states open groups with different keys, so their slots stay
               // separate.
               composer.startGroup(-1936269532);
               IconFactory.draw(PlayerScreens.tintIcon(CoroutineRunner.withBackground(fillBoth, ColorPalette.placeholderColor, PlayerScreens.DEFAULT_TINT), PlayerScreens.iconColor(composer)), composer, 0);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1935943753);
               composer.endGroup(false);
               String url = poster.url;
               // A null url draws nothing.
               if (url != null) {
                  // The image request is rebuilt only when the url or the enabled flag changes.
                  boolean requestChanged = composer.isChanged(url) | composer.isBooleanChanged(enabled);
                  Object request = composer.nextSlot();
                  if (requestChanged || request == empty) {
                     ImageRequestBuilder builder = new ImageRequestBuilder(context);
                     builder.data = url;
                     // Disabled posters are requested at a fixed 48 by 27 size.
                     if (!enabled) {
                        SizeSpec size = ComposeUtils.sizeOf(48, 27);
                        builder.sizeResolver = new FixedSizeResolver(size);
                     }

                     request = builder.build();
                     composer.updateSlot(request);
                  }

                  ProgressRequest painter = (ProgressRequest) PainterCache.rememberPainter((ProgressRequest) request, composer);
                  // Disabled posters are drawn at 60% opacity and, off TV, with added padding.
                  float alpha = enabled ? 1.0F : 0.6F;
                  if (!enabled && !Platform.isTv()) {
                     float padding = Dimens.posterPadding;
                     if (FloatUtils.compare(padding, 0.0F) > 0 && FloatUtils.compare(padding, 0.0F) > 0) {
                        modifier = ModifierChains.append(modifier, new PaddingModifier(padding, padding, 3, false));
                     }
                  }

                  UiHelpers.renderImage(painter, null, fillBoth.then(modifier), ColorFilters.DEFAULT, alpha, composer, 1572912, 1848);
               }
            }
         } else {
            composer.skipGroup();
         }

         return Unit.INSTANCE;
      }
