package com.lc.fanshucar.ui.widgets.cityview;

import java.util.List;

/**
 * A province of assets/address.json (read with Gson): {"name", "children": [cities]}, a city being
 * {"name", "children": [areas]} and an area {"name", "code"} with its 6-digit division code.
 */
public class AddressBean implements WheelItem {
    private String name;
    private List<CityBean> children;

    @Override
    public String getName() {
        return name;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public static class CityBean implements WheelItem {
        private String name;
        private List<AreaBean> children;

        @Override
        public String getName() {
            return name;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public static class AreaBean implements WheelItem {
            private String name;
            private String code;

            @Override
            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
