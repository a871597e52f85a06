// Stand-in for MagicIndicator's PositionData (hackware1993/MagicIndicator), which Maven Central does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Horizontal bounds of one title: the whole view, and its text (content). */
public class PositionData {
    public int mLeft;
    public int mRight;
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }
}
