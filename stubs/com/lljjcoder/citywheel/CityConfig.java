// Stand-in for citypicker's CityConfig (crazyandcoder/citypicker), which Maven Central does not serve.
package com.lljjcoder.citywheel;

public class CityConfig {

    /** Which wheels are shown: province and city, or province, city and district. */
    public enum WheelType {
        /**
         * Only two of the library's wheel types are here; the library also has PRO, which shows
         * the province wheel alone.
         */
        PRO_CITY,
        PRO_CITY_DIS
    }

    private final String title;
    private final boolean provinceCyclic;
    private final boolean cityCyclic;
    private final boolean districtCyclic;
    private final WheelType wheelType;

    private CityConfig(Builder builder) {
        title = builder.title;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        wheelType = builder.wheelType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isProvinceCyclic() {
        return provinceCyclic;
    }

    public boolean isCityCyclic() {
        return cityCyclic;
    }

    public boolean isDistrictCyclic() {
        return districtCyclic;
    }

    public WheelType getWheelType() {
        return wheelType;
    }

    public static class Builder {
        private String title = "选择地区";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** The framework wheel always shows three rows; the count is accepted and ignored. */
        public Builder visibleItemsCount(int visibleItemsCount) {
            // In the library this count sets how many rows each wheel shows.
            return this;
        }

        public Builder provinceCyclic(boolean provinceCyclic) {
            this.provinceCyclic = provinceCyclic;
            return this;
        }

        public Builder cityCyclic(boolean cityCyclic) {
            this.cityCyclic = cityCyclic;
            return this;
        }

        public Builder districtCyclic(boolean districtCyclic) {
            this.districtCyclic = districtCyclic;
            return this;
        }

        public Builder setCityWheelType(WheelType wheelType) {
            this.wheelType = wheelType;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
