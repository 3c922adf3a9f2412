// from UpdateScreenContent.java, kinds 0-2 of j (R8-merged lambdas: kind 0 an unnamed app composable zu3.k, kind 1 navigation-compose's dialog destination content, kind 2 an unnamed Compose call my1.P): the called functions and classes are lost or library internals, and no caller makes these kinds
            case 0: {
                String title = (String) capture0;
                String subtitle = (String) capture1;
                String description = (String) capture2;
                uy0 onClick = (uy0) capture3;
                k02 modifier = (k02) capture4;
                f01 composer = (f01) composerArg;
                // Forwards the five captures in their capture order, with pb1.J(1) as the last
                // argument, then returns unit.
                zu3.k(title, subtitle, description, onClick, modifier, composer, pb1.J(1));
                return unit;
            }
            case 1: {
                o42 entry = (o42) capture0;
                og0 navigator = (og0) capture1;
                b03 properties = (b03) capture2;
                ob3 entries = (ob3) capture3;
                ng0 dialogContent = (ng0) capture4;
                f01 composer = (f01) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when composer.N returns true for the low bit of changed and
                // the test (changed & 3) != 2; otherwise the else branch calls composer.Q() in its
                // place.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    // The non-short-circuit | evaluates both h calls every time. The cached effect
                    // is rebuilt when either call reports true or the slot read by K still holds
                    // empty, and e0 stores the rebuilt one.
                    boolean argsChanged = composer.h(entry) | composer.h(navigator);
                    Object effect = composer.K();
                    if (argsChanged || effect == empty) {
                        effect = new ec(entries, entry, navigator, (byte) 6);
                        composer.e0(effect);
                    }

                    mf1.E(entry, (wy0) effect, composer);
                    ke1.a(entry, properties, h7.b0(-497631156, new l7(dialogContent, entry, (byte) 7), composer), composer, 384);
                } else {
                    composer.Q();
                }

                return unit;
            }
            case 2: {
                yt3 primary = (yt3) capture0;
                vt3 secondary = (vt3) capture1;
                Float startValue = (Float) capture2;
                Float endValue = (Float) capture3;
                mt0 marker = (mt0) capture4;
                f01 composer = (f01) composerArg;
                // Works like kind 0: the captures are cast to this kind's types and passed with
                // pb1.J(1).
                my1.P(primary, secondary, startValue, endValue, marker, composer, pb1.J(1));
                return unit;
            }
