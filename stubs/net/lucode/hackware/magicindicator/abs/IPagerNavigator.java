// Stand-in for MagicIndicator's IPagerNavigator (hackware1993/MagicIndicator), which Maven Central does not serve.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows; it gets the pager's events. */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
