// Stand-in for ViewPager2.OnPageChangeCallback under its obfuscated name (a = scroll state changed, b = scrolled,
// c = selected), extended by app/ui/handlers/CallbackDispatcher.java; it hands the real callbacks on to a, b and c.
package M0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class i extends ViewPager2.OnPageChangeCallback {
    public void a(int state) {
    }

    public void b(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void c(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        a(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        b(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        c(position);
    }
}
