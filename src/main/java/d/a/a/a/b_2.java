package d.a.a.a;

import android.content.Context;
import android.os.RemoteException;

import b.b.H;
import b.b.X;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class b_2 {
    /**
     * Creates the builder for this client.
     */
    @X
    public static a_2 a(@H Context context) {
        return new a_2(context);
    }

    @X
    public abstract void a(@H e_2 listener);

    @X
    public abstract void a();

    @X
    public abstract boolean c();

    @X
    public abstract f_2 b() throws RemoteException;

    @Retention(RetentionPolicy.SOURCE)
    public @interface b_3 {
        int f = -1;
        int g = 0;
        int h = 1;
        int i = 2;
        int j = 3;
    }

    public static final class a_2 {
        public final Context a;



        public a_2(Context context) {
            a = context;
        }

        @X
        public b_2 a() {
            if (a == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            return new d_2(a);
        }
    }
}
