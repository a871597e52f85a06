// Stand-in for the DatePicker of android-pickers (addappcn/android-pickers), which Maven Central does not serve.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Year, month and day wheels limited to [rangeStart, rangeEnd]. Months and days are reported
 * zero-padded to two digits ("09"), years as four digits.
 */
public class DatePicker extends WheelPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2020, endMonth = 12, endDay = 31;
    private int year = startYear, month = startMonth, day = startDay;
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;
    private android.widget.NumberPicker yearWheel;
    private android.widget.NumberPicker monthWheel;
    private android.widget.NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        super(activity);
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        clamp();
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        clamp();
    }

    /** month is 1 to 12. A date outside the range is moved to its nearest end. */
    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        clamp();
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return fillZero(month);
    }

    public String getSelectedDay() {
        return fillZero(day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
    }

    public void setOnWheelListener(OnWheelListener onWheelListener) {
        this.onWheelListener = onWheelListener;
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        if (year == endYear && month == endMonth) {
            return endDay;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void clamp() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(minMonth(), Math.min(maxMonth(), month));
        day = Math.max(minDay(), Math.min(maxDay(), day));
    }

    private static String fillZero(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = newWheel(activity);
        monthWheel = newWheel(activity);
        dayWheel = newWheel(activity);
        layout.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(dayWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        clamp();
        List<String> years = new ArrayList<>();
        for (int y = startYear; y <= endYear; y++) {
            years.add(String.valueOf(y));
        }
        setItems(yearWheel, years, year - startYear);
        fillMonths();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = startYear + newVal;
            clamp();
            fillMonths();
            if (onWheelListener != null) {
                onWheelListener.onYearWheeled(newVal, getSelectedYear());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = minMonth() + newVal;
            clamp();
            fillDays();
            if (onWheelListener != null) {
                onWheelListener.onMonthWheeled(newVal, getSelectedMonth());
            }
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = minDay() + newVal;
            if (onWheelListener != null) {
                onWheelListener.onDayWheeled(newVal, getSelectedDay());
            }
        });
        return layout;
    }

    private void fillMonths() {
        List<String> months = new ArrayList<>();
        for (int m = minMonth(); m <= maxMonth(); m++) {
            months.add(fillZero(m));
        }
        setItems(monthWheel, months, month - minMonth());
        fillDays();
    }

    private void fillDays() {
        List<String> days = new ArrayList<>();
        for (int d = minDay(); d <= maxDay(); d++) {
            days.add(fillZero(d));
        }
        setItems(dayWheel, days, day - minDay());
    }

    @Override
    protected void onSubmit() {
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
