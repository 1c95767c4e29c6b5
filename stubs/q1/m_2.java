// Stand-in for Play Billing's internal service connection and its billing client (service g, listener d, API levels
// and feature flags), as the setup kind of app/room/BillingTask.kt reads them. Play Billing is not rebuilt here:
// nothing connects to a billing service.
package q1;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzga;

public final class m_2 {
    public final Object a = new Object();
    public final Client c;
    public p_2 result;

    public m_2(Client c) {
        this.c = c;
    }

    public void a(p_2 result) {
        this.result = result;
    }

    public static final class Client {
        public final Context e;
        public Service g;
        public Listener d;
        public int a;
        public boolean i;
        public int j;
        public boolean k, l, m, n, o, p, q, r, s;

        public Client(Context e) {
            this.e = e;
        }

        public void j(int event) {
        }

        public void i(zzga payload) {
        }
    }

    public interface Service {
        int zzy(int apiLevel, String packageName, String type);

        int zzc(int apiLevel, String packageName, String type, Bundle extras);
    }

    public interface Listener {
        void a(boolean enabled);
    }
}
