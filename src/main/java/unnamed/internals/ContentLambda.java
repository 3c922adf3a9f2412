// from ContentLambda.java (first commit, lines 37-45): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
   /**
    * Always builds the grid-column calculator of branch 10; source is not kept.
    */
   public ContentLambda(FixedColumns source, HorizontalArrangement target) {

      this.kind = 10;
      this.target = target;
   }

// from ContentLambda.java (first commit, lines 67-75): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
         case 1:
            {
                  ScrollableNode target = (ScrollableNode)this.target;
                  float first = (Float)o;
                  float second = (Float)o1;
                  // Returns true at once; the scroll work runs later in the launched coroutine.
                  Coroutines.launch(target.coroutineScope(), null, new PackedOffsetLambda(target, first, second, null), 3);
                  return Boolean.TRUE;
            }
// from ContentLambda.java (first commit, lines 168-175): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
                  return Unit.INSTANCE;
            }
         case 6:
            {
                  Action target = (Action)this.target;
                  Composer composer = (Composer)o;
                  ((Integer)o1).getClass();
                  PlayerScreens.screen(target, composer, ComposeUtils.updateChangedFlags(7));
// from ContentLambda.java (first commit, lines 202-231): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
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
// from ContentLambda.java (first commit, lines 415-685): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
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
