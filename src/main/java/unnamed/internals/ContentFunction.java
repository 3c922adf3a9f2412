// from ContentFunction.java, variants 0 and 1 (a menu section row and a selectable string row): they need lost classes (TextFieldUtils.drawMenuSection, Globals.selectableItem, ListItemAction, IndexAction, kg2), and nothing in the build constructs them
            case 0: {
                wy0 callback = (wy0) this.source;
                List list = (List) this.items;
                String selectedKey = (String) this.key;
                cn1 itemScope = (cn1) scopeObject;
                int index = ((Number) indexObject).intValue();
                f01 composer = (f01) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                // Neither bit 16 nor bit 32 is set yet, so exactly one of them is added from
                // composer.d(index); the tests below read these bits.
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The second argument is false only when bits 128 and 16 are set and bit 1 is
                // clear: changed 144 gives 144 & 145 = 144.
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    String title = (String) ((kg2) list.get(index)).b;
                    // Only the row at index 0 gets the controller, and only when no key is
                    // selected.
                    if (selectedKey == null && index == 0) {
                        modifier = ListUtils.withController(modifier, controllerHolder);
                    }
                    // The non-short-circuit | runs both composer calls every time; the last term
                    // holds only when bit 32 is set and bits 16 and 64 are clear.
                    boolean invalid = composer.f(callback) | composer.h(list) | ((changed & 112) == 32);
                    Object action = composer.K();
                    // A new ListItemAction replaces the value from composer.K() when any input
                    // changed or nothing was stored, and goes to composer.e0 before drawing.
                    if (invalid || action == empty) {
                        action = new ListItemAction(callback, list, index, (byte) 1);
                        composer.e0(action);
                    }
                    TextFieldUtils.drawMenuSection(title, modifier, null, (uy0) action, composer, 0, 4);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 1: {
                wy0 callback = (wy0) this.source;
                List list = (List) this.items;
                String selectedKey = (String) this.key;
                cn1 itemScope = (cn1) scopeObject;
                int index = ((Number) indexObject).intValue();
                f01 composer = (f01) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if (composer.N(changed & 1, (changed & 145) != 144)) {
                    String item = (String) list.get(index);
                    boolean selected = nf1.p(list.get(index), selectedKey);
                    // Here the first row takes the controller whenever a holder exists, whatever
                    // the selected key.
                    k02 itemModifier = index == 0 && controllerHolder != null
                            ? ListUtils.withController(modifier, controllerHolder)
                            : modifier;
                    // Unlike the section row, the list is not passed to composer.f or composer.h,
                    // so only the callback and the index bits force a new IndexAction.
                    boolean invalid = composer.f(callback) | ((changed & 112) == 32);
                    Object action = composer.K();
                    if (invalid || action == empty) {
                        action = new IndexAction(callback, index, (byte) 0);
                        composer.e0(action);
                    }
                    Globals.selectableItem(item, selected, itemModifier, (uy0) action, composer, 0, 0);
                } else {
                    // When the check fails, no row is drawn and composer.Q() is called instead.
                    composer.Q();
                }
                return unit;
            }
