// from CardActionHandler.java, kinds 0 (cancel a Cancellable), 3 (Compose runtime nested snapshot: SnapshotRecord, SnapshotIds, NestedSnapshot) and the default kind (Compose foundation's click-key handler: DirectionCenter, Enter, NumPadEnter, Spacebar set the pressed state): library internals with no public served counterpart; nothing in the build constructs these kinds
            case 0:
                ((Cancellable) this.target).cancel();
                return Unit.INSTANCE;
            case 3: {
                SnapshotRecord record = (SnapshotRecord) obj;
                long id;
                // The id is taken and incremented under the shared lock, so concurrent callers
                // never get the same id.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                Callback observer = (Callback) this.target;
                return new NestedSnapshot(id, record, observer);
            }
            default: {
                KeyEvent event = ((KeyInput) obj).nativeEvent;
                event.getClass();
                KeyCode[] keys = new KeyCode[4];
                keys[0] = new KeyCode(KeyCode.DirectionCenter);
                keys[1] = new KeyCode(KeyCode.Enter);
                keys[2] = new KeyCode(KeyCode.NumPadEnter);
                keys[3] = new KeyCode(KeyCode.Spacebar);
                // The set of activation keys is rebuilt on every call.
                Set set = ArraySets.toSet(keys);
                long code = KeyCodeMapper.fromAndroid(event.getKeyCode());
                // The state is set to true only for one of the four activation keys with event
                // type 2. The handler returns FALSE in every case.
                if (set.contains(new KeyCode(code)) && ComposeUtils.eventType(event) == 2) {
                    MutableState mutableState = (MutableState) this.target;
                    mutableState.setValue(Boolean.TRUE);
                }
                return Boolean.FALSE;
            }
