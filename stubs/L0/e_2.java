// Stand-in for FragmentStateAdapter's FragmentMaxLifecycleEnforcer (c = update the max lifecycle), driven by kind 1 of
// app/ui/handlers/CallbackDispatcher.java. ViewPager2 keeps its own enforcer private, so this one does nothing.
package L0;

public class e_2 {
    public void c(boolean dataSetChanged) {
    }
}
