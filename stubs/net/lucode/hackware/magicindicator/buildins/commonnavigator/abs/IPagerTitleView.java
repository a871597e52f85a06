// Stand-in for MagicIndicator's IPagerTitleView (hackware1993/MagicIndicator), which Maven Central does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * A title in a CommonNavigator. onSelected/onDeselected mark the current page; onEnter/onLeave
 * follow a scroll, with 1.0 meaning fully selected (enter) or fully left (leave).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
