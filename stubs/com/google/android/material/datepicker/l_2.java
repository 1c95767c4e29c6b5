// Stand-in for a Material date-picker click target (c = its action), named by app/ui/handlers/ActivityClickListener.java.
package com.google.android.material.datepicker;

public class l_2 {
    public void c() {
    }
}
