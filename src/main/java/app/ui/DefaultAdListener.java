package app.ui;

import d.e.b.c.b.z;

public final class DefaultAdListener extends z.a_2 {

    /**
     * Calls straight through to the superclass, so behaviour is unchanged.
     */
    @Override
    public void a() {
        super.a();
    }
}
