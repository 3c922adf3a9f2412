package unnamed;

import android.util.Log;

import app.tv.kimix.data.model.SessionUser;

import java.util.List;

/**
 * Single function object whose behaviour is picked by kind. Each case casts obj to the type it
 * expects, so a mismatched argument throws ClassCastException. Most cases return the unit value
 * ww3.a.
 */
public final class TaskDispatcher implements wy0 {
    public final byte kind;

    public TaskDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Always selects case 20; neither argument is stored.
     */
    public TaskDispatcher(int i, so1 snapshot) {
        this.kind = (byte) 20;
    }

    @Override
    public final Object invoke(Object obj) {
        z22 entry = null;
        ww3 unit = ww3.a;
        int i = 0;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return new fl0((gl0) obj);
            case 1: {
                ok2 value = (ok2) obj;
                return unit;
            }
            case 2:
                return obj;
            case 3: {
                gs value = (gs) obj;
                return unit;
            }
            case 4: {
                gs value = (gs) obj;
                return unit;
            }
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
            case 6:
                ((Long) obj).getClass();
                return unit;
            case 7:
                ((Long) obj).getClass();
                return unit;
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
            case 10: {
                Throwable error = (Throwable) obj;
                error.getClass();
                // The failure is only logged as a warning and is not rethrown.
                Log.w("Kimix", "Скрытие из истории не доставлено", error);
                return unit;
            }
            case 11: {
                ok2 value = (ok2) obj;
                return unit;
            }
            case 12: {
                yw builder = (yw) obj;
                builder.getClass();
                m31 primitive = new m31((byte) 8);
                // Registers five JSON element names, each paired with an m31 of kind 8 to 12 in
                // this order. A kind must stay with its name.
                yw.a(builder, "JsonPrimitive", new mh1(primitive));
                m31 jsonNull = new m31((byte) 9);
                yw.a(builder, "JsonNull", new mh1(jsonNull));
                m31 literal = new m31((byte) 10);
                yw.a(builder, "JsonLiteral", new mh1(literal));
                m31 object = new m31((byte) 11);
                yw.a(builder, "JsonObject", new mh1(object));
                m31 array = new m31((byte) 12);
                yw.a(builder, "JsonArray", new mh1(array));
                return unit;
            }
            case 13: {
                ok2 value = (ok2) obj;
                return unit;
            }
            case 14: {
                List values = (List) obj;
                // Needs a list of at least two Numbers, or it throws IndexOutOfBoundsException.
                // intValue() truncates, so 2.9 becomes 2.
                return new zm1(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
            case 15:
                ((Integer) obj).getClass();
                return fn0.a;
            case 16:
                ((Integer) obj).getClass();
                // Returns -1 for every non-null Integer.
                return -1;
            case 17:
                ((Integer) obj).getClass();
                return null;
            case 18: {
                ok2 value = (ok2) obj;
                return unit;
            }
            case 19: {
                List values = (List) obj;
                return new xo1(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
            }
            case 20: {
                zo2 value = (zo2) obj;
                return unit;
            }
            case 21: {
                rk2 node = (rk2) obj;
                // Acts only when q() holds and owner.t is false. A non-null f() calls only G0.
                // With no block, m, n and l are cleared before G0. Otherwise m and n are cleared,
                // m0 runs, and l takes the block only after m0 returns.
                if (node.q()) {
                    fv1 owner = node.b;
                    if (!owner.t) {
                        wy0 block = node.a.g();
                        if (node.a.f() != null) {
                            owner.G0();
                        } else if (block == null) {
                            owner.m = null;
                            owner.n = null;
                            owner.l = null;
                            owner.G0();
                        } else {
                            owner.m = null;
                            owner.n = null;
                            owner.m0(node, 9223372034707292159L, 0L);
                            owner.l = block;
                        }
                    }
                }
                return unit;
            }
            case 22: {
                rk2 node = (rk2) obj;
                if (node.q()) {
                    y51 key = node.h;
                    // Nothing happens unless key, owner.w and a matching entry all exist. The
                    // observer v is told of the key before E0 and entry.b() run.
                    if (key != null) {
                        fv1 owner = node.b;
                        y22 entries = owner.w;
                        if (entries != null) {
                            entry = (z22) entries.g(key);
                        }
                        if (entry != null) {
                            c52 observer = owner.v;
                            if (observer != null) {
                                observer.t(key);
                            }
                            owner.E0(entry);
                            entry.b();
                        }
                    }
                }
                return unit;
            }
            case 23: {
                SessionUser user = (SessionUser) obj;
                return unit;
            }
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
        }
    }
}
