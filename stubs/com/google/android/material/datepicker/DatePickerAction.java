// Stand-in for a Material date-picker click target (run = its action), named by the last branch of
// app/ui/handlers/ActivityClickListener.java.
package com.google.android.material.datepicker;

public class DatePickerAction {
    public void run() {
    }
}
