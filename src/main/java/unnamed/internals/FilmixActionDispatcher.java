// from FilmixActionDispatcher.java, kind 0: builds Compose's AndroidView holder (EmbeddedViewHolder over an OwnerView,
// ViewBuilder, StateRegistry: compose-ui's ViewFactoryHolder and AndroidComposeView, internal to the served library, no
// public counterpart); nothing in the build constructs it. Kind 1 (the Filmix stream) is in the build.
    public FilmixActionDispatcher(Context context, Callback callback, ViewBuilder viewBuilder, StateRegistry registry, int i, View view) {
        this.kind = (byte) 0;
        this.param0 = context;
        this.callback = callback;
        this.param1 = viewBuilder;
        this.param2 = registry;
        this.intParam = i;
        this.view = view;
    }

            case 0:
                Context context = (Context) this.param0;
                ViewBuilder viewBuilder = (ViewBuilder) this.param1;
                StateRegistry registry = (StateRegistry) this.param2;
                View view = (View) this.view;
                // A null view throws here. The view must also be an OwnerView or the cast fails.
                view.getClass();
                return new EmbeddedViewHolder(context, this.callback, viewBuilder, registry, this.intParam, (OwnerView) view).getLayoutNode();
