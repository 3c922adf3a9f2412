/*
 * Several composable screen pieces share one class: the tag fixed at construction picks which body
 * invoke runs, and four arg slots hold that body's captures. Tags 0 to 5 render a labelled data
 * button, a rail of similar titles, a comment list in a box, a person header with photo and
 * details, a rail of a person's known works, and a rail of online search results. Any other tag
 * builds a caret-drawing modifier. Each rendering body gets a scope, the composer and change
 * flags, runs only when the composer says it must, and otherwise skips its group.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CommentPage;
import app.tv.kimix.data.model.CommentPageCompanion;
import app.tv.kimix.data.model.OnlineFound;
import app.tv.kimix.data.model.OnlineSearchGroup;
import app.tv.kimix.data.model.Person;
import app.tv.kimix.data.model.PersonWork;
import app.tv.kimix.data.model.Recommendation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ScreenContentLambda implements ComposeFunction {
    /**
     * Chooses the branch in invoke; the typed constructors fix it, while the generic constructor
     * takes it from the caller.
     */
    public final byte tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Tag 2: the load-more action goes into arg3 and the focus callback into arg2, which is
     * exactly how case 2 reads them back.
     */
    public ScreenContentLambda(SingleNodeSemanticsModifier singleNodeSemanticsModifier, CommentPage commentPage, Action action, Lambda1 lambda1) {
        this.tag = (byte) 2;
        this.arg0 = singleNodeSemanticsModifier;
        this.arg1 = commentPage;
        this.arg3 = action;
        this.arg2 = lambda1;
    }

    /**
     * Tag 5: slots are filled out of parameter order, with the open callback in arg0 and the group
     * in arg1, matching the reads in case 5.
     */
    public ScreenContentLambda(OnlineSearchGroup onlineSearchGroup, SingleNodeSemanticsModifier singleNodeSemanticsModifier, Lambda2 lambda2, Action action) {
        this.tag = (byte) 5;
        this.arg1 = onlineSearchGroup;
        this.arg2 = singleNodeSemanticsModifier;
        this.arg0 = lambda2;
        this.arg3 = action;
    }

    /**
     * Generic constructor for tags whose captures already arrive in slot order, as tags 1, 3, 4
     * and the caret branch expect.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b4) {
        this.tag = b4;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * Tag 0: label, host, leading icon and click action fill slots 0 to 3 in that order.
     */
    public ScreenContentLambda(Lambda2 lambda2, DataButtonHost host, ComposeFunction composeFunction, Action action) {
        this.tag = (byte) 0;
        this.arg0 = lambda2;
        this.arg1 = host;
        this.arg2 = composeFunction;
        this.arg3 = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        UiModifier companion = EmptyModifier.INSTANCE;
        // The composer returns this marker from rememberedValue when no value is stored yet. Each
        // remember step below rebuilds its value and stores it when the marker comes back or a key
        // it depends on has changed. Otherwise the same callback or derived collection is reused
        // across recompositions.
        ComposeHelpers composeHelpers = SentinelConstants.sentinelByte;
        UnitValue unit = UnitValue.INSTANCE;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        switch (this.tag) {
            case 0: {
                Lambda2 label = (Lambda2) arg0;
                DataButtonHost host = (DataButtonHost) arg1;
                ComposeFunction leadIcon = (ComposeFunction) arg2;
                Action onClick = (Action) arg3;
                DataButtonScope dataButton = (DataButtonScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int n2 = (Integer) obj3;
                // When the caller supplied no change info for the scope, the composer is asked
                // directly; the flags get 4 if the scope changed and 2 if not.
                if ((n2 & 6) == 0) {
                    n2 |= composer.changed(dataButton) ? 4 : 2;
                }
                // The body runs only if shouldExecute agrees, given the low flag bit and whether
                // the masked flags differ from 18; otherwise the whole group is skipped.
                if (composer.shouldExecute(n2 & 1, (n2 & 19) != 18)) {
                    String str = (String) label.invoke(composer, 0);
                    // A blank label is rejected before anything is drawn, so callers must always
                    // supply visible text.
                    if (StringChecks.isBlank(str)) {
                        ErrorHelpers.throwIllegalArgument("Label must not be blank");
                    }
                    host.getClass();
                    // The flags are shifted left by nine bits and masked with 7168 before being
                    // handed on; flags of 4, for example, become 2048.
                    ButtonRenderer.DEFAULT.render(str, Boolean.TRUE, dataButton, leadIcon, onClick, composer, (n2 << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SingleNodeSemanticsModifier memory = (SingleNodeSemanticsModifier) arg0;
                Card card = (Card) arg1;
                CardOpener openDetails = (CardOpener) arg2;
                Lambda1 onFocus = (Lambda1) arg3;
                ReactionScope posterRail = (ReactionScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int n3 = (Integer) obj3;
                posterRail.getClass();
                // Same skip rule as the other scope bodies, comparing the masked flags against 16.
                if (composer2.shouldExecute(n3 & 1, (n3 & 17) != 16)) {
                    UiModifier modifier2 = memory.keyed("similar");
                    Iterable similar = card.recommendations;
                    // Each recommendation becomes a Card keyed by media type and id joined with a
                    // colon, so media type "movie" with id 550 gives "movie:550". Fields a
                    // recommendation lacks are passed as null.
                    ArrayList items = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(similar, 10));
                    for (Recommendation recommendation : (Iterable<Recommendation>) similar) {
                        items.add(new Card(recommendation.mediaType + ":" + recommendation.tmdbId, recommendation.tmdbId,
                                recommendation.mediaType, null, recommendation.title, null, recommendation.poster,
                                recommendation.year, recommendation.tmdbRating, -4312));
                    }
                    boolean openChanged = composer2.changed(openDetails);
                    Object it$iv = composer2.rememberedValue();
                    if (openChanged || it$iv == composeHelpers) {
                        // The click handler is a reference to the opener's open method, rebuilt
                        // only when the opener itself changes.
                        it$iv = new BoundFunctionReference(1, openDetails, CardOpener.class, "open", "open(Lapp/tv/kimix/data/model/Card;)V", 0, (byte) 3);
                        composer2.updateRememberedValue(it$iv);
                    }
                    FunctionRef onClick2 = (FunctionRef) it$iv;
                    boolean focusChanged = composer2.changed(onFocus);
                    Object it$iv2 = composer2.rememberedValue();
                    if (focusChanged || it$iv2 == composeHelpers) {
                        it$iv2 = new ForwardingLambda(onFocus, (byte) 1);
                        composer2.updateRememberedValue(it$iv2);
                    }
                    // This rail passes 0, 130 and 186 for its three numeric arguments, while the
                    // known-works and online rails pass 48, 0 and 0.
                    RailComponents.posterRail("Похожие", items, (Lambda1) it$iv2, modifier2, 0.0f, 130.0f, 186.0f,
                            null, (Lambda1) onClick2, null, null, null, null, composer2, 1769478, 7824);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SingleNodeSemanticsModifier sectionHeader = (SingleNodeSemanticsModifier) arg0;
                CommentPage memory2 = (CommentPage) arg1;
                Action loadMore = (Action) arg3;
                Lambda1 onFocus3 = (Lambda1) arg2;
                ReactionScope gridRail = (ReactionScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int n4 = (Integer) obj3;
                gridRail.getClass();
                if (composer3.shouldExecute(n4 & 1, (n4 & 17) != 16)) {
                    // The "comments" key sets this section apart, as "similar", "head", "works"
                    // and "source:" plus the provider do for the others.
                    UiModifier modifier4 = sectionHeader.keyed("comments");
                    BoxPolicy measurePolicy = BoxLayouts.measurePolicy(CrashReporter.alignTopStart, false);
                    int hash = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocals compositionLocals = composer3.currentCompositionLocals();
                    UiModifier materializedModifier = CoroutineUtils.materialize(composer3, modifier4);
                    NodeCompanion.INSTANCE.getClass();
                    // Node emission order: start a reusable node, create it while inserting or
                    // reuse the existing one otherwise, then set measure policy, locals, compound
                    // key hash and modifier before the children. The closing end(true) finishes
                    // the node, so every start must have its end.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(CrashReporter.setMeasurePolicy, composer3, measurePolicy);
                    NodeUpdater.set(CrashReporter.setLocals, composer3, compositionLocals);
                    Integer hashValue = hash;
                    NodeUpdater.set(CrashReporter.setCompositeKeyHash, composer3, hashValue);
                    NodeUpdater.applyCompositeKeyHash(composer3);
                    NodeUpdater.set(CrashReporter.setModifier, composer3, materializedModifier);
                    CommentPageCompanion companion2 = CommentPage.Companion;
                    // The comment list is the box's only child and receives the page, the
                    // load-more action and the focus callback.
                    DeviceIdHasher.commentList(memory2, loadMore, onFocus3, null, composer3, 8);
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                SingleNodeSemanticsModifier box = (SingleNodeSemanticsModifier) arg0;
                LaunchScope scope = (LaunchScope) arg1;
                LoaderState hero = (LoaderState) arg2;
                Person p = (Person) arg3;
                ReactionScope themeScope = (ReactionScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int n5 = (Integer) obj3;
                themeScope.getClass();
                if (composer4.shouldExecute(n5 & 1, (n5 & 17) != 16)) {
                    // The header row fills the width, is padded by 48 and is focusable; the "head"
                    // key is chained on after those.
                    UiModifier mod = CoroutineUtils.focusable(
                            CoroutineUtils.padding(AnimationUtils.fillMaxWidth(companion, 1.0f), 48.0f, 0.0f, 2),
                            false, null, 3).then(box.keyed("head"));
                    // The focus-change callback captures the key modifier, the launch scope and
                    // the loader state, and is rebuilt when any of the three changes.
                    boolean changed = composer4.changedInstance(box) | composer4.changedInstance(scope)
                            | composer4.changed(hero);
                    Object it$iv = composer4.rememberedValue();
                    if (changed || it$iv == composeHelpers) {
                        it$iv = new TripleCaptureLambda(box, scope, hero, (byte) 11);
                        composer4.updateRememberedValue(it$iv);
                    }
                    UiModifier focusedModifier = RailComponents.onFocusChanged(mod, (Lambda1) it$iv);
                    RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(RailComponents.ROW_START,
                            CrashReporter.centerVertically, composer4, 0);
                    int hash = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals compositionLocals2 = composer4.currentCompositionLocals();
                    UiModifier materializedModifier2 = CoroutineUtils.materialize(composer4, focusedModifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy = CrashReporter.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer4, rowPolicy);
                    NodeSetter setLocals = CrashReporter.setLocals;
                    NodeUpdater.set(setLocals, composer4, compositionLocals2);
                    Integer hashValue = hash;
                    NodeSetter setKeyHash = CrashReporter.setCompositeKeyHash;
                    NodeUpdater.set(setKeyHash, composer4, hashValue);
                    NodeUpdater.applyCompositeKeyHash(composer4);
                    NodeSetter setModifier = CrashReporter.setModifier;
                    NodeUpdater.set(setModifier, composer4, materializedModifier2);
                    // The photo cell is 190 wide and 270 tall, clipped to corners of radius 12 and
                    // drawn over the image background colour.
                    RailComponents.remoteImage(p.photo, p.name,
                            CoroutineUtils.background(
                                    CommonUtils.clip(AnimationUtils.height(AnimationUtils.width(companion, 190.0f), 270.0f),
                                            CornerShapes.rounded(12.0f)),
                                    ThemeColors.imageBackground, ShapeSet.rectangle),
                            null,
                            null,
                            null,
                            composer4,
                            0,
                            56);
                    // A 28-wide gap separates the photo from the text column.
                    ComposeUtils.spacer(composer4, AnimationUtils.width(companion, 28.0f));

                    // Weight 1 lets the text column take all of the row's remaining width.
                    FloatModifierElement weightModifier = new FloatModifierElement(1.0f, true);
                    ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(RailComponents.COLUMN_TOP,
                            CrashReporter.alignStart, composer4, 0);
                    int hash1 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocals compositionLocals3 = composer4.currentCompositionLocals();
                    UiModifier materializedModifier3 = CoroutineUtils.materialize(composer4, weightModifier);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer4, columnPolicy);
                    NodeUpdater.set(setLocals, composer4, compositionLocals3);
                    StringFormatter.updateKeyHash(hash1, composer4, setKeyHash, composer4);
                    NodeUpdater.set(setModifier, composer4, materializedModifier3);
                    RailComponents.heading(p.name, null, composer4, 0, 2);
                    ComposeUtils.spacer(composer4, AnimationUtils.height(companion, 8.0f));
                    // Date line: with no birthday there is no date at all, even when a death date
                    // exists. With both dates it reads birthday, dash, death date. With only a
                    // birthday it shows the birthday alone.
                    String str4 = p.birthday;
                    if (str4 != null) {
                        String deathday = p.deathday;
                        if (deathday != null) {
                            str4 = StringFormatter.concat(str4, " — ", deathday);
                        }
                    } else {
                        str4 = null;
                    }
                    // Null parts are dropped and the rest joined with " · ". A date line "b" and
                    // place "p" give "b · p"; when both are missing, neither the text nor its
                    // spacer is emitted.
                    ArrayList details = Arrays2.filterNotNull(new String[]{str4, p.placeOfBirth});
                    if (!details.isEmpty()) {
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the shown state from the empty state across recompositions.
                        composer4.startReplaceGroup(526568273);
                        String joined = JoinUtils.joinToString(details, " · ", null, null, null, 62);
                        long l = ComposeUtils.sp(13);
                        Texts.text(joined, null, ThemeColors.secondaryText, l, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 3072, 0, 131058);
                        ComposeUtils.spacer(composer4, AnimationUtils.height(companion, 14.0f));
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(526736448);
                        composer4.end(false);
                    }
                    String str2 = p.biography;
                    // A blank biography counts as missing, so text made only of whitespace renders
                    // nothing.
                    if (str2 == null || StringChecks.isBlank(str2)) {
                        str2 = null;
                    }
                    if (str2 == null) {
                        composer4.startReplaceGroup(526808522);
                        composer4.end(false);
                    } else {
                        composer4.startReplaceGroup(526808523);
                        long l3 = ComposeUtils.sp(14);
                        Texts.text(str2, null, ThemeColors.secondaryText, l3, null, null, 0L, null, 0L, 2, false, 9, 0, null, null, composer4, 3072, 3120, 120818);
                        composer4.end(false);
                    }
                    // Closes the column node and then the row node, the reverse of the order they
                    // were opened.
                    composer4.end(true);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                SingleNodeSemanticsModifier box2 = (SingleNodeSemanticsModifier) arg0;
                Person person2 = (Person) arg1;
                Lambda1 onFocus5 = (Lambda1) arg2;
                Lambda1 onClick3 = (Lambda1) arg3;
                ReactionScope themeScope2 = (ReactionScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int n6 = (Integer) obj3;
                themeScope2.getClass();
                // Known-works rail: cards are built exactly as in the similar rail, but clicks go
                // straight to the supplied callback.
                if (composer5.shouldExecute(1 & n6, (n6 & 17) != 16)) {
                    UiModifier modifier6 = box2.keyed("works");
                    Iterable knownFor = person2.knownFor;
                    ArrayList cards = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(knownFor, 10));
                    for (PersonWork work : (Iterable<PersonWork>) knownFor) {
                        cards.add(new Card(work.mediaType + ":" + work.tmdbId, work.tmdbId, work.mediaType, null,
                                work.title, null, work.poster, work.year, work.tmdbRating, -4312));
                    }
                    boolean focusChanged = composer5.changed(onFocus5);
                    Object it$iv = composer5.rememberedValue();
                    if (focusChanged || it$iv == composeHelpers) {
                        it$iv = new ForwardingLambda(onFocus5, (byte) 8);
                        composer5.updateRememberedValue(it$iv);
                    }
                    RailComponents.posterRail("Известные работы", cards, (Lambda1) it$iv, modifier6, 48.0f, 0.0f, 0.0f,
                            null, onClick3, null, null, null, null, composer5, 24582, 7904);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                OnlineSearchGroup group = (OnlineSearchGroup) arg1;
                Iterable items2 = group.items;
                String provider = group.provider;
                SingleNodeSemanticsModifier box3 = (SingleNodeSemanticsModifier) arg2;
                Lambda2 onOpen = (Lambda2) arg0;
                Action onOpenSourceDetails = (Action) arg3;
                ReactionScope themeScope3 = (ReactionScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int n7 = (Integer) obj3;
                themeScope3.getClass();
                if (composer6.shouldExecute(n7 & 1, (n7 & 17) != 16)) {
                    // The ref map and the card list are both keyed on the group, so they are
                    // rebuilt together whenever a different group arrives.
                    boolean groupChanged = composer6.changed(group);
                    Object it$iv2 = composer6.rememberedValue();
                    if (groupChanged || it$iv2 == composeHelpers) {
                        // The map is pre-sized from the item count through MapSizing, and never
                        // below 16.
                        int capacity$iv = MapSizing.mapCapacity(CollectionSizing.collectionSizeOrDefault(items2, 10));
                        if (capacity$iv < 16) {
                            capacity$iv = 16;
                        }
                        LinkedHashMap destination = new LinkedHashMap<>(capacity$iv);
                        it$iv2 = destination;
                        for (Object element : items2) {
                            // Each card ref maps to its source item, in insertion order. If
                            // several items produce the same ref, the map keeps only the last one,
                            // while the card list below keeps them all.
                            destination.put(OnlineCards.toCard((OnlineFound) element, provider).ref, element);
                        }
                        composer6.updateRememberedValue(it$iv2);
                    }
                    Map items3 = (Map) it$iv2;
                    boolean groupChanged2 = composer6.changed(group);
                    Object it$iv3 = composer6.rememberedValue();
                    if (groupChanged2 || it$iv3 == composeHelpers) {
                        // The cards come from the same items and provider as the map keys above.
                        ArrayList destination3 = new ArrayList<>(CollectionSizing.collectionSizeOrDefault(items2, 10));
                        it$iv3 = destination3;
                        for (OnlineFound found : (Iterable<OnlineFound>) items2) {
                            destination3.add(OnlineCards.toCard(found, provider));
                        }
                        composer6.updateRememberedValue(it$iv3);
                    }
                    List cards2 = (List) it$iv3;
                    String str5 = group.title;
                    UiModifier modifier7 = box3.keyed("source:" + provider);
                    // The focus callback captures the ref map, the open callback and the group,
                    // and is rebuilt when any of them changes.
                    boolean changed = composer6.changedInstance(items3) | composer6.changed(onOpen)
                            | composer6.changedInstance(group);
                    Object it$iv4 = composer6.rememberedValue();
                    if (changed || it$iv4 == composeHelpers) {
                        it$iv4 = new TripleCaptureLambda(items3, onOpen, group, (byte) 13);
                        composer6.updateRememberedValue(it$iv4);
                    }
                    Lambda1 onFocus4 = (Lambda1) it$iv4;
                    boolean detailsChanged = composer6.changed(onOpenSourceDetails);
                    Object it$iv5 = composer6.rememberedValue();
                    if (detailsChanged || it$iv5 == composeHelpers) {
                        // The source-details action is wrapped in an ActionLambda and passed where
                        // the rail takes a one-argument callback.
                        it$iv5 = new ActionLambda(onOpenSourceDetails, (byte) 1);
                        composer6.updateRememberedValue(it$iv5);
                    }
                    RailComponents.posterRail(str5, cards2, onFocus4, modifier7, 48.0f, 0.0f, 0.0f, (Lambda1) it$iv5,
                            null, null, null, null, null, composer6, 24576, 8032);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            // Any tag outside 0 to 5 ends up here. It builds the caret-drawing modifier for a text
            // field and returns a modifier rather than unit.
            default: {
                SolidBrush brush = (SolidBrush) arg0;
                EditorState state = (EditorState) arg1;
                TextValue value = (TextValue) arg2;
                long selection = value.selection;
                OffsetMapper offsetMapper = (OffsetMapper) arg3;
                UiModifier modifier8 = (UiModifier) obj;
                UiComposer composer7 = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                composer7.startReplaceGroup(-84507373);
                // The blink state is remembered per value of the cursorBlinkEnabled local and
                // recreated when that setting flips.
                boolean blinkEnabled = (Boolean) composer7.consume(Locals.cursorBlinkEnabled);
                boolean blinkChanged = composer7.changedBoolean(blinkEnabled);
                Object it$iv6 = composer7.rememberedValue();
                if (blinkChanged || it$iv6 == composeHelpers) {
                    it$iv6 = new CursorBlinkState(blinkEnabled);
                    composer7.updateRememberedValue(it$iv6);
                }
                CursorBlinkState blinkState = (CursorBlinkState) it$iv6;
                // A brush whose color field equals 16L counts as having no colour, which hides the
                // caret.
                int hasColor = brush.color == 16L ? 0 : 1;
                // The caret is drawn only when the window and the editor both have focus, the
                // selection is collapsed and the brush has a colour; a ranged selection never
                // shows it.
                if (((WindowFocusInfo) composer7.consume(Locals.windowInfo)).isWindowFocused()
                        && state.hasFocus()
                        && TextSpan.isCollapsed(selection)
                        && hasColor != 0) {
                    composer7.startReplaceGroup(-707487962);
                    AnnotatedText text = value.text;
                    TextSpan span = new TextSpan(selection);
                    boolean stateChanged = composer7.changedInstance(blinkState);
                    Object it$iv7 = composer7.rememberedValue();
                    if (stateChanged || it$iv7 == composeHelpers) {
                        it$iv7 = new CoroutineLambda(blinkState, null, (byte) 11);
                        composer7.updateRememberedValue(it$iv7);
                    }
                    // The text and the caret span are the effect's keys, so the blink coroutine
                    // restarts whenever either one changes.
                    Effects.launchedEffect(text, span, (Lambda2) it$iv7, composer7);
                    // The draw lambda is rebuilt if any of its five captures changes.
                    boolean changed = composer7.changedInstance(blinkState) | composer7.changedInstance(offsetMapper)
                            | composer7.changed(value) | composer7.changedInstance(state) | composer7.changed(brush);
                    Object it$iv8 = composer7.rememberedValue();
                    if (changed || it$iv8 == composeHelpers) {
                        it$iv8 = new FiveCaptureLambda(blinkState, offsetMapper, value, state, brush, (byte) 5);
                        composer7.updateRememberedValue(it$iv8);
                    }
                    companion = CoroutineUtils.drawWithContent(modifier8, (Lambda1) it$iv8);
                    composer7.end(false);
                } else {
                    // When the caret is hidden, an empty group with its own key keeps the slot
                    // structure stable, and the result is EmptyModifier.INSTANCE, not the incoming
                    // modifier.
                    composer7.startReplaceGroup(-705473241);
                    composer7.end(false);
                }
                // Closes the outer replace group opened at the start of this branch.
                composer7.end(false);
                return companion;
            }
        }
    }
}
