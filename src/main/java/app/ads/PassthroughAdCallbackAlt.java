package app.ads;

import d.e.b.c.b.z.a_2;

/**
 * Overrides a() only to delegate to the superclass, adding no behavior.
 */
public final class PassthroughAdCallbackAlt extends a_2 {

    @Override
    public void a() {
        super.a();
    }
}
