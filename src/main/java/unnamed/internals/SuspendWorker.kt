// from SuspendWorker.kt, kinds 1 to 3 of invoke (scroll animation, Compose DefaultDebugIndication interaction collector, loader): nothing constructs 1 and 3 and they need lost classes (Scroller, Easings, Loader); kind 2 (only RippleNode, a copy of Compose foundation internals) needs Compose internals (Store, ValueHolder, UpdateCollector) with no public served counterpart
        1 -> {
          val scroller = target as Scroller
          scroller.animateTo(1520f, AnimationSpecs.tween(1520, 2, Easings.standard))
          Unit
        }
        2 -> {
          val first = ValueHolder()
          val second = ValueHolder()
          val third = ValueHolder()
          val store = target as Store
          val updates = store.bus.updates
          // Never returns: the collector keeps listening for updates.
          updates.collect(UpdateCollector(first, second, third, store, 1))
        }
        3 -> {
          val loader = target as Loader
          loader.load()
          Unit
        }
// from SuspendWorker.kt, kinds 5 to 7, 9, 11 and 12 of invoke (offset spring, scoped calls, loader reload, refresh watch, observer scope, text cut): nothing constructs them and they need lost classes or Compose foundation text internals (OffsetHolder, LoaderState, Refresher, PointerState, ...)
        5 -> {
          val offset = (target as OffsetHolder).offset as AnimatedValue
          // Springs the offset back to zero.
          Animations.animate(offset, 0f, AnimationSpecs.spring(0f, 400f, 0.5f, 1), true, null)
          Unit
        }
        6 -> {
          val source = (target as SettingsHolder).source
          // Suspends until every child started inside the scope has finished.
          coroutineScope(ScopedCall(source, 19))
        }
        7 -> {
          val loaderState = target as LoaderState
          loaderState.reload()
          Unit
        }
        9 -> {
          val refresher = target as Refresher
          val watch = StateWatch(Selector(20), refresher.state)
          val action = RefreshAction(refresher, 3)
          // A failing child inside supervisorScope does not cancel its siblings.
          supervisorScope(WatchJob(watch, action, 2))
          Unit
        }
        11 -> {
          val observer = target as Observer
          coroutineScope(ScopeTask(observer, 1))
          Unit
        }
        12 -> {
          val selection = target as PointerState
          var selected: StyledText? = null
          // The text is removed only when the selection is non-empty and the field can be edited.
          // Otherwise nothing is copied either.
          if (!RangeBits.isCollapsed(selection.textValue().selection) && selection.canEdit()) {
            selected = TextValues.selectedText(selection.textValue())
            val before =
                TextValues.textBefore(
                    selection.textValue(), selection.textValue().annotated.text.length)
            val after =
                TextValues.textAfter(
                    selection.textValue(), selection.textValue().annotated.text.length)
            val builder = StyledTextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            val start = RangeBits.start(selection.textValue().selection)
            // The cursor collapses to where the removed selection started.
            val value = PointerState.createValue(remaining, TextRanges.of(start, start))
            selection.onValueChange.invoke(value)
            selection.setHandleState(HandleMode.None)
            selection.fieldState.edited = true
          }
          // Put the cut text on the clipboard.
          if (selected != null) {
            val clipboard = selection.clipboard
            if (clipboard != null) {
              (clipboard as PlatformClipboard).setClip(ClipEntries.of(selected))
            }
          }
          Unit
        }
// from SuspendWorker.kt, kind 16 of invoke (user lists load): nothing constructs it and it needs lost classes (Scroller2, ListsUiState, UserLibrary.loadLists)
        16 -> {
          val state = (target as Scroller2).state
          // The second argument is true only while no lists are shown yet.
          state.value = ListsUiState.copy(state.value, state.value.lists.isEmpty(), null, null, 4)
          val outcome =
              try {
                Result.success(UserLibrary.loadLists())
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          outcome.onSuccess { lists -> state.value = ListsUiState(2, lists) }
          outcome.exceptionOrNull()?.let { e ->
            Log.w("Kimix", "Списки: не загрузились", e)
            val current = state.value
            val message =
                if (state.value.lists.isEmpty()) {
                  e.message ?: "Ошибка сети"
                } else {
                  null
                }
            state.value = ListsUiState.copy(current, false, message, null, 4)
          }
          Unit
        }
