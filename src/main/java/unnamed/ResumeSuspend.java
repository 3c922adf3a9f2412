/*
 * n advances a byte state. From 0 it runs ba1.V on the result, moves to 1 and returns
 * dispatcher.j(block, this). From 1 it moves to 2 and returns the result. Any later call reaches
 * pp0.m.
 */
package unnamed;

public final class ResumeSuspend extends rx2 {
    public final kz0 dispatcher;
    public final z60 block;
    public byte state;

    public ResumeSuspend(z60 completion, z60 continuation, kz0 function) {
        super(completion);
        this.dispatcher = function;
        this.block = continuation;
    }

    @Override
    public final Object n(Object result) {
        byte b = this.state;
        if (b == 0) {
            this.state = (byte) 1;
            ba1.V(result);
            kz0 function = this.dispatcher;
            zu3.s(2, function);
            return function.j(this.block, this);
        }
        if (b == 1) {
            this.state = (byte) 2;
            ba1.V(result);
            return result;
        }
        pp0.m("This coroutine had already completed");
        return null;
    }
}
