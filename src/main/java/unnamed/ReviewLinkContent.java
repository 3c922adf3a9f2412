package unnamed;

import app.tv.kimix.data.model.ReviewLink;

/**
 * Comments card: a title, then a row with the QR box and a text column, then the action buttons.
 * Content varies with the link state: ready, failed, or anything else treated as still loading.
 */
public final class ReviewLinkContent implements Lambda2 {
    public final int $commentCount;
    public final String $title;
    public final LinkState $linkState;
    public final Action $onRetry;
    public final PaddingSpec $padding;
    public final Action $onClose;

    public ReviewLinkContent(int commentCount, String title, LinkState linkState, Action onRetry, PaddingSpec padding, Action onClose) {
        this.$commentCount = commentCount;
        this.$title = title;
        this.$linkState = linkState;
        this.$onRetry = onRetry;
        this.$padding = padding;
        this.$onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // The card is 640 wide and uses the same 22-radius shape for background and border, so
            // the border follows the rounded corners.
            UiModifier cardModifier = Coroutines.padding(ModifierActions.border(Coroutines.background(SizeModifiers.width(emptyModifier, 640.0f), Colors.withAlpha(Palette.CARD, 0.96f), Shapes.rounded(22.0f)), Palette.CARD_BORDER, Shapes.rounded(22.0f)), 24.0f, 22.0f);
            ColumnPolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(14.0f, true, new Check((byte) 5)), CrashReporter.verticalBiasTop, composer, 6);
            int iGetCompositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentLocals();
            UiModifier materialized = Coroutines.materialize(composer, cardModifier);
            UiNodeSupport.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CrashReporter.SET_MEASURE_POLICY, composer, columnPolicy);
            NodeUpdater.set(CrashReporter.SET_LOCALS, composer, locals);
            Integer numValueOf = Integer.valueOf(iGetCompositeKeyHash);
            NodeUpdater.set(CrashReporter.SET_COMPOSITE_KEY, composer, numValueOf);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(CrashReporter.SET_MODIFIER, composer, materialized);
            int i = this.$commentCount;
            String str = this.$title;
            // The count is appended only when positive: 3 gives the quoted title followed by " ·
            // 3", while zero gives the quoted title alone.
            String titleText = i > 0 ? "Комментарии «" + str + "» · " + i : StringFormatter.concat("Комментарии «", str, "»");
            long j = Palette.TEXT_PRIMARY;
            TextStyleSpec titleStyle = TypeScale.TITLE;
            Labels.text(titleText, null, j, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, titleStyle, composer, 0, 3072, 57338);
            RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(22.0f, true, new Check((byte) 5)), CrashReporter.verticalBiasBottom, composer, 54);
            int iGetCompositeKeyHash2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals2 = composer.currentLocals();
            UiModifier materialized2 = Coroutines.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CrashReporter.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(CrashReporter.SET_LOCALS, composer, locals2);
            StringFormatter.updateCompositeHash(iGetCompositeKeyHash2, composer, CrashReporter.SET_COMPOSITE_KEY, composer);
            NodeUpdater.set(CrashReporter.SET_MODIFIER, composer, materialized2);
            // The QR box is nested in the row and closed by the end(true) below the state
            // branches. The text column closes at the first of the next two end(true) calls, the
            // row at the second, and the card after the buttons.
            UiModifier qrModifier = Coroutines.paddingAll(Coroutines.background(SizeModifiers.size(emptyModifier, 240.0f), Colors.QR_BACKGROUND, Shapes.rounded(18.0f)), 12.0f);
            HorizontalAlignment columnAlignment = CrashReporter.verticalBiasTop;
            BoxPolicy boxPolicy = Boxes.policy(CrashReporter.CONTENT_ALIGNMENT, false);
            int iGetCompositeKeyHash3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals3 = composer.currentLocals();
            UiModifier materialized3 = Coroutines.materialize(composer, qrModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CrashReporter.SET_MEASURE_POLICY, composer, boxPolicy);
            NodeUpdater.set(CrashReporter.SET_LOCALS, composer, locals3);
            StringFormatter.updateCompositeHash(iGetCompositeKeyHash3, composer, CrashReporter.SET_COMPOSITE_KEY, composer);
            NodeUpdater.set(CrashReporter.SET_MODIFIER, composer, materialized3);
            String validityText = null;
            LinkState linkState = this.$linkState;
            // The QR image is shown only when the link is ready. Failure shows "!" and any other
            // state an ellipsis, so the box keeps its size while loading.
            if (linkState instanceof LinkReady) {
                composer.startReplaceGroup(560176403);
                QrRenderer renderer = ReviewQr.RENDERER;
                ReviewLink link = ((LinkReady) linkState).link();
                UiHelpers.renderTextItem(renderer.render(link.getQrUrl()), "QR-код страницы комментариев", SizeModifiers.FILL_MAX_SIZE, null, 0.0f, composer, 432, 2040);
                composer.end(false);
            } else if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(560185932);
                Labels.text("!", null, Colors.TEXT_COLOR, ComposeUtils.toTextUnit(40), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.end(false);
            } else {
                composer.startReplaceGroup(560188556);
                Labels.text("…", null, Colors.TEXT_COLOR, ComposeUtils.toTextUnit(28), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                composer.end(false);
            }
            composer.end(true);
            ColumnPolicy columnPolicy2 = Columns.measurePolicy(new SpacedArrangement(10.0f, true, new Check((byte) 5)), columnAlignment, composer, 6);
            int iGetCompositeKeyHash4 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals4 = composer.currentLocals();
            UiModifier materialized4 = Coroutines.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNode.FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(CrashReporter.SET_MEASURE_POLICY, composer, columnPolicy2);
            NodeUpdater.set(CrashReporter.SET_LOCALS, composer, locals4);
            StringFormatter.updateCompositeHash(iGetCompositeKeyHash4, composer, CrashReporter.SET_COMPOSITE_KEY, composer);
            NodeUpdater.set(CrashReporter.SET_MODIFIER, composer, materialized4);
            if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(-51063943);
                Labels.text("Не удалось получить ссылку", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypeScale.BODY, composer, 6, 0, 65530);
                Labels.text(((LinkFailed) linkState).message(), null, Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypeScale.LABEL, composer, 0, 0, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-50811572);
                Labels.text("Наведите камеру телефона: оцените фильм, напишите комментарий и читайте другие", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypeScale.BODY, composer, 6, 0, 65530);
                LinkReady readyState = linkState instanceof LinkReady ? (LinkReady) linkState : null;
                if (readyState == null) {
                    // An empty group keeps the slot structure the same whether or not a URL line
                    // is shown.
                    composer.startReplaceGroup(-50506564);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-50506563);
                    Labels.text(StringExtensions.removePrefix(StringExtensions.removePrefix(readyState.link().getUrl(), "https://"), "http://"), null, Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypeScale.LABEL, composer, 0, 0, 65530);
                    composer.end(false);
                }
                LinkReady readyState2 = linkState instanceof LinkReady ? (LinkReady) linkState : null;
                if (readyState2 != null) {
                    ReviewLink readyLink = readyState2.link();
                    // Remaining hours, rounded up and at least one
                    long expiresAt = (long) Math.ceil((readyLink.getExpiresAt() - System.currentTimeMillis()) / 3600000.0d);
                    if (expiresAt < 1) {
                        expiresAt = 1;
                    }
                    String strValueOf = String.valueOf(expiresAt);
                    // Russian plural rule: 11–14 take часов; otherwise an ending of 1 takes час,
                    // 2–4 take часа, and the rest take часов. So 1 gives час, 22 gives часа, 12
                    // gives часов, 25 gives часов and 111 gives часов.
                    long j2 = expiresAt % 100;
                    long j3 = expiresAt % 10;
                    validityText = "Ссылка действует ещё " + strValueOf + " " + ((11 > j2 || j2 >= 15) ? j3 == 1 ? "час" : (2 > j3 || j3 >= 5) ? "часов" : "часа" : "часов");
                }
                // validityText is still null here only when the state is not ready, that is, still
                // loading.
                if (validityText == null) {
                    validityText = "Ссылка действует 24 часа";
                }
                Labels.text(validityText, null, Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TypeScale.CAPTION, composer, 0, 0, 65530);
                composer.end(false);
            }
            composer.end(true);
            composer.end(true);
            PaddingSpec padding = this.$padding;
            Action action = this.$onClose;
            // The screen padding goes on the first button only: Retry when the link failed, Close
            // otherwise.
            if (linkState instanceof LinkFailed) {
                composer.startReplaceGroup(-794741484);
                UiHelpers.renderActionButton("Повторить", this.$onRetry, PaddingModifiers.padding(emptyModifier, padding), composer, 6);
                UiHelpers.renderActionButton("Закрыть", action, emptyModifier, composer, 390);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-794520113);
                UiHelpers.renderActionButton("Закрыть", action, PaddingModifiers.padding(emptyModifier, padding), composer, 6);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
