// Stand-in for FragmentStateAdapter's FragmentMaxLifecycleEnforcer, driven by kind 1 of
// app/ui/handlers/PageChangeCallback.java. ViewPager2 keeps its own enforcer private, so this one does nothing.
package pager;

public class FragmentMaxLifecycleEnforcer {
    public void updateFragmentMaxLifecycle(boolean dataSetChanged) {
    }
}
