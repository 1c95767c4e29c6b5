// Stand-in for the obfuscated name of AppCompat's AppCompatDialog (the base of the app's dialogs); hands on to it.
package h;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;

public class B_2 extends AppCompatDialog {
    public B_2(Context context) {
        super(context);
    }
}
