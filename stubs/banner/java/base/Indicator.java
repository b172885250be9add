package base;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the page indicator library's base type (the library is not served): an indicator
 * follows the pager's page changes.
 */
public interface Indicator extends ViewPager.OnPageChangeListener {
}
