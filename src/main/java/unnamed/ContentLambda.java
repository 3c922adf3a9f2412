package unnamed;

import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.PayLink;
import app.tv.kimix.data.model.SubscriptionStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single two-argument callback whose behaviour is picked by kind; target is cast to a different
 * type in each branch, so kind and target type must match or the cast fails.
 */
public final class ContentLambda implements Function2 {

   public final byte kind;
   public final Object target;

   public ContentLambda(Object target, byte kind) {

      this.kind = kind;
      this.target = target;
   }

   /**
    * The extra argument is not stored and has no effect.
    */
   public ContentLambda(Object target, int extra, byte kind) {

      this.kind = kind;
      this.target = target;
   }

   /**
    * Always builds the grid-column calculator of branch 10; source is not kept.
    */
   public ContentLambda(FixedColumns source, HorizontalArrangement target) {

      this.kind = 10;
      this.target = target;
   }

   @Override
   public final Object dispatch(Object o, Object o1) {
      byte kind = this.kind;
      SignalChannel channel = null;
      Object result = null;
      switch (kind) {
         case 0:
            {
                  ComposableContent target = (ComposableContent)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  // Bit 0 and whether the low two bits equal 2 decide whether the body runs;
                  // otherwise the whole group is skipped.
                  if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                     target.content(0, composer);
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
         case 1:
            {
                  ScrollableNode target = (ScrollableNode)this.target;
                  float first = (Float)o;
                  float second = (Float)o1;
                  // Returns true at once; the scroll work runs later in the launched coroutine.
                  Coroutines.launch(target.coroutineScope(), null, new PackedOffsetLambda(target, first, second, null), 3);
                  return Boolean.TRUE;
            }
         case 2:
            {
                  ComposeHostView target = (ComposeHostView)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  target.content(ComposeUtils.updateChangedFlags(1), composer);
                  return Unit.INSTANCE;
            }
         case 3:
            {
                  Composer target = (Composer)this.target;
                  Modifier modifier = (Modifier)o;
                  // Used as a fold step: each element is appended to the accumulated modifier.
                  Modifier resolved = (ModifierElement)o1;
                  if (resolved instanceof ComposedModifier) {
                     ComposeFunction content = ((ComposedModifier)resolved).factory;
                     // The factory is called with three arguments below, so its arity is checked
                     // first.
                     AnimationUtils.checkFunctionArity(3, content);
                     // Composed elements are expanded with this composer before chaining, so the
                     // result holds no unexpanded factory.
                     resolved = Coroutines.materializeModifier(target, (Modifier)content.invoke(EmptyModifier.INSTANCE, target, 0));
                  }

                  return modifier.then(resolved);
            }
         case 4:
            {
                  NodeCallback target = (NodeCallback)this.target;
                  ((Integer)o).getClass();
                  if (o1 instanceof ObservedValue) {
                     ObservedValue observed = (ObservedValue)o1;
                     // The pending set is created on first use, so it stays null until an
                     // ObservedValue arrives.
                     SlotSet pending = target.pendingValues;
                     if(pending == null) {
                           SlotSet empty = SlotSets.EMPTY;
                           pending = new SlotSet();
                           target.pendingValues = pending;
                     }

                     pending.plusAssign(observed);
                     target.observers.add(observed);
                  }

                  // The checks are not exclusive: one value matching several types is handled by
                  // each matching block.
                  if (o1 instanceof NodeLifecycle) {
                     target.forget((NodeLifecycle)o1);
                  }

                  if (o1 instanceof ReleasableValue) {
                     ((ReleasableValue)o1).release();
                  }

                  return Unit.INSTANCE;
            }
         case 5:
            {
                  CardReactions target = (CardReactions)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                     // A positive count picks the label with the number appended; zero or a
                     // negative count picks the other label.
                     int count = target.commentCount;
                     TextComposables.text(count > 0
                              ? StringFormatter.concat("\ud83d\udcac  \u041a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0438 \u00b7 ",
                                    count)
                              : "\ud83d\udcac  \u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439",
                           null,
                           0L,
                           ComposeUtils.sp(13),
                           null,
                           null,
                           0L,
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
         case 6:
            {
                  Action target = (Action)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  PlayerScreens.screen(target, composer, ComposeUtils.updateChangedFlags(7));
                  return Unit.INSTANCE;
            }
         case 7:
            {
                  DialogNavigator target = (DialogNavigator)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  AnimationUtils.ThreadList(target, composer, ComposeUtils.updateChangedFlags(1));
                  return Unit.INSTANCE;
            }
         case 8:
            {
                  ComposableEntry target = (ComposableEntry)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  target.content(ComposeUtils.updateChangedFlags(1), composer);
                  return Unit.INSTANCE;
            }
         case 9:
            {
                  ComposableItem target = (ComposableItem)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  target.content(ComposeUtils.updateChangedFlags(1), composer);
                  return Unit.INSTANCE;
            }
         case 10:
            {
                  HorizontalArrangement target = (HorizontalArrangement)this.target;
                  MeasureDensity measureScope = (MeasureDensity)o;
                  SizeInfo size = (SizeInfo)o1;
                  if (SizeInfo.maxWidth(size.value) == Integer.MAX_VALUE) {
                     // An unbounded width would make every column size below meaningless.
                     Preconditions.fail("LazyVerticalGrid's width should be bound by parent.");
                  }

                  // Splits the width left after spacing into five columns, giving the remainder to the first ones.
                  int width = SizeInfo.maxWidth(size.value);
                  // Five columns have four gaps between them.
                  int remaining = width - measureScope.roundToPx(target.spacing()) * 4;
                  // Example: width 1003 and 10 px spacing leave 963, so base 192 and extra 3 give
                  // sizes 193, 193, 193, 192, 192.
                  int base = remaining / 5;
                  int extra = remaining % 5;
                  ArrayList list = new ArrayList<>(5);

                  for(int i = 0; i < 5; ++i) {
                     list.add(Integer.valueOf((i < extra ? 1 : 0) + base));
                  }

                  int[] sizes = CollectionsKt.toIntArray(list);
                  // Filled in by arrange with the start of each column.
                  int[] positions = new int[sizes.length];
                  target.arrange(measureScope, width, sizes, LayoutDir.Ltr, positions);
                  return new AppStateHolder(sizes, positions, (byte)7);
            }
         case 11:
            {
                  Callback target = (Callback)this.target;
                  ItemScope arg = (ItemScope)o;
                  ((Integer)o1).getClass();
                  // The int argument is only null-checked and then ignored.
                  return (ItemSpan)target.invoke(arg);
            }
         case 12:
            {
                  Function2 target = (Function2)this.target;
                  SaveScope scope = (SaveScope)o;
                  // Builds the list with the wrapped function, then rejects any non-null item the
                  // scope's checker refuses.
                  List list = (List)target.dispatch(scope, o1);
                  int size = list.size();

                  for(int i = 0; i < size; ++i) {
                     Object item = list.get(i);
                     if (item != null) {
                        SaveChecker valueSaver = scope.checker;
                        // With no checker every item passes.
                        if (valueSaver != null && !valueSaver.canBeSaved(item)) {
                           String message = "item at index " + i + " can't be saved: " + item;
                           throw new IllegalArgumentException(message.toString());
                        }
                     }
                  }

                  // An empty list saves as null; otherwise a copy is returned, so later changes to
                  // the source list are not seen.
                  return !list.isEmpty() ? new ArrayList<>(list) : result;
            }
         case 13:
            {
                  FocusHandle target = (FocusHandle)this.target;
                  Composer composer = (Composer)o;
                  int intValue = (Integer)o1;
                  if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                     EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                     Modifier cardModifier = Coroutines.padding(BorderModifiers.border(Coroutines.background(AnimationUtils.paddingStart(emptyModifier, 680.0F),
                           Colors.copy(AppPalette.panel, 0.96F), RoundedShapes.rounded(22.0F)), AppPalette.outline,
                           RoundedShapes.rounded(22.0F)), 24.0F, 22.0F);
                     SpacedArrangement columnSpacing = new SpacedArrangement(14.0F, true, new Check((byte)5));
                     CrossAlignment start = CrashLogs.verticalBiasTop;
                     // Three layout nodes are opened below (column, row, details column), each
                     // needing the matching end(true) calls further down.
                     ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnSpacing, start, composer, 6);
                     int hashCode = Long.hashCode(composer.compoundKeyHash);
                     LocalsMap locals = composer.currentLocals();
                     Modifier columnModifier = Coroutines.materialize(composer, cardModifier);
                     UiNodeType.COMPANION.getClass();
                     Function0 factory = LayoutNode.CONSTRUCTOR;
                     composer.startReusableNode();
                     // A node is created only while inserting; on recomposition the existing node
                     // is reused.
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     NodeSetter setMeasurePolicy = CrashLogs.setMeasurePolicy;
                     Counter.update(setMeasurePolicy, composer, columnPolicy);
                     NodeSetter setLocals = CrashLogs.setLocals;
                     Counter.update(setLocals, composer, locals);
                     Integer boxedHash = hashCode;
                     NodeSetter setCompositeKeyHash = CrashLogs.setCompositeKeyHash;
                     Counter.update(setCompositeKeyHash, composer, boxedHash);
                     Counter.commit(composer);
                     NodeSetter setModifier = CrashLogs.setModifier;
                     Counter.update(setModifier, composer, columnModifier);
                     SubscriptionRefresher refresher = SubscriptionRefresher.INSTANCE;
                     String title;
                     // A forced refresh takes precedence over the trial flag; a null status counts
                     // as not trial.
                     if ((Boolean)SubscriptionRefresher.forceRefresh.getValue()) {
                        title = "\u041f\u0440\u043e\u0434\u043b\u0435\u043d\u0438\u0435 \u043f\u043e\u0434\u043f\u0438\u0441\u043a\u0438";
                     } else {
                        String key = AppConstants.key;
                        SubscriptionStatus status = (SubscriptionStatus)AppConstants.subscriptionStatus.getValue();
                        title = status != null && status.trial
                              ? "\u041f\u0440\u043e\u0431\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0441\u044f"
                              : "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c";
                     }

                     TypeStyle titleStyle = TextStyles.title;
                     TextComposables.text(title, null, AppPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                     RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacedArrangement(22.0F, true, new Check((byte)5)), CrashLogs.centerVertically, composer, 54);
                     int rowHash = Long.hashCode(composer.compoundKeyHash);
                     LocalsMap rowLocals = composer.currentLocals();
                     Modifier rowModifier = Coroutines.materialize(composer, emptyModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     Counter.update(setMeasurePolicy, composer, rowPolicy);
                     Counter.update(setLocals, composer, rowLocals);
                     StringFormatter.updateCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                     Counter.update(setModifier, composer, rowModifier);
                     CommonUtils.statusIcon(0, composer);
                     ColumnPolicy detailsPolicy = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new Check((byte)5)), start, composer, 6);
                     int detailsHash = Long.hashCode(composer.compoundKeyHash);
                     LocalsMap detailsLocals = composer.currentLocals();
                     Modifier detailsModifier = Coroutines.materialize(composer, emptyModifier);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(factory);
                     } else {
                        composer.useNode();
                     }

                     Counter.update(setMeasurePolicy, composer, detailsPolicy);
                     Counter.update(setLocals, composer, detailsLocals);
                     StringFormatter.updateCompositeKeyHash(detailsHash, composer, setCompositeKeyHash, composer);
                     Counter.update(setModifier, composer, detailsModifier);
                     CommonUtils.statusDetails(0, composer);
                     // The first end closes the details column, the second closes the row.
                     composer.end(true);
                     composer.end(true);
                     String error = (String)SubscriptionRefresher.errorMessage.getValue();
                     if (error == null) {
                        // Each branch opens a group with its own key, even when empty, so the two
                        // cases never share slots.
                        composer.startReplaceGroup(1740322392);
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(1740322393);
                        TypeStyle errorStyle = TextStyles.caption;
                        TextComposables.text(error, null, AppPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                              65530);
                        composer.end(false);
                     }

                     ComposeUtils.spacer(composer, AnimationUtils.paddingSymmetric(emptyModifier, 2.0F));
                     String retryLabel = ((Boolean)SubscriptionRefresher.meFetching.getValue()).booleanValue()
                           ? "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c\u2026"
                           : "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u043f\u043b\u0430\u0442\u0443";
                     // On first composition the slot holds the sentinel, so the action is created
                     // once and reused after that.
                     Object checkAction = composer.rememberedValue();
                     EmptyMarker empty = SentinelConstants.sentinelByte;
                     if (checkAction == empty) {
                        checkAction = new ActionInvoker((byte)14);
                        composer.updateRememberedValue(checkAction);
                     }

                     UiHelpers.button(retryLabel, (Action)(FunctionMarker)checkAction, FocusModifiers.withFocus(emptyModifier, target), composer, 0);
                     // The extra button appears only while a retry is pending and no session state
                     // is present.
                     if ((String)SubscriptionRefresher.retryPending.getValue() != null && (PayLink)SubscriptionRefresher.sessionState.getValue() == null) {
                        composer.startReplaceGroup(1740815107);
                        Object retryAction = composer.rememberedValue();
                        if (retryAction == empty) {
                           retryAction = new ActionInvoker((byte)15);
                           composer.updateRememberedValue(retryAction);
                        }

                        UiHelpers.button("\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c", (Action)(FunctionMarker)retryAction, emptyModifier, composer, 390);
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(1740921778);
                        composer.end(false);
                     }

                     Object backAction = composer.rememberedValue();
                     if (backAction == empty) {
                        backAction = new ActionInvoker((byte)16);
                        composer.updateRememberedValue(backAction);
                     }

                     UiHelpers.button("\u041d\u0430\u0437\u0430\u0434", (Action)(FunctionMarker)backAction, emptyModifier, composer, 390);
                     // Closes the outer column opened at the start of this branch.
                     composer.end(true);
                  } else {
                     composer.skipToGroupEnd();
                  }

                  return Unit.INSTANCE;
            }
         case 14:
            {
                  RecomposeHost target = (RecomposeHost)this.target;
                  Set set = (Set)o;
                  TraceSection trace = (TraceSection)o1;
                  synchronized (target.stateLock) {

                     // Changes are recorded only when the host state is Idle or later; earlier
                     // states drop them.
                     if (((HostState)target.stateFlow.getValue()).compareTo(HostState.Idle) >= 0) {
                        SlotSet changed = target.changedObjects;

                        if(set instanceof SlotSetView) {
                              SlotSet elements = ((SlotSetView)set).backing;
                              Object[] keys = elements.elements;
                              long[] metadata = elements.metadata;
                              // Metadata holds eight control bytes per long; the walk stops at the
                              // second-to-last word.
                              int last = metadata.length - 2;
                              // Walks the occupied slots recorded in the metadata words, eight per word.
                              if(last >= 0) {
                                 int index = 0;

                                 while(true) {
                                    long bits = metadata[index];
                                    // The negative constant is 0x8080808080808080 written in
                                    // decimal; a word whose mask equals it is skipped without
                                    // reading its slots.
                                    if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                       // Gives 8 for every word before the last and 7 for the
                                       // last: with index 2 and last 2, index minus last is 0, its
                                       // complement is -1, and -1 >>> 31 is 1.
                                       int slots = 8 - (~(index - last) >>> 31);

                                       for(int slot = 0; slot < slots; ++slot) {
                                          // A control byte below 128 marks an occupied slot; the
                                          // byte is then shifted out for the next slot.
                                          if ((bits & 0xFFL) < 128L) {
                                             // Word index times eight plus slot: word 2, slot 3
                                             // reads element 19.
                                             Object element = keys[(index << 3) + slot];

                                             // Elements that are TrackedState are kept only when
                                             // isReadIn(1) is true; all other elements are always
                                             // kept.
                                             if (!(element instanceof TrackedState) || ((TrackedState)element).isReadIn(1)) {
                                                changed.add(element);
                                             }
                                          }

                                          bits >>= 8;
                                       }

                                       if (slots != 8) {
                                          break;
                                       }
                                    }

                                    if (index == last) {
                                       break;
                                    }

                                    ++index;
                                 }
                              }
                        } else {
                           for (Object element: set) {

                                 // Same filter as the slot walk above, for sets that are not
                                 // backed by a slot table.
                                 if (element instanceof TrackedState && !((TrackedState)element).isReadIn(1)) {
                                    continue;
                                 }

                                 changed.add(element);
                           }
                        }

                        result = target.resumeIfNeeded();
                     }
                  }

                  // Resumed outside the lock so the continuation does not run while stateLock is
                  // held.
                  if (result != null) {
                     Unit unit = Unit.INSTANCE;
                     ((PendingResume)result).resume(unit);
                  }

                  return Unit.INSTANCE;
            }
         case 15:
            {
                  CoroutineJob target = (CoroutineJob)this.target;
                  // Counts matching context elements; Integer.MIN_VALUE marks a mismatch, which
                  // stays negative when later steps add to it.
                  int intValue = (Integer)o;
                  ContextElement element = (ContextElement)o1;
                  ContextKey key = element.getKey();
                  ContextElement existing = target.collectContext.get(key);

                  // A job matches only if it is the collector's job or one of its descendants.
                  if (key == CrashLogs.jobKey) {
                     Job expected = (Job)existing;
                     Job current = (Job)element;

                     // Climbs the parents of the emitting job until the collector's job is reached.
                     while(true) {
                        if (current == null) {
                           break;
                        }

                        if (current == expected) {
                           break;
                        }

                        if (!(current instanceof ChildScope)) {
                           break;
                        }

                        ChildScope node = (ChildScope)current;
                        // Read with a volatile load so a parent link set on another thread is
                        // seen.
                        ChildHandle objectVolatile = (ChildHandle)Atomics.unsafe.getObjectVolatile(node, CancellableJob.parentHandleOffset);

                        if (objectVolatile != null) {
                           current = objectVolatile.getParent();
                           continue;
                        }

                        // No parent handle ends the climb, and a job with no path to the expected
                        // one fails the check below.
                        current = null;
                     }

                     if (current != expected) {
                        throw new IllegalStateException(
                              ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                              + current
                              + ", expected child of "
                              + expected
                              + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                              .toString());
                     }

                     // Two null jobs also match, but add nothing to the count.
                     if (expected != null) {
                        intValue++;
                     }
                  } else if (element != existing) {
                     // Any other key whose element differs from the collector's marks the whole
                     // context as mismatched.
                     intValue = Integer.MIN_VALUE;
                  } else {
                     intValue++;
                  }

                  return intValue;
            }
         case 16:
            {
                  DerivedObserver target = (DerivedObserver)this.target;
                  Set set = (Set)o;
                  TraceSection trace = (TraceSection)o1;
                  synchronized (target.lock) {
                     SlotSet table = target.readSet;

                     if(table == null) {
                        // Without a read set, any overlap with the dependencies counts as a
                        // change.
                        if(CollectionsKt.containsAny((Iterable)set, target.dependencies)) {
                           channel = target.channel;
                           result = channel;
                        }
                     } else {
                        Object[] keys = table.elements;
                        long[] metadata = table.metadata;
                        int last = metadata.length - 2;
                        // Looks for any occupied slot whose element is among the changed objects.
                        if(last >= 0) {
                           int index = 0;

                           scan:
                           while(true) {
                              long bits = metadata[index];
                              if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                 int slots = 8 - (~(index - last) >>> 31);

                                 for(int slot = 0; slot < slots; ++slot) {

                                    // Stops at the first occupied slot whose element is in the
                                    // changed set; one hit is enough.
                                    if ((bits & 0xFFL) < 128L && set.contains(keys[(index << 3) + slot])) {
                                       channel = target.channel;
                                       result = channel;
                                       break scan;
                                    }

                                    bits >>= 8;
                                 }

                                 if (slots != 8) {
                                    break;
                                 }
                              }

                              if (index == last) {
                                 break;
                              }

                              ++index;
                           }
                        }
                     }
                  }

