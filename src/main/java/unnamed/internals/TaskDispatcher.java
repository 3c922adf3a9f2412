// from TaskDispatcher.java (first commit, lines 51-62): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 5:
                // Observers run in list order while the cb3.c lock is held. size is read once, so
                // an observer appended during the loop is not called in this pass.
                synchronized (cb3.c) {
                    List observers = cb3.i;
                    int size = observers.size();
                    while (i < size) {
                        ((wy0) observers.get(i)).invoke(obj);
                        i++;
                    }
                }
                return unit;
// from TaskDispatcher.java (first commit, lines 69-81): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 8: {
                sv0 properties = (sv0) obj;
                properties.getClass();
                properties.b(yv0.c);
                return unit;
            }
            case 9: {
                wy0 callback = (wy0) obj;
                callback.getClass();
                // The callback is not called here. It is wrapped in w31 and handed to fa0.J.
                fa0.J((o80) x31.g.getValue(), null, new w31(callback, null, (byte) 0), 3);
                return unit;
            }
// from TaskDispatcher.java (first commit, lines 114-119): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 14: {
                List values = (List) obj;
                // Needs a list of at least two Numbers, or it throws IndexOutOfBoundsException.
                // intValue() truncates, so 2.9 becomes 2.
                return new zm1(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
// from TaskDispatcher.java (first commit, lines 134-137): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 19: {
                List values = (List) obj;
                return new xo1(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
// from TaskDispatcher.java (first commit, lines 196-237): taken out when the file was mended; it does not compile against the served libraries (library internals, or a piece of a lost class).
            case 24: {
                n42 target = (n42) obj;
                target.getClass();
                // Cases 24 and 28 only set the state. Cases 25, 26 and default also call a(-1),
                // and 27 calls a(0L). Any kind above 28 lands in default and must receive an n42.
                target.a.a = h62.i;
                return unit;
            }
            case 25: {
                n42 target = (n42) obj;
                target.getClass();
                target.a.a = h62.a;
                target.a(-1);
                return unit;
            }
            case 26: {
                n42 target = (n42) obj;
                target.getClass();
                target.a.a = h62.a;
                target.a(-1);
                return unit;
            }
            case 27: {
                n42 target = (n42) obj;
                target.getClass();
                target.a.a = h62.c;
                target.a(0L);
                return unit;
            }
            case 28: {
                n42 target = (n42) obj;
                target.getClass();
                target.a.a = h62.i;
                return unit;
            }
            default: {
                n42 target = (n42) obj;
                target.getClass();
                target.a.a = h62.a;
                target.a(-1);
                return unit;
            }
