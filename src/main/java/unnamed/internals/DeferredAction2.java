// from DeferredAction2.java, the default kind: emits Unit into the owner's store (g9.i(), a ProgressCacheStore); g9, c32 and ProgressCacheStore are lost and nothing in the build constructs this kind.
            default:
                g9 owner = (g9) obj;
                if (z) {
                    // A null store is skipped silently.
                    c32 store = owner.i();
                    if (store != null) {
                        ((ProgressCacheStore) store).q(unit);
                    }
                }
                return unit;