                  // Sent outside the lock so the channel is not used while the lock is held.
                  if (result != null) {
                     channel.trySend(Unit.INSTANCE);
                  }

                  return Unit.INSTANCE;
            }
         default:
            {
                  ChangeNotifier target = (ChangeNotifier)this.target;
                  Set set = (Set)o;
                  TraceSection trace = (TraceSection)o1;
                  // Pending changes is null, one Set, or a List of Sets; each case builds the next
                  // value without changing the old one.
                  AtomicReference ref = target.pendingChanges;

                  while(true) {
                     Object current = ref.get();
                     Collection collection;
                     if (current == null) {
                        collection = (Collection)set;
                     } else if (current instanceof Set) {
                        collection = CollectionUtils2.listOfAll(new Set[]{(Set)current, set});
                     } else {
                        // Any other stored type is reported and this call returns null.
                        if (!(current instanceof List)) {
                           ErrorReporter.report("Unexpected notification");
                           Check.unreachable();
                           return result;
                        }

                        collection = CollectionsKt.plus((Collection)current, CollectionUtils2.singletonList(set));
                     }

                     while(true) {
                        // If the CAS fails but the reference still holds the same value, the same
                        // CAS is retried; if another thread changed it, the outer loop rebuilds
                        // from the new value.
                        if (!ref.compareAndSet(current, collection)) {
                           if (ref.get() == current) {
                              continue;
                           }
                           break;
                        }

                        // A notification task is scheduled only when prepareNotification allows
                        // it.
                        if (target.prepareNotification()) {
                           target.scheduler.invoke(new NotifyTask(target, (byte)4));
                        }

                        return Unit.INSTANCE;
                     }
                  }
            }
       }
   }
}
