// from Strings.java, Compose foundation text-field config builder (R8 classes v52/t52/u52): library internals with no public served counterpart
    public static final u52 buildFromConfig(wy0 configBlock) {
        // A fresh builder is made for each call, so values set by one configuration block never
        // carry over into the next result.
        v52 builder = new v52();
        // The caller's block runs against the builder before any field is read, so every value
        // copied below is the block's final choice. Reading the fields earlier would return the
        // builder's initial values.
        configBlock.invoke(builder);
        boolean enabled = builder.b;
        // The draft is the builder's own a field, not a copy. The writes below change the object
        // the builder holds, and then draft.a() produces the result.
        t52 draft = builder.a;
        draft.a = enabled;
        draft.b = builder.c;
        int count = builder.d;
        boolean strict = builder.e;
        draft.c = count;
        // Field d is always set to false, whatever the block did. Only b, c, d and e of the
        // builder feed the draft's a, b, c and e.
        draft.d = false;
        draft.e = strict;
        return draft.a();
    }
// from Strings.java, Compose foundation text-field cursor-rect update (R8 classes wl3/sk3/lm3/gm3): library internals with no public served counterpart
    public static void updateCursorRect(wl3 value, sk3 metrics, lm3 wrapper, pk1 coords, gm3 cursorHandle, boolean preciseOnly, xp1 offset) {
        // Does nothing unless preciseOnly is true. When it returns here, neither offset nor the
        // cursor handle is touched.
        if (!preciseOnly) return;
        int cursorOffset = tm3.e(value.b);
        // The cursor offset is passed to offset.b before any geometry is computed, so it is
        // recorded even when the check at the end stops the rect update.
        offset.b(cursorOffset);
        String text = vk3.a;
        rt2 floatRect;
        // Picks the rect to measure. An offset inside the text uses that character's rect. An
        // offset at the end uses the previous character's rect. An offset of zero on empty text
        // falls to the synthetic rect below. For example, with "abc" and offset 3, the rect of
        // index 2 is used.
        if (cursorOffset < wrapper.a.a.b.length()) {
            floatRect = wrapper.b(cursorOffset);
        } else if (cursorOffset != 0) {
            floatRect = wrapper.b(cursorOffset - 1);
        } else {
            long lineHeight = vk3.a(metrics.b, metrics.g, metrics.h);
            // For empty text, the rect starts at the origin, is one unit wide and is as tall as
            // the low 32 bits of the packed value from vk3.a, read as an int.
            floatRect = new rt2(0.0f, 0.0f, 1.0f, (int) (lineHeight & 0xFFFFFFFFL));
        }
        float top = floatRect.b;
        float left = floatRect.a;
        // Left and top are packed into one long, with the x float bits in the high half and y in
        // the low half. The low half is masked so a negative int cannot sign-extend over x. The
        // packed point is passed to coords.M and the result is unpacked the same way.
        long rootPosition = coords.M((long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL));
        float rootX = Float.intBitsToFloat((int) (rootPosition >> 32));
        float rootY = Float.intBitsToFloat((int) (rootPosition & 0xFFFFFFFFL));
        long packedPosition = ((long) Float.floatToRawIntBits(rootX) << 32) | (Float.floatToRawIntBits(rootY) & 0xFFFFFFFFL);
        float width = floatRect.c - left;
        float height = floatRect.d - top;
        // The rect's width and height come from its right minus left and bottom minus top. For
        // example, left 10, right 12, top 20 and bottom 38 give width 2 and height 18. These are
        // packed with the mapped position and passed to sd1.h.
        rt2 rect = sd1.h(packedPosition, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
        gm3 state = (gm3) cursorHandle.a.b.get();
        // The rect is handed to cursorHandle.b only when nf1.p accepts the state read from
        // cursorHandle.a.b against this handle. Otherwise the computed rect is dropped.
        if (!nf1.p(state, cursorHandle)) return;
        cursorHandle.b.h(rect);
    }
// from Strings.java, Compose ui layout-node coordinates transform (R8 classes ak/hl1/q82/nv2): library internals with no public served counterpart
    public static final nv2 createTransformedLayout(long offset, long size, long bounds, long contentSize, long scale, ak node, float[] matrix) {
        q82 rootCoords = mf1.v0(node, 2);
        hl1 layoutNode = mf1.x0(node);
        boolean isAttached = layoutNode.J();
        k82 delegate = layoutNode.K;
        // A node that is not attached gets no layout object; the method returns null.
        if (!isAttached) return null;
        // When delegate.d is the same object as rootCoords, offset and size pass through
        // unchanged. Otherwise both are re-expressed through delegate.d.
        if (delegate.d != rootCoords) {
            // Each 32-bit half of offset is taken as an int, widened to float and repacked as
            // float bits. For example, halves 3 and 4 become 3.0f and 4.0f.
            long position = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                    | (Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            long sizeFromNode = rootCoords.h;
            q82 delegateCoords = delegate.d;
            delegateCoords.getClass();
            long parentSpaceOffset = ke1.E(delegateCoords.J(rootCoords, position));
            // Adds the mapped offset to rootCoords.h component by component as ints, with x in the
            // high half and y in the masked low half. For example, offset (5, 7) plus (100, 40)
            // gives (105, 47). In this branch the size argument is not used.
            long shiftedSize = (0xFFFFFFFFL & ((int) (parentSpaceOffset & 0xFFFFFFFFL) + (int) (sizeFromNode & 0xFFFFFFFFL)))
                    | ((long) ((int) (parentSpaceOffset >> 32) + (int) (sizeFromNode >> 32)) << 32);
            return new nv2(parentSpaceOffset, shiftedSize, bounds, contentSize, scale, node, matrix);
        }
        return new nv2(offset, size, bounds, contentSize, scale, node, matrix);
    }
// from Strings.java, Compose ui RectManager node registration (R8 classes ak/xn3/yn3/tt2): library internals with no public served counterpart
    public static final xn3 getOrCreateRectNode(ak nodeWrapper, k callback) {
        hl1 layoutNode = mf1.x0(nodeWrapper);
        int nodeId = layoutNode.b;
        tt2 manager = ((s6) kl1.a(layoutNode)).getRectManager();
        yn3 rectTree = manager.d;
        rectTree.getClass();
        e22 nodeMap = rectTree.a;
        xn3 newRect = new xn3(rectTree, nodeId, nodeWrapper, callback);
        // Registers newRect under nodeId if the map has no entry yet. In that case the chain walk
        // below is skipped.
        Object result = nodeMap.b(nodeId);
        if (result == null) {
            nodeMap.h(nodeId, newRect);
            result = newRect;
        }
        xn3 current = (xn3) result;
        // When the id already has a chain, the walk follows the d links to the last entry and
        // attaches newRect there. Several registrations for one id therefore stay in call order,
        // and each call adds exactly one element.
        if (current != newRect) {
            // Append to the end of the chain for this node
            while (true) {
                xn3 next = current.d;
                if (next == null) break;
                current = next;
            }
            current.d = newRect;
        }
        hl1 proxyLayoutNode = mf1.x0(nodeWrapper.a);
        // The flag update runs only for a wrapper whose layout node's l field is not -4.
        if (proxyLayoutNode.l != -4) {
            h22 proxyStore = manager.c;
            int nodeIndex = manager.d(proxyLayoutNode);
            long[] data = (long[]) proxyStore.c;
            // Each node's record sits at the index returned by manager.d, and its flag word is two
            // longs after that index.
            int flagIndex = nodeIndex + 2;
            // The mask first clears bits 63 and 60, and the OR then sets both of them. The net
            // effect is that both bits end up set while all other bits of the word are kept.
            data[flagIndex] = data[flagIndex] & 0x6FFFFFFFFFFFFFFFL | 0x9000000000000000L;
        }
        // Sets f on the manager before calling j, so j sees the manager already marked.
        manager.f = true;
        manager.j();
        return newRect;
    }
// from Strings.java, Rhino classfile TypeInfo.toString: TypeInfo and ConstantPool are package-private in served Rhino
    public static String frameTypeToString(int tag, j50 constantPoolReader) {
        // Only the low byte selects the kind. For the object kind, the higher bits carry a
        // constant-pool index.
        int tagByte = tag & 0xFF;
        // The tags follow the JVM stack-map verification types: 0 top, 1 int, 2 float, 3 double, 4
        // long, 5 null, 6 uninitialized_this, 7 object, 8 uninitialized.
        switch (tagByte) {
            case 0x00:
                return "top";
            case 0x01:
                return "int";
            case 0x02:
                return "float";
            case 0x03:
                return "double";
            case 0x04:
                return "long";
            case 0x05:
                return "null";
            case 0x06:
                return "uninitialized_this";
            case 0x07:
                return getObjectTypeName(tag, constantPoolReader);
            case 0x08:
                return "uninitialized";
            default:
                // Any other tag is reported through pp0.h. The method returns null only if that
                // call returns.
                pp0.h("bad type");
                return null;
        }
    }
// from Strings.java, Compose foundation EditorInfo.update(ImeOptions) (R8 classes da1/wl3, internal in served foundation): library internals with no public served counterpart
    public static final void applyImeOptions(EditorInfo $this$applyImeOptions, da1 options, wl3 value) {
        int action = options.e;
        boolean singleLine = options.a;
        int inputType = 4;
        int imeOptions;
        // Maps the action code to an imeOptions value. For code 1 the value depends on the
        // single-line flag: 6 for one line and 0 otherwise. Code 7 also maps to 6, and any code
        // outside 0 to 7 is reported and ends the method.
        if (action == 1) {
            if (!singleLine) {
                imeOptions = 0;
            } else {
                imeOptions = 6;
            }
        } else if (action == 0) {
            imeOptions = 1;
        } else if (action == 2) {
            imeOptions = 2;
        } else if (action == 6) {
            imeOptions = 5;
        } else if (action == 5) {
            imeOptions = 7;
        } else if (action == 3) {
            imeOptions = 3;
        } else if (action == 4) {
            imeOptions = 4;
        } else {
            if (action != 7) {
                pp0.m("invalid ImeAction");
                return;
            }
            imeOptions = 6;
        }
        $this$applyImeOptions.imeOptions = imeOptions;
        // Each keyboard code sets both the local inputType and the EditorInfo field, because the
        // flag steps below test and extend the local copy. Code 18 leaves the local at its initial
        // 4. An unknown code is reported and returns before selection is written.
        int keyboardType = options.d;
        if (keyboardType == 1) {
            $this$applyImeOptions.inputType = 1;
            inputType = 1;
        } else if (keyboardType != 2) {
            if (keyboardType == 3) {
                inputType = 2;
                $this$applyImeOptions.inputType = 2;
            } else if (keyboardType == 4) {
                inputType = 3;
                $this$applyImeOptions.inputType = 3;
            } else if (keyboardType == 5) {
                inputType = 17;
                $this$applyImeOptions.inputType = 17;
            } else if (keyboardType == 6) {
                inputType = 33;
                $this$applyImeOptions.inputType = 33;
            } else if (keyboardType == 7) {
                inputType = 129;
                $this$applyImeOptions.inputType = 129;
            } else if (keyboardType == 8) {
                inputType = 18;
                $this$applyImeOptions.inputType = 18;
            } else if (keyboardType == 9) {
                inputType = 8194;
                $this$applyImeOptions.inputType = 8194;
            } else if (keyboardType == 10) {
                inputType = 145;
                $this$applyImeOptions.inputType = 145;
            } else if (keyboardType == 11) {
                inputType = 113;
                $this$applyImeOptions.inputType = 113;
            } else if (keyboardType == 12) {
                inputType = 97;
                $this$applyImeOptions.inputType = 97;
            } else if (keyboardType == 13) {
                inputType = 49;
                $this$applyImeOptions.inputType = 49;
            } else if (keyboardType == 14) {
                inputType = 65;
                $this$applyImeOptions.inputType = 65;
            } else if (keyboardType == 15) {
                inputType = 81;
                $this$applyImeOptions.inputType = 81;
            } else if (keyboardType == 16) {
                inputType = 177;
                $this$applyImeOptions.inputType = 177;
            } else if (keyboardType == 17) {
                inputType = 193;
                $this$applyImeOptions.inputType = 193;
            } else if (keyboardType == 18) {
                $this$applyImeOptions.inputType = 4;
            } else {
                inputType = 20;
                if (keyboardType == 19) {
                    $this$applyImeOptions.inputType = 20;
                } else if (keyboardType == 20) {
                    inputType = 36;
                    $this$applyImeOptions.inputType = 36;
                } else if (keyboardType == 21) {
                    inputType = 4098;
                    $this$applyImeOptions.inputType = 4098;
                } else if (keyboardType == 22) {
                    inputType = 12290;
                    $this$applyImeOptions.inputType = 12290;
                } else if (keyboardType == 23) {
                    inputType = 8210;
                    $this$applyImeOptions.inputType = 8210;
                } else if (keyboardType == 24) {
                    inputType = 4114;
                    $this$applyImeOptions.inputType = 4114;
                } else {
                    if (keyboardType != 25) {
                        pp0.m("Invalid Keyboard Type");
                        return;
                    }
                    inputType = 12306;
                    $this$applyImeOptions.inputType = 12306;
                }
            }
        } else {
            $this$applyImeOptions.inputType = 1;
            // Keyboard code 2 uses the text class and also adds the high-bit flag to imeOptions,
            // which is written back immediately.
            imeOptions |= 0x80000000;
            $this$applyImeOptions.imeOptions = imeOptions;
            inputType = 1;
        }
        // Multi-line text input
        if (!singleLine && (inputType & 0xF) == 1) {
            inputType |= 0x20000;
            $this$applyImeOptions.inputType = inputType;
            if (action == 1) {
                $this$applyImeOptions.imeOptions = 0x40000000 | imeOptions;
            }
        }
        // Capitalization and the options.c flag apply only to the same text class. Capitalization
        // codes 1, 2 and 3 each add one bit, and any other code adds none.
        if ((inputType & 0xF) == 1) {
            int capitalization = options.b;
            if (capitalization == 1) {
                inputType |= 0x1000;
                $this$applyImeOptions.inputType = inputType;
            } else if (capitalization == 2) {
                inputType |= 0x2000;
                $this$applyImeOptions.inputType = inputType;
            } else if (capitalization == 3) {
                inputType |= 0x4000;
                $this$applyImeOptions.inputType = inputType;
            }
            if (options.c) {
                $this$applyImeOptions.inputType = 0x8000 | inputType;
            }
        }
        long selection = value.b;
        int rangeConstant = tm3.c;
        // The selection is packed in one long, with the start in the high 32 bits and the end in
        // the low 32 bits. For example, 0x0000000200000005 gives start 2 and end 5.
        $this$applyImeOptions.initialSelStart = (int) (selection >> 32);
        $this$applyImeOptions.initialSelEnd = (int) (selection & 0xFFFFFFFFL);
        us.R($this$applyImeOptions, value.a.b);
        // This flag is ORed in last, so it is present whenever the method gets past the action and
        // keyboard checks.
        $this$applyImeOptions.imeOptions |= 0x2000000;
    }
// from Strings.java, Compose runtime internal collection copy (R8 class y22): library internals with no public served counterpart
    public static final y22 cloneIfNotEmpty(y22 $this$cloneIfNotEmpty) {
        // When i() reports true, the shared instance in h13.b is returned instead of a new copy.
        // Callers in that case receive the same object every time.
        if ($this$cloneIfNotEmpty.i()) {
            y22 empty = h13.b;
            empty.getClass();
            return empty;
        }
        // The copy is created with the source's e value and then filled from the source through k.
        y22 clone = new y22($this$cloneIfNotEmpty.e);
        clone.k($this$cloneIfNotEmpty);
        return clone;
    }
// from Strings.java, kotlin stdlib hex-format internals (R8 table p31): library internals with no public served counterpart
    public static final void writeHexDigits(long $this$writeHexDigits, byte[] dst, int index, int startIndex, int endIndex) {
        // The indices count bytes from the most significant end. Byte 7-startIndex is written
        // first, and 8-endIndex is written last. For example, startIndex 6 and endIndex 8 give i =
        // 1 and end = 0, which writes the two lowest bytes as four digits.
        int i = 7 - startIndex;
        int end = 8 - endIndex;
        // When startIndex is at or beyond endIndex, end exceeds i and nothing is written.
        if (end > i) return;
        do {
            long digitByte = $this$writeHexDigits >> (i << 3) & 0xFFL;
            // Each table entry holds two characters. The high byte is written first and the low
            // byte second, so index advances by two for each byte and dst must have room for all
            // of them.
            int hexPair = p31.a[(int) digitByte];
            dst[index++] = (byte) (hexPair >> 8);
            dst[index++] = (byte) hexPair;
            if (i == end) break;
            --i;
        } while (true);
    }
// from Strings.java, activity/core PictureInPictureUiState wrapper (R8 classes bo/jz1/ci): library internals with no public served counterpart
    public static bo wrapPipState(PictureInPictureUiState pipUiState) {
        int sdk = Build.VERSION.SDK_INT;
        // Every branch returns new bo((byte) 28). The SDK level only decides whether jz1.o and
        // ci.e are called on the state first.
        if (sdk >= 35) {
            Object instance = bo.b;
            jz1.o(pipUiState);
            ci.e(pipUiState);
            return new bo((byte) 28);
        }
        if (sdk >= 31) {
            Object instance = bo.b;
            jz1.o(pipUiState);
            return new bo((byte) 28);
        }
        return new bo((byte) 28);
    }
// from Strings.java, Rhino classfile TypeInfo.fromType: TypeInfo and ConstantPool are package-private in served Rhino
    public static final int getDescriptorSlotSize(String descriptor, j50 constantPoolReader) {
        // Single-character descriptors return verification tags directly: F gives 2, S, Z, I, B
        // and C give 1, J gives 4 and D gives 3. Any other single character is reported and
        // returns 0.
        if (descriptor.length() == 1) {
            char charAt = descriptor.charAt(0);
            if (charAt != 'F') {
                if (charAt != 'S' && charAt != 'Z' && charAt != 'I') {
                    if (charAt == 'J') return 4;
                    if (charAt != 'B' && charAt != 'C') {
                        if (charAt == 'D') return 3;
                        pp0.h("bad type");
                        return 0;
                    }
                    return 1;
                }
                return 1;
            }
            return 2;
        }
        // Longer descriptors are resolved through constantPoolReader.a, and that result is packed
        // by packTypeTag.
        return packTypeTag(constantPoolReader.a(descriptor));
    }
// from Strings.java, library internal default timestamp (R8 field es3.a, unknown owner): library internals with no public served counterpart
    public static long getDefaultTimestamp() {
        return es3.a;
    }
// from Strings.java, Rhino classfile TypeInfo.getPayloadAsType: TypeInfo and ConstantPool are package-private in served Rhino
    public static final String getObjectTypeName(int typeDescriptor, j50 constantPoolReader) {
        int tag = typeDescriptor & 0xFF;
        if (tag != 7) {
            pp0.h("expecting object type");
            return null;
        }
        // The unsigned shift drops the tag byte, leaving the constant-pool index. For example,
        // 0x2A07 gives index 0x2A, which is 42.
        String type = (String) constantPoolReader.k(typeDescriptor >>> 8);
        return type;
    }
