// from DispatchFunction.java, invoke's kinds 0 to 6: the restarts of PlayerSurface, PaddedContent, OptionList,
// ProfileRow, AutofillTextField, CardView and ChannelPanel, composables that are lost or not in the build (and their
// SurfaceState, ContentPadding, ProfileItem, CardData, ClosableChannelHolder, ChannelListState); nothing in the build
// constructs these kinds. The lines are as they stood in invoke's switch.

            case 0:
                PlayerUiUtils.PlayerSurface((SurfaceState) this.param0, (SurfaceHost) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                ProfileVersions.PaddedContent((Modifier) this.param0, (ContentPadding) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                OptionListKt.OptionList((String) this.param0, (List) this.param1, (Action) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ProfileIo.ProfileRow((ProfileItem) this.param0, (Callback) this.param1, (ComposeFunction) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                AutofillUtils.AutofillTextField((String) this.param0, (Action) this.param1, (Modifier) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                CardViews.CardView((CardData) this.param0, (Modifier) this.param1, (ComposableLambda) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                ChannelViews.ChannelPanel((ClosableChannelHolder) this.param0, (ChannelListState) this.param1, (Action) this.param2, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
