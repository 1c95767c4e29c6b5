// Stand-in for the obfuscated dialog class of the main menu's exit dialog (an AppCompatDialog).
package v3;

import android.content.Context;

public class e_2 extends h.B_2 {
    public e_2(Context context) {
        super(context);
    }
}
