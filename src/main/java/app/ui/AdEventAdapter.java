package app.ui;

import d.e.b.c.b.z;

public final class AdEventAdapter extends z.a_2 {

    @Override
    public void a() {
        super.a();
    }
}
