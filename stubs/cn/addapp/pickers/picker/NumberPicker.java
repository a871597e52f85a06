// Stand-in for the NumberPicker of android-pickers (addappcn/android-pickers), which Maven Central does not serve.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One wheel over the numbers start, start+step, ... up to end. */
public class NumberPicker extends WheelPicker {

    public interface OnNumberPickListener {
        void onNumberPicked(int index, Number item);
    }

    private final List<Integer> items = new ArrayList<>();
    private int selectedIndex;
    private OnNumberPickListener onNumberPickListener;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setRange(int startNumber, int endNumber, int step) {
        items.clear();
        for (int i = startNumber; i <= endNumber; i += step) {
            items.add(i);
        }
        selectedIndex = 0;
    }

    /** Selects the given number, if it is in the range. */
    public void setSelectedItem(int item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            selectedIndex = index;
        }
    }

    public void setOnNumberPickListener(OnNumberPickListener onNumberPickListener) {
        this.onNumberPickListener = onNumberPickListener;
    }

    @Override
    protected View makeCenterView() {
        android.widget.NumberPicker wheel = newWheel(activity);
        List<String> labels = new ArrayList<>();
        for (Integer item : items) {
            labels.add(String.valueOf(item));
        }
        setItems(wheel, labels, selectedIndex);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> selectedIndex = newVal);
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (onNumberPickListener != null) {
            onNumberPickListener.onNumberPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
