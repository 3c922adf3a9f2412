// from ComposeLambda.java: the second constructor (kind 6) and invoke's kinds other than 2 and 5 (0 the poster image, 1 the
// scroll-up button, 3 an action row, 4 the card-to-progress step gated by the subscription, 6 a job's completion, any
// other a resource release; 5, the profile label with its subscription badge, is in ComposeLambda.java). Kind 6 and the default are library internals
// (a cancellable job's state updater, a resource handle) with no public counterpart; 0, 1, 3 and 4 need lost classes
// (PosterState, ImageRequestBuilder, Scroller, ScrollerHost, ProgressSource, TextRenderer and others)
// and nothing in the build constructs them. The lines below are as they stood in invoke, around kind 2's branch.

   public ComposeLambda(CancellableJob job, CancelReason reason) {
      // Kind 6 sends invoke to the job-completion branch. Only the job becomes the payload; the
      // reason argument is not kept in any field.
      this.kind = 6;
      this.payload = job;
   }


   // invoke, before kind 2's branch:
      byte kind = this.kind;
      /**
       * Starts as the empty modifier. Only the poster branch extends it, appending padding when
       * the poster is disabled on a non-TV device, and it is then chained after the fill-both
       * modifier when the image is drawn.
       */
      Modifier modifier = Modifiers.EMPTY;
      /**
       * composer.nextSlot() returns this sentinel for a slot that was never written. Comparing
       * against it lets each branch build its remembered callback or image request once and read
       * it back on later recompositions.
       */
      Object empty = SentinelConstants.EMPTY;
      Object payload = this.payload;
      /**
       * Kinds are picked by nested inequality tests. 0 falls through to the poster branch at the
       * bottom and 1 to the scroll-up button; 3, 4, 5 and 6 follow in turn, and any other value
       * reaches the resource-release branch.
       */
      if (kind != 0) {
         if (kind != 1) {
            // (kind 2's branch stays in ComposeLambda.java)
   // invoke, after kind 2's branch:

            if (kind != 3) {
               if (kind != 4) {
                  if (kind != 5) {
                     if (kind != 6) {
                        // Any kind outside 0 to 6 lands here. The payload is treated as a resource
                        // handle and release is called, whatever cause, value and scope the
                        // callback was given.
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
                        // The job's field is reset to null through the static field updater, and
                        // only then is the job completed with null; the three callback arguments
                        // do not change the outcome.
                        CancellableJob.stateUpdater.set(job, null);
                        job.complete(null);
                        return Unit.INSTANCE;
                     }
                  } else {
                     // (kind 5's branch, the profile label, is in ComposeLambda.java)
                  }
               } else {
                  ProgressSource source = (ProgressSource) payload;
                  Card card = (Card) first;
                  RequestContext requestContext = (RequestContext) second;
                  ResponseMapper mapper = (ResponseMapper) third;
                  // Calling getClass() on a null reference throws NullPointerException, so these
                  // three calls work as non-null checks on the card, the request context and the
                  // mapper before any work is done.
                  card.getClass();
                  requestContext.getClass();
                  mapper.getClass();
                  SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                  // While the subscription refresher reports active, report(null) runs and nothing
                  // reaches the source. Otherwise the mapper turns the card's id and the request
                  // context into a value, which emit pushes to the source.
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
               // shouldRun receives bit 0 of changed and whether (changed & 17) differs from 16.
               // For changed = 16 that is 0 and false, the pair for which the else branch's
               // skipGroup can run; changed = 17 gives 1 and true.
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
               // The scroll callback is rebuilt only when the scroller instance changed or its
               // slot is still empty. It is then stored with updateSlot so the next composition
               // reads the same object back.
               boolean scrollerChanged = composer.isInstanceChanged(scroller);
               Object callback = composer.nextSlot();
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
               // While inserting, a new node is created from the constructor factory; otherwise
               // the current node is reused. The slot setters that follow run in both cases, and
               // endSlots comes before the modifier is set.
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
               // The click action is remembered by the same rule as the callback above: it is
               // rebuilt when the scroller instance changed or the slot is empty.
               boolean scrollerChangedAgain = composer.isInstanceChanged(scroller);
               Object onClick = composer.nextSlot();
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
         // When bits 1 and 2 of changed are both clear, the caller gave no answer on whether the
         // poster changed, so the composer is asked: 4 if it changed, 2 if not. For changed = 0
         // and an unchanged poster this yields 2, and since (2 & 19) != 18 the group runs.
         if ((changed & 6) == 0) {
            changed |= !composer.isChanged(poster) ? 2 : 4;
         }

         if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
            // While loading, a tinted placeholder icon on a background is drawn in its own group.
            // The other branch opens and closes an empty group under a different key, so each case
            // keeps a distinct group.
            if (poster.loading) {
               composer.startGroup(-1936269532);
               IconFactory.draw(PlayerScreens.tintIcon(CoroutineRunner.withBackground(fillBoth, ColorPalette.placeholderColor, PlayerScreens.DEFAULT_TINT), PlayerScreens.iconColor(composer)), composer, 0);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1935943753);
               composer.endGroup(false);
               String url = poster.url;
               if (url != null) {
                  // The non-short-circuit | makes both change checks run, so each one records its
                  // value. The request is rebuilt when the url or the enabled flag changed, or
                  // when the slot is empty.
                  boolean requestChanged = composer.isChanged(url) | composer.isBooleanChanged(enabled);
                  Object request = composer.nextSlot();
                  if (requestChanged || request == empty) {
                     ImageRequestBuilder builder = new ImageRequestBuilder(context);
                     builder.data = url;
                     // A disabled poster gets a fixed 48 by 27 size resolver; an enabled one keeps
                     // the builder's default sizing.
                     if (!enabled) {
                        SizeSpec size = ComposeUtils.sizeOf(48, 27);
                        builder.sizeResolver = new FixedSizeResolver(size);
                     }

                     request = builder.build();
                     composer.updateSlot(request);
                  }

                  ProgressRequest painter = (ProgressRequest) PainterCache.rememberPainter((ProgressRequest) request, composer);
                  // The alpha of 0.6 dims a disabled poster. Padding is added only for a disabled
                  // poster off TV, and only when the padding value is greater than zero.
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
