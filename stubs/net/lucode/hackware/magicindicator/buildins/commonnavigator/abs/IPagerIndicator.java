// Stand-in for MagicIndicator's IPagerIndicator (hackware1993/MagicIndicator), which Maven Central does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/** A view drawn across the whole title strip that marks the current title. */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The titles' bounds, in the strip's coordinates, each time it is laid out. */
    void onPositionDataProvide(List<PositionData> dataList);
}
